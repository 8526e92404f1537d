/*
 * A privacy-consent page whose setup builds a dimmed full-screen dialog with agreement text, two
 * agreement links and refuse/accept buttons, then returns the render function. Accepting calls
 * setPrivacyAuthorization(true) and relaunches to the index page. Refusing, by button or by back
 * press, calls setPrivacyAuthorization(false) and then exits the app. The links open one of two
 * agreement pages with navigateTo, so this page stays underneath and is shown again when the user
 * comes back. The companion object also holds the page's style table and its empty component
 * options.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.extapi.exit
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.onBackPress
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesCommonPrivacyAuth : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String, ) : super(__ins, __renderer) {
    }
    companion object {
        /**
         * Runs once per page instance; the local functions close over this setup scope, and the
         * returned lambda is what gets re-run to render.
         */
        var setup: (__props: GenPagesCommonPrivacyAuth) -> Any? = fun(__props): Any? {
            // The non-null assertion throws if setup is ever invoked outside an active component
            // instance.
            val __instance = getCurrentInstance()!!
            val _ctx = __instance.proxy as GenPagesCommonPrivacyAuth
            val _cache = __instance.renderCache
            // Holds the mascot image path as a reactive value; the render lambda reads it through
            // unref, so assigning a new path would re-render the image.
            var mascot = ref("/static/common/mascot.png")
            fun goHome() {
                // reLaunch closes every open page before opening the index, so the consent page
                // can't be reached again with back.
                reLaunch(ReLaunchOptions(url = "/pages/index/index"));
            }
            fun rejectPrivacy() {
                // The refusal is recorded before exit is called, so it happens while the app is
                // still running.
                setPrivacyAuthorization(false)
                exit(null)
            }
            fun acceptPrivacy() {
                // The consent is recorded first, and only then does the page navigate away.
                setPrivacyAuthorization(true)
                goHome()
            }
            fun openAgreement(kind: String) {
                // Only the exact string "service" selects the user agreement page; "privacy" and
                // any other value, including an empty string, fall through to the privacy policy
                // page.
                val url = if (kind == "service") "/pages/common/yonghu" else "/pages/common/yinsi"
                navigateTo(NavigateToOptions(url = url))
            }
            // Pressing back counts as refusing the privacy terms
            onBackPress(fun(_: OnBackPressOptions): Boolean {
                // Every back press ends in the same refusal path as the refuse button, so back
                // never simply pops this page.
                rejectPrivacy()
                // Returning true tells the framework the back press was handled, which stops its
                // default back navigation.
                return true
            }
            )
            return fun(): Any? {
                // The link texts and buttons bind click handlers directly here: the links call
                // openAgreement with "service" or "privacy", and the buttons reference
                // rejectPrivacy and acceptPrivacy.
                return _cE("view", _uM("class" to "privacy-page"), _uA(
                    _cE("view", _uM("class" to "mask")),
                    _cE("view", _uM("class" to "panel"), _uA(
                        _cE("image", _uM("class" to "mascot", "src" to unref(mascot), "mode" to "aspectFit"), null, 8, _uA(
                            "src"
                        )),
                        _cE("view", _uM("class" to "card"), _uA(
                            _cE("text", _uM("class" to "title"), "服务协议和隐私政策"),
                            _cE("scroll-view", _uM("class" to "content", "scroll-y" to "true"), _uA(
                                _cE("text", _uM("class" to "para"), "　　请你务必审慎阅读、充分理解\"服务协议\"和\"隐私政策\"各条款，包括但不限于：为了更好的向你提供服务，我们需要收集你的设备标识、操作日志等信息用于分析、优化应用性能。"),
                                _cE("view", _uM("class" to "para-line"), _uA(
                                    _cE("text", _uM("class" to "para-inline"), "　　你可阅读"),
                                    _cE("text", _uM("class" to "link", "onClick" to fun(){ openAgreement("service") }), "《服务协议》"),
                                    _cE("text", _uM("class" to "para-inline"), "和"),
                                    _cE("text", _uM("class" to "link", "onClick" to fun(){ openAgreement("privacy") }), "《隐私政策》"),
                                    _cE("text", _uM("class" to "para-inline"), "了解详细信息。如果你同意，请点击下面按钮开始接受我们的服务。")
                                ))
                            ))
                        )),
                        _cE("view", _uM("class" to "btns"), _uA(
                            _cE("view", _uM("class" to "btn btn-refuse", "onClick" to ::rejectPrivacy), _uA(
                                _cE("text", _uM("class" to "btn-refuse-text"), "暂不同意")
                            )),
                            _cE("view", _uM("class" to "btn btn-accept", "onClick" to ::acceptPrivacy), _uA(
                                _cE("text", _uM("class" to "btn-accept-text"), "同意并接受")
                            ))
                        ))
                    ))
                ))
            }
        }
        ;
        /**
         * Built lazily once from styles0; styles0 is a getter that builds a new map each time it
         * is read, so this is the place that keeps the result.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(
            styles0
        )) }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The mascot sits at top -130 inside the fixed bottom panel, so it overlaps the
                // card's top edge; with left 285rpx and width 180rpx its centre is at 285 + 90 =
                // 375rpx, the middle of the 750rpx-wide design width.
                return _uM(
                    "privacy-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#000000")),
                    "mask" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.55)")),
                    "panel" to _pS(_uM("position" to "fixed", "left" to 0, "right" to 0, "bottom" to 0, "paddingBottom" to 24)),
                    "mascot" to _pS(_uM("position" to "absolute", "top" to -130, "left" to "285rpx", "width" to "180rpx", "height" to "180rpx", "zIndex" to 2)),
                    "card" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to 24, "borderTopRightRadius" to 24, "paddingTop" to 48, "paddingRight" to 24, "paddingBottom" to 24, "paddingLeft" to 24)),
                    "title" to _pS(_uM("fontSize" to 20, "fontWeight" to 700, "color" to "#1a1a1a", "marginBottom" to 14)),
                    "content" to _pS(_uM("height" to "300rpx", "marginBottom" to 24)),
                    "para" to _pS(_uM("fontSize" to 14, "color" to "#666666", "lineHeight" to "25px", "marginBottom" to 8)),
                    "para-inline" to _pS(_uM("fontSize" to 14, "color" to "#666666", "lineHeight" to "25px")),
                    "para-line" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap")),
                    "link" to _pS(_uM("fontSize" to 14, "lineHeight" to "25px", "color" to "#ff4d4f")),
                    "btns" to _pS(_uM("flexDirection" to "row", "paddingBottom" to 0)),
                    "btn" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 46, "borderTopLeftRadius" to 23, "borderTopRightRadius" to 23, "borderBottomRightRadius" to 23, "borderBottomLeftRadius" to 23, "alignItems" to "center", "justifyContent" to "center")),
                    "btn-refuse" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#e5e5e5", "borderRightColor" to "#e5e5e5", "borderBottomColor" to "#e5e5e5", "borderLeftColor" to "#e5e5e5", "marginRight" to 6)),
                    "btn-accept" to _pS(_uM("backgroundColor" to "#1a1a1a", "marginLeft" to 6)),
                    "btn-refuse-text" to _pS(_uM("fontSize" to 15, "fontWeight" to 500, "color" to "#333333")),
                    "btn-accept-text" to _pS(_uM("fontSize" to 15, "fontWeight" to 500, "color" to "#ffffff"))
                )
            }
        /**
         * The page declares no props, injects, emits or child components, so the maps and list
         * below are empty.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM<String, Any>())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
