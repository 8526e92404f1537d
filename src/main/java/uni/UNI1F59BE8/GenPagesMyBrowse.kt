/*
 * Shows a list of browsed scenic spots grouped under header rows, fetched once for the current
 * member and drawn through an app-list component. The setup function holds two refs: list, bound
 * two-way to the component's model value, and paging, a handle to the component that receives
 * results through its complete method. When app-list fires a query, queryList reads the member id
 * from local storage, calls browsepage, flattens the grouped response into header and item rows,
 * and passes them to complete. The slot template checks each row's __type to draw either a title
 * line or a tappable card that opens the album page.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.resolveUTSKeyIterator
import io.dcloud.uts.toString

open class GenPagesMyBrowse : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {}
    companion object {
        
        /**
         * Runs once per page instance; the local helpers close over list and paging, and the
         * returned lambda is the render function.
         */
        var setup = fun(__props: GenPagesMyBrowse): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMyBrowse
            val _cache = __ins.renderCache
            val list = ref(UTSArray<Any>())
            // Filled through the ref binding in the template; it is null until the app-list
            // component is mounted, so every use goes through ?. and does nothing while it is
            // null.
            val paging = ref<VueComponent?>(null)
            // Returns an empty string when the stored value is missing, is an empty string, is
            // neither a string nor an object, or has no userId; a stored string such as
            // {"userId":42} yields "42".
            fun getMemberId(): String {
                val raw = getStorageSync("datatoken")
                if (raw == null) return ""
                var obj: UTSJSONObject? = null
                if (UTSAndroid.`typeof`(raw) == "string") {
                    val t = raw as String
                    if (t.length == 0) return ""
                    // The stored value may be serialized text, so it is parsed here; the cast
                    // assumes the text decodes to an object.
                    obj = JSON.parse(t) as UTSJSONObject?
                } else if (UTSAndroid.`typeof`(raw) == "object") {
                    // An object stored directly is used without parsing.
                    obj = raw as UTSJSONObject
                }
                if (obj == null) return ""
                val id = obj["userId"]
                if (id == null) return ""
                return "" + id.toString(10)
            }
            fun isHeader(item: Any?): Boolean {
                if (item == null) return false
                // Elvis binds tighter than ==, so a missing __type counts as "" and the row is
                // treated as an item, not a header.
                return (item as UTSJSONObject).getString("__type") ?: "" == "header"
            }
            fun getTitle(item: Any?): String {
                if (item == null) return ""
                return (item as UTSJSONObject).getString("__title") ?: ""
            }
            // Item rows carry their spot details in a nested scenicSpots object; the getters below
            // all read from it and fall back to an empty string, or "0" for the count, when it is
            // absent.
            fun getSpot(item: Any?): UTSJSONObject? {
                if (item == null) return null
                val spot = (item as UTSJSONObject).get("scenicSpots")
                return spot as UTSJSONObject?
            }
            fun getImage(item: Any?): String {
                val spot = getSpot(item)
                if (spot == null) return ""
                return spot.getString("image") ?: ""
            }
            fun getName(item: Any?): String {
                val spot = getSpot(item)
                if (spot == null) return ""
                return spot.getString("name") ?: ""
            }
            fun getTotal(item: Any?): String {
                val spot = getSpot(item)
                if (spot == null) return "0"
                // A total of 12 renders as "12"; a missing total shows "0".
                return "" + (spot.getNumber("total") ?: 0).toString(10)
            }
            fun navTo(item: Any?) {
                val spot = getSpot(item)
                if (spot == null) return
                val id = spot.getString("id") ?: ""
                // The spot id is the only query parameter of the album page URL, so id abc gives
                // /pages/album/album?id=abc.
                uni_navigateTo(NavigateToOptions(url = "/pages/album/album?id=" + id))
            }
            // Called by app-list with the page number and size; pageSize is not used, and the
            // whole result of one browsepage call is handed back for page 1.
            fun queryList(pageNo: Number, pageSize: Number) {
                // Any page after the first completes with an empty array, so later page requests
                // add no rows.
                if (!numberEquals(pageNo, 1)) {
                    paging.value?.`$callMethod`("complete", UTSArray<Any>())
                    return
                }
                // memberId may be an empty string when no usable value is stored under datatoken;
                // the request is still sent.
                browsepage(_uO("memberId" to getMemberId())).then(fun(res: ApiResponse) {
                    val data = res.data as UTSJSONObject?
                    val newList = UTSArray<UTSJSONObject>()
                    if (data != null) {
                        // Each key starts a group: a header row followed by that group's items
                        for (date in resolveUTSKeyIterator(data)) {
                            // Header rows are built here rather than returned by the request; the
                            // key itself becomes the title text.
                            newList.push(_uO("__type" to "header", "__title" to date))
                            val items = data.get(date) as UTSArray<Any>?
                            if (items != null) {
                                run {
                                    var i: Number = 0
                                    while(i < items.length){
                                        // Items are appended flat after their header in key
                                        // iteration order, so two keys with 2 and 3 items yield 7
                                        // rows: header, 2 items, header, 3 items.
                                        newList.push(items.get(i) as UTSJSONObject)
                                        i++
                                    }
                                }
                            }
                        }
                    }
                    // list is never written directly in this file; it changes only through the
                    // onUpdate:modelValue handler.
                    paging.value?.`$callMethod`("complete", newList)
                }).`catch`(fun(_: Any?) {
                    // A failed request is treated as an empty result so the component is still
                    // told the query finished.
                    paging.value?.`$callMethod`("complete", UTSArray<Any>())
                })
            }
            return fun(): Any? {
                return _cE("view", _uM("class" to "container"), _uA(
                    _cV(resolveEasyComponent("app-list", GenComponentsAppListAppListClass), _uM("ref_key" to "paging", "ref" to paging, "modelValue" to unref(list), "onUpdate:modelValue" to fun(`$event`: UTSArray<Any>){
                        trySetRefValue(list, `$event`)
                    }
                    , "onQuery" to ::queryList, "pageSize" to 9999, "refresherEnabled" to false), _uM("default" to withScopedSlotCtx(fun(slotProps: Map<String, Any?>): UTSArray<Any> {
                        // Each slot call renders one row of the flattened list, and the helpers
                        // decide its shape from the row's own fields.
                        val item = slotProps["item"]
                        return _uA(
                            _cE("view", _uM("class" to "item"), _uA(
                                if (isTrue(isHeader(item))) {
                                    _cE("view", _uM("key" to 0, "class" to "item_title"), _uA(
                                        _cE("text", _uM("class" to "item_title_text"), _tD(getTitle(item)), 1 /* TEXT */)
                                    ))
                                } else {
                                    // Only card rows are clickable; taps go to navTo, which
                                    // returns early when the row has no scenicSpots.
                                    _cE("view", _uM("key" to 1, "class" to "list", "onClick" to fun(){
                                        navTo(item)
                                    }
                                    ), _uA(
                                        _cE("image", _uM("class" to "list_imgs", "mode" to "aspectFill", "src" to getImage(item)), null, 8 /* PROPS */, _uA(
                                            "src"
                                        )),
                                        _cE("view", _uM("class" to "list_center"), _uA(
                                            _cE("text", _uM("class" to "name"), _tD(getName(item)), 1 /* TEXT */),
                                            _cE("text", _uM("class" to "text"), _tD(getTotal(item)) + "个讲解点", 1 /* TEXT */)
                                        ))
                                    ), 8 /* PROPS */, _uA(
                                        "onClick"
                                    ))
                                }
                            ))
                        )
                    }
                    ), "_" to 1),
                    8 /* PROPS */,
                    _uA(
                        "modelValue"
                    ))
                ))
            }
        }
        ;
        
        /**
         * Computed on first access from styles0 and kept for later reads, while styles0 builds a
         * new map every time it is read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#F5F6FA")), "item_title" to _pS(_uM("marginLeft" to "32rpx")), "item_title_text" to _pS(_uM("fontSize" to "32rpx")), "list" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to "28rpx", "paddingRight" to "28rpx", "paddingBottom" to "28rpx", "paddingLeft" to "28rpx", "marginTop" to "32rpx", "marginRight" to "32rpx", "marginBottom" to "32rpx", "marginLeft" to "32rpx", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "25rpx", "borderTopRightRadius" to "25rpx", "borderBottomRightRadius" to "25rpx", "borderBottomLeftRadius" to "25rpx")), "list_imgs" to _pS(_uM("width" to "208rpx", "height" to "156rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "marginRight" to "28rpx")), "list_center" to _pS(_uM("flexDirection" to "column", "alignItems" to "flex-start", "height" to "156rpx")), "name" to _pS(_uM("fontSize" to "32rpx", "fontWeight" to 500, "color" to "#1D2129")), "text" to _pS(_uM("fontSize" to "28rpx", "color" to "#86909C", "marginTop" to "16rpx")))
            }
    }
}
