/*
 * Shows the signed-in member's collected items as a paged list, with tabs that filter by category
 * and show a count for each. On page load, loadCount fetches per-category totals and rebuilds the
 * tab titles. The app-list component emits query events, and queryList answers them using the
 * stored member id and the selected tab, passing rows back through the paging ref's complete
 * method. Changing tabs or confirming a removal calls reload on that ref, and a removal also
 * refreshes the counts. All handlers and the render function share the refs created in setup.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess

/**
 * All behaviour lives in the companion's setup closure; the constructor only passes the instance
 * and renderer up to Page.
 */
open class GenPagesMyCollection : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMyCollection) -> Any? = fun(__props): Any? {
            // The non-null assertion throws if setup is called with no current component instance.
            val __instance = getCurrentInstance()!!
            val _ctx = __instance.proxy as GenPagesMyCollection
            val _cache = __instance.renderCache
            // Holds placeholder titles with zero counts until loadCount replaces the whole array.
            val tabsList = ref(_uA<UTSJSONObject>(
                _uO("name" to "全部(0)"),
                _uO("name" to "景区(0)"),
                _uO("name" to "博物馆(0)")
            ))
            // Index of the selected tab: 0 means all, while 1 and 2 become categories 0 and 1 in
            // queryList.
            val currenttypenum = ref<Number>(0)
            // Bound to app-list as modelValue and written back from its update:modelValue event.
            val listData = ref<UTSArray<UTSJSONObject>>(UTSArray<UTSJSONObject>())
            // Template ref to the app-list instance; it is null until the component is bound, so
            // every call on it uses ?. and silently does nothing before then.
            val paging = ref<VueComponent?>(null)
            // Reads the member id from the stored login token (JSON string or object)
            fun gen_getMemberId_fn(): String {
                // A missing token makes the member id an empty string, and requests are still sent
                // with it.
                val tokenValue = uni_getStorageSync("datatoken") ?: return ""
                val tokenData = if (UTSAndroid.`typeof`(tokenValue) == "string") {
                    val tokenString = tokenValue as String
                    // An empty string returns before JSON.parse is reached.
                    if (tokenString.length == 0) {
                        return ""
                    }
                    JSON.parse(tokenString) as UTSJSONObject?
                } else if (UTSAndroid.`typeof`(tokenValue) == "object") {
                    tokenValue as UTSJSONObject
                } else {
                    null
                }
                if (tokenData == null) {
                    return ""
                }
                // A token without userId also yields an empty string.
                val memberId = tokenData.get("userId") ?: return ""
                // Converts the value with radix 10 and prefixes an empty string so the result is a
                // String; for example, userId 42 gives "42".
                return "" + toString_number_nullable(memberId, 10)
            }
            val getMemberId = ::gen_getMemberId_fn
            // Reads scenicSpots.image; a null item, missing scenicSpots or missing image all give
            // an empty string, and a scenicSpots value that is not a UTSJSONObject makes the cast
            // throw.
            fun gen_getImage_fn(obj: Any?): String {
                if (obj == null) {
                    return ""
                }
                val scenicSpots = (obj as UTSJSONObject).get("scenicSpots") as UTSJSONObject? ?: return ""
                return scenicSpots.getString("image") ?: ""
            }
            val getImage = ::gen_getImage_fn
            // Same lookup as getImage, but for scenicSpots.name.
            fun gen_getName_fn(obj: Any?): String {
                if (obj == null) {
                    return ""
                }
                val scenicSpots = (obj as UTSJSONObject).get("scenicSpots") as UTSJSONObject? ?: return ""
                return scenicSpots.getString("name") ?: ""
            }
            val getName = ::gen_getName_fn
            // Loads per-category counts and updates the tab titles
            fun gen_loadCount_fn() {
                appscenlistcount(_uO("memberId" to getMemberId())).then(fun(res: ApiResponse){
                    // Rows are expected to carry count and category; a null data field leaves the
                    // tab titles unchanged.
                    val data = res.data as UTSArray<UTSJSONObject>?
                    if (data == null) {
                        return
                    }
                    var listCount: Number = 0
                    var scenicCount: Number = 0
                    var museumCount: Number = 0
                    run {
                        var i: Number = 0
                        while(i < data.length){
                            val item = data[i] as UTSJSONObject
                            // A missing count is treated as 0, and the truncation on the next line
                            // drops fractions, so 2.7 counts as 2.
                            var count: Number = item.getNumber("count") ?: 0
                            count = Math.trunc(count)
                            listCount += count
                            var category: Number = item.getNumber("category") ?: -1
                            category = Math.trunc(category)
                            // A category of 0 adds to the second tab, and any other value, including
                            // the -1 used when category is missing, adds to the third tab. For
                            // example, rows {category 0, count 3} and {category 1, count 5} give
                            // "全部(8)", "景区(3)" and "博物馆(5)".
                            if (numberEquals(category, 0)) {
                                scenicCount += count
                            } else {
                                museumCount += count
                            }
                            i++
                        }
                    }
                    // A new array is assigned rather than the old one mutated, and app-tabs
                    // receives it through unref(tabsList).
                    tabsList.value = _uA(
                        _uO("name" to "全部(" + listCount.toString(10) + ")"),
                        _uO("name" to "景区(" + scenicCount.toString(10) + ")"),
                        _uO("name" to "博物馆(" + museumCount.toString(10) + ")")
                    )
                }
                ).`catch`(fun(err: Any?){}
                )
            }
            val loadCount = ::gen_loadCount_fn
            // The list component's query event supplies pageNo and pageSize, and the template sets
            // pageSize to 10. Tab 1 asks for category 0, tab 2 for category 1; the first tab sends none.
            fun gen_queryList_fn(pageNo: Number, pageSize: Number) {
                val dic = _uO("memberId" to getMemberId(), "pageNo" to pageNo, "pageSize" to pageSize)
                // Example: with the third tab selected, currenttypenum is 2 and the request
                // carries category 1.
                if (currenttypenum.value > 0) {
                    dic.set("category", currenttypenum.value - 1)
                }
                appscenlist(dic).then(fun(res: ApiResponse){
                    // The response's data.list becomes the page; a missing list is replaced with
                    // an empty array so complete is still called.
                    var data = res.data as UTSJSONObject?
                    var list = data?.get("list") as UTSArray<UTSJSONObject>?
                    paging.value?.`$callMethod`("complete", list ?: UTSArray<UTSJSONObject>())
                }
                ).`catch`(fun(err: Any?){
                    // On failure, complete still receives an empty array, which ends the load with
                    // no new rows.
                    paging.value?.`$callMethod`("complete", UTSArray<UTSJSONObject>())
                }
                )
            }
            val queryList = ::gen_queryList_fn
            // Opens the album page for the item's scenceId; a missing scenceId produces a URL
            // ending in "id=".
            fun gen_navTo_fn(item: Any?) {
                if (item == null) {
                    return
                }
                val scenceId = (item as UTSJSONObject).getString("scenceId") ?: ""
                val pages = "/pages/album/album?id=" + scenceId
                uni_navigateTo(NavigateToOptions(url = pages))
            }
            val navTo = ::gen_navTo_fn
            // Asks for confirmation, then removes the item from the collection
            fun gen_changeicon_fn(item: Any?) {
                if (item == null) {
                    return
                }
                // A missing id is sent to appscendel as an empty string.
                val id = (item as UTSJSONObject).getString("id") ?: ""
                // The success callback runs with a confirm flag, and only a confirmed choice sends
                // the delete.
                uni_showModal(ShowModalOptions(title = "提示", content = "确定取消收藏吗?", confirmColor = "#FF2451", success = fun(success: ShowModalSuccess){
                    if (success.confirm) {
                        appscendel(id).then(fun(res: ApiResponse){
                            // After a successful delete, the list is reloaded and the counts are
                            // fetched again so both stay in step; a failed delete changes nothing.
                            paging.value?.`$callMethod`("reload")
                            loadCount()
                        }
                        ).`catch`(fun(err: Any?){}
                        )
                    }
                }
                ))
            }
            val changeicon = ::gen_changeicon_fn
            // Receives the app-tabs change event; a missing index falls back to 0, the all tab.
            fun gen_tabsChange_fn(obj: UTSJSONObject) {
                val index = obj.getNumber("index")
                // The index is stored before reload is called so that queryList reads the new
                // category.
                currenttypenum.value = Math.trunc(index ?: 0)
                paging.value?.`$callMethod`("reload")
            }
            val tabsChange = ::gen_tabsChange_fn
            // Only the counts are fetched here; the list's rows come through app-list's query
            // event.
            onLoad(fun(options: OnLoadOptions){
                loadCount()
            }
            )
            // The render function resolves app-tabs and app-list on every call and builds the
            // container view around the list.
            return fun(): Any? {
                val _component_app_tabs = resolveEasyComponent("app-tabs", GenComponentsAppTabsAppTabsClass)
                val _component_app_list = resolveEasyComponent("app-list", GenComponentsAppListAppListClass)
                return _cE("view", _uM("class" to "container"), _uA(
                    _cV(_component_app_list, _uM("ref_key" to "paging", "ref" to paging, "modelValue" to unref(listData), "onUpdate:modelValue" to fun(`$event`: UTSArray<UTSJSONObject>){
                        trySetRefValue(listData, `$event`)
                    }
                    , "onQuery" to queryList, "pageSize" to 10), _uM("top" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "slotTop"), _uA(
                                _cV(_component_app_tabs, _uM("list" to unref(tabsList), "current" to unref(currenttypenum), "lineColor" to "#FF2451", "onChange" to tabsChange), null, 8, _uA(
                                    "list",
                                    "current"
                                ))
                            ))
                        )
                    }
                    ), "default" to withScopedSlotCtx(fun(__ctx: Map<String, Any?>): UTSArray<Any> {
                        // app-list supplies each row to this scoped slot as item.
                        val item = __ctx["item"]
                        return _uA(
                            _cE("view", _uM("class" to "item"), _uA(
                                _cE("view", _uM("class" to "list", "onClick" to fun(){
                                    navTo(item)
                                }
                                ), _uA(
                                    _cE("image", _uM("class" to "list_imgs", "mode" to "aspectFill", "src" to getImage(item)), null, 8, _uA(
                                        "src"
                                    )),
                                    _cE("view", _uM("class" to "list_center"), _uA(
                                        _cE("text", _uM("class" to "name"), _tD(getName(item)), 1 /* TEXT */),
                                        _cE("text", _uM("class" to "text"), "2个讲解点")
                                    )),
                                    _cE("image", _uM("class" to "list_icon", "src" to "/static/my/Vector@1x.png", "onClick" to withModifiers(fun(){
                                        changeicon(item)
                                    }
                                    , _uA(
                                        "stop"
                                    ))), null, 8, _uA(
                                        "onClick"
                                    ))
                                ), 8, _uA(
                                    "onClick"
                                ))
                            ))
                        )
                    }
                    ),
                        "_" to 1 /* STABLE */
                    ), 8, _uA(
                        "modelValue"
                    ))
                ))
            }
        }
        /**
         * Normalized from styles0 on first access and cached afterwards.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * The getter builds a new map on every read, so only the lazy styles value reuses it.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#F5F6FA")), "slotTop" to _pS(_uM("backgroundColor" to "#ffffff")), "item" to _pS(_uM("flexDirection" to "row")), "list" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "28rpx", "paddingRight" to "28rpx", "paddingBottom" to "28rpx", "paddingLeft" to "28rpx", "marginTop" to "32rpx", "marginRight" to "32rpx", "marginBottom" to "32rpx", "marginLeft" to "32rpx", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "25rpx", "borderTopRightRadius" to "25rpx", "borderBottomRightRadius" to "25rpx", "borderBottomLeftRadius" to "25rpx")), "list_imgs" to _pS(_uM("width" to "208rpx", "height" to "156rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "marginRight" to "28rpx")), "list_center" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "column", "alignItems" to "flex-start", "height" to "156rpx")), "name" to _pS(_uM("fontSize" to "32rpx", "fontWeight" to 500, "color" to "#1D2129")), "text" to _pS(_uM("fontSize" to "28rpx", "color" to "#86909C", "marginTop" to "16rpx")), "list_icon" to _pS(_uM("marginLeft" to "auto", "width" to "34rpx", "height" to "33rpx")))
            }
        /**
         * No props, emits, injections or local components are declared; attributes fall through to
         * the root view.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
