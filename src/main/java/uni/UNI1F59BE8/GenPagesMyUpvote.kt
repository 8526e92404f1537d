/*
 * Renders a page that shows a tab bar above a paged list of liked comments. Setup creates reactive
 * state for the tab labels, the selected tab, the list's bound items and a ref to the list
 * component, then returns a render function that reads that state. The list component asks for
 * data through queryList, which answers by calling the component's complete method through the
 * paging ref. A tab change stores the new index and asks the list component to reload. Each row
 * shows fixed text and images; only the like icon depends on the row's index, and styles are built
 * lazily from one class-keyed map.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

open class GenPagesMyUpvote : Page {
    @Suppress("DEPRECATION_ERROR")
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMyUpvote) -> Any? = fun(__props: GenPagesMyUpvote): Any? {
            // The non-null assertion throws if setup runs while no component instance is current.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMyUpvote
            val _cache = __ins.renderCache
            // Holds a single tab whose label is fixed text, not counted from the loaded items.
            val localTabList = ref(_uA(_uO("name" to "评论点赞(2)")));
            // Selected tab index, starting at 0; tabsChange writes it and the tab bar receives it
            // as current.
            val current = ref<Number>(0);
            // Items bound two-way to the list component: passed as modelValue and replaced through
            // onUpdate:modelValue.
            val localModelList = ref<UTSArray<UTSJSONObject>>(UTSArray());
            // Stays null until the render binds it to the list component through ref_key, so the
            // safe calls on it do nothing before that.
            val paging = ref<VueComponent?>(null);
            // 第 0 项显示已点赞图标，其余显示未点赞图标
            fun gen_getZan_fn(index: Any?): String {
                // A missing index falls back to the unliked icon instead of failing the cast
                // below.
                if (index == null) {
                    return "/static/my/zan_02.png";
                }
                // Any non-null index must be a Number or the cast throws; for example index 0
                // gives zan_01 and index 3 gives zan_02.
                return if (numberEquals(index as Number, 0)) {
                    "/static/my/zan_01.png";
                } else {
                    "/static/my/zan_02.png";
                }
            }
            // Answers a page request from the list component; page counts from 1 and pageSize does
            // not affect the result.
            fun gen_queryList_fn(page: Number, pageSize: Number) {
                if (numberEquals(page, 1)) {
                    // 第一页填充模拟数据
                    val mockData = UTSArray<UTSJSONObject>()
                    run {
                        var i: Number = 0
                        // Fills items with index 0 through 4, so the first page always holds five
                        // entries.
                        while (i < 5) {
                            mockData.push(_uO(
                                "index" to i
                            ))
                            i++
                        }
                    }
                    // Passes the items to the list component's complete method; if paging is still
                    // null nothing is sent.
                    paging.value?.`$callMethod`("complete", mockData)
                } else {
                    // 后续页没有数据
                    paging.value?.`$callMethod`("complete", UTSArray<UTSJSONObject>())
                }
            }
            fun gen_tabsChange_fn(e: UTSJSONObject) {
                // Truncates the reported index, so 1.7 becomes 1, and a missing index becomes 0.
                current.value = Math.trunc(e.getNumber("index") ?: 0);
                // Asks the list component to reload after the selected tab changes.
                paging.value?.`$callMethod`("reload");
            }
            // Function references let the template pass these local functions as handlers and call
            // getZan per row.
            val getZan = ::gen_getZan_fn
            val queryList = ::gen_queryList_fn
            val tabsChange = ::gen_tabsChange_fn
            return fun(): Any? {
                // Resolves the tab and list components by name on every render call.
                val _component_app_tabs = resolveEasyComponent("app-tabs", GenComponentsAppTabsAppTabsClass)
                val _component_app_list = resolveEasyComponent("app-list", GenComponentsAppListAppListClass)
                return _cE("view", _uM("class" to "container"), _uA(
                    _cV(_component_app_list, _uM("ref_key" to "paging", "ref" to paging, "modelValue" to unref(localModelList), "onUpdate:modelValue" to fun(`$event`: UTSArray<UTSJSONObject>) {
                        // Writes the list component's new items back into localModelList.
                        trySetRefValue(localModelList, `$event`)
                    }, "onQuery" to queryList, "pageSize" to 10), _uM("top" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "slotTop"), _uA(
                                _cV(_component_app_tabs, _uM("list" to unref(localTabList), "current" to unref(current), "lineColor" to "#FF2451", "onChange" to tabsChange), null, 8, _uA(
                                    "list",
                                    "current"
                                ))
                            ))
                        );
                    }), "default" to withScopedSlotCtx(fun(_slotProps: Map<String, Any?>): UTSArray<Any> {
                        // Each row gets item and index from the list component; only index changes
                        // what the row shows.
                        val item = _slotProps.get("item")
                        val index = _slotProps.get("index")
                        return _uA(
                            _cE("view", _uM("class" to "item"), _uA(
                                _cE("view", _uM("class" to "list"), _uA(
                                    _cE("view", _uM("class" to "list_title"), _uA(
                                        _cE("image", _uM("class" to "imgs", "src" to "/static/index/nav_04.png")),
                                        _cE("view", _uM("class" to "list_title_center"), _uA(
                                            _cE("text", _uM("class" to "name"), "龙门石窟"),
                                            _cE("text", _uM("class" to "time"), "2025-06-14 10:35:22")
                                        )),
                                        _cE("view", _uM("class" to "list_title_right"), _uA(
                                            _cE("image", _uM("class" to "imgs_zan", "src" to getZan(index)), null, 8, _uA(
                                                "src"
                                            )),
                                            _cE("text", _uM("class" to "text"), "123")
                                        ))
                                    )),
                                    _cE("text", _uM("class" to "list_text"), "不错很值得去，不错很值得去，不错很值得去，不错很值得去，不错很值得去"),
                                    _cE("view", _uM("class" to "list_imgs"), _uA(
                                        _cE("image", _uM("class" to "imgs_photo", "src" to "/static/index/nav_04.png"))
                                    ))
                                ))
                            ))
                        )
                    }), "_" to 1), 8, _uA(
                        "modelValue"
                    ))
                ));
            }
        }
        /**
         * Built once, on first access, from the single style map below.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(getStyles0()))
        }
        fun getStyles0(): Map<String, Map<String, Map<String, Any>>> {
            // Keys match the class names used in the template, with sizes given in rpx.
            return _uM("container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#F5F6FA")), "slotTop" to _pS(_uM("backgroundColor" to "#ffffff")), "list" to _pS(_uM("paddingTop" to "28rpx", "paddingRight" to "28rpx", "paddingBottom" to "28rpx", "paddingLeft" to "28rpx", "marginTop" to "32rpx", "marginRight" to "32rpx", "marginBottom" to "32rpx", "marginLeft" to "32rpx", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "25rpx", "borderTopRightRadius" to "25rpx", "borderBottomRightRadius" to "25rpx", "borderBottomLeftRadius" to "25rpx")), "list_title" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "imgs" to _pS(_uM("width" to "80rpx", "height" to "80rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx")), "list_title_center" to _pS(_uM("flexDirection" to "column", "marginLeft" to "28rpx")), "name" to _pS(_uM("color" to "#1D2129", "fontSize" to "32rpx", "fontWeight" to "bold")), "time" to _pS(_uM("color" to "#86909C", "fontSize" to "28rpx", "marginTop" to "4rpx")), "list_title_right" to _pS(_uM("marginLeft" to "auto", "flexDirection" to "row", "alignItems" to "center")), "imgs_zan" to _pS(_uM("width" to "28rpx", "height" to "28rpx", "marginRight" to "8rpx")), "text" to _pS(_uM("fontSize" to "24rpx", "color" to "rgba(0,0,0,0.4)")), "list_text" to _pS(_uM("marginTop" to "16rpx", "marginLeft" to "108rpx", "fontSize" to "28rpx", "color" to "#1D2129")), "list_imgs" to _pS(_uM("marginTop" to "16rpx", "marginLeft" to "108rpx", "flexDirection" to "row")), "imgs_photo" to _pS(_uM("width" to "173rpx", "height" to "158rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx")));
        }

        /**
         * The page declares no props, emits, injections or local components, and inherits
         * attributes.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
