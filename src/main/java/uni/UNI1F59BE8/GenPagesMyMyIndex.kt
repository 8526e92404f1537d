/*
 * Builds the "my" profile page: a header with avatar and member badge, order shortcuts, account
 * counters, a grid of features, a contact modal, and the app tab bar with an audio control below
 * them. `setup` creates per-instance reactive refs and registers three lifecycle hooks. Mount
 * starts the floating-image rotation timer, every show re-reads the audit flag and the user data,
 * and unload stops the timer. `setup` then returns a render function that reads those refs through
 * `unref`, so any change to them re-renders the page. Each event handler is a thin local wrapper
 * over a companion `gen_*_fn` function that receives the refs and sibling functions it needs as
 * parameters. `navTo` only navigates when a stored token exists and otherwise sends the user to
 * the login page.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.makePhoneCall
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.clearInterval
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts.setInterval
import io.dcloud.uts.setTimeout
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniMakePhoneCall.IMakePhoneCallError
import uts.sdk.modules.DCloudUniMakePhoneCall.MakePhoneCallOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import kotlin.reflect.KFunction

/**
 * Page subclass whose instance serves as the component proxy; the constructor only forwards the
 * internal instance and renderer name to `Page`.
 */
open class GenPagesMyMyIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    /**
     * Everything shared by all instances lives here: the setup function, the stateless handler
     * bodies and the component options (styles, props, emits, inject, components). Per-instance
     * state lives only inside the closure `setup` returns.
     */
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMyMyIndex) -> Any? = fun(__props): Any? {
            // The `!!` throws NullPointerException if there is no current instance, so this must
            // run synchronously inside setup.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMyMyIndex
            val _cache = __ins.renderCache
            // Filled from the window info in `startTabCycle` and applied as top padding in px on
            // `box_list`, pushing the content below the status bar.
            val statusBarHeight = ref<Number>(0)
            // Derived from whether a token is stored, set by `loadUser` before any server reply.
            // It chooses between the nickname/badge block and the login text, and `onAvatarTap`,
            // `navToActivate` and `navtochange` read it as their login test.
            val isLoggedIn = ref(false)
            val avatar = ref("")
            val nickname = ref("")
            // The computeds below map 1 or 2 to the area tier and 3 to the platform tier; 0 or any
            // other value falls through to the normal tier.
            val memberLevel = ref<Number>(0)
            // A value of 0 (or anything not above 0) is shown as permanent; a positive value is
            // handed to `formatDate` to print the expiry day.
            val activationExpireTime = ref<Number>(0)
            val orderCount = ref<Number>(0)
            val explanationsCount = ref<Number>(0)
            // Set by the contact grid item with no login check, and cleared by a tap on the
            // backdrop or on the close button.
            val showContactModal = ref(false)
            // Starts false, so the two gated grid items stay hidden until the first
            // `refreshAuditFeatureVisible` settles. Their handlers also re-check the flag before
            // acting.
            val showAuditFeature = ref(false)
            // Worked cases: level 2 with expire 1700000000000 gives "区域会员-" + the formatted date +
            // "到期". Level 3 with expire 0 gives "平台会员-永久有效". Level 0 or 5 gives "普通会员".
            val memberLabel = computed(fun(): String {
                val level = memberLevel.value
                // `numberEquals` compares by numeric value, so the check holds whether the level
                // arrived as an integer or a floating Number.
                if (numberEquals(level, 1) || numberEquals(level, 2)) {
                    val expire = activationExpireTime.value
                    // The `>` here is the UTS `compareTo` on Number, imported above; the same test
                    // is repeated for the platform tier.
                    return "区域会员-" + (if (expire > 0) {
                        "" + formatDate(expire, "YYYY/MM/DD") + "到期"
                    } else {
                        "永久有效"
                    })
                }
                if (numberEquals(level, 3)) {
                    val expire = activationExpireTime.value
                    return "平台会员-" + (if (expire > 0) {
                        "" + formatDate(expire, "YYYY/MM/DD") + "到期"
                    } else {
                        "永久有效"
                    })
                }
                // Reached for level 0 and for any level outside 1–3, including values the server
                // may add later.
                return "普通会员"
            })
            // Returns the colour class appended to the fixed `userbox_center_member_text` class.
            // It uses the same level mapping as `memberLabel` and `memberIcon`, so text, colour
            // and icon always describe the same tier.
            val memberClass = computed(fun(): String {
                if (numberEquals(memberLevel.value, 3)) {
                    return "userbox_center_member_platform"
                }
                if (numberEquals(memberLevel.value, 1) || numberEquals(memberLevel.value, 2)) {
                    return "userbox_center_member_area"
                }
                return "userbox_center_member_normal"
            })
            // Picks the local badge icon by tier; keep its branches in step with `memberClass` and
            // `memberLabel` when tiers change.
            val memberIcon = computed(fun(): String {
                if (numberEquals(memberLevel.value, 3)) {
                    return "/static/my/my_30.png"
                }
                if (numberEquals(memberLevel.value, 1) || numberEquals(memberLevel.value, 2)) {
                    return "/static/my/my_29.png"
                }
                return "/static/my/my_28.png"
            })
            // Images rotated by the floating icon above the order card. `tabImageIndex` indexes
            // into this array and is always reduced modulo its length, so the array must not be
            // empty.
            val tabImages = _uA(
                "https://assets.example/21aec932812426d5cd5dad19daf7a6841425eb94c0434dadbcbba5767f72be83.png",
                "https://assets.example/8387562ed9e511a1f180d562c429b1aa6ea8e7615e19cf6781f03dcb5a25dcda.png",
                "https://assets.example/e64211d44845b805cbb04803cd91419b84ded2276e9961d0f91722aa237a0ecd.png",
                "https://assets.example/f18f9c9a622c6cea12990a9879abeb435f23f893a1ed0d1a838cef9d64b3b31f.png",
                "https://assets.example/63e1411b516e5ffa9e45eff7f1933b55983fdf26088cf9393be3af72faf99a10.png",
                "https://assets.example/9254995727479d62d0ca7cac56d4957224fd486c1179c77cf6c8e947441dedf0.png",
                "https://assets.example/d6abd662b2fe4c48e18faa61cdf7588943d95594f619d2e8662d4d73e9b6eb77.png",
                "https://assets.example/bf7013e8cc26c6a63586b6d19df56bd45afde35dce231a62535db6b080d5054e.png",
                "https://assets.example/1b1aab954c5722f75291a55fd92863cc07ac59ddca2809eeaa9072c2392eca22.png",
                "https://assets.example/d810994810f9320fa549c7a0deb587898d9a9c2e19566fc628d5877eea9c4e0b.png"
            )
            // Index of the image currently shown; it advances only inside the timer in
            // `startTabCycle`.
            val tabImageIndex = ref<Number>(0)
            // Either "in" or "out". The render function maps it to `tabbox-icon-in` or
            // `tabbox-icon-out`, and the 0.6s opacity/transform transition in the styles animates
            // between them.
            val tabSwipeState = ref("in")
            // A plain var, not a ref, because nothing renders it. 0 means no interval is running,
            // which is what `onUnload` tests.
            var timerId: Number = 0
            // These local wrappers bind the refs and sibling functions to the companion bodies.
            // The template can then pass them as zero-argument handlers like `::onAvatarTap`.
            fun noop() = gen_noop_fn()
            fun refreshAuditFeatureVisible() = gen_refreshAuditFeatureVisible_fn(showAuditFeature)
            fun checkLogin(): Boolean = gen_checkLogin_fn()
            fun gologin() = gen_gologin_fn()
            fun navToRaw(path: String) = gen_navToRaw_fn(path)
            // Passes function references rather than results, so `checkLogin` re-reads storage on
            // every tap instead of using a value cached at setup.
            fun navTo(path: String) = gen_navTo_fn(::checkLogin, ::gologin, ::navToRaw, path)
            fun onAvatarTap() = gen_onAvatarTap_fn(isLoggedIn, ::gologin, ::navTo)
            fun navToActivate() = gen_navToActivate_fn(showAuditFeature, isLoggedIn, ::gologin, ::navTo)
            fun navtochange() = gen_navtochange_fn(showAuditFeature, isLoggedIn, ::gologin, ::navTo)
            fun callService() = gen_callService_fn()
            // Receives all seven user refs so the companion body can both fill them from the
            // server and reset them on logout.
            fun loadUser() = gen_loadUser_fn(::checkLogin, isLoggedIn, nickname, avatar, orderCount, explanationsCount, memberLevel, activationExpireTime)
            // Fades the floating tab image out, then switches to the next image and fades it back in
            fun startTabCycle() {
                // Read once at mount; the padding does not follow later changes to the status bar
                // height.
                val windowInfo = getWindowInfo()
                statusBarHeight.value = windowInfo.statusBarHeight
                // Timing example: at 2600 ms the state turns "out" and the image fades and shrinks
                // over 0.6s. At 3200 ms the index moves on, e.g. 9 → (9+1) % 10 = 0, and fades
                // back in. Because this repeats every 2600 ms, each image is fully visible for
                // about 2 s.
                timerId = setInterval(fun(){
                    tabSwipeState.value = "out"
                    // The 600 ms delay matches the 0.6s `transitionDuration`, so the source swaps
                    // only once the old image is transparent.
                    setTimeout(fun(){
                        tabImageIndex.value = (tabImageIndex.value + 1) % tabImages.length
                        tabSwipeState.value = "in"
                    }, 600)
                }, 2600)
            }
            // Started on mount, not on show, so returning to the page does not stack a second
            // interval on top of the first.
            onMounted(fun(){
                startTabCycle()
            })
            // Resets `timerId` to 0 after clearing, so a repeated unload does not clear twice.
            onUnload(fun(){
                if (timerId > 0) {
                    clearInterval(timerId)
                    timerId = 0
                }
            })
            // Runs on every display, including a return from the login, settings or edit pages.
            // Login state, counters and the audit flag are therefore re-read after those pages
            // change them.
            onShow(fun(){
                refreshAuditFeatureVisible()
                loadUser()
            })
            // The render function. Branches use `key` 0/1 so the renderer swaps subtrees instead
            // of patching one into the other. The trailing numbers with name lists (e.g. 8 with
            // "onClick") mark which props are dynamic for the patcher.
            return fun(): Any? {
                // `app-tabbar` is resolved by name at render time, since the `components` map
                // below is empty.
                val _component_app_tabbar = resolveEasyComponent("app-tabbar", GenComponentsAppTabbarAppTabbarClass)
                // Root column: a vertical scroll area, followed by the tab bar with `current` 1
                // and the audio control outside the scroll area.
                return _cE("view", _uM("class" to "container"), _uA(
                    _cE("scroll-view", _uM("scroll-y" to "true", "class" to "scroll"), _uA(
                        _cE("view", _uM("class" to "box_list", "style" to _nS(_uM("paddingTop" to (unref(statusBarHeight) + "px")))), _uA(
                            _cE("image", _uM("class" to "box_top_bg", "mode" to "aspectFill", "src" to "https://assets.example/81077bd2f81af97b276def6dcacfdf6adc220a245c77bee61da60831b09bf75e.png")),
                            _cE("view", _uM("class" to "title"), _uA(
                                _cE("image", _uM("class" to "title_imgs", "src" to "/static/my/my_01.png")),
                                _cE("image", _uM("class" to "title_imgs3", "onClick" to fun(){
                                    // The settings icon goes through `navTo`, so a logged-out tap
                                    // lands on the login page instead.
                                    navTo("/pages/my/setting")
                                }, "src" to "/static/my/my_03.png"), null, 8, _uA(
                                    "onClick"
                                ))
                            )),
                            _cE("view", _uM("class" to "userbox"), _uA(
                                _cE("image", _uM("class" to "userbox_imgs", "src" to if (unref(avatar).length > 0) {
                                    // An empty avatar string, which is the value after logout or
                                    // when the server omits it, falls back to the bundled default
                                    // image.
                                    unref(avatar)
                                } else {
                                    "/static/my/my_04.png"
                                }, "onClick" to ::onAvatarTap), null, 8, _uA(
                                    "src"
                                )),
                                if (isTrue(unref(isLoggedIn))) {
                                    // Logged-in branch: nickname with a settings shortcut, then
                                    // the tier badge built from the three computeds.
                                    _cE("view", _uM("key" to 0, "class" to "userbox_center"), _uA(
                                        _cE("view", _uM("class" to "userbox_center_name"), _uA(
                                            _cE("text", _uM("class" to "userbox_center_name_text"), _tD(unref(nickname)), 1),
                                            _cE("image", _uM("class" to "userbox_center_name_img1", "onClick" to fun(){
                                                navTo("/pages/my/setting")
                                            }, "src" to "/static/my/my_24.png"), null, 8, _uA(
                                                "onClick"
                                            ))
                                        )),
                                        _cE("view", _uM("class" to "userbox_center_member"), _uA(
                                            _cE("image", _uM("class" to "userbox_center_member_icon", "src" to unref(memberIcon)), null, 8, _uA(
                                                "src"
                                            )),
                                            _cE("text", _uM("class" to _nC(_uA(
                                                "userbox_center_member_text",
                                                unref(memberClass)
                                            ))), _tD(unref(memberLabel)), 3)
                                        ))
                                    ))
                                } else {
                                    // Logged-out branch: the text calls `gologin` directly, with
                                    // no token check.
                                    _cE("view", _uM("key" to 1, "class" to "userbox_center"), _uA(
                                        _cE("text", _uM("class" to "userbox_center_login", "onClick" to ::gologin), "登录/注册")
                                    ))
                                }
                            )),
                            _cE("view", _uM("class" to "tabbox-wrap"), _uA(
                                _cE("view", _uM("class" to "tabbox-icon-float"), _uA(
                                    _cE("image", _uM("class" to _nC(_uA(
                                        "tabbox-icon-img",
                                        if (unref(tabSwipeState) == "out") {
                                            "tabbox-icon-out"
                                        } else {
                                            "tabbox-icon-in"
                                        }
                                    )), "src" to tabImages[unref(tabImageIndex)], "mode" to "aspectFill"), null, 10, _uA(
                                        "src"
                                    ))
                                )),
                                _cE("view", _uM("class" to "tabbox"), _uA(
                                    _cE("view", _uM("class" to "tab_title"), _uA(
                                        _cE("image", _uM("class" to "tab_title_img", "src" to "/static/my/my_25.png")),
                                        _cE("text", _uM("class" to "tab_title_text"), "即享古迹风采"),
                                        _cE("image", _uM("class" to "tab_title_img2", "src" to "/static/my/my_26.png"))
                                    )),
                                    _cE("view", _uM("class" to "orderbox"), _uA(
                                        _cE("view", _uM("class" to "orderbox_item", "onClick" to fun(){
                                            // The three order entries open the same order-center
                                            // page and differ only in the query string. The second
                                            // entry's URL is also used by the "订单" counter below.
                                            navTo("/pages/order/orderCenter?index=1&id=0")
                                        }), _uA(
                                            _cE("image", _uM("class" to "orderbox_item_imgs", "src" to "/static/my/my_06.png")),
                                            _cE("text", _uM("class" to "orderbox_item_name"), "待付讲解")
                                        ), 8, _uA(
                                            "onClick"
                                        )),
                                        _cE("view", _uM("class" to "orderbox_item", "onClick" to fun(){
                                            navTo("/pages/order/orderCenter?index=2&id=30")
                                        }), _uA(
                                            _cE("image", _uM("class" to "orderbox_item_imgs", "src" to "/static/my/my_07.png")),
                                            _cE("text", _uM("class" to "orderbox_item_name"), "我的讲解")
                                        ), 8, _uA(
                                            "onClick"
                                        )),
                                        _cE("view", _uM("class" to "orderbox_item", "onClick" to fun(){
                                            navTo("/pages/order/orderCenter")
                                        }), _uA(
                                            _cE("image", _uM("class" to "orderbox_item_imgs", "src" to "/static/my/my_09.png")),
                                            _cE("text", _uM("class" to "orderbox_item_name"), "全部订单")
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    ))
                                ))
                            )),
                            _cE("view", _uM("class" to "mybox"), _uA(
                                _cE("text", _uM("class" to "mybox_title"), "我的账户"),
                                _cE("view", _uM("class" to "mybox_itembox"), _uA(
                                    _cE("view", _uM("class" to "mybox_item"), _uA(
                                        _cE("text", _uM("class" to "mybox_item_num"), "0"),
                                        _cE("text", _uM("class" to "mybox_item_name"), "优惠券")
                                    )),
                                    _cE("view", _uM("class" to "mybox_item", "onClick" to fun(){
                                        // Shares its target with the "我的讲解" shortcut; the number
                                        // shown is `orderCount` as last loaded by `loadUser`.
                                        navTo("/pages/order/orderCenter?index=2&id=30")
                                    }), _uA(
                                        _cE("text", _uM("class" to "mybox_item_num"), _tD(unref(orderCount)), 1),
                                        _cE("text", _uM("class" to "mybox_item_name"), "订单")
                                    ), 8, _uA(
                                        "onClick"
                                    )),
                                    _cE("view", _uM("class" to "mybox_item"), _uA(
                                        _cE("text", _uM("class" to "mybox_item_num"), _tD(unref(explanationsCount)), 1),
                                        _cE("text", _uM("class" to "mybox_item_name"), "讲解包")
                                    ))
                                ))
                            )),
                            _cE("view", _uM("class" to "inforbox"), _uA(
                                _cE("view", _uM("class" to "inforbox_list"), _uA(
                                    _cE("view", _uM("class" to "inforbox_list_item", "onClick" to fun(){
                                        // Like the other plain grid items, this goes through
                                        // `navTo` and so requires a stored token.
                                        navTo("/pages/my/collection")
                                    }), _uA(
                                        _cE("image", _uM("class" to "inforbox_list_item_imgs", "src" to "/static/my/my_12.png")),
                                        _cE("text", _uM("class" to "inforbox_list_item_name"), "收藏")
                                    ), 8, _uA(
                                        "onClick"
                                    )),
                                    if (isTrue(unref(showAuditFeature))) {
                                        // Rendered only while `showAuditFeature` is true.
                                        // `navToActivate` checks the flag again, so a stale tap
                                        // after the flag turns false does nothing.
                                        _cE("view", _uM("key" to 0, "class" to "inforbox_list_item", "onClick" to ::navToActivate), _uA(
                                            _cE("image", _uM("class" to "inforbox_list_item_imgs", "src" to "/static/my/my_13.png")),
                                            _cE("text", _uM("class" to "inforbox_list_item_name"), "激活兑换")
                                        ))
                                    } else {
                                        // The `v-if` comment placeholder keeps sibling positions
                                        // stable while the item is hidden.
                                        _cC("v-if", true)
                                    },
                                    _cE("view", _uM("class" to "inforbox_list_item", "onClick" to fun(){
                                        navTo("/pages/my/browse")
                                    }), _uA(
                                        _cE("image", _uM("class" to "inforbox_list_item_imgs", "src" to "/static/my/my_14.png")),
                                        _cE("text", _uM("class" to "inforbox_list_item_name"), "浏览历史")
                                    ), 8, _uA(
                                        "onClick"
                                    )),
                                    if (isTrue(unref(showAuditFeature))) {
                                        // Partner-center entry, gated by the same flag; where it
                                        // leads is decided at tap time by `navtochange`.
                                        _cE("view", _uM("key" to 1, "class" to "inforbox_list_item", "onClick" to ::navtochange), _uA(
                                            _cE("image", _uM("class" to "inforbox_list_item_imgs", "src" to "/static/my/my_17.png")),
                                            _cE("text", _uM("class" to "inforbox_list_item_name"), "伙伴中心")
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    _cE("view", _uM("class" to "inforbox_list_item", "onClick" to fun(){
                                        // Only opens the modal; no login is required to see
                                        // contact details.
                                        showContactModal.value = true
                                    }), _uA(
                                        _cE("image", _uM("class" to "inforbox_list_item_imgs", "src" to "/static/my/my_27.png")),
                                        _cE("text", _uM("class" to "inforbox_list_item_name"), "联系客服")
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                ))
                            )),
                            _cE("view", _uM("class" to "tianchong")),
                            if (isTrue(unref(showContactModal))) {
                                // The backdrop fills the screen (fixed, z-index 9999) and closes
                                // on tap. The inner panel's click uses the `stop` modifier with
                                // `noop`, so taps inside the panel do not bubble up and close it.
                                _cE("view", _uM("key" to 0, "class" to "contact-modal", "onClick" to fun(){
                                    showContactModal.value = false
                                }), _uA(
                                    _cE("view", _uM("class" to "contact-panel", "onClick" to withModifiers(::noop, _uA(
                                        "stop"
                                    ))), _uA(
                                        _cE("text", _uM("class" to "contact-title"), "联系我们"),
                                        _cE("text", _uM("class" to "contact-desc"), "您有任何问题反馈可以以下方式联系我们!"),
                                        _cE("view", _uM("class" to "contact-row"), _uA(
                                            _cE("text", _uM("class" to "contact-label"), "公司邮箱："),
                                            _cE("text", _uM("class" to "contact-email"), "business@company.example")
                                        )),
                                        _cE("view", _uM("class" to "contact-row"), _uA(
                                            _cE("text", _uM("class" to "contact-label"), "客服电话："),
                                            _cE("text", _uM("class" to "contact-value"), "400-000-0000")
                                        )),
                                        _cE("view", _uM("class" to "contact-row"), _uA(
                                            _cE("text", _uM("class" to "contact-label"), "客服微信："),
                                            _cE("text", _uM("class" to "contact-value"), "service_wechat_id")
                                        )),
                                        _cE("view", _uM("class" to "contact-call-btn", "onClick" to ::callService), _uA(
                                            _cE("text", _uM("class" to "contact-call-btn-text"), "联系客服电话")
                                        )),
                                        _cE("view", _uM("class" to "contact-close-btn", "onClick" to fun(){
                                            // The close button sets the same flag as the backdrop;
                                            // both remove the whole modal subtree on the next
                                            // render.
                                            showContactModal.value = false
                                        }), _uA(
                                            _cE("text", _uM("class" to "contact-close-btn-text"), "关闭")
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    ))
                                ), 8, _uA(
                                    "onClick"
                                ))
                            } else {
                                // Placeholder rendered while the modal is closed.
                                _cC("v-if", true)
                            }
                        ), 4)
                    )),
                    _cV(_component_app_tabbar, _uM("current" to 1)),
                    _cV(unref(GenComponentsAudioControlAudioControlClass))
                ))
            }
        }
        // Empty handler; it exists only to carry the `stop` modifier on the contact panel.
        fun gen_noop_fn() {}
        // Waits for `prepareTradeConfigForAudit` to settle and ignores its result. Success and
        // failure both recompute the flag from `shouldShowAndroidAuditFeature`, so the flag is
        // updated even when the preparation call rejects.
        fun gen_refreshAuditFeatureVisible_fn(showAuditFeature: Ref<Boolean>) {
            prepareTradeConfigForAudit().then(fun(result: UTSJSONObject?){
                showAuditFeature.value = shouldShowAndroidAuditFeature()
            }).catch(fun(err){
                showAuditFeature.value = shouldShowAndroidAuditFeature()
            })
        }
        // A missing token becomes "" and yields false. A stored value that is not a String makes
        // the `as String` cast throw ClassCastException.
        fun gen_checkLogin_fn(): Boolean {
            val tokenValue = (getStorageSync("token") ?: "") as String
            return tokenValue.length > 0
        }
        // Opens the login page. On navigation failure it logs the failure as JSON and shows a
        // toast saying the login page could not be opened; the success path does nothing else.
        fun gen_gologin_fn() {
            console.log("[MY] gologin 点击，准备跳转登录页")
            navigateTo(NavigateToOptions(url = "/pages/common/logintwo", fail = fun(fail: NavigateToFail) {
                console.error("[MY] 跳转登录页失败:", JSON.stringify(fail))
                showToast(ShowToastOptions(title = "打开登录页失败", icon = "none"))
            }))
        }
        // Navigates without any login check or failure handling; callers that need the gate must
        // go through `navTo`.
        fun gen_navToRaw_fn(path: String) {
            navigateTo(NavigateToOptions(url = path))
        }
        // Example: with no token, `navTo("/pages/my/collection")` calls `gologin` and returns, so
        // the collection page is never opened. With a token it opens the path unchanged.
        fun gen_navTo_fn(checkLogin: KFunction<Boolean>, gologin: KFunction<Unit>, navToRaw: KFunction<Unit>, path: String) {
            if (!checkLogin()) {
                gologin()
                return
            }
            navToRaw(path)
        }
        // The first test uses the `isLoggedIn` ref from the last show, and `navTo` then re-checks
        // storage. If the token was removed after the last show, the tap still ends on the login
        // page.
        fun gen_onAvatarTap_fn(isLoggedIn: Ref<Boolean>, gologin: KFunction<Unit>, navTo: KFunction<Unit>) {
            console.log("[MY] onAvatarTap 点击，isLogin=" + isLoggedIn.value)
            if (!isLoggedIn.value) {
                gologin()
                return
            }
            navTo("/pages/my/useredit")
        }
        // Checks run in order: feature hidden returns silently, logged out goes to login,
        // otherwise the activation center opens with `from=my`.
        fun gen_navToActivate_fn(showAuditFeature: Ref<Boolean>, isLoggedIn: Ref<Boolean>, gologin: KFunction<Unit>, navTo: KFunction<Unit>) {
            if (!showAuditFeature.value) {
                return
            }
            if (!isLoggedIn.value) {
                gologin()
                return
            }
            navTo("/pages/center/center?from=my")
        }
        // Decides between the partner center and the application page from the server's review
        // data. Null data, `brokerageEnabled` missing or false, and a rejected request all lead to
        // the application page; only an explicit true opens the partner center.
        fun gen_navtochange_fn(showAuditFeature: Ref<Boolean>, isLoggedIn: Ref<Boolean>, gologin: KFunction<Unit>, navTo: KFunction<Unit>) {
            if (!showAuditFeature.value) {
                return
            }
            if (!isLoggedIn.value) {
                gologin()
                return
            }
            getreview().then(fun(response: ApiResponse){
                val review = response.data as UTSJSONObject?
                if (review == null) {
                    navTo("/pages/partnerCenter/applyfor")
                    return
                }
                val brokerageEnabled = review.getBoolean("brokerageEnabled") ?: false
                if (brokerageEnabled) {
                    navTo("/pages/partnerCenter/partnerCenter")
                } else {
                    navTo("/pages/partnerCenter/applyfor")
                }
            }).catch(fun(err){
                navTo("/pages/partnerCenter/applyfor")
            })
        }
        // Dials the digits-only form of the number. If the dial call fails, the toast shows the
        // hyphenated form so the user can dial it by hand.
        fun gen_callService_fn() {
            val phoneNumber = "4000000000"
            makePhoneCall(MakePhoneCallOptions(phoneNumber = phoneNumber, fail = fun(err: IMakePhoneCallError){
                showToast(ShowToastOptions(title = "拨号失败，请手动拨打 " + "400-000-0000", icon = "none"))
            }))
        }
        // With no token, every user ref is reset to its default so a logged-out page shows no
        // leftover data. With a token, the profile is requested and each field is copied from the
        // reply.
        fun gen_loadUser_fn(checkLogin: KFunction<Boolean>, isLoggedIn: Ref<Boolean>, nickname: Ref<String>, avatar: Ref<String>, orderCount: Ref<Number>, explanationsCount: Ref<Number>, memberLevel: Ref<Number>, activationExpireTime: Ref<Number>) {
            if (!checkLogin()) {
                isLoggedIn.value = false
                nickname.value = ""
                avatar.value = ""
                orderCount.value = 0
                explanationsCount.value = 0
                memberLevel.value = 0
                activationExpireTime.value = 0
                return
            }
            // Set before the request, so the logged-in block renders at once with the previous
            // values (empty on first show) until the reply arrives.
            isLoggedIn.value = true
            userget().then(fun(response: ApiResponse){
                // A null `data` leaves every ref as it was; a rejected request is swallowed the
                // same way.
                val userbox = response.data as UTSJSONObject?
                if (userbox == null) {
                    return
                }
                // A missing nickname shows "旅听用户"; missing numeric fields become 0, which also
                // means the normal tier and a permanent expiry.
                nickname.value = userbox.getString("nickname") ?: "旅听用户"
                avatar.value = userbox.getString("avatar") ?: ""
                orderCount.value = userbox.getNumber("orderCount") ?: 0
                explanationsCount.value = userbox.getNumber("explanationsCount") ?: 0
                memberLevel.value = userbox.getNumber("memberLevel") ?: 0
                activationExpireTime.value = userbox.getNumber("activationExpireTime") ?: 0
            }).catch(fun(err){})
            paywalletget().then(fun(response: ApiResponse){}).catch(fun(err){})
        }
        // Built once on first access by normalising `styles0`, so the large literal map is not
        // rebuilt for each instance.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(styles0)) }
        // The component declares no props, emits, injections or locally registered components; the
        // empty maps below satisfy the framework's option shape.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        // A getter, so it allocates a new map on each read; `styles` reads it once through `lazy`.
        val styles0: Map<String, Map<String, Map<String, Any>>>
        get() {
            // Layout notes. `tabbox-wrap` moves up 146rpx and pads 170rpx, so the 200rpx floating
            // icon at its top overlaps the user block and sits over the dark card. `orderbox`
            // overlaps that card by 25rpx. `tianchong` leaves 200rpx blank after the last card.
            // The `@TRANSITION` entry mirrors the 0.6s transition on `tabbox-icon-img` that the
            // timer's 600 ms delay relies on.
            return _uM("container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#F5F6FA")), "box_top_bg" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "750rpx", "height" to "604rpx", "pointerEvents" to "none", "zIndex" to 0)), "scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "box_list" to _pS(_uM("position" to "relative")), "title" to _pS(_uM("height" to "100rpx", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "title_imgs" to _pS(_uM("width" to "96rpx", "height" to "68rpx", "marginLeft" to "28rpx")), "title_imgs3" to _pS(_uM("width" to "56rpx", "height" to "56rpx", "marginRight" to "32rpx")), "userbox" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginTop" to "24rpx", "marginRight" to "24rpx", "marginBottom" to "24rpx", "marginLeft" to "24rpx", "position" to "relative", "zIndex" to 2)), "userbox_imgs" to _pS(_uM("width" to "110rpx", "height" to "110rpx", "borderTopLeftRadius" to "55rpx", "borderTopRightRadius" to "55rpx", "borderBottomRightRadius" to "55rpx", "borderBottomLeftRadius" to "55rpx", "marginRight" to "32rpx")), "userbox_center" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "userbox_center_name" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to "8rpx")), "userbox_center_name_text" to _pS(_uM("fontSize" to "40rpx", "color" to "#1D2129", "fontWeight" to "bold")), "userbox_center_name_img1" to _pS(_uM("marginLeft" to "8rpx", "height" to "40rpx", "width" to "40rpx")), "userbox_center_member" to _pS(_uM("alignSelf" to "flex-start", "flexDirection" to "row", "alignItems" to "center", "minHeight" to "50rpx", "paddingTop" to "6rpx", "paddingRight" to "22rpx", "paddingBottom" to "6rpx", "paddingLeft" to "10rpx", "borderTopLeftRadius" to "28rpx", "borderTopRightRadius" to "28rpx", "borderBottomRightRadius" to "28rpx", "borderBottomLeftRadius" to "28rpx", "backgroundColor" to "rgba(255,255,255,0.6)", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FFFFFF", "borderRightColor" to "#FFFFFF", "borderBottomColor" to "#FFFFFF", "borderLeftColor" to "#FFFFFF")), "userbox_center_member_icon" to _pS(_uM("width" to "36rpx", "height" to "36rpx", "marginRight" to "8rpx", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%")), "userbox_center_member_text" to _pS(_uM("fontSize" to "26rpx", "fontWeight" to 600)), "userbox_center_member_normal" to _pS(_uM("color" to "#1D2129")), "userbox_center_member_area" to _pS(_uM("color" to "#6A9C22")), "userbox_center_member_platform" to _pS(_uM("color" to "#E88B00")), "userbox_center_login" to _pS(_uM("fontSize" to "40rpx", "color" to "#1D2129", "fontWeight" to "bold")), "tabbox-wrap" to _pS(_uM("position" to "relative", "paddingTop" to "170rpx", "marginTop" to "-146rpx")), "tabbox" to _pS(_uM("marginLeft" to "32rpx", "marginRight" to "32rpx", "backgroundColor" to "#020617", "borderTopLeftRadius" to "48rpx", "borderTopRightRadius" to "48rpx", "borderBottomRightRadius" to "48rpx", "borderBottomLeftRadius" to "48rpx", "position" to "relative", "paddingBottom" to "20rpx")), "tabbox-icon-float" to _pS(_uM("position" to "absolute", "top" to 0, "right" to "24rpx", "width" to "200rpx", "height" to "200rpx", "zIndex" to 10)), "tabbox-icon-img" to _pS(_uM("width" to "200rpx", "height" to "200rpx", "transitionProperty" to "opacity,transform", "transitionDuration" to "0.6s", "transitionTimingFunction" to "ease")), "tabbox-icon-in" to _pS(_uM("opacity" to 1, "transform" to "scale(1)")), "tabbox-icon-out" to _pS(_uM("opacity" to 0, "transform" to "scale(0.3)")), "tab_title" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "height" to "104rpx", "paddingLeft" to "32rpx", "paddingRight" to "32rpx")), "tab_title_img" to _pS(_uM("width" to "232rpx", "height" to "62rpx")), "tab_title_text" to _pS(_uM("fontSize" to "28rpx", "color" to "#ffffff", "marginLeft" to "auto", "marginRight" to "16rpx")), "tab_title_img2" to _pS(_uM("width" to "26rpx", "height" to "26rpx")), "orderbox" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "backgroundColor" to "#ffffff", "paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx", "borderTopLeftRadius" to "48rpx", "borderTopRightRadius" to "48rpx", "borderBottomRightRadius" to "48rpx", "borderBottomLeftRadius" to "48rpx", "marginLeft" to "32rpx", "marginRight" to "32rpx", "marginTop" to "-25rpx", "position" to "relative", "zIndex" to 2)), "orderbox_item" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center")), "orderbox_item_imgs" to _pS(_uM("width" to "48rpx", "height" to "48rpx", "marginBottom" to "8rpx")), "orderbox_item_name" to _pS(_uM("fontSize" to "24rpx", "color" to "#1D2129")), "mybox" to _pS(_uM("marginTop" to "30rpx", "marginRight" to "24rpx", "marginBottom" to "24rpx", "marginLeft" to "24rpx", "borderTopLeftRadius" to "48rpx", "borderTopRightRadius" to "48rpx", "borderBottomRightRadius" to "48rpx", "borderBottomLeftRadius" to "48rpx", "backgroundColor" to "#ffffff", "paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx")), "mybox_title" to _pS(_uM("fontSize" to "28rpx", "fontWeight" to "bold", "color" to "#1D2129", "marginBottom" to "16rpx")), "mybox_itembox" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "mybox_item" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center")), "mybox_item_num" to _pS(_uM("fontSize" to "40rpx", "fontWeight" to "bold", "color" to "#1D2129")), "mybox_item_name" to _pS(_uM("fontSize" to "24rpx", "color" to "#1D2129")), "inforbox" to _pS(_uM("marginTop" to "24rpx", "marginRight" to "24rpx", "marginBottom" to "24rpx", "marginLeft" to "24rpx", "borderTopLeftRadius" to "32rpx", "borderTopRightRadius" to "32rpx", "borderBottomRightRadius" to "32rpx", "borderBottomLeftRadius" to "32rpx", "backgroundColor" to "#ffffff", "paddingTop" to "32rpx", "paddingLeft" to "32rpx", "paddingRight" to "32rpx")), "inforbox_list" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "flexWrap" to "wrap")), "inforbox_list_item" to _pS(_uM("width" to "25%", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "marginBottom" to "32rpx")), "inforbox_list_item_imgs" to _pS(_uM("width" to "72rpx", "height" to "72rpx", "marginBottom" to "8rpx")), "inforbox_list_item_name" to _pS(_uM("fontSize" to "24rpx", "color" to "#1D2129")), "tianchong" to _pS(_uM("height" to "200rpx")), "contact-modal" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "zIndex" to 9999, "backgroundColor" to "rgba(0,0,0,0.5)", "alignItems" to "center", "justifyContent" to "center")), "contact-panel" to _pS(_uM("width" to "620rpx", "backgroundColor" to "#FFF5F6", "borderTopLeftRadius" to "32rpx", "borderTopRightRadius" to "32rpx", "borderBottomRightRadius" to "32rpx", "borderBottomLeftRadius" to "32rpx", "paddingTop" to "48rpx", "paddingRight" to "40rpx", "paddingBottom" to "32rpx", "paddingLeft" to "40rpx")), "contact-title" to _pS(_uM("fontSize" to "36rpx", "fontWeight" to "bold", "color" to "#1D2129", "textAlign" to "center", "marginBottom" to "24rpx")), "contact-desc" to _pS(_uM("fontSize" to "28rpx", "color" to "#1D2129", "marginBottom" to "16rpx", "lineHeight" to "44rpx")), "contact-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to "12rpx")), "contact-label" to _pS(_uM("fontSize" to "28rpx", "color" to "#1D2129")), "contact-email" to _pS(_uM("fontSize" to "28rpx", "color" to "#FF2D55")), "contact-value" to _pS(_uM("fontSize" to "28rpx", "color" to "#1D2129")), "contact-call-btn" to _pS(_uM("marginTop" to "40rpx", "height" to "96rpx", "backgroundColor" to "#1D2129", "borderTopLeftRadius" to "48rpx", "borderTopRightRadius" to "48rpx", "borderBottomRightRadius" to "48rpx", "borderBottomLeftRadius" to "48rpx", "alignItems" to "center", "justifyContent" to "center", "marginBottom" to "16rpx")), "contact-call-btn-text" to _pS(_uM("fontSize" to "32rpx", "color" to "#FFFFFF", "fontWeight" to "bold")), "contact-close-btn" to _pS(_uM("height" to "88rpx", "backgroundColor" to "#F0F0F0", "borderTopLeftRadius" to "48rpx", "borderTopRightRadius" to "48rpx", "borderBottomRightRadius" to "48rpx", "borderBottomLeftRadius" to "48rpx", "alignItems" to "center", "justifyContent" to "center")), "contact-close-btn-text" to _pS(_uM("fontSize" to "32rpx", "color" to "#1D2129")), "@TRANSITION" to _uM("tabbox-icon-img" to _uM("property" to "opacity,transform", "duration" to "0.6s", "timingFunction" to "ease")))
        }
    }
}
