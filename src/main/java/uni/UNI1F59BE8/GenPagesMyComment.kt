/*
 * Builds a page that shows comments in a paging list under three tabs whose labels carry counts.
 * On load, loadCount asks appcreatcount for per-category totals and rewrites the tab labels. When
 * the list component fires its query event, queryList fetches one page through appcreatpage,
 * filtered by the selected tab, and returns the rows with complete. Changing tab stores the index
 * in currenttypenum and then reloads the list, so the next query sends the new category. The
 * paging ref links these calls to the list instance that the render function creates.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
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
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.Math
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

/**
 * The user's comments, with per-category counts in the tabs, as in 我的收藏.
 */
open class GenPagesMyComment : Page {
    /**
     * Passes the component instance and renderer straight to Page. Setup and rendering live in the
     * companion.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Creates the page state and helpers, then returns the render function. The helpers close
         * over the refs created here.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMyComment) -> Any? = fun(__props): Any? {
            val __instance = getCurrentInstance()!!
            val _ctx = __instance.proxy as GenPagesMyComment
            // Labels start at zero and stay that way until loadCount replaces them. If the count
            // request fails, they keep these values.
            val tabsList = ref(_uA<UTSJSONObject>(
                _uO("name" to "全部(0)"),
                _uO("name" to "景区(0)"),
                _uO("name" to "博物馆(0)")
            ))
            // Index of the selected tab: 0 is 全部, 1 is 景区, 2 is 博物馆. queryList reads it to choose
            // the category.
            val currenttypenum = ref<Number>(0)
            // Rows shown by app-list. The list writes them back through onUpdate:modelValue, and
            // the page never sets them itself.
            val listData = ref<UTSArray<UTSJSONObject>>(UTSArray<UTSJSONObject>())
            // Filled by the ref binding in the render function. It stays null until the list is
            // mounted, which is why every call goes through ?.
            val paging = ref<VueComponent?>(null)
            // Reads a field from the row's nested scenicSpots object. For example, getScenic(item,
            // "image") gives item.scenicSpots.image. A null row, a missing scenicSpots or a
            // missing key all give "".
            fun gen_getScenic_fn(obj: Any?, key: String): String {
                val scenicSpots = (obj as UTSJSONObject?)?.get("scenicSpots") as UTSJSONObject? ?: return ""
                return scenicSpots.getString(key) ?: ""
            }
            val getScenic = ::gen_getScenic_fn
            fun gen_getContent_fn(obj: Any?): String {
                // Returns "" when the row or its content is missing, so the text node is never
                // null.
                return (obj as UTSJSONObject?)?.getString("content") ?: ""
            }
            val getContent = ::gen_getContent_fn
            fun gen_getTime_fn(obj: Any?): String {
                // Returns "" when createTime is absent. Otherwise it hands the number to
                // formatDate with a fixed pattern.
                val time = (obj as UTSJSONObject?)?.getNumber("createTime") ?: return ""
                return formatDate(time, "YYYY-MM-DD HH:mm:ss")
            }
            val getTime = ::gen_getTime_fn
            // Counts come as [{category, count}]: category 0 is 景区, any other 博物馆
            fun gen_loadCount_fn() {
                appcreatcount(_uO()).then(fun(res: ApiResponse){
                    // If data is null, the handler returns early and the tabs keep their current
                    // labels.
                    val data = res.data as UTSArray<UTSJSONObject>? ?: return
                    var listCount: Number = 0
                    var scenicCount: Number = 0
                    var museumCount: Number = 0
                    run {
                        var i: Number = 0
                        while(i < data.length){
                            val item = data[i] as UTSJSONObject
                            // Fractions are dropped, so a count of 2.7 becomes 2. A missing count
                            // adds 0.
                            val count = Math.trunc(item.getNumber("count") ?: 0)
                            listCount += count
                            // A missing category becomes -1 and so falls to 博物馆. For example,
                            // [{category:0,count:3},{category:1,count:2},{count:1}] gives 全部(6),
                            // 景区(3) and 博物馆(3).
                            if (numberEquals(Math.trunc(item.getNumber("category") ?: -1), 0)) {
                                scenicCount += count
                            } else {
                                museumCount += count
                            }
                            i++
                        }
                    }
                    // Replaces the whole array instead of editing it in place. The catch below
                    // drops errors, so a failed request leaves the labels as they were.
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
            // Tab 1 asks for category 0, tab 2 for category 1; the first tab sends none
            fun gen_queryList_fn(pageNo: Number, pageSize: Number) {
                // pageNo and pageSize come from the list's query event. The list is created with
                // pageSize 10.
                val dic = _uO("pageNo" to pageNo, "pageSize" to pageSize)
                if (currenttypenum.value > 0) {
                    dic.set("category", currenttypenum.value - 1)
                }
                appcreatpage(dic).then(fun(res: ApiResponse){
                    // A response with no list still calls complete with an empty array. This ends
                    // the load instead of leaving it pending.
                    val list = (res.data as UTSJSONObject?)?.get("list") as UTSArray<UTSJSONObject>?
                    paging.value?.`$callMethod`("complete", list ?: UTSArray<UTSJSONObject>())
                }
                ).`catch`(fun(err: Any?){
                    // On a failed request the list also gets an empty array, so it always gets
                    // exactly one complete per query.
                    paging.value?.`$callMethod`("complete", UTSArray<UTSJSONObject>())
                }
                )
            }
            val queryList = ::gen_queryList_fn
            fun gen_tabsChange_fn(obj: UTSJSONObject) {
                // A missing index falls back to 0, the 全部 tab. The index has to be stored before
                // reload, because queryList reads currenttypenum when the next query runs.
                currenttypenum.value = Math.trunc(obj.getNumber("index") ?: 0)
                paging.value?.`$callMethod`("reload")
            }
            val tabsChange = ::gen_tabsChange_fn
            // Counts are fetched once, when the page loads. Switching tabs does not refresh them.
            onLoad(fun(options: OnLoadOptions){
                loadCount()
            }
            )
            return fun(): Any? {
                // Resolves the tab and list components used by the page's template.
                val _component_app_tabs = resolveEasyComponent("app-tabs", GenComponentsAppTabsAppTabsClass)
                val _component_app_list = resolveEasyComponent("app-list", GenComponentsAppListAppListClass)
                // ref_key and ref bind the list instance to paging, which the $callMethod calls
                // depend on. onQuery routes the list's paging requests to queryList.
                return _cE("view", _uM("class" to "container"), _uA(
                    _cV(_component_app_list, _uM("ref_key" to "paging", "ref" to paging, "modelValue" to unref(listData), "onUpdate:modelValue" to fun(`$event`: UTSArray<UTSJSONObject>){
                        trySetRefValue(listData, `$event`)
                    }
                    , "onQuery" to queryList, "pageSize" to 10), _uM("top" to withSlotCtx(fun(): UTSArray<Any> {
                        // Top slot holding the tabs. current is bound to currenttypenum, so the
                        // highlight follows tabsChange.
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
                        // Row passed in by the list's scoped slot. It may be null, which the
                        // helpers turn into empty strings.
                        val item = __ctx["item"]
                        return _uA(
                            _cE("view", _uM("class" to "list"), _uA(
                                _cE("view", _uM("class" to "list_title"), _uA(
                                    _cE("image", _uM("class" to "imgs", "mode" to "aspectFill", "src" to getScenic(item, "image")), null, 8, _uA(
                                        "src"
                                    )),
                                    _cE("view", _uM("class" to "list_title_center"), _uA(
                                        _cE("text", _uM("class" to "name"), _tD(getScenic(item, "name")), 1 /* TEXT */),
                                        _cE("text", _uM("class" to "time"), _tD(getTime(item)), 1 /* TEXT */)
                                    ))
                                )),
                                _cE("text", _uM("class" to "list_text"), _tD(getContent(item)), 1 /* TEXT */)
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
         * Normalized once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * The getter builds a new map every time it is called. Only the lazy styles reads it.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#F5F6FA")), "slotTop" to _pS(_uM("backgroundColor" to "#ffffff")), "list" to _pS(_uM("paddingTop" to "28rpx", "paddingRight" to "28rpx", "paddingBottom" to "28rpx", "paddingLeft" to "28rpx", "marginTop" to "32rpx", "marginRight" to "32rpx", "marginBottom" to 0, "marginLeft" to "32rpx", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "25rpx", "borderTopRightRadius" to "25rpx", "borderBottomRightRadius" to "25rpx", "borderBottomLeftRadius" to "25rpx")), "list_title" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "imgs" to _pS(_uM("width" to "80rpx", "height" to "80rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx")), "list_title_center" to _pS(_uM("flexDirection" to "column", "marginLeft" to "28rpx")), "name" to _pS(_uM("color" to "#1D2129", "fontSize" to "32rpx", "fontWeight" to "bold")), "time" to _pS(_uM("color" to "#86909C", "fontSize" to "28rpx", "marginTop" to "4rpx")), "list_text" to _pS(_uM("marginTop" to "16rpx", "marginLeft" to "108rpx", "fontSize" to "28rpx", "color" to "#1D2129")))
            }
        /**
         * The page declares no props, emits, injects or local components, so these stay empty.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
