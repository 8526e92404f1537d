/*
 * Builds a demo page that exercises shared UI components. A search box is bound two-way to a text
 * ref. A tab strip's change event updates the selected index. A native switch mirrors a boolean
 * ref, and a button opens a centered popup that its own button closes. Rows of links push other
 * pages by path. `setup` runs once per page instance, creating the refs and handlers and returning
 * a render closure that reads them, so a change to any ref leads to a new render. Class styles
 * come from `styles0` and are normalized once, on first access, into `styles`.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.UniSwitchChangeEvent
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * All page behavior sits in the companion: `setup` supplies state and rendering, `styles` supplies
 * class rules, and the remaining fields are empty component options.
 */
open class GenPagesDemoComponents : Page {
    /**
     * Hands the internal instance and renderer straight to `Page`; no fields of its own are set.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * `setup` returns the render function, so every ref and handler declared below is captured
         * by that closure and shared across all of its renders.
         */
        var setup = fun(__props: GenPagesDemoComponents): Any? {
            // The non-null assertion throws if no current instance is set, so this must run while
            // the framework is setting up the component.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesDemoComponents
            val _cache = __ins.renderCache
            // Starts empty; `app-search` writes into it through the `onUpdate:modelValue` handler,
            // and the tip text below echoes it.
            val searchText = ref("")
            // Starts at 0, so the first entry of `tabs` is passed as current; only `onTabChange`
            // writes it afterwards.
            val tabIndex = ref<Number>(0)
            val switchValue = ref(false)
            // Four entries, each with only a `name` key, passed unchanged as the `list` prop of
            // `app-tabs`.
            val tabs = ref(_uA(
                _uO("name" to "推荐"),
                _uO("name" to "景区"),
                _uO("name" to "博物馆"),
                _uO("name" to "打卡点")
            ))
            // Stays null until the `app-popup` instance is assigned through the `ref` prop; while
            // null, `openPopup` and `closePopup` do nothing because of the safe call.
            val popupRef = ref<VueComponent?>(null)
            // Receives the value from the search component's `search` event and shows it in a
            // toast after the fixed prefix, with no icon.
            val onSearch = fun(value: String){
                showToast(ShowToastOptions(title = "搜索：" + value, icon = "none"))
            }
            // Passes the path, query string included, to `navigateTo` without checking that the
            // page exists; any failure is left to the platform.
            val goPage = fun(url: String){
                navigateTo(NavigateToOptions(url = url))
            }
            // Bound to the click of the disabled search box; its only effect is a text-only toast.
            val onSearchClick = fun(){
                showToast(ShowToastOptions(title = "跳转搜索页", icon = "none"))
            }
            // Reads `index` as a number, with 0 when it is missing. `Math.trunc` drops the
            // fraction toward zero, so 2.7 becomes 2 and -1.5 becomes -1.
            val onTabChange = fun(event: UTSJSONObject){
                tabIndex.value = Math.trunc(event.getNumber("index") ?: 0)
            }
            // Copies the new checked state into `switchValue`, which the render passes back as the
            // switch's `checked` prop.
            val onSwitchChange = fun(event: UniSwitchChangeEvent){
                switchValue.value = event.detail.value
            }
            // Calls the popup's `open` method by name through `$callMethod`, so this depends on
            // `app-popup` exposing a method with exactly that name.
            val openPopup = fun(){
                popupRef.value?.`$callMethod`("open")
            }
            // Same as `openPopup` but invokes `close`; wired to the button inside the popup's
            // slot.
            val closePopup = fun(){
                popupRef.value?.`$callMethod`("close")
            }
            // The render function of the page
            return fun(): Any? {
                // Components are resolved again on every render; the four `app-*` ones are looked
                // up together with their generated classes, while `switch` is resolved by name
                // only.
                val _component_app_navbar = resolveEasyComponent("app-navbar", GenComponentsAppNavbarAppNavbarClass)
                val _component_app_search = resolveEasyComponent("app-search", GenComponentsAppSearchAppSearchClass)
                val _component_app_tabs = resolveEasyComponent("app-tabs", GenComponentsAppTabsAppTabsClass)
                val _component_switch = resolveComponent("switch")
                val _component_app_popup = resolveEasyComponent("app-popup", GenComponentsAppPopupAppPopupClass)
                // Builds the tree: navbar, then a vertical scroll view holding every section, then
                // the popup as a sibling outside the scroll view. The numeric 8 is Vue's PROPS
                // patch flag, and the array after it names the props to diff (e.g. `modelValue`,
                // `list` and `current`). The 1 on tip texts marks dynamic text.
                return _cE("view", _uM("class" to "demo-page"), _uA(_cV(_component_app_navbar, _uM("title" to "组件 Demo", "autoBack" to true)), _cE("scroll-view", _uM("scroll-y" to "true", "class" to "demo-scroll"), _uA(_cE("view", _uM("class" to "demo-section"), _uA(_cE("text", _uM("class" to "demo-label"), "app-search（可输入）"), _cV(_component_app_search, _uM("modelValue" to unref(searchText), "onUpdate:modelValue" to fun(`$event`: String){trySetRefValue(searchText, `$event`)}, "placeholder" to "搜索景点", "onSearch" to onSearch), null, 8, _uA("modelValue")), _cE("text", _uM("class" to "demo-tip"), "当前输入：" + _tD(unref(searchText)), 1))), _cE("view", _uM("class" to "demo-section"), _uA(_cE("text", _uM("class" to "demo-label"), "app-search（禁用，点击跳转）"), _cV(_component_app_search, _uM("placeholder" to "点我跳搜索页", "disabled" to true, "onClick" to onSearchClick)))), _cE("view", _uM("class" to "demo-section"), _uA(_cE("text", _uM("class" to "demo-label"), "app-tabs"), _cV(_component_app_tabs, _uM("list" to unref(tabs), "current" to unref(tabIndex), "onChange" to onTabChange), null, 8, _uA("list", "current")), _cE("text", _uM("class" to "demo-tip"), "当前选中：" + _tD(unref(tabIndex)), 1))), _cE("view", _uM("class" to "demo-section"), _uA(_cE("text", _uM("class" to "demo-label"), "按钮（原生 + 样式类）"), _cE("view", _uM("class" to "btn-row"), _uA(_cE("button", _uM("class" to "btn btn-primary", "onClick" to openPopup), "主按钮"), _cE("button", _uM("class" to "btn btn-default"), "次按钮"))))), _cE("view", _uM("class" to "demo-section"), _uA(_cE("text", _uM("class" to "demo-label"), "switch（原生）"), _cV(_component_switch, _uM("checked" to unref(switchValue), "onChange" to onSwitchChange), null, 8, _uA("checked")))), _cE("view", _uM("class" to "demo-section"), _uA(_cE("text", _uM("class" to "demo-label"), "Phase 4 第1批页面"), _cE("view", _uM("class" to "nav-item", "onClick" to fun(){
                    // Each link row creates a new click lambda on every render, which is why its
                    // vnode carries flag 8 with `onClick` listed, so the handler is re-patched
                    // each time.
                    goPage("/pages/my/setting")
                }), _uA(_cE("text", _uM("class" to "nav-text"), "设置 setting")), 8, _uA("onClick")), _cE("view", _uM("class" to "nav-item", "onClick" to fun(){
                    goPage("/pages/my/useredit")
                }), _uA(_cE("text", _uM("class" to "nav-text"), "编辑资料 useredit")), 8, _uA("onClick")), _cE("view", _uM("class" to "nav-item", "onClick" to fun(){
                    goPage("/pages/my/yhxy")
                }), _uA(_cE("text", _uM("class" to "nav-text"), "用户协议 yhxy")), 8, _uA("onClick")), _cE("view", _uM("class" to "nav-item", "onClick" to fun(){
                    goPage("/pages/my/yinsi")
                }), _uA(_cE("text", _uM("class" to "nav-text"), "隐私政策 my/yinsi")), 8, _uA("onClick")), _cE("view", _uM("class" to "nav-item", "onClick" to fun(){
                    goPage("/pages/common/yonghu")
                }), _uA(_cE("text", _uM("class" to "nav-text"), "用户服务协议 yonghu")), 8, _uA("onClick")), _cE("view", _uM("class" to "nav-item", "onClick" to fun(){
                    goPage("/pages/common/yinsi")
                }), _uA(_cE("text", _uM("class" to "nav-text"), "隐私政策 common/yinsi")), 8, _uA("onClick")))), _cE("view", _uM("class" to "demo-section"), _uA(_cE("text", _uM("class" to "demo-label"), "Phase 4 第2批（app-list 列表页）"), _cE("view", _uM("class" to "nav-item", "onClick" to fun(){
                    goPage("/pages/my/collection")
                }), _uA(_cE("text", _uM("class" to "nav-text"), "我的收藏 collection（分页+tabs）")), 8, _uA("onClick")), _cE("view", _uM("class" to "nav-item", "onClick" to fun(){
                    goPage("/pages/my/comment")
                }), _uA(_cE("text", _uM("class" to "nav-text"), "我的评价 comment")), 8, _uA("onClick")), _cE("view", _uM("class" to "nav-item", "onClick" to fun(){
                    goPage("/pages/my/upvote")
                }), _uA(_cE("text", _uM("class" to "nav-text"), "我的点赞 upvote")), 8, _uA("onClick")), _cE("view", _uM("class" to "nav-item", "onClick" to fun(){
                    goPage("/pages/my/browse")
                }), _uA(_cE("text", _uM("class" to "nav-text"), "浏览记录 browse（分组）")), 8, _uA("onClick")), _cE("view", _uM("class" to "nav-item", "onClick" to fun(){
                    goPage("/pages/order/orderCenter")
                }), _uA(_cE("text", _uM("class" to "nav-text"), "我的订单 orderCenter")), 8, _uA("onClick")), _cE("view", _uM("class" to "nav-item", "onClick" to fun(){
                    goPage("/pages/partnerCenter/addUser")
                }), _uA(_cE("text", _uM("class" to "nav-text"), "提现账户 addUser")), 8, _uA("onClick")), _cE("view", _uM("class" to "nav-item", "onClick" to fun(){
                    goPage("/pages/partnerCenter/busine")
                }), _uA(_cE("text", _uM("class" to "nav-text"), "展业赋能 busine")), 8, _uA("onClick")), _cE("view", _uM("class" to "nav-item", "onClick" to fun(){
                    goPage("/pages/partnerCenter/businedetaillist")
                }), _uA(_cE("text", _uM("class" to "nav-text"), "激活码明细 businedetaillist")), 8, _uA("onClick")), _cE("view", _uM("class" to "nav-item", "onClick" to fun(){
                    goPage("/pages/partnerCenter/withdrawallist")
                }), _uA(_cE("text", _uM("class" to "nav-text"), "提现记录 withdrawallist")), 8, _uA("onClick")))), _cE("view", _uM("class" to "demo-section"), _uA(_cE("text", _uM("class" to "demo-label"), "Phase 4 第3批（首页/搜索）"), _cE("view", _uM("class" to "nav-item", "onClick" to fun(){
                    goPage("/pages/index/index")
                }), _uA(_cE("text", _uM("class" to "nav-text"), "首页 index（轮播+导航+瀑布流+城市选择）")), 8, _uA("onClick")), _cE("view", _uM("class" to "nav-item", "onClick" to fun(){
                    goPage("/pages/index/search")
                }), _uA(_cE("text", _uM("class" to "nav-text"), "搜索 search（历史+结果列表）")), 8, _uA("onClick")))), _cE("view", _uM("class" to "demo-section"), _uA(_cE("text", _uM("class" to "demo-label"), "Phase 4 第4批（景区详情/相册）"), _cE("view", _uM("class" to "nav-item", "onClick" to fun(){
                    // The query passes fixed values (`id=1`, `type=2`) that the target page
                    // receives as route parameters.
                    goPage("/pages/album/album?id=1&type=2")
                }), _uA(_cE("text", _uM("class" to "nav-text"), "景区详情 album（需真实 id）")), 8, _uA("onClick")), _cE("view", _uM("class" to "nav-item", "onClick" to fun(){
                    goPage("/pages/album/list?id=1&scenicAreaId=1")
                }), _uA(_cE("text", _uM("class" to "nav-text"), "讲解列表 list（需真实 id）")), 8, _uA("onClick")), _cE("view", _uM("class" to "nav-item", "onClick" to fun(){
                    goPage("/pages/details/detailsList")
                }), _uA(_cE("text", _uM("class" to "nav-text"), "景区风貌 detailsList")), 8, _uA("onClick")), _cE("view", _uM("class" to "nav-item", "onClick" to fun(){
                    goPage("/pages/details/explanationWords")
                }), _uA(_cE("text", _uM("class" to "nav-text"), "讲解词 explanationWords")), 8, _uA("onClick")), _cE("view", _uM("class" to "nav-item", "onClick" to fun(){
                    goPage("/pages/details/scenicAreaScenery")
                }), _uA(_cE("text", _uM("class" to "nav-text"), "景区风貌 scenicAreaScenery")), 8, _uA("onClick")))), _cE("view", _uM("class" to "demo-section"), _uA(_cE("text", _uM("class" to "demo-label"), "Phase 4 第6批（登录/激活）"), _cE("view", _uM("class" to "nav-item", "onClick" to fun(){
                    goPage("/pages/common/login")
                }), _uA(_cE("text", _uM("class" to "nav-text"), "微信快捷登录 login")), 8, _uA("onClick")), _cE("view", _uM("class" to "nav-item", "onClick" to fun(){
                    goPage("/pages/common/logintwo")
                }), _uA(_cE("text", _uM("class" to "nav-text"), "验证码/密码登录 logintwo")), 8, _uA("onClick")), _cE("view", _uM("class" to "nav-item", "onClick" to fun(){
                    goPage("/pages/center/center")
                }), _uA(_cE("text", _uM("class" to "nav-text"), "激活码激活 center")), 8, _uA("onClick")))), _cE("view", _uM("class" to "demo-section"), _uA(_cE("text", _uM("class" to "demo-label"), "Phase 4 第7批（地图，最高风险）"), _cE("view", _uM("class" to "nav-item", "onClick" to fun(){
                    // Same pattern as the album rows: fixed `id` and `scenicAreaId` in the query.
                    goPage("/pages/map/mapimage?id=1&scenicAreaId=1")
                }), _uA(_cE("text", _uM("class" to "nav-text"), "图片地图（需真实 id）")), 8, _uA("onClick")))), _cE("view", _uM("class" to "demo-section"), _uA(_cE("text", _uM("class" to "demo-label"), "Phase 4 第8批（博物馆 AI 识图）"), _cE("view", _uM("class" to "nav-item", "onClick" to fun(){
                    // The path begins with `subpkg-ai`, so it names a page under that package
                    // directory rather than under `pages`.
                    goPage("/subpkg-ai/pages/museum/exhibition-list?id=1&scenicAreaId=1")
                }), _uA(_cE("text", _uM("class" to "nav-text"), "博物馆详情 exhibition-list（需真实 id）")), 8, _uA("onClick")), _cE("view", _uM("class" to "nav-item", "onClick" to fun(){
                    goPage("/subpkg-ai/pages/camera/cameratwo")
                }), _uA(_cE("text", _uM("class" to "nav-text"), "自定义相机 cameratwo")), 8, _uA("onClick")))))), _cV(_component_app_popup, _uM("ref_key" to "popupRef", "ref" to popupRef, "mode" to "center"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // The default slot's content, including the close button wired to
                    // `closePopup`; `"_" to 1` marks the slot as stable.
                    return _uA(_cE("view", _uM("class" to "popup-demo"), _uA(_cE("text", _uM("class" to "popup-title"), "弹层标题"), _cE("text", _uM("class" to "popup-body"), "这是 app-popup 居中弹层内容"), _cE("button", _uM("class" to "btn btn-primary", "onClick" to closePopup), "关闭"))))
                }), "_" to 1), 512)))
            }
        }
        ;
        /**
         * Normalized by `_nCS` from the single-entry list, computed once on first read and then
         * reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter that builds a new map on each access; here it is read only inside the lazy
         * `styles` initializer, so it runs once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Plain numbers are unitless lengths. Each border radius is spelled out per
                // corner. `lineHeight` 40px equals `height` 40, so button text sits vertically
                // centered.
                return _uM("demo-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#F2F3F5")), "demo-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "demo-section" to _pS(_uM("backgroundColor" to "#ffffff", "marginTop" to 8, "marginRight" to 12, "marginBottom" to 8, "marginLeft" to 12, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "demo-label" to _pS(_uM("fontSize" to 13, "color" to "#86909C", "marginBottom" to 8)), "nav-item" to _pS(_uM("paddingTop" to 12, "paddingRight" to 0, "paddingBottom" to 12, "paddingLeft" to 0, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#F2F3F5")), "nav-text" to _pS(_uM("fontSize" to 14, "color" to "#1D2129")), "demo-tip" to _pS(_uM("fontSize" to 12, "color" to "#C9CDD4", "marginTop" to 6)), "btn-row" to _pS(_uM("flexDirection" to "row")), "btn" to _pS(_uM("height" to 40, "lineHeight" to "40px", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "fontSize" to 15, "textAlign" to "center", "marginRight" to 12, "paddingTop" to 0, "paddingRight" to 24, "paddingBottom" to 0, "paddingLeft" to 24)), "btn-primary" to _pS(_uM("backgroundColor" to "#FF2451", "color" to "#ffffff")), "btn-default" to _pS(_uM("backgroundColor" to "#F2F3F5", "color" to "#4E5969")), "popup-demo" to _pS(_uM("width" to 280, "paddingTop" to 24, "paddingRight" to 24, "paddingBottom" to 24, "paddingLeft" to 24, "alignItems" to "center")), "popup-title" to _pS(_uM("fontSize" to 17, "fontWeight" to 600, "color" to "#1D2129", "marginBottom" to 12)), "popup-body" to _pS(_uM("fontSize" to 14, "color" to "#4E5969", "marginBottom" to 20)))
            }
        /**
         * Lets attributes not declared as props fall through to the root element.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * No props are declared; `_nP` normalizes the empty map.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        /**
         * Empty because there are no props to cast.
         */
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        /**
         * Empty because child components are resolved inside the render function instead of being
         * registered here.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
