/*
 * Defines the login page as a component whose setup closure holds one reactive agreement flag,
 * defines the click handlers and returns the render function that draws the page. The render
 * function reads the flag to draw the checkbox, and the login button's handler reads it to decide
 * whether to go on. Every route away is a navigateTo or reLaunch to a fixed path. The style tables
 * are built once, the first time styles is read.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.setTimeout

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The page is created from a component instance and an optional renderer name, and all of its
 * behaviour comes from the companion's setup and styles.
 */
open class GenPagesCommonLogin : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesCommonLogin) -> Any? = fun(__props): Any? {
            // The non-null assertion throws if setup runs when no component instance is current,
            // so setup must only be called while the page is being set up.
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesCommonLogin;
            val _cache = __ins.renderCache;
            // The flag starts as true, so the agreement checkbox begins ticked. It is the only
            // state that toggleAgree, wechatLogin and the render function share.
            val agreed: Ref<Boolean> = ref(true);
            // reLaunch clears the page stack and opens the index page, so both navbar buttons
            // leave login with no page to go back to.
            val goIndex = fun() {
                reLaunch(ReLaunchOptions(url = "/pages/index/index"));
            }
            ;
            val toggleAgree = fun() {
                // Because the render function reads agreed through unref, each flip re-renders the
                // checkbox class and the tick.
                agreed.value = !agreed.value;
            }
            ;
            val goCodeLogin = fun() {
                navigateTo(NavigateToOptions(url = "/pages/common/logintwo"));
            }
            ;
            val wechatLogin = fun() {
                // If the user has cleared the checkbox, a toast is shown and the function returns
                // without navigating.
                if (!agreed.value) {
                    showToast(ShowToastOptions(title = "请同意用户协议和隐私政策", icon = "none"));
                    return;
                }
                showToast(ShowToastOptions(title = "微信登录待接入，请用验证码登录", icon = "none"));
                // Navigation runs 800 ms after the toast call, so the message is on screen before
                // the code-login page opens.
                setTimeout(fun(){
                    navigateTo(NavigateToOptions(url = "/pages/common/logintwo"));
                }
                , 800);
            }
            ;
            // Only the exact string "service" opens the service agreement; "privacy" and any other
            // value open the yinsi page.
            val openAgreement = fun(type: String) {
                if (type == "service") {
                    navigateTo(NavigateToOptions(url = "/pages/common/yonghu"));
                } else {
                    navigateTo(NavigateToOptions(url = "/pages/common/yinsi"));
                }
            }
            ;
            return fun(): Any? {
                // The navbar is resolved here on each render rather than listed in the components
                // map, which stays empty.
                val _component_app_navbar = resolveEasyComponent("app-navbar", GenComponentsAppNavbarAppNavbarClass);
                // The navbar's autoBack is false, so its close icon and right text both run
                // goIndex instead of going back a page.
                return _cE("view", _uM("class" to "login-container"), _uA(
                    _cV(_component_app_navbar, _uM("leftIcon" to "close", "title" to "", "rightText" to "先逛一逛", "autoBack" to false, "onLeftClick" to goIndex, "onRightClick" to goIndex)),
                    _cE("view", _uM("class" to "form"), _uA(
                        _cE("image", _uM("class" to "form_loginimgs", "mode" to "widthFix", "src" to "/static/index/login_01.png")),
                        _cE("button", _uM("class" to "loginIndex", "onClick" to wechatLogin), "手机号快捷登录"),
                        _cE("text", _uM("class" to "alt-login", "onClick" to goCodeLogin), "使用验证码登录"),
                        _cE("view", _uM("class" to "agreement"), _uA(
                            _cE("view", _uM("class" to "agree-check", "onClick" to toggleAgree), _uA(
                                _cE("view", _uM("class" to _nC(_uA(
                                    "checkbox",
                                    _uM("checkbox_on" to unref(agreed))
                                ))), _uA(
                                    if (isTrue(unref(agreed))) {
                                        // The tick is drawn only while agreed is true. When agreed
                                        // is false, the else branch puts a placeholder comment
                                        // node in the same child position.
                                        _cE("text", _uM("key" to 0, "class" to "check_tick"), "✓")
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ), 2)
                            )),
                            _cE("view", _uM("class" to "agreement-text"), _uA(
                                _cE("text", _uM("class" to "at_normal"), "首次登录会自动创建新账号，且代表同意"),
                                _cE("text", _uM("class" to "link", "onClick" to fun(){
                                    // A new lambda is created on every render, which is why this
                                    // node is flagged with a dynamic onClick prop so the renderer
                                    // updates its handler.
                                    openAgreement("service");
                                }), "《用户服务协议》", 8, _uA(
                                    "onClick"
                                )),
                                _cE("text", _uM("class" to "at_normal"), "和"),
                                _cE("text", _uM("class" to "link", "onClick" to fun(){
                                    openAgreement("privacy");
                                }), "《隐私政策》", 8, _uA(
                                    "onClick"
                                ))
                            ))
                        ))
                    ))
                ));
            }
            ;
        }
        /**
         * The lazy delegate runs _nCS over styles0 only on first access, so the page's class
         * styles are normalized once per process.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0));
        }
        /**
         * This getter builds a new map on each read. Sizes use rpx, which scales with the screen
         * width, so the checkbox stays a circle of 32rpx on any screen.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "login-container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#ffffff")),
                    "form" to _pS(_uM("paddingTop" to 0, "paddingRight" to "55rpx", "paddingBottom" to 0, "paddingLeft" to "55rpx")),
                    "form_loginimgs" to _pS(_uM("width" to "466rpx", "marginLeft" to "auto", "marginRight" to "auto", "marginTop" to "150rpx", "marginBottom" to "150rpx")),
                    "loginIndex" to _pS(_uM("width" to "650rpx", "height" to "84rpx", "lineHeight" to "84rpx", "borderTopLeftRadius" to "508rpx", "borderTopRightRadius" to "508rpx", "borderBottomRightRadius" to "508rpx", "borderBottomLeftRadius" to "508rpx", "fontSize" to "28rpx", "color" to "#FFFFFF", "textAlign" to "center", "backgroundColor" to "#FF2451")),
                    "alt-login" to _pS(_uM("textAlign" to "center", "color" to "#86909C", "fontSize" to "26rpx", "marginTop" to "32rpx")),
                    "agreement" to _pS(_uM("flexDirection" to "row", "alignItems" to "flex-start", "marginTop" to "40rpx", "marginRight" to 0, "marginBottom" to "40rpx", "marginLeft" to 0)),
                    "agree-check" to _pS(_uM("paddingTop" to "2rpx", "marginRight" to "12rpx")),
                    "checkbox" to _pS(_uM("width" to "32rpx", "height" to "32rpx", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#C9CDD4", "borderRightColor" to "#C9CDD4", "borderBottomColor" to "#C9CDD4", "borderLeftColor" to "#C9CDD4", "alignItems" to "center", "justifyContent" to "center")),
                    "checkbox_on" to _pS(_uM("backgroundColor" to "#1D2129", "borderTopColor" to "#1D2129", "borderRightColor" to "#1D2129", "borderBottomColor" to "#1D2129", "borderLeftColor" to "#1D2129")),
                    "check_tick" to _pS(_uM("color" to "#ffffff", "fontSize" to "22rpx")),
                    "agreement-text" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "row", "flexWrap" to "wrap")),
                    "at_normal" to _pS(_uM("fontSize" to "24rpx", "color" to "#1D2129")),
                    "link" to _pS(_uM("fontSize" to "24rpx", "color" to "#FF2451"))
                );
            }
        /**
         * The page declares no props, emits, injections or local components, so each of these
         * stays empty and all data lives in setup.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
