/*
 * Draws a row of two tabs from a fixed list, each with an icon and a label that switch to their
 * selected look when the tab's index equals the current prop. Tapping another tab reopens that
 * tab's page. setup builds the tab list and switchTab once per component instance, and the
 * returned render function reads current through the proxy on every render. switchTab compares the
 * tapped index with the same prop and returns early for the active tab, so reLaunch is the only
 * way this component changes page.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals

/**
 * Bottom tab bar of the home page (current 0) and 我的 (current 1). The app has no framework tab
 * bar, so a tab opens its page with reLaunch, as the app's other ways home do.
 */
open class GenComponentsAppTabbarAppTabbar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    /**
     * Index of the highlighted tab, 0 by default from props. A value that matches no tab index,
     * such as 2, highlights neither tab, and tapping either tab then reopens its page.
     */
    open var current: Number by `$props`

    companion object {
        var setup: (__props: GenComponentsAppTabbarAppTabbar) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsAppTabbarAppTabbar
            // The order sets the index: 0 is the home tab and 1 is 我的, matching the values callers
            // pass as current.
            val tabs = _uA(
                TabItem(pagePath = "/pages/index/index", icon = "/static/tabbar/home.png", selectedIcon = "/static/tabbar/home_active.png", text = "首页"),
                TabItem(pagePath = "/pages/my/myIndex", icon = "/static/tabbar/my.png", selectedIcon = "/static/tabbar/my_active.png", text = "我的")
            )
            fun gen_switchTab_fn(index: Number) {
                // Tapping the tab that is already shown does nothing, so its page is not rebuilt.
                if (numberEquals(index, __props.current)) {
                    return
                }
                // reLaunch closes every open page and then opens pagePath, so moving between tabs
                // never stacks pages.
                uni_reLaunch(ReLaunchOptions(url = tabs[index].pagePath))
            }
            val switchTab = ::gen_switchTab_fn
            return fun(): Any? {
                return _cE("view", _uM("class" to "app-tabbar"), _uA(_cE(Fragment, null, RenderHelpers.renderList(tabs, fun(item, index, __index, _cached): Any {
                    // Read from _ctx at render time, so a new current from the parent repaints the
                    // highlight.
                    val active = numberEquals(index, _ctx.current)
                    return _cE("view", _uM("key" to index, "class" to "tabbar-item", "onClick" to fun(){
                        switchTab(index)
                    }), _uA(
                        _cE("image", _uM("class" to "tabbar-icon", "src" to if (active) item.selectedIcon else item.icon), null, 8, _uA("src")),
                        _cE("text", _uM("class" to _nC(_uA("tabbar-text", _uM("tabbar-text-active" to active)))), _tD(item.text), 3)
                    ), 8, _uA("onClick"))
                }), 128)))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * current is a Number prop that defaults to 0, and propsNeedCastKeys lists it for casting.
         */
        var props = _nP(_uM("current" to _uM("type" to "Number", "default" to 0)))
        var propsNeedCastKeys = _uA(
            "current"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each tabbar-item grows equally, so the two tabs split the width.
                // tabbar-text-active changes only the colour and the weight on top of tabbar-text.
                return _uM("app-tabbar" to _pS(_uM("flexDirection" to "row", "height" to "110rpx", "backgroundColor" to "#ffffff", "borderTopWidth" to "1rpx", "borderTopStyle" to "solid", "borderTopColor" to "#E5E6EB")), "tabbar-item" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "alignItems" to "center", "justifyContent" to "center")), "tabbar-icon" to _pS(_uM("width" to "48rpx", "height" to "48rpx")), "tabbar-text" to _pS(_uM("fontSize" to "22rpx", "color" to "#86909C", "marginTop" to "4rpx")), "tabbar-text-active" to _pS(_uM("color" to "#FF2451", "fontWeight" to 600)))
            }
    }
}
