/*
 * Renders a settings page as a list of rows plus three modal dialogs: contact, account deletion
 * and sign-out. Each dialog is shown or hidden by its own boolean ref. The setup function creates
 * these refs and the click handlers, then returns a render function that reads the refs and
 * rebuilds the tree when they change. A row tap sets a ref to true. A tap on the dark mask or a
 * cancel button sets it back to false. The confirm buttons show a toast and, 1500 ms later, run
 * the shared logout, which removes the "token" and "datatoken" storage keys and relaunches the
 * index page.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.extapi.getDeviceInfo
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.makePhoneCall
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniMakePhoneCall.IMakePhoneCallError
import uts.sdk.modules.DCloudUniMakePhoneCall.MakePhoneCallOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * All of the page's behaviour lives in the companion's setup closure and style tables; the class
 * itself only forwards construction to Page.
 */
open class GenPagesMySetting : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // The lazy delegate builds the merged style table once, on first access, from the styles0
        // list; later reads reuse that same result.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        // Each call to this getter builds a new map. Its top-level keys are the class names used
        // in the render function, such as "item-last", which only zeroes the bottom border on the
        // final row. "modal-desc" and "modal-btn-text" nest a "" entry next to ".warn" or
        // ".light", which pairs with the combined classes "modal-desc warn" and "modal-btn-text
        // light" used in the dialogs.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#F5F6FA", "paddingTop" to "25rpx")), "setlist" to _pS(_uM("marginTop" to 0, "marginRight" to "25rpx", "marginBottom" to 0, "marginLeft" to "25rpx", "paddingTop" to 0, "paddingRight" to "25rpx", "paddingBottom" to 0, "paddingLeft" to "25rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "backgroundColor" to "#FFFFFF")), "item" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#F2F3F5", "paddingTop" to "25rpx", "paddingRight" to 0, "paddingBottom" to "25rpx", "paddingLeft" to 0)), "item-last" to _pS(_uM("borderBottomWidth" to 0)), "itemname" to _pS(_uM("fontSize" to "28rpx", "color" to "#1D2129")), "itemings" to _pS(_uM("width" to "23rpx", "height" to "23rpx")), "modal-mask" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "zIndex" to 9999, "backgroundColor" to "rgba(0,0,0,0.5)", "alignItems" to "center", "justifyContent" to "center")), "modal-panel" to _pS(_uM("width" to "620rpx", "backgroundColor" to "#FFF5F6", "borderTopLeftRadius" to "32rpx", "borderTopRightRadius" to "32rpx", "borderBottomRightRadius" to "32rpx", "borderBottomLeftRadius" to "32rpx", "paddingTop" to "48rpx", "paddingRight" to "40rpx", "paddingBottom" to "32rpx", "paddingLeft" to "40rpx")), "modal-title" to _pS(_uM("fontSize" to "36rpx", "fontWeight" to "bold", "color" to "#1D2129", "textAlign" to "center", "marginBottom" to "24rpx")), "modal-desc" to _uM("" to _uM("fontSize" to "28rpx", "color" to "#1D2129", "marginBottom" to "12rpx", "lineHeight" to "44rpx"), ".warn" to _uM("color" to "#FF2451")), "modal-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to "12rpx")), "modal-label" to _pS(_uM("fontSize" to "28rpx", "color" to "#1D2129")), "modal-email" to _pS(_uM("fontSize" to "28rpx", "color" to "#FF2D55")), "modal-value" to _pS(_uM("fontSize" to "28rpx", "color" to "#1D2129")), "modal-primary-btn" to _pS(_uM("marginTop" to "40rpx", "height" to "96rpx", "backgroundColor" to "#1D2129", "borderTopLeftRadius" to "48rpx", "borderTopRightRadius" to "48rpx", "borderBottomRightRadius" to "48rpx", "borderBottomLeftRadius" to "48rpx", "alignItems" to "center", "justifyContent" to "center", "marginBottom" to "16rpx")), "modal-danger-btn" to _pS(_uM("marginTop" to "40rpx", "height" to "96rpx", "backgroundColor" to "#FF2451", "borderTopLeftRadius" to "48rpx", "borderTopRightRadius" to "48rpx", "borderBottomRightRadius" to "48rpx", "borderBottomLeftRadius" to "48rpx", "alignItems" to "center", "justifyContent" to "center", "marginBottom" to "16rpx")), "modal-close-btn" to _pS(_uM("height" to "88rpx", "backgroundColor" to "#F0F0F0", "borderTopLeftRadius" to "48rpx", "borderTopRightRadius" to "48rpx", "borderBottomRightRadius" to "48rpx", "borderBottomLeftRadius" to "48rpx", "alignItems" to "center", "justifyContent" to "center")), "modal-btn-text" to _uM("" to _uM("fontSize" to "32rpx", "color" to "#1D2129", "fontWeight" to "bold"), ".light" to _uM("color" to "#FFFFFF")))
            }
        // The page declares no injections, emits, props or child components, so these option
        // tables stay empty.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        // Runs once per page instance. Every ref and handler below is a local captured by the
        // returned render closure, so they live as long as the page.
        var setup = fun(__props: GenPagesMySetting): Any {
            // The non-null assertion throws if setup is reached without a current component
            // instance.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMySetting
            val _cache = __ins.renderCache
            // Each of the three dialog refs starts false, so no modal is rendered on first paint.
            val showContact = ref(false)
            val showDeleteAccount = ref(false)
            val showSignout = ref(false)
        // Starts false, so the "edit profile" row is absent from the first render and appears only
        // after onMounted sets it.
        val showEditProfile = ref(false)
        // Device info is read once during setup, so isIos is fixed for the life of the page.
        val deviceInfo = getDeviceInfo(null)
        val isIos = deviceInfo.platform == "ios"
        // On iOS the profile entry stays hidden while the stored audit version equals the app version
        onMounted(fun() {
            // Example: on iOS with audit "102" and versionCode "102", the row stays hidden. With
            // versionCode "103", or on any non-iOS device, it is shown. A null audit value always
            // shows it.
            val audit = getStorageSync("functionIosAuditVer") as String?
            val vc = getStorageSync("versionCode") as String?
            if (audit != null && audit == vc && isIos) {
                showEditProfile.value = false
            } else {
                showEditProfile.value = true
            }
        })
            // Used as the stopped click handler on each modal panel, so taps inside a panel do not
            // reach the mask's close handler underneath.
            val noop = fun() { }
            // Only a failure callback is supplied. If dialing fails, a toast tells the user to
            // dial the number by hand, and the dialog stays open.
            val callService = fun() {
                makePhoneCall(
                    MakePhoneCallOptions(
                        phoneNumber = "4000000000",
                        fail = fun(_: IMakePhoneCallError) {
                        showToast(
                            ShowToastOptions(
                                title = "拨号失败，请手动拨打 400-000-0000",
                                icon = "none"
                            )
                        )
                    })
                )
            }
            // navigateTo pushes a new page on the stack, so going back returns to this settings
            // page. The same applies to the two handlers below.
            val jumpUserEdit = fun() {
                navigateTo(NavigateToOptions(url = "/pages/my/useredit"))
            }
            val jumpAgreement = fun() {
                navigateTo(NavigateToOptions(url = "/pages/my/yhxy"))
            }
            val jumpPrivacy = fun() {
                navigateTo(NavigateToOptions(url = "/pages/my/yinsi"))
            }
            // The three close handlers are bound to the mask taps. The cancel buttons inside each
            // panel clear the same refs inline.
            val closeContact = fun() {
                showContact.value = false
            }
            val closeDeleteAccount = fun() {
                showDeleteAccount.value = false
            }
            val closeSignout = fun() {
                showSignout.value = false
            }
            // The token keys are removed before reLaunch. reLaunch clears the page stack and opens
            // the index page, so the user cannot navigate back to this page afterwards.
            val logout = fun() {
        removeStorageSync("token")
        removeStorageSync("datatoken")
        reLaunch(ReLaunchOptions(url = "/pages/index/index"))
    }
            // The check uses only the locally stored token. A missing or empty token shows a toast
            // and leaves the dialog open. Otherwise the dialog closes, a toast shows, and logout
            // runs 1500 ms later, so the toast is visible before the relaunch.
            val deleteAccountSubmit = fun() {
                val token = getStorageSync("token") as String?
                if (token != null && token.length > 0) {
                    showDeleteAccount.value = false
                    showToast(ShowToastOptions(title = "注销成功", icon = "none"))
                    setTimeout(logout, 1500)
                } else {
                    showToast(ShowToastOptions(title = "未登录", icon = "none"))
                }
            }
            // No token is checked here. The dialog closes and logout runs after the same 1500 ms
            // delay whether or not the user was logged in.
            val userSignoutSubmit = fun() {
                showSignout.value = false
                showToast(ShowToastOptions(title = "退出登录", icon = "none"))
                setTimeout(logout, 1500)
            }
            // Vue re-runs this function whenever a ref read through unref changes, so toggling any
            // of the four refs rebuilds the list and the dialogs.
            return fun(): Any? {
                // The root holds the settings list followed by the three dialog slots, in the
                // fixed order contact, delete and sign-out.
                return _cE("view", _uM("class" to "container"), _uA(
                    _cE("view", _uM("class" to "setlist"), _uA(
                        if (isTrue(unref(showEditProfile))) {
                            // The "stop" modifier keeps a row tap from propagating to the
                            // container. The same modifier is used on every row below.
                            _cE("view", _uM("key" to 0, "class" to "item", "onClick" to withModifiers(fun(){jumpUserEdit()}, _uA("stop"))), _uA(
                                _cE("text", _uM("class" to "itemname"), "编辑资料"),
                                _cE("image", _uM("class" to "itemings", "src" to "/static/buy/Vector@1x.png"))
                            ), 8, _uA("onClick"))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("class" to "item", "onClick" to withModifiers(fun(){jumpAgreement()}, _uA("stop"))), _uA(
                            _cE("text", _uM("class" to "itemname"), "服务协议"),
                            _cE("image", _uM("class" to "itemings", "src" to "/static/buy/Vector@1x.png"))
                        ), 8, _uA("onClick")),

                        _cE("view", _uM("class" to "item", "onClick" to withModifiers(fun(){jumpPrivacy()}, _uA("stop"))), _uA(
                            _cE("text", _uM("class" to "itemname"), "隐私政策"),
                            _cE("image", _uM("class" to "itemings", "src" to "/static/buy/Vector@1x.png"))
                        ), 8, _uA("onClick")),
                        _cE("view", _uM("class" to "item", "onClick" to withModifiers(fun(){showDeleteAccount.value = true}, _uA("stop"))), _uA(
                            _cE("text", _uM("class" to "itemname"), "注销账户"),
                            _cE("image", _uM("class" to "itemings", "src" to "/static/buy/Vector@1x.png"))
                        ), 8, _uA("onClick")),
                        _cE("view", _uM("class" to "item", "onClick" to withModifiers(fun(){showContact.value = true}, _uA("stop"))), _uA(
                            _cE("text", _uM("class" to "itemname"), "联系我们"),
                            _cE("image", _uM("class" to "itemings", "src" to "/static/buy/Vector@1x.png"))
                        ), 8, _uA("onClick")),
                        _cE("view", _uM("class" to "item item-last", "onClick" to withModifiers(fun(){showSignout.value = true}, _uA("stop"))), _uA(
                            _cE("text", _uM("class" to "itemname"), "退出登录"),
                            _cE("image", _uM("class" to "itemings", "src" to "/static/buy/Vector@1x.png"))
                        ), 8, _uA("onClick"))
                    )),
                    if (isTrue(unref(showContact))) {
                        // A tap on the mask closes the dialog. The "key" values 0, 1 and 2 on the
                        // three masks keep the dialogs distinct when more than one ref is true.
                        _cE("view", _uM("key" to 0, "class" to "modal-mask", "onClick" to closeContact), _uA(
                            _cE("view", _uM("class" to "modal-panel", "onClick" to withModifiers(fun(){noop()}, _uA("stop"))), _uA(
                                _cE("text", _uM("class" to "modal-title"), "联系我们"),
                                _cE("text", _uM("class" to "modal-desc"), "您有任何问题反馈可以以下方式联系我们!"),
                                _cE("view", _uM("class" to "modal-row"), _uA(
                                    _cE("text", _uM("class" to "modal-label"), "公司邮箱："),
                                    _cE("text", _uM("class" to "modal-email"), "service@company.example")
                                )),
                                _cE("view", _uM("class" to "modal-row"), _uA(
                                    _cE("text", _uM("class" to "modal-label"), "客服电话："),
                                    _cE("text", _uM("class" to "modal-value"), "400-000-0000")
                                )),
                                _cE("view", _uM("class" to "modal-row"), _uA(
                                    _cE("text", _uM("class" to "modal-label"), "客服微信："),
                                    _cE("text", _uM("class" to "modal-value"), "service_wechat_id")
                                )),
                                _cE("view", _uM("class" to "modal-primary-btn", "onClick" to callService), _uA(
                                    _cE("text", _uM("class" to "modal-btn-text light"), "联系客服电话")
                                )),
                                _cE("view", _uM("class" to "modal-close-btn", "onClick" to fun(){showContact.value = false}), _uA(
                                    _cE("text", _uM("class" to "modal-btn-text"), "关闭")
                                ), 8, _uA("onClick"))
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(unref(showDeleteAccount))) {
                        // The confirm button calls deleteAccountSubmit. If there is no token, this
                        // dialog stays open and only the "not logged in" toast appears.
                        _cE("view", _uM("key" to 1, "class" to "modal-mask", "onClick" to closeDeleteAccount), _uA(
                            _cE("view", _uM("class" to "modal-panel", "onClick" to withModifiers(fun(){noop()}, _uA("stop"))), _uA(
                                _cE("text", _uM("class" to "modal-title"), "账户注销"),
                                _cE("text", _uM("class" to "modal-desc warn"), "您正在进行账户注销操作！"),
                                _cE("text", _uM("class" to "modal-desc warn"), "请知晓：账户注销后，此账户信息将永久删除，账户及账户内所有权益将不可恢复！"),
                                _cE("view", _uM("class" to "modal-danger-btn", "onClick" to deleteAccountSubmit), _uA(
                                    _cE("text", _uM("class" to "modal-btn-text light"), "确定注销")
                                )),
                                _cE("view", _uM("class" to "modal-close-btn", "onClick" to fun(){showDeleteAccount.value = false}), _uA(
                                    _cE("text", _uM("class" to "modal-btn-text"), "取消")
                                ), 8, _uA("onClick"))
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(unref(showSignout))) {
                        // The confirm button calls userSignoutSubmit, which always closes this
                        // dialog and schedules the logout.
                        _cE("view", _uM("key" to 2, "class" to "modal-mask", "onClick" to closeSignout), _uA(
                            _cE("view", _uM("class" to "modal-panel", "onClick" to withModifiers(fun(){noop()}, _uA("stop"))), _uA(
                                _cE("text", _uM("class" to "modal-title"), "退出登录"),
                                _cE("text", _uM("class" to "modal-desc warn"), "您正在进行退出登录操作！"),
                                _cE("text", _uM("class" to "modal-desc warn"), "请知晓：退出后，部分功能仅提供浏览！"),
                                _cE("view", _uM("class" to "modal-danger-btn", "onClick" to userSignoutSubmit), _uA(
                                    _cE("text", _uM("class" to "modal-btn-text light"), "确定退出")
                                )),
                                _cE("view", _uM("class" to "modal-close-btn", "onClick" to fun(){showSignout.value = false}), _uA(
                                    _cE("text", _uM("class" to "modal-btn-text"), "取消")
                                ), 8, _uA("onClick"))
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
    }
}
