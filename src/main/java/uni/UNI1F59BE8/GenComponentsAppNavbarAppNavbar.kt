/*
 * Renders a top navigation bar with a left area (an optional icon and text), a centered title and
 * a right text area, padded at the top by the device's status bar height. Setup keeps two reactive
 * heights and fills the status bar height once the component is mounted. It then returns a render
 * function that builds the view tree from the props. Taps on the left and right areas emit
 * leftClick and rightClick, and a left tap also goes back a page when autoBack is set. The
 * companion object declares the props with their defaults, the events and the style table keyed by
 * class name.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.plus

open class GenComponentsAppNavbarAppNavbar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var title: String by `$props`
    open var leftIcon: String by `$props`
    open var leftText: String by `$props`
    open var rightText: String by `$props`
    open var fixed: Boolean by `$props`
    open var autoBack: Boolean by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsAppNavbarAppNavbar) -> Any? = fun(__props): Any? {
val __ins = getCurrentInstance()!!
val _ctx = __ins.proxy as GenComponentsAppNavbarAppNavbar
val _cache = __ins.renderCache
fun emit(event: String, vararg args: Any?) {
    __ins.emit(event, *args)
}
// Starts at 0, so the first render has no top padding until onMounted writes the real value;
// navbarHeight stays at 44.
val statusBarHeight = ref<Number>(0)
val navbarHeight = ref<Number>(44)
// Writing the ref after mount re-renders the bar; a status bar height of 24 gives paddingTop
// "24px".
onMounted(fun() {
    val info = uni_getWindowInfo()
    statusBarHeight.value = info.statusBarHeight
}
)
// The event is emitted before navigating, so listeners hear it even when the page is popped;
// because autoBack defaults to true, a parent that handles back itself must pass false.
fun gen_onLeftClick_fn() {
    emit("leftClick")
    if (__props.autoBack) {
        uni_navigateBack(null)
    }
}
val onLeftClick = ::gen_onLeftClick_fn
fun gen_onRightClick_fn() {
    emit("rightClick")
}
val onRightClick = ::gen_onRightClick_fn
return fun(): Any? {
    // Number plus "px" builds the style string, e.g. 44 becomes "44px".
    return _cE("view", _uM("class" to "app-navbar", "style" to _nS(_uM("paddingTop" to (unref(statusBarHeight) + "px")))), _uA(
        _cE("view", _uM("class" to "navbar-content", "style" to _nS(_uM("height" to (unref(navbarHeight) + "px")))), _uA(
            _cE("view", _uM("class" to "navbar-left", "onClick" to onLeftClick), _uA(
                if (_ctx.leftIcon == "back") {
                    // Only "back" and "close" draw an icon; any other value, even an empty string,
                    // renders a v-if placeholder so the sibling positions stay stable.
                    _cE("image", _uM("key" to 0, "class" to "nav-icon", "src" to "/static/index/back.png", "mode" to "aspectFit"))
                } else if (_ctx.leftIcon == "close") {
                    _cE("image", _uM("key" to 1, "class" to "nav-icon", "src" to "/static/index/delete.png", "mode" to "aspectFit"))
                } else {
                    _cC("v-if", true)
                },
                if (_ctx.leftText.length > 0) {
                    _cE("text", _uM("key" to 2, "class" to "nav-text"), _tD(_ctx.leftText), 1)
                } else {
                    _cC("v-if", true)
                }
            )),
            _cE("view", _uM("class" to "navbar-center"), _uA(
                _cE("text", _uM("class" to "navbar-title"), _tD(_ctx.title), 1)
            )),
            _cE("view", _uM("class" to "navbar-right", "onClick" to onRightClick), _uA(
                if (_ctx.rightText.length > 0) {
                    // The right area keeps its click handler even when rightText is empty, so
                    // tapping that blank 80-wide area still emits rightClick.
                    _cE("text", _uM("key" to 0, "class" to "nav-right-text"), _tD(_ctx.rightText), 1)
                } else {
                    _cC("v-if", true)
                }
            ))
        ), 4)
    ), 4)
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
val styles0: Map<String, Map<String, Map<String, Any>>>
    get() {
        // navbar-left and navbar-right are both 80 wide, so the growing center area, and with it
        // the title, stays centered.
        return _uM("app-navbar" to _pS(_uM("backgroundColor" to "#ffffff")), "navbar-content" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to 16)), "navbar-left" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "width" to 80)), "nav-icon" to _pS(_uM("width" to 28, "height" to 28)), "nav-text" to _pS(_uM("fontSize" to 14, "color" to "#1D2129", "marginLeft" to 4)), "navbar-center" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "alignItems" to "center", "justifyContent" to "center")), "navbar-title" to _pS(_uM("fontSize" to 16, "fontWeight" to 600, "color" to "#1D2129")), "navbar-right" to _pS(_uM("width" to 80, "alignItems" to "flex-end", "justifyContent" to "center")), "nav-right-text" to _pS(_uM("fontSize" to 14, "color" to "#4E5969")))
    }
var inheritAttrs = true
var inject: Map<String, Map<String, Any?>> = _uM()
var emits: Map<String, Any?> = _uM("leftClick" to null, "rightClick" to null)
/**
 * With no props passed, the bar shows a back icon that navigates back when tapped and an empty
 * title.
 */
var props: Map<String, Map<String, Any?>> = _nP(_uM("title" to _uM("type" to "String", "default" to ""), "leftIcon" to _uM("type" to "String", "default" to "back"), "leftText" to _uM("type" to "String", "default" to ""), "rightText" to _uM("type" to "String", "default" to ""), "fixed" to _uM("type" to "Boolean", "default" to true), "autoBack" to _uM("type" to "Boolean", "default" to true)))
var propsNeedCastKeys: UTSArray<String> = _uA(
    "title",
    "leftIcon",
    "leftText",
    "rightText",
    "fixed",
    "autoBack"
)
var components: Map<String, CreateVueComponent> = _uM()
}
}
