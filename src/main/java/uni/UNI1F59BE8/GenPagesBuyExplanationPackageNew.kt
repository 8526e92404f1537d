/*
 * Runs a purchase page for one scenic area's explanation packages. It loads the area's title,
 * image and category and a package list, then shows the packages from most to least expensive,
 * each with a ticking promotion countdown, and lets the user pick one and buy it. State lives in
 * reactive refs created in setup, and setup's local functions pass those refs to companion
 * functions that do the work. Each time the page is shown, loadPageData fetches fresh data, and a
 * flag keeps a second load from starting while one is running. Tapping buy sets purchasePending
 * and then takes a path fixed by platform: on iOS the package is paid from a coin wallet, or a
 * recharge popup opens when the balance is too low; on other platforms an order is created,
 * submitted and passed to the wxpay payment sheet.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.getSystemInfoSync as uni_getSystemInfoSync
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.requestPayment as uni_requestPayment
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import uts.sdk.modules.DCloudUniPayment.IRequestPaymentFail
import uts.sdk.modules.DCloudUniPayment.RequestPaymentOptions
import uts.sdk.modules.DCloudUniPayment.RequestPaymentSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/**
 * Page class whose state and behaviour come from the companion's setup closure; the constructor
 * only forwards the component instance and renderer to Page.
 */
open class GenPagesBuyExplanationPackageNew : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Builds every ref, computed value and lifecycle hook for one page instance and returns
         * the render function. Refs made here are shared by closure with the local wrapper
         * functions below, so each page instance has its own state even though the gen_ functions
         * are companion members.
         */
        var setup: (GenPagesBuyExplanationPackageNew) -> Any = fun(resInstance: GenPagesBuyExplanationPackageNew): Any {
            val __ins = getCurrentInstance()!!
            val SELF = __ins.proxy as GenPagesBuyExplanationPackageNew
            __ins.renderCache
            // The scenic area id is held in a plain mutable box, not a reactive ref. The render
            // output does not depend on it, and onLoad fills it before the first onShow triggers a
            // load.
            val scenicAreaId = ObjectRef<String>().apply { element = "" }
            // Index into the sorted list p1, not into couponItems. The card, the footer price and
            // the order sku are all read through this position in the sorted order.
            val couponIndex = ref<Number>(0)
            val scenicTitle = ref("")
            val scenicAvatarUrl = ref("")
            val scenicCategory = ref<Number>(0)
            // Falls back to a fixed heading while the scenic name is still empty, for example
            // before appScenic answers or when its response has no name.
            val purchaseTitle = computed<String>(fun(): String { return if (scenicTitle.value.length > 0) { scenicTitle.value } else { "购买讲解包" } }
            )
            // Uses a bundled logo image until the scenic record supplies a non-empty image URL.
            val scenicAvatar = computed<String>(fun(): String { return if (scenicAvatarUrl.value.length > 0) { scenicAvatarUrl.value } else { "/static/common/lg.png" } }
            )
            val couponItems = ref(UTSArray<UTSJSONObject>())
            // Starts true so the package panel shows its loading text on the first render, before
            // onShow has started any request.
            val loading = ref(true)
            // Set by onBuy and iosRecharge to block repeat taps. paySuccess, payFail and the
            // low-balance branch of buyIOS clear it again.
            val purchasePending = ref(false)
            val purchaseNoticeVisible = ref(false)
            val benefitItems: UTSArray<String> = _uA("本讲解包为山河导览APP 内的数字讲解服务，购买后可收听所选套餐对应的景区、讲解点或讲解内容，具体可用范围以购买页展示为准。", "讲解包不包含景区门票、交通、停车、人工导览、设备租赁及其他线下服务。如需进入景区，请按景区规定另行购票或预约。", "支付成功后，讲解包权益将绑定至当前登录账号，不支持转赠、拆分、转移至其他账号使用。", "购买后可在「我的订单」或相关讲解入口查看和使用。如因网络延迟导致权益未及时到账，请稍后刷新或联系客服处理。", "讲解内容可能因景区开放情况、线路调整、内容更新等原因进行优化或变更，不影响已购买权益的正常使用。", "本服务为数字内容服务。购买后即时开通，原则上不支持退款；如因系统异常、内容无法正常使用等非用户原因导致服务不可用，可联系客服核实处理。", "优惠券、激活码、活动价等优惠权益的使用规则，以页面展示及活动说明为准。优惠权益不可折现。", "使用讲解服务时，可能需要开启网络、定位、音频播放等相关权限。未开启权限可能影响部分功能体验。", "点击购买即表示你已阅读并同意本购买须知。")
            // Fixed copy of the starting countdowns in seconds (900, 1200 and 1800). countdownText
            // uses its third entry when the live list yields null.
            val countdownListForShow: UTSArray<Number> = _uA<Number>(15 * 60, 20 * 60, 30 * 60)
            // Live countdowns, one per card position, that the mounted interval lowers by one each
            // second and never lets drop below zero.
            val countdownList = ref<UTSArray<Number>>(_uA<Number>(15 * 60, 20 * 60, 30 * 60))
            // Handle of the countdown interval. Zero means no timer is active, which
            // onBeforeUnmount checks before clearing.
            var countdownTimer: Number = 0
            // Set while a loadPageData request chain is running so repeated onShow calls do not
            // start overlapping loads. Only the package-list handlers clear it.
            val loadingStarted = BooleanRef()
            // False until the first package list arrives. That first list selects the cheapest
            // package; later reloads only pull the selection back into range.
            val coinPacksInitialized = BooleanRef()
            // Each local function from here on forwards to a companion gen_ function and passes in
            // the refs and other local functions it needs, given as function references.
            fun priceYuanFromCents(cents: Number): String = gen_priceYuanFromCents_fn(cents)
            // The platform is read once at setup, so the buy path, the wallet refresh and the coin
            // row stay fixed for the life of the page.
            val isIOS = uni_getSystemInfoSync().platform == "ios"
            // Wallet balance in cents, filled by refreshWallet on iOS only. buyIOS compares it
            // with package prices in the same unit.
            val userCoinCount = ref<Number>(0)
            // Balance shown as yuan text; for example a balance of 1250 cents renders as "12.5".
            val userCoinText = computed<String>(fun(): String { return priceYuanFromCents(userCoinCount.value) })
            val currentCoinIndex = ref<Number>(0)
            // Recharge packs with prices in cents. The popup's four hard-wired boxes select
            // indices 0 to 3 of this list, and gen_autoSelectCoinPack_fn keeps its own copy of
            // these four values.
            val coinList: UTSArray<UTSJSONObject> = _uA(_uO("id" to "JB001", "name" to "金币包01", "value" to 580), _uO("id" to "JB002", "name" to "金币包02", "value" to 990), _uO("id" to "JB003", "name" to "金币包03", "value" to 2990), _uO("id" to "JB004", "name" to "金币包04", "value" to 5990))
            // Bound to the app-popup component through ref_key in the template. It stays null
            // until the popup has mounted, so buyIOS calls open on it with a safe call.
            val popup = ref<VueComponent?>(null)
            fun packagePrice(pkg: UTSJSONObject): Number = gen_packagePrice_fn(pkg)
            // 按价格从高到低排列的讲解包
            val p1 = computed<UTSArray<UTSJSONObject>>(fun(): UTSArray<UTSJSONObject> {
                val arr = couponItems.value.slice()
                arr.sort(fun(a: UTSJSONObject, b: UTSJSONObject): Number { return packagePrice(b) - packagePrice(a) }
                )
                return arr
            }
            )
            // Id of the selected package, used as the sku on the non-iOS path and as the
            // "something is buyable" check. It is empty when the list is empty or couponIndex is
            // past its end.
            val p1Fzm = computed<String>(fun(): String {
                if (!numberEquals(p1.value.length, 0) && couponIndex.value < p1.value.length) {
                    return p1.value[couponIndex.value].getString("id") ?: ""
                }
                return ""
            }
            )
            // Price in cents of the selected package for the footer button. It is 0 under the same
            // conditions that make p1Fzm empty.
            val p1Price = computed<Number>(fun(): Number {
                if (!numberEquals(p1.value.length, 0) && couponIndex.value < p1.value.length) {
                    return packagePrice(p1.value[couponIndex.value])
                }
                return 0
            }
            )
            // Each wrapper below takes its argument, adds the captured refs or function
            // references, and returns whatever the companion function returns.
            fun countdownText(index: Number): String = gen_countdownText_fn(countdownList, countdownListForShow, index)
            fun getItemName(item: UTSJSONObject, index: Number): String = gen_getItemName_fn(item, index)
            fun formatYuan(cents: Number): String = gen_formatYuan_fn(::priceYuanFromCents, cents)
            fun formatPackagePrice(item: UTSJSONObject): String = gen_formatPackagePrice_fn(::formatYuan, ::packagePrice, item)
            fun formatMarketPrice(item: UTSJSONObject): String = gen_formatMarketPrice_fn(::packagePrice, ::formatYuan, item)
            fun savingYuan(item: UTSJSONObject): String = gen_savingYuan_fn(::packagePrice, ::formatYuan, item)
            fun unlockText(item: UTSJSONObject): String = gen_unlockText_fn(item)
            fun refreshWallet(): UTSPromise<Unit> = gen_refreshWallet_fn(userCoinCount)
            // Hands over every ref the load touches. p1 is passed so the selection can be set
            // against the sorted list right after couponItems changes.
            fun loadPageData() = gen_loadPageData_fn(loadingStarted, scenicAreaId, loading, isIOS, ::refreshWallet, scenicTitle, scenicAvatarUrl, scenicCategory, couponItems, coinPacksInitialized, couponIndex, p1)
            fun changpage(index: Number) = gen_changpage_fn(couponIndex, index)
            fun backpage() = gen_backpage_fn()
            fun goActivate() = gen_goActivate_fn(scenicAreaId)
            fun showCouponTip() = gen_showCouponTip_fn()
            fun openPurchaseNotice() = gen_openPurchaseNotice_fn(purchaseNoticeVisible)
            fun closePurchaseNotice() = gen_closePurchaseNotice_fn(purchaseNoticeVisible)
            fun getOpenid(): String = gen_getOpenid_fn()
            fun paySuccess() = gen_paySuccess_fn(purchasePending)
            fun payFail(msg: String) = gen_payFail_fn(purchasePending, msg)
            fun autoSelectCoinPack(amount: Number) = gen_autoSelectCoinPack_fn(currentCoinIndex, amount)
            fun getCurrentPackage(): UTSJSONObject? = gen_getCurrentPackage_fn(p1, couponIndex)
            fun getCurrentPackagePrice(): Number = gen_getCurrentPackagePrice_fn(::getCurrentPackage)
            fun iosWalletPay() = gen_iosWalletPay_fn(::getCurrentPackage, ::payFail, ::getOpenid, ::paySuccess)
            fun buyAndroid() = gen_buyAndroid_fn(p1Fzm, ::payFail, ::paySuccess)
            fun iosRecharge() = gen_iosRecharge_fn(purchasePending, coinList, currentCoinIndex, ::payFail)
            // buyIOS gets the popup ref and the coin-pack selector so a low balance can go
            // straight to a preselected recharge offer.
            fun buyIOS() = gen_buyIOS_fn(::getCurrentPackagePrice, userCoinCount, ::iosWalletPay, purchasePending, ::autoSelectCoinPack, popup)
            fun onBuy() = gen_onBuy_fn(purchasePending, loading, p1Fzm, isIOS, ::buyIOS, ::buyAndroid)
            fun changemoneyindex(index: Number) = gen_changemoneyindex_fn(currentCoinIndex, index)
            fun getCoinLabel(index: Number): String = gen_getCoinLabel_fn(::priceYuanFromCents, coinList, index)
            // Runs before the first onShow. A missing id query parameter becomes an empty string,
            // which loadPageData rejects with a toast.
            onLoad(fun(options: OnLoadOptions) {
                scenicAreaId.element = options["id"] ?: ""
            }
            )
            onMounted(fun() {
                // Each tick builds a new array rather than changing the old one in place, so
                // assigning countdownList.value sets off re-rendering of every countdown label.
                // Math.max stops each entry at 0.
                countdownTimer = setInterval(fun() {
                    val nextList = UTSArray<Number>()
                    var i: Number = 0
                    while (i < countdownList.value.length) {
                        nextList.push(Math.max(countdownList.value[i] - 1, 0))
                        i++
                    }
                    countdownList.value = nextList
                }, 1000)
            }
            )
            // Reloads on every show, so returning from the activation page refreshes the packages
            // and the wallet. The loadingStarted flag turns away a show that happens while a load
            // is still running.
            onShow(fun() {
                loadPageData()
            }
            )
            // Stops the countdown interval so it does not keep writing to refs after the page is
            // gone, then marks the handle as cleared.
            onBeforeUnmount(fun() {
                if (countdownTimer > 0) {
                    clearInterval(countdownTimer)
                    countdownTimer = 0
                }
            }
            )
            // The render function rebuilds the tree from the current ref values. Reading .value
            // inside it makes each ref a render dependency.
            return fun(): Any {
                val _component_app_popup = resolveEasyComponent("app-popup", GenComponentsAppPopupAppPopupClass)
                return _cE("view", _uM("class" to "page-root"), _uA(
                    _cE("scroll-view", _uM("class" to "buy-page", "scroll-y" to "true", "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "buy-content"), _uA(
                            _cE("image", _uM("class" to "yellow-background", "src" to "/static/buy/newbuy_11.png", "mode" to "aspectFill")),
                            // 顶部导航
                            _cE("view", _uM("class" to "top-nav"), _uA(
                                _cE("view", _uM("class" to "back-button", "onClick" to ::backpage), _uA(
                                    _cE("text", _uM("class" to "back-button-icon"), "\u2039")
                                ))
                            )),
                            _cE("view", _uM("class" to "header-panel"), _uA(
                                _cE("view", _uM("class" to "scenic-head"), _uA(
                                    _cE("text", _uM("class" to "scenic-title"), _tD(purchaseTitle.value), 1)
                                )),
                                _cE("image", _uM("class" to "brand-tagsbgimg", "src" to "/static/buy/newbuy_01.png", "mode" to "aspectFill")),
                                _cE("view", _uM("class" to "brand-tags"), _uA(
                                    _cE("view", _uM("class" to "category-tag"), _uA(
                                        _cE("image", _uM("class" to "tag-symbol", "src" to "/static/buy/newbuy_09.png", "mode" to "aspectFill")),
                                        _cE("text", null, _tD(if (numberEquals(scenicCategory.value, 1)) { "博物馆" } else { "景区" }), 1)
                                    )),
                                    _cE("view", _uM("class" to "brand-tag"), _uA(
                                        _cE("image", _uM("class" to "brand-leaf", "src" to "/static/buy/newbuy_10.png", "mode" to "aspectFill")),
                                        _cE("text", null, "山河导览云讲解")
                                    ))
                                )),
                                _cE("view", _uM("class" to "scenic-avatar-wrap"), _uA(
                                    _cE("view", _uM("class" to "scenic-avatar-wrapbox"), _uA(
                                        _cE("image", _uM("class" to "scenic-avatarbox", "src" to "/static/buy/newbuy_02.png", "mode" to "aspectFill")),
                                        _cE("image", _uM("class" to "scenic-avatar", "src" to scenicAvatar.value, "mode" to "aspectFill"), null, 8, _uA(
                                            "src"
                                        ))
                                    ))
                                ))
                            )),
                            _cE("view", _uM("class" to "package-panel"), _uA(
                                if (isTrue(loading.value)) {
                                    _cE("view", _uM("key" to 0, "class" to "loading-state"), "套餐加载中...")
                                } else if (numberEquals(p1.value.length, 0)) {
                                    _cE("view", _uM("key" to 1, "class" to "loading-state"), "暂无可购买套餐")
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE(Fragment, null, RenderHelpers.renderList(p1.value, fun(item: UTSJSONObject, index: Number, __index: Number, _cached: Any?): Any {
                                    return _cE("view", _uM("key" to index, "class" to _nC(_uA(
                                        "package-card",
                                        if (numberEquals(couponIndex.value, index)) { "package-card-selected" } else { "" }
                                    )), "onClick" to fun() {
                                        changpage(index)
                                    }), _uA(
                                        _cE("view", _uM("class" to "package-icon"), _uA(
                                            if (numberEquals(index, 0)) {
                                                _cE("image", _uM("key" to 0, "class" to "package-iconimg", "src" to "/static/buy/newbuy_04.png", "mode" to "aspectFill"))
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            if (numberEquals(index, 1)) {
                                                _cE("image", _uM("key" to 1, "class" to "package-iconimg", "src" to "/static/buy/newbuy_05.png", "mode" to "aspectFill"))
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            if (numberEquals(index, 2)) {
                                                _cE("image", _uM("key" to 2, "class" to "package-iconimg", "src" to "/static/buy/newbuy_06.png", "mode" to "aspectFill"))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        )),
                                        _cE("view", _uM("class" to "package-main"), _uA(
                                            _cE("text", _uM("class" to "package-name"), _tD(getItemName(item, index)), 1),
                                            _cE("text", _uM("class" to "package-desc"), _tD(unlockText(item)), 1)
                                        )),
                                        _cE("view", _uM("class" to "package-price"), _uA(
                                            _cE("text", _uM("class" to "price-current"), "\u00a5" + _tD(formatPackagePrice(item)), 1),
                                            _cE("view", _uM("class" to "price-saving"), _uA(
                                                _cE("text", _uM("class" to "price-saving-text"), "立省" + _tD(savingYuan(item)) + "元", 1),
                                                _cE("text", _uM("class" to "price-market"), "\u00a5" + _tD(formatMarketPrice(item)), 1)
                                            ))
                                        )),
                                        _cE("view", _uM("class" to "limited-tag"), _uA(
                                            _cE("image", _uM("class" to "limited-tagimg", "src" to "/static/buy/newbuy_03.png", "mode" to "aspectFill")),
                                            _cE("text", _uM("class" to "limited-tag-text"), "限时优惠 " + _tD(countdownText(index)), 1)
                                        ))
                                    ), 10, _uA(
                                        "onClick"
                                    ))
                                }), 128)
                            )),
                            _cE("view", _uM("class" to "benefit-panel"), _uA(
                                _cE("view", _uM("class" to "benefit-row", "onClick" to ::goActivate), _uA(
                                    _cE("view", _uM("class" to "benefit-left"), _uA(
                                        _cE("image", _uM("class" to "activation-icon", "src" to "/static/buy/newbuy_07.png", "mode" to "aspectFill")),
                                        _cE("text", null, "激活码")
                                    )),
                                    _cE("view", _uM("class" to "benefit-action"), _uA(
                                        _cE("text", _uM("class" to "benefit-action-text"), "去兑换")
                                    ))
                                )),
                                _cE("view", _uM("class" to _nC(_uA(
                                    "benefit-row",
                                    _uM("benefit-row-last" to !isIOS)
                                )), "onClick" to ::showCouponTip), _uA(
                                    _cE("view", _uM("class" to "benefit-left"), _uA(
                                        _cE("image", _uM("class" to "coupon-icon", "src" to "/static/buy/newbuy_08.png", "mode" to "aspectFill")),
                                        _cE("text", null, "优惠券")
                                    )),
                                    _cE("view", _uM("class" to "coupon-empty"), _uA(
                                        _cE("text", _uM("class" to "coupon-empty-text"), "无可用优惠券"),
                                        _cE("text", _uM("class" to "row-arrow"), "\u203a")
                                    ))
                                ), 2),
                                if (isTrue(isIOS)) {
                                    _cE("view", _uM("key" to 0, "class" to "benefit-row benefit-row-last"), _uA(
                                        _cE("view", _uM("class" to "benefit-left"), _uA(
                                            _cE("image", _uM("class" to "coin-icon", "src" to "/static/buy/buy_09.png", "mode" to "aspectFill")),
                                            _cE("text", null, "剩余金币")
                                        )),
                                        _cE("view", _uM("class" to "coupon-empty"), _uA(
                                            _cE("text", _uM("class" to "coupon-empty-text"), _tD(userCoinText.value), 1)
                                        ))
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            )),
                            _cE("view", _uM("class" to "bottom-placeholder"))
                        )),
                        _cE("view", _uM("class" to "buy-footer"), _uA(
                            _cE("view", _uM("class" to _nC(_uA(
                                "buy-now",
                                _uM("buy-now-disabled" to (loading.value || p1Fzm.value.length == 0 || purchasePending.value))
                            )), "onClick" to ::onBuy), _uA(
                                _cE("text", _uM("class" to "buy-now-price"), "\u00a5" + _tD(formatYuan(p1Price.value)), 1),
                                _cE("text", _uM("class" to "buy-now-label"), "立即开听")
                            ), 2),
                            _cE("view", _uM("class" to "agreement"), _uA(
                                _cE("text", _uM("class" to "agreement-text"), "购买即已阅读并同意"),
                                _cE("text", _uM("class" to "agreement-link", "onClick" to withModifiers(::openPurchaseNotice, _uA("stop"))), "山河导览购买须知")
                            ))
                        ))
                    )),
                    if (isTrue(purchaseNoticeVisible.value)) {
                        _cE("view", _uM("key" to 0, "class" to "notice-mask", "onClick" to withModifiers(::closePurchaseNotice, _uA("stop"))), _uA(
                            _cE("view", _uM("class" to "notice-panel", "onClick" to withModifiers(fun() {}, _uA("stop"))), _uA(
                                _cE("view", _uM("class" to "notice-title-row"), _uA(
                                    _cE("text", _uM("class" to "notice-title"), "购买须知"),
                                    _cE("view", _uM("class" to "notice-close", "onClick" to withModifiers(::closePurchaseNotice, _uA("stop"))), "\u00d7")
                                )),
                                _cE("scroll-view", _uM("class" to "notice-scroll", "scroll-y" to "true", "show-scrollbar" to false), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(benefitItems, fun(item: String, index: Number, __index: Number, _cached: Any?): Any {
                                        return _cE("view", _uM("key" to index, "class" to "notice-item"), _uA(
                                            _cE("text", null, _tD(index + 1) + ". " + _tD(item), 1)
                                        ))
                                    }), 64)
                                ))
                            ), 8, _uA(
                                "onClick"
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    _cV(_component_app_popup, _uM("ref_key" to "popup", "ref" to popup, "mode" to "bottom", "maskClosable" to true), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "popmodel"), _uA(
                                _cE("text", _uM("class" to "popmodel_title"), "金币充值"),
                                _cE("view", _uM("class" to "popmodel_grid"), _uA(
                                    _cE("view", _uM("class" to _nC(_uA(
                                        "moneybox",
                                        if (numberEquals(currentCoinIndex.value, 0)) { "moneyboxactive" } else { "" }
                                    )), "onClick" to fun() {
                                        changemoneyindex(0)
                                    }), _uA(
                                        _cE("text", _uM("class" to "money_name"), "金币：5.8个"),
                                        _cE("text", _uM("class" to "money_text"), "价格：\uffe55.8"),
                                        if (numberEquals(currentCoinIndex.value, 0)) {
                                            _cE("image", _uM("key" to 0, "class" to "money_check", "src" to "/static/buy/buy_08.png"))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ), 10, _uA(
                                        "onClick"
                                    )),
                                    _cE("view", _uM("class" to _nC(_uA(
                                        "moneybox",
                                        if (numberEquals(currentCoinIndex.value, 1)) { "moneyboxactive" } else { "" }
                                    )), "onClick" to fun() {
                                        changemoneyindex(1)
                                    }), _uA(
                                        _cE("text", _uM("class" to "money_name"), "金币：9.9个"),
                                        _cE("text", _uM("class" to "money_text"), "价格：\uffe59.9"),
                                        if (numberEquals(currentCoinIndex.value, 1)) {
                                            _cE("image", _uM("key" to 0, "class" to "money_check", "src" to "/static/buy/buy_08.png"))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ), 10, _uA(
                                        "onClick"
                                    )),
                                    _cE("view", _uM("class" to _nC(_uA(
                                        "moneybox",
                                        if (numberEquals(currentCoinIndex.value, 2)) { "moneyboxactive" } else { "" }
                                    )), "onClick" to fun() {
                                        changemoneyindex(2)
                                    }), _uA(
                                        _cE("text", _uM("class" to "money_name"), "金币：29.9个"),
                                        _cE("text", _uM("class" to "money_text"), "价格：\uffe529.9"),
                                        if (numberEquals(currentCoinIndex.value, 2)) {
                                            _cE("image", _uM("key" to 0, "class" to "money_check", "src" to "/static/buy/buy_08.png"))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ), 10, _uA(
                                        "onClick"
                                    )),
                                    _cE("view", _uM("class" to _nC(_uA(
                                        "moneybox",
                                        if (numberEquals(currentCoinIndex.value, 3)) { "moneyboxactive" } else { "" }
                                    )), "onClick" to fun() {
                                        changemoneyindex(3)
                                    }), _uA(
                                        _cE("text", _uM("class" to "money_name"), "金币：59.9个"),
                                        _cE("text", _uM("class" to "money_text"), "价格：\uffe559.9"),
                                        if (numberEquals(currentCoinIndex.value, 3)) {
                                            _cE("image", _uM("key" to 0, "class" to "money_check", "src" to "/static/buy/buy_08.png"))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ), 10, _uA(
                                        "onClick"
                                    ))
                                )),
                                _cE("view", _uM("class" to "popmodel_chong"), _uA(
                                    _cE("text", _uM("class" to "chong_title"), "充值说明"),
                                    _cE("text", _uM("class" to "chong_text"), "充值" + _tD(getCoinLabel(currentCoinIndex.value)) + "元，获得对应金币，1金币=1元", 1)
                                )),
                                _cE("view", _uM("class" to "popmodel_btn", "onClick" to ::iosRecharge), _uA(
                                    _cE("text", _uM("class" to "popmodel_btn_money"), _tD(getCoinLabel(currentCoinIndex.value)), 1),
                                    _cE("text", _uM("class" to "popmodel_btn_text"), "去充值")
                                ))
                            ))
                        )
                    }), "_" to 1), 512)
                ))
            }
        }
        // 分转元，去掉末尾多余的 0
        fun gen_priceYuanFromCents_fn(cents: Number): String {
            // Math.trunc drops any fractional cents before the yuan and fen split, so 1999.7 is
            // handled as 1999.
            val total = Math.trunc(cents)
            val yuan = Math.trunc(total / 100)
            val fen = total % 100
            if (numberEquals(fen, 0)) {
                return "" + yuan.toString(10)
            }
            if (numberEquals(fen % 10, 0)) {
                return yuan.toString(10) + "." + Math.trunc(fen / 10).toString(10)
            }
            return "" + yuan.toString(10) + "." + (if (fen < 10) { "0" + fen.toString(10) } else { "" + fen.toString(10) })
        }
        /**
         * A package with no price counts as 0, which puts it last in the sorted list and makes it
         * the first-load default.
         */
        fun gen_packagePrice_fn(pkg: UTSJSONObject): Number {
            return pkg.getNumber("price") ?: 0
        }
        /**
         * Formats seconds as mm:ss. For example 900 gives minutes 15 and rest 0, so "15:00"; 65
         * gives "01:05". Minutes are not capped, so 6000 seconds gives "100:00".
         */
        fun gen_countdownText_fn(countdownList: Ref<UTSArray<Number>>, countdownListForShow: UTSArray<Number>, index: Number): String {
            // If the live entry for this index is null, the third fixed value of 1800 seconds is
            // shown instead.
            val seconds = countdownList.value[index] ?: countdownListForShow[2]
            val minutes = Math.floor(seconds / 60)
            val rest = seconds % 60
            return (if (minutes < 10) { "0" + minutes.toString(10) } else { "" + minutes.toString(10) }) + ":" + (if (rest < 10) { "0" + rest.toString(10) } else { "" + rest.toString(10) })
        }
        /**
         * An empty or missing name becomes a generic label numbered by the card's position from 1,
         * such as "讲解包2" for index 1.
         */
        fun gen_getItemName_fn(item: UTSJSONObject, index: Number): String {
            val name = item.getString("name") ?: ""
            if (name.length > 0) {
                return name
            }
            return "讲解包" + (index + 1).toString(10)
        }
        /**
         * Plain pass-through to priceYuanFromCents, so every amount on the page uses one yuan
         * format.
         */
        fun gen_formatYuan_fn(priceYuanFromCents: KFunction<String>, cents: Number): String {
            return priceYuanFromCents(cents)
        }
        fun gen_formatPackagePrice_fn(formatYuan: KFunction<String>, packagePrice: KFunction<Number>, item: UTSJSONObject): String {
            return formatYuan(packagePrice(item))
        }
        /**
         * Without a marketPrice the package's own price is shown as the struck-through market
         * price.
         */
        fun gen_formatMarketPrice_fn(packagePrice: KFunction<Number>, formatYuan: KFunction<String>, item: UTSJSONObject): String {
            val market = item.getNumber("marketPrice") ?: packagePrice(item)
            return formatYuan(market)
        }
        /**
         * Saving is the market price minus the package price, in cents. For example 2990 − 1990 =
         * 1000 gives "10". A missing market price gives 0 − price, which is not positive, so "0"
         * is shown.
         */
        fun gen_savingYuan_fn(packagePrice: KFunction<Number>, formatYuan: KFunction<String>, item: UTSJSONObject): String {
            val diff = (item.getNumber("marketPrice") ?: 0) - packagePrice(item)
            if (diff > 0) {
                return formatYuan(diff)
            }
            return "0"
        }
        /**
         * An explanationsScenicSpotsId array decides the area count by its length; otherwise the
         * scenicCount field is used. More than one area gives an area count. Otherwise the text
         * counts points: pointCount if positive, else the area count, and 1 when that is zero or
         * less.
         */
        fun gen_unlockText_fn(item: UTSJSONObject): String {
            val spots = item["explanationsScenicSpotsId"] as UTSArray<*>?
            val scenicCount: Number = if (spots == null) { item.getNumber("scenicCount") ?: 0 } else { spots.length }
            val pointCount = item.getNumber("pointCount") ?: 0
            if (scenicCount > 1) {
                return "解锁" + scenicCount.toString(10) + "个景区"
            }
            // For example pointCount 5 gives "解锁5个讲解点", and a package with no counts at all gives
            // "解锁1个讲解点".
            val count: Number = if (pointCount > 0) { pointCount } else if (scenicCount <= 0) { 1 } else { scenicCount }
            return "解锁" + count.toString(10) + "个讲解点"
        }
        /**
         * Copies the balance in cents from the response data, with a missing balance read as 0. A
         * failed request is only logged, so the previous balance stays on screen.
         */
        fun gen_refreshWallet_fn(userCoinCount: Ref<Number>): UTSPromise<Unit> {
            return paywalletget().then(fun(res: ApiResponse) {
                val data = res.data as UTSJSONObject?
                if (data != null) {
                    userCoinCount.value = data.getNumber("balance") ?: 0
                }
            }
            ).`catch`(fun(err: Any?) {
                console.log("[BUY-NEW] 钱包余额失败 = " + JSON.stringify(err))
            }
            )
        }
        /**
         * Starts the data load for the page. Area info, user refresh, package list and, on iOS,
         * the wallet are requested together without waiting for one another. Only the package list
         * controls the loading flag and the re-entry flag.
         */
        fun gen_loadPageData_fn(loadingStarted: BooleanRef, scenicAreaId: ObjectRef<String>, loading: Ref<Boolean>, isIOS: Boolean, refreshWallet: KFunction<UTSPromise<Unit>>, scenicTitle: Ref<String>, scenicAvatarUrl: Ref<String>, scenicCategory: Ref<Number>, couponItems: Ref<UTSArray<UTSJSONObject>>, coinPacksInitialized: BooleanRef, couponIndex: Ref<Number>, p1: ComputedRef<UTSArray<UTSJSONObject>>) {
            // A load already in flight makes this call a no-op. The flag is cleared only when the
            // package-list request settles.
            if (loadingStarted.element) {
                return
            }
            // Without an area id nothing is requested. loading is turned off so the empty-state
            // text replaces the spinner text, and loadingStarted stays false so a later show can
            // try again.
            if (scenicAreaId.element == "") {
                loading.value = false
                uni_showToast(ShowToastOptions(title = "缺少景区参数", icon = "none"))
                return
            }
            loadingStarted.element = true
            loading.value = true
            // 1) 拉景区信息
            appScenic(_uO("id" to scenicAreaId.element)).then(fun(res: ApiResponse) {
                val d = res.data as UTSJSONObject?
                if (d != null) {
                    scenicTitle.value = d.getString("name") ?: ""
                    scenicAvatarUrl.value = d.getString("image") ?: ""
                    scenicCategory.value = d.getNumber("category") ?: 0
                }
            }
            ).`catch`(fun(err: Any?) {
                console.log("[BUY-NEW] 景区数据失败 = " + JSON.stringify(err))
            }
            )
            // 2) 刷新用户信息
            userget().then(fun(res2: ApiResponse) {
                console.log("[BUY-NEW] 用户信息已刷新 code=" + res2.code.toString(10))
            }
            ).`catch`(fun(err: Any?) {
                console.log("[BUY-NEW] 用户信息失败 = " + JSON.stringify(err))
            }
            )
            // 3) 拉讲解包列表
            spupage(_uO("scenicSpotsId" to scenicAreaId.element)).then(fun(res3: ApiResponse) {
                val res3Data = res3.data as UTSJSONObject?
                if (res3Data != null) {
                    // A response without a list replaces the packages with an empty array. When
                    // res3Data itself is null, the old list is kept.
                    couponItems.value = (res3Data["list"] as UTSArray<UTSJSONObject>?) ?: UTSArray<UTSJSONObject>()
                    // Reading p1 here gives the new sorted list, since couponItems was just
                    // replaced. The first load selects the last index, the cheapest package; for
                    // example with three packages the index becomes 2.
                    if (!coinPacksInitialized.element) {
                        couponIndex.value = Math.max(p1.value.length - 1, 0)
                        coinPacksInitialized.element = true
                    } else if (couponIndex.value >= p1.value.length) {
                        couponIndex.value = Math.max(p1.value.length - 1, 0)
                    }
                }
                // Both flags are reset whether or not data came back, so the page is never left
                // stuck in the loading state after a resolved request.
                loading.value = false
                loadingStarted.element = false
            }
            ).`catch`(fun(err: Any?) {
                console.log("[BUY-NEW] 讲解包数据失败 = " + JSON.stringify(err))
                loading.value = false
                loadingStarted.element = false
                uni_showToast(ShowToastOptions(title = "购买套餐加载失败", icon = "none"))
            }
            )
            // The wallet refresh is started but its promise is not awaited. The balance may arrive
            // after the packages have shown.
            if (isIOS) {
                refreshWallet()
            }
        }
        /**
         * No bounds check is done here; the taps that call this pass indices from renderList over
         * p1, which are always in range at render time.
         */
        fun gen_changpage_fn(couponIndex: Ref<Number>, index: Number) {
            couponIndex.value = index
        }
        fun gen_backpage_fn() {
            uni_navigateBack(null)
        }
        fun gen_goActivate_fn(scenicAreaId: ObjectRef<String>) {
            uni_navigateTo(NavigateToOptions(url = "/pages/center/center?from=buy&scenicAreaId=" + scenicAreaId.element))
        }
        fun gen_showCouponTip_fn() {
            uni_showToast(ShowToastOptions(title = "暂无可用优惠券", icon = "none"))
        }
        fun gen_openPurchaseNotice_fn(purchaseNoticeVisible: Ref<Boolean>) {
            purchaseNoticeVisible.value = true
        }
        fun gen_closePurchaseNotice_fn(purchaseNoticeVisible: Ref<Boolean>) {
            purchaseNoticeVisible.value = false
        }
        // 从本地登录信息中读取 openid
        fun gen_getOpenid_fn(): String {
            val raw = uni_getStorageSync("datatoken")
            if (raw == null) {
                return ""
            }
            var tokenObj: UTSJSONObject? = null
            // Storage can return either the raw JSON string or an already-parsed object, so both
            // forms are accepted. Any other type leaves tokenObj null.
            if (UTSAndroid.`typeof`(raw) == "string") {
                val rawText = raw as String
                if (rawText.length == 0) {
                    return ""
                }
                // A malformed stored string gives "" instead of letting the parse exception reach
                // the caller.
                try {
                    tokenObj = JSON.parse(rawText) as UTSJSONObject?
                } catch (e: Throwable) {
                    return ""
                }
            } else if (UTSAndroid.`typeof`(raw) == "object") {
                tokenObj = raw as UTSJSONObject
            }
            if (tokenObj == null) {
                return ""
            }
            // The openid value is turned into a string; a missing key gives "".
            return "" + (tokenObj["openid"] ?: "").toString(10)
        }
        /**
         * Ends a successful payment: it clears the processing loader and the pending flag, then
         * shows a masked loader for 1500 ms before returning to the previous page.
         */
        fun gen_paySuccess_fn(purchasePending: Ref<Boolean>) {
            uni_hideLoading(null)
            purchasePending.value = false
            uni_showLoading(ShowLoadingOptions(title = "购买成功，跳转中...", mask = true))
            setTimeout(fun() {
                uni_hideLoading(null)
                uni_navigateBack(null)
            }, 1500)
        }
        /**
         * Ends any failed step: it hides the loader, releases the pending flag so the user can tap
         * buy again, and shows the given message as a toast.
         */
        fun gen_payFail_fn(purchasePending: Ref<Boolean>, msg: String) {
            uni_hideLoading(null)
            purchasePending.value = false
            uni_showToast(ShowToastOptions(title = msg, icon = "none"))
        }
        // 选中第一个不低于所需金额的金币包，都不够时选最大的
        fun gen_autoSelectCoinPack_fn(currentCoinIndex: Ref<Number>, amount: Number) {
            // These four prices match the values in coinList in the same order, so the chosen
            // index points at the matching pack.
            val priceList: UTSArray<Number> = _uA<Number>(580, 990, 2990, 5990)
            var index: Number = priceList.length - 1
            var i: Number = 0
            while (i < priceList.length) {
                if (priceList[i] >= amount) {
                    index = i
                    break
                }
                i++
            }
            currentCoinIndex.value = index
        }
        /**
         * Same bounds rule as p1Fzm and p1Price: null when the sorted list is empty or the index
         * is past its end.
         */
        fun gen_getCurrentPackage_fn(p1: ComputedRef<UTSArray<UTSJSONObject>>, couponIndex: Ref<Number>): UTSJSONObject? {
            if (!numberEquals(p1.value.length, 0) && couponIndex.value < p1.value.length) {
                return p1.value[couponIndex.value]
            }
            return null
        }
        /**
         * Returns 0 when nothing is selected, which buyIOS treats as covered by any balance;
         * iosWalletPay then rejects the null package.
         */
        fun gen_getCurrentPackagePrice_fn(getCurrentPackage: KFunction<UTSJSONObject?>): Number {
            val pkg = getCurrentPackage()
            if (pkg == null) {
                return 0
            }
            return pkg.getNumber("price") ?: 0
        }
        /**
         * Wallet payment is two chained requests: ordercreate for one unit of the package's sku,
         * then ordersubmit of the returned payOrderId with the wallet channel and the user's
         * openid. A rejection at either step ends in payFail with its own message.
         */
        fun gen_iosWalletPay_fn(getCurrentPackage: KFunction<UTSJSONObject?>, payFail: KFunction<Unit>, getOpenid: KFunction<String?>, paySuccess: KFunction<Unit>) {
            val pkg = getCurrentPackage()
            if (pkg == null) {
                payFail("暂无可购买套餐")
                return
            }
            // Replaces the generic loader from onBuy with a wallet-specific title. The mask stays,
            // so the page cannot be tapped during the chain.
            uni_showLoading(ShowLoadingOptions(title = "正在自动购买", mask = true))
            // The sku is the selected package's id, the same value p1Fzm gives. pointStatus is
            // always sent as false.
            val orderParams = _uO("items" to _uA(_uO("skuId" to (pkg.getString("id") ?: ""), "count" to 1)), "pointStatus" to false)
            console.log("[BUY-iOS] 钱包付 1.ordercreate 入参 = " + JSON.stringify(orderParams))
            ordercreate(orderParams).then(fun(respA: ApiResponse) {
                console.log("[BUY-iOS] 钱包付 1.ordercreate 返回 code=" + respA.code.toString(10) + " msg=" + respA.msg + " data=" + JSON.stringify(respA.data))
                val resDataA = respA.data as UTSJSONObject?
                if (resDataA == null) {
                    payFail("创建订单失败")
                    return
                }
                // A missing payOrderId is sent as an empty id, leaving the server's answer to
                // decide the outcome.
                val payOrderId = resDataA.getString("payOrderId") ?: ""
                val channelExtras = _uO("openid" to getOpenid())
                val submitParams = _uO("id" to payOrderId, "channelCode" to "wallet", "channelExtras" to channelExtras)
                console.log("[BUY-iOS] 钱包付 2.ordersubmit 入参 = " + JSON.stringify(submitParams))
                // Any resolved submit counts as success; only a rejected promise reaches the
                // failure branch.
                ordersubmit(submitParams).then(fun(respB: ApiResponse) {
                    console.log("[BUY-iOS] 钱包付 2.ordersubmit 返回 code=" + respB.code.toString(10) + " msg=" + respB.msg + " data=" + JSON.stringify(respB.data))
                    paySuccess()
                }
                ).`catch`(fun(err: Any?) {
                    console.log("[BUY-iOS] 钱包支付失败 = " + JSON.stringify(err))
                    payFail("钱包支付失败")
                }
                )
            }
            ).`catch`(fun(err: Any?) {
                console.log("[BUY-iOS] 钱包下单失败 = " + JSON.stringify(err))
                payFail("网络异常")
            }
            )
        }
        /**
         * Payment off iOS is three steps: create an order for the selected sku, submit it on the
         * wx_app channel, then open the wxpay sheet with the signed fields the submit returned.
         * Each failure point calls payFail with its own message.
         */
        fun gen_buyAndroid_fn(p1Fzm: ComputedRef<String>, payFail: KFunction<Unit>, paySuccess: KFunction<Unit>) {
            val orderParams = _uO("items" to _uA(_uO("skuId" to p1Fzm.value, "count" to 1)), "pointStatus" to false)
            console.log("[BUY-NEW] 1.ordercreate 入参 = " + JSON.stringify(orderParams))
            ordercreate(orderParams).then(fun(respA: ApiResponse) {
                val resDataA = respA.data as UTSJSONObject?
                if (resDataA == null) {
                    payFail("创建订单失败")
                    return
                }
                // The submit response's displayContent holds the payment parameters as a JSON
                // string, which is parsed below.
                val submitParams = _uO("id" to (resDataA.getString("payOrderId") ?: ""), "channelCode" to "wx_app")
                console.log("[BUY-NEW] 2.ordersubmit 入参 = " + JSON.stringify(submitParams))
                ordersubmit(submitParams).then(fun(respB: ApiResponse) {
                    val resDataB = respB.data as UTSJSONObject?
                    if (resDataB == null) {
                        payFail("预支付失败")
                        return
                    }
                    val displayContentStr = resDataB.getString("displayContent") ?: ""
                    var displayContent: UTSJSONObject? = null
                    // A parse failure, including on an empty string, is swallowed here, and the
                    // null check that follows then reports it.
                    try {
                        displayContent = JSON.parse(displayContentStr) as UTSJSONObject?
                    } catch (e: Throwable) {
                    }
                    if (displayContent == null) {
                        payFail("解析支付参数失败")
                        return
                    }
                    // Renames the server's fields to the lower-case keys in orderInfo: partnerId
                    // to partnerid, prepayId to prepayid, packageValue to package. The timestamp
                    // string becomes a number, with "0" used when it is missing.
                    val payOrderInfo = _uO("appid" to (displayContent.getString("appid") ?: ""), "partnerid" to (displayContent.getString("partnerId") ?: ""), "prepayid" to (displayContent.getString("prepayId") ?: ""), "package" to (displayContent.getString("packageValue") ?: ""), "noncestr" to (displayContent.getString("noncestr") ?: ""), "timestamp" to parseInt(displayContent.getString("timestamp") ?: "0"), "sign" to (displayContent.getString("sign") ?: ""))
                    console.log("[BUY-NEW] 3.requestPayment 入参 provider=wxpay orderInfo=" + JSON.stringify(payOrderInfo))
                    // The loader is hidden before the native sheet opens so it does not sit over
                    // it. From here on the outcome comes only through the success and fail
                    // callbacks.
                    uni_hideLoading(null)
                    uni_requestPayment(RequestPaymentOptions(provider = "wxpay", orderInfo = JSON.stringify(payOrderInfo), success = fun(_: RequestPaymentSuccess) {
                        paySuccess()
                    }, fail = fun(err: IRequestPaymentFail) {
                        console.log("[BUY-NEW] 3.requestPayment 失败 = " + JSON.stringify(err))
                        payFail("支付取消")
                    }))
                }
                ).`catch`(fun(err: Any?) {
                    console.log("[BUY-NEW] 2.ordersubmit 失败 = " + JSON.stringify(err))
                    payFail("网络异常")
                }
                )
            }
            ).`catch`(fun(err: Any?) {
                console.log("[BUY-NEW] 1.ordercreate 失败 = " + JSON.stringify(err))
                payFail("网络异常")
            }
            )
        }
        /**
         * Starts a coin recharge for the pack at currentCoinIndex by creating a recharge order
         * with that pack's price in cents. The pending check works here because buyIOS clears the
         * flag before opening the popup.
         */
        fun gen_iosRecharge_fn(purchasePending: Ref<Boolean>, coinList: UTSArray<UTSJSONObject>, currentCoinIndex: Ref<Number>, payFail: KFunction<Unit>) {
            if (purchasePending.value) {
                return
            }
            purchasePending.value = true
            uni_showLoading(ShowLoadingOptions(title = "正在创建充值订单", mask = true))
            // payPrice is the pack value in cents, for example 990 for the second pack.
            val rechargeParams = _uO("payPrice" to (coinList[currentCoinIndex.value].getNumber("value") ?: 0))
            console.log("[BUY-IAP] 1.paycreate 入参 = " + JSON.stringify(rechargeParams))
            paycreate(rechargeParams).then(fun(res: ApiResponse) {
                console.log("[BUY-IAP] 1.paycreate 返回 code=" + res.code.toString(10) + " msg=" + res.msg + " data=" + JSON.stringify(res.data))
                val resData = res.data as UTSJSONObject?
                if (resData == null) {
                    payFail("创建充值订单失败")
                    return
                }
                val payOrderId = resData.getString("payOrderId") ?: ""
                val productId = coinList[currentCoinIndex.value].getString("id") ?: ""
                console.log("[BUY-IAP] 1.paycreate 解析 payOrderId=" + payOrderId + " productId=" + productId)
                console.log("[BUY-IAP] 2.requestVirtualPayment 入参 apple=" + JSON.stringify(_uO("productId" to productId, "quantity" to 1)) + " payOrderId=" + payOrderId)
                try {
                    uni_hideLoading(null)
                    payFail("当前平台不支持苹果内购")
                } catch (e: Throwable) {
                    console.log("[BUY-IAP] 2.requestVirtualPayment 同步异常 json=" + JSON.stringify(e) + " string=" + e)
                    payFail("支付环境异常")
                }
            }
            , fun(err: Any?) {
                console.log("[BUY-IAP] 1.paycreate 请求异常 json=" + JSON.stringify(err) + " string=" + err.toString(10))
                // The error is cast to a JSON object only to log its fields. If the value is some
                // other type, the cast throws, and the catch logs that instead.
                try {
                    val errObj = err as UTSJSONObject
                    console.log("[BUY-IAP] 1.paycreate 请求异常字段 code=" + (errObj["code"] ?: "").toString(10) + " errCode=" + (errObj["errCode"] ?: "").toString(10) + " msg=" + (errObj.getString("msg") ?: "") + " message=" + (errObj.getString("message") ?: "") + " errMsg=" + (errObj.getString("errMsg") ?: ""))
                } catch (e: Throwable) {
                    console.log("[BUY-IAP] 1.paycreate 请求异常字段解析失败")
                }
                // Whatever the error contained, the user sees the same network message, and the
                // pending flag is released.
                payFail("网络异常")
            }
            )
        }
        // 金币够则直接钱包支付，不够则弹出充值面板
        fun gen_buyIOS_fn(getCurrentPackagePrice: KFunction<Number>, userCoinCount: Ref<Number>, iosWalletPay: KFunction<Unit>, purchasePending: Ref<Boolean>, autoSelectCoinPack: KFunction<Unit>, popup: Ref<out VueComponent?>) {
            val price = getCurrentPackagePrice()
            if (price <= userCoinCount.value) {
                iosWalletPay()
                return
            }
            // With too little balance, the loader and pending flag from onBuy are cleared first,
            // so the masked loader does not cover the popup and iosRecharge's own pending check
            // does not block the recharge tap.
            uni_hideLoading(null)
            purchasePending.value = false
            uni_showToast(ShowToastOptions(title = "金币不足，请先充值", icon = "none"))
            autoSelectCoinPack(price)
            popup.value?.`$callMethod`("open")
        }
        /**
         * The entry point for the buy button. It ignores taps while a purchase is pending, while
         * data is loading, or when no package is selected, which are the same conditions that dim
         * the button.
         */
        fun gen_onBuy_fn(purchasePending: Ref<Boolean>, loading: Ref<Boolean>, p1Fzm: ComputedRef<String>, isIOS: Boolean, buyIOS: KFunction<Unit>, buyAndroid: KFunction<Unit>) {
            if (purchasePending.value || loading.value || p1Fzm.value.length == 0) {
                return
            }
            console.log("[BUY-NEW] 点击购买 isIOS=" + isIOS + " skuId=" + p1Fzm.value)
            // The flag is set before any request starts, so a quick second tap returns at the
            // check above.
            purchasePending.value = true
            uni_showLoading(ShowLoadingOptions(title = "处理中...", mask = true))
            if (isIOS) {
                buyIOS()
                return
            }
            buyAndroid()
        }
        /**
         * The popup boxes pass the fixed indices 0 to 3, which are all valid positions in
         * coinList.
         */
        fun gen_changemoneyindex_fn(currentCoinIndex: Ref<Number>, index: Number) {
            currentCoinIndex.value = index
        }
        /**
         * Builds the yuan label of a coin pack, for example value 5990 gives "¥59.9". A pack
         * without a value shows "¥0".
         */
        fun gen_getCoinLabel_fn(priceYuanFromCents: KFunction<String>, coinList: UTSArray<UTSJSONObject>, index: Number): String {
            return "\uffe5" + priceYuanFromCents(coinList[index].getNumber("value") ?: 0)
        }

        /**
         * Normalized once, on first access, from the raw style table below. The getter of styles0
         * builds a new map every time it is read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }

        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "page-root" to _pS(_uM("position" to "relative", "width" to "100%", "height" to "100%", "overflow" to "hidden")),
                    "buy-page" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#f4f6fb", "color" to "#101323")),
                    "buy-content" to _pS(_uM("position" to "relative", "paddingTop" to "58rpx", "paddingRight" to "32rpx", "paddingBottom" to "280rpx", "paddingLeft" to "32rpx", "boxSizing" to "border-box", "overflow" to "visible")),
                    "yellow-background" to _pS(_uM("position" to "absolute", "top" to "0rpx", "left" to "0rpx", "width" to "100%", "height" to "420rpx", "zIndex" to 0)),
                    "top-nav" to _pS(_uM("position" to "relative", "zIndex" to 1, "height" to "88rpx", "marginTop" to "40rpx")),
                    "header-panel" to _pS(_uM("position" to "relative", "zIndex" to 1, "marginTop" to "40rpx", "marginRight" to 0, "marginBottom" to 0, "marginLeft" to 0, "paddingTop" to 0, "borderTopLeftRadius" to "52rpx", "borderTopRightRadius" to "58rpx", "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "overflow" to "visible")),
                    "scenic-head" to _pS(_uM("position" to "relative", "zIndex" to 3, "width" to "76%", "height" to "126rpx", "marginTop" to 0, "paddingTop" to 0, "paddingRight" to "44rpx", "paddingBottom" to 0, "paddingLeft" to "34rpx", "borderTopLeftRadius" to "48rpx", "borderTopRightRadius" to "48rpx", "borderBottomRightRadius" to "48rpx", "borderBottomLeftRadius" to 0, "backgroundImage" to "none", "backgroundColor" to "#050817", "boxSizing" to "border-box", "display" to "flex", "alignItems" to "center")),
                    "package-panel" to _pS(_uM("position" to "relative", "zIndex" to 5, "paddingTop" to "12rpx", "paddingRight" to "24rpx", "paddingBottom" to "12rpx", "paddingLeft" to "24rpx", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to "34rpx", "borderBottomLeftRadius" to "34rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "overflow" to "visible")),
                    "benefit-panel" to _pS(_uM("position" to "relative", "zIndex" to 1, "marginTop" to "28rpx", "paddingTop" to "8rpx", "paddingRight" to "28rpx", "paddingBottom" to "8rpx", "paddingLeft" to "28rpx", "borderTopLeftRadius" to "34rpx", "borderTopRightRadius" to "34rpx", "borderBottomRightRadius" to "34rpx", "borderBottomLeftRadius" to "34rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff")),
                    "back-button" to _pS(_uM("width" to "72rpx", "height" to "72rpx", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "boxShadow" to "0 8rpx 18rpx rgba(78, 62, 20, 0.08)")),
                    "back-button-icon" to _pS(_uM("marginTop" to "-5rpx", "color" to "#252a35", "fontSize" to "62rpx", "fontFamily" to "Arial, sans-serif", "fontWeight" to "normal", "lineHeight" to "60rpx")),
                    "scenic-title" to _pS(_uM("width" to "100%", "color" to "#ffffff", "fontSize" to "40rpx", "fontWeight" to 700, "lineHeight" to "78rpx", "marginTop" to "8rpx", "whiteSpace" to "nowrap", "overflow" to "hidden", "textOverflow" to "ellipsis")),
                    "scenic-avatar-wrap" to _pS(_uM("position" to "absolute", "right" to "26rpx", "top" to "24rpx", "width" to "144rpx", "height" to "144rpx", "zIndex" to 4)),
                    "scenic-avatar-wrapbox" to _pS(_uM("width" to "144rpx", "height" to "144rpx", "paddingTop" to "12rpx", "paddingRight" to "12rpx", "paddingBottom" to "12rpx", "paddingLeft" to "12rpx", "boxSizing" to "border-box", "position" to "relative")),
                    "scenic-avatarbox" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "144rpx", "height" to "144rpx")),
                    "scenic-avatar" to _pS(_uM("width" to "120rpx", "height" to "120rpx", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "transform" to "rotate(8deg)", "backgroundImage" to "none", "backgroundColor" to "#d6e6ad")),
                    "brand-tags" to _pS(_uM("minHeight" to "92rpx", "marginTop" to "-100rpx", "paddingTop" to "22rpx", "paddingRight" to "30rpx", "paddingBottom" to "26rpx", "paddingLeft" to "30rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "zIndex" to 4, "position" to "relative")),
                    "brand-tagsbgimg" to _pS(_uM("width" to "686rpx", "height" to "214rpx", "marginTop" to "-128rpx", "position" to "relative", "zIndex" to 3)),
                    "category-tag" to _pS(_uM("height" to "56rpx", "flexShrink" to 0, "paddingTop" to 0, "paddingRight" to "22rpx", "paddingBottom" to 0, "paddingLeft" to "22rpx", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "fontSize" to "25rpx", "fontWeight" to 600, "backgroundImage" to "none", "backgroundColor" to "#42ade6", "color" to "#ffffff")),
                    "brand-tag" to _pS(_uM("height" to "56rpx", "flexShrink" to 0, "paddingTop" to 0, "paddingRight" to "22rpx", "paddingBottom" to 0, "paddingLeft" to "22rpx", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "fontSize" to "25rpx", "fontWeight" to 600, "marginLeft" to "16rpx", "backgroundImage" to "none", "backgroundColor" to "#a8eb43", "color" to "#45a514")),
                    "tag-symbol" to _pS(_uM("marginRight" to "8rpx", "width" to "32rpx", "height" to "32rpx")),
                    "brand-leaf" to _pS(_uM("marginRight" to "8rpx", "width" to "32rpx", "height" to "32rpx")),
                    "loading-state" to _pS(_uM("paddingTop" to "90rpx", "paddingRight" to 0, "paddingBottom" to "90rpx", "paddingLeft" to 0, "color" to "#9aa1af", "fontSize" to "28rpx", "textAlign" to "center")),
                    "package-card" to _pS(_uM("position" to "relative", "width" to "100%", "minHeight" to "120rpx", "marginTop" to "8rpx", "marginRight" to 0, "marginBottom" to "12rpx", "marginLeft" to 0, "paddingTop" to "16rpx", "paddingRight" to "16rpx", "paddingBottom" to "16rpx", "paddingLeft" to "16rpx", "borderTopWidth" to "4rpx", "borderRightWidth" to "4rpx", "borderBottomWidth" to "4rpx", "borderLeftWidth" to "4rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#eef1f5", "borderRightColor" to "#eef1f5", "borderBottomColor" to "#eef1f5", "borderLeftColor" to "#eef1f5", "borderTopLeftRadius" to "36rpx", "borderTopRightRadius" to "36rpx", "borderBottomRightRadius" to "36rpx", "borderBottomLeftRadius" to "36rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "boxSizing" to "border-box", "display" to "flex", "flexDirection" to "row", "flexWrap" to "nowrap", "alignItems" to "center", "overflow" to "visible")),
                    "package-card-selected" to _pS(_uM("borderTopColor" to "#eb3569", "borderRightColor" to "#eb3569", "borderBottomColor" to "#eb3569", "borderLeftColor" to "#eb3569", "backgroundImage" to "none", "backgroundColor" to "#fff3f7")),
                    "package-icon" to _pS(_uM("width" to "80rpx", "height" to "80rpx", "flexShrink" to 0, "marginRight" to "14rpx", "borderTopLeftRadius" to "28rpx", "borderTopRightRadius" to "28rpx", "borderBottomRightRadius" to "28rpx", "borderBottomLeftRadius" to "28rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "transform" to "rotate(-8deg)")),
                    "package-iconimg" to _pS(_uM("width" to "80rpx", "height" to "80rpx")),
                    "package-main" to _pS(_uM("width" to 0, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "80rpx", "alignSelf" to "center", "display" to "flex", "flexDirection" to "column", "justifyContent" to "space-between", "overflow" to "hidden")),
                    "package-name" to _pS(_uM("width" to "100%", "fontSize" to "30rpx", "fontWeight" to 700, "lineHeight" to "34rpx", "lines" to 1, "overflow" to "hidden", "textOverflow" to "ellipsis", "color" to "#101323")),
                    "package-desc" to _pS(_uM("marginTop" to 0, "color" to "#8a909d", "fontSize" to "22rpx", "lineHeight" to "26rpx", "lines" to 1, "overflow" to "hidden", "textOverflow" to "ellipsis")),
                    "package-price" to _pS(_uM("width" to "220rpx", "height" to "80rpx", "alignSelf" to "center", "flexShrink" to 0, "paddingTop" to 0, "textAlign" to "right", "display" to "flex", "flexDirection" to "column", "alignItems" to "flex-end", "justifyContent" to "space-between")),
                    "price-current" to _pS(_uM("color" to "#e92b3f", "fontSize" to "34rpx", "fontWeight" to 700, "lineHeight" to "34rpx", "lines" to 1)),
                    "price-saving" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "nowrap", "flexShrink" to 0, "alignItems" to "center", "justifyContent" to "flex-end", "marginTop" to 0, "color" to "#ff2451", "fontSize" to "18rpx", "lineHeight" to "26rpx", "whiteSpace" to "nowrap")),
                    "price-saving-text" to _pS(_uM("color" to "#ff2451", "fontSize" to "18rpx", "lineHeight" to "26rpx", "lines" to 1, "whiteSpace" to "nowrap")),
                    "price-market" to _pS(_uM("marginLeft" to "8rpx", "color" to "#a4a9b1", "fontSize" to "18rpx", "lineHeight" to "26rpx", "textDecorationLine" to "line-through", "lines" to 1)),
                    "limited-tag" to _pS(_uM("position" to "absolute", "right" to "-10rpx", "top" to "-28rpx", "paddingTop" to "5rpx", "paddingRight" to "20rpx", "paddingBottom" to "5rpx", "paddingLeft" to "20rpx", "borderTopLeftRadius" to "32rpx", "borderTopRightRadius" to "32rpx", "borderBottomRightRadius" to "32rpx", "borderBottomLeftRadius" to "32rpx", "backgroundImage" to "none", "backgroundColor" to "#ffdb4b", "color" to "#151515", "fontSize" to "24rpx", "fontWeight" to 700, "transform" to "rotate(-4deg)", "transformOrigin" to "right center", "zIndex" to 10, "boxShadow" to "0 4rpx 0 rgba(205, 165, 45, 0.28), 0 3rpx 4rpx rgba(193, 148, 0, 0.12)", "display" to "flex", "flexDirection" to "row", "flexWrap" to "nowrap", "alignItems" to "center")),
                    "limited-tagimg" to _pS(_uM("width" to "32rpx", "height" to "32rpx", "marginRight" to "8rpx")),
                    "limited-tag-text" to _pS(_uM("color" to "#151515", "fontSize" to "24rpx", "fontWeight" to 700, "lines" to 1)),
                    "benefit-row" to _pS(_uM("height" to "100rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#f0f1f4", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")),
                    "benefit-row-last" to _pS(_uM("borderBottomWidth" to 0, "borderBottomStyle" to "none", "borderBottomColor" to "#000000")),
                    "benefit-left" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "fontSize" to "30rpx", "whiteSpace" to "nowrap")),
                    "activation-icon" to _pS(_uM("width" to "48rpx", "height" to "48rpx")),
                    "coupon-icon" to _pS(_uM("width" to "48rpx", "height" to "48rpx", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "8rpx", "color" to "#b3dd39")),
                    "coin-icon" to _pS(_uM("width" to "48rpx", "height" to "48rpx", "marginRight" to "20rpx")),
                    "benefit-icon" to _pS(_uM("width" to "48rpx", "height" to "48rpx", "marginRight" to "20rpx", "borderTopWidth" to "4rpx", "borderRightWidth" to "4rpx", "borderBottomWidth" to "4rpx", "borderLeftWidth" to "4rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#161b2b", "borderRightColor" to "#161b2b", "borderBottomColor" to "#161b2b", "borderLeftColor" to "#161b2b", "borderTopLeftRadius" to "13rpx", "borderTopRightRadius" to "13rpx", "borderBottomRightRadius" to "13rpx", "borderBottomLeftRadius" to "13rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "boxSizing" to "border-box", "fontSize" to "30rpx", "fontWeight" to 700)),
                    "benefit-action" to _pS(_uM("paddingTop" to "13rpx", "paddingRight" to "28rpx", "paddingBottom" to "13rpx", "paddingLeft" to "28rpx", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx", "backgroundImage" to "none", "backgroundColor" to "#050817", "color" to "#ffffff", "fontSize" to "25rpx", "whiteSpace" to "nowrap")),
                    "benefit-action-text" to _pS(_uM("color" to "#ffffff", "fontSize" to "25rpx", "whiteSpace" to "nowrap")),
                    "coupon-empty" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "whiteSpace" to "nowrap", "color" to "#a6acb8", "fontSize" to "25rpx")),
                    "coupon-empty-text" to _pS(_uM("color" to "#a6acb8", "fontSize" to "25rpx", "whiteSpace" to "nowrap")),
                    "row-arrow" to _pS(_uM("marginLeft" to "12rpx", "fontSize" to "42rpx", "lineHeight" to "20rpx")),
                    "bottom-placeholder" to _pS(_uM("height" to "160rpx")),
                    "buy-footer" to _pS(_uM("position" to "fixed", "left" to 0, "right" to 0, "bottom" to 0, "zIndex" to 10, "paddingTop" to "20rpx", "paddingRight" to "32rpx", "paddingBottom" to "22rpx", "paddingLeft" to "32rpx", "backgroundImage" to "linear-gradient(180deg, rgba(244, 246, 251, 0) 0%, #f4f6fb 18%)", "backgroundColor" to "rgba(0,0,0,0)")),
                    "buy-now" to _pS(_uM("height" to "96rpx", "borderTopLeftRadius" to "52rpx", "borderTopRightRadius" to "52rpx", "borderBottomRightRadius" to "52rpx", "borderBottomLeftRadius" to "52rpx", "backgroundImage" to "none", "backgroundColor" to "#050817", "color" to "#ffffff", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "fontSize" to "36rpx", "fontWeight" to 700, "whiteSpace" to "nowrap")),
                    "buy-now-disabled" to _pS(_uM("opacity" to 0.45)),
                    "buy-now-label" to _pS(_uM("marginLeft" to "24rpx", "color" to "#ffffff", "fontSize" to "32rpx", "lineHeight" to "40rpx", "lines" to 1)),
                    "buy-now-price" to _pS(_uM("color" to "#ffffff", "fontSize" to "38rpx", "lineHeight" to "44rpx", "lines" to 1)),
                    "agreement" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "minHeight" to "34rpx", "paddingTop" to "16rpx", "textAlign" to "center")),
                    "agreement-text" to _pS(_uM("color" to "#aab0bc", "fontSize" to "22rpx", "lineHeight" to "32rpx")),
                    "agreement-link" to _pS(_uM("marginLeft" to "18rpx", "color" to "#d25a69", "fontSize" to "22rpx", "lineHeight" to "32rpx")),
                    "notice-mask" to _pS(_uM("position" to "fixed", "top" to 0, "right" to 0, "bottom" to 0, "left" to 0, "zIndex" to 100, "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0.66)", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "72rpx", "paddingRight" to "32rpx", "paddingBottom" to "72rpx", "paddingLeft" to "32rpx", "boxSizing" to "border-box")),
                    "notice-panel" to _pS(_uM("position" to "relative", "width" to "100%", "maxWidth" to "650rpx", "height" to "76%", "maxHeight" to "1100rpx", "minHeight" to "420rpx", "paddingTop" to "28rpx", "paddingRight" to "28rpx", "paddingBottom" to "30rpx", "paddingLeft" to "28rpx", "borderTopLeftRadius" to "42rpx", "borderTopRightRadius" to "42rpx", "borderBottomRightRadius" to "42rpx", "borderBottomLeftRadius" to "42rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "boxSizing" to "border-box", "overflow" to "hidden", "display" to "flex", "flexDirection" to "column")),
                    "notice-title-row" to _pS(_uM("position" to "relative", "height" to "72rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")),
                    "notice-title" to _pS(_uM("color" to "#171923", "fontSize" to "36rpx", "fontWeight" to 700)),
                    "notice-close" to _pS(_uM("position" to "absolute", "right" to 0, "top" to 0, "width" to "54rpx", "height" to "54rpx", "color" to "#11131d", "fontSize" to "46rpx", "fontFamily" to "Arial, sans-serif", "lineHeight" to "47rpx", "textAlign" to "center")),
                    "notice-scroll" to _pS(_uM("height" to 0, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0, "boxSizing" to "border-box")),
                    "notice-item" to _pS(_uM("paddingTop" to 0, "paddingRight" to "16rpx", "paddingBottom" to "14rpx", "paddingLeft" to "16rpx", "color" to "#282a32", "fontSize" to "28rpx", "lineHeight" to 1.55)),
                    "popmodel" to _pS(_uM("backgroundColor" to "#ffffff", "paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx")),
                    "popmodel_title" to _pS(_uM("fontSize" to "36rpx", "marginBottom" to "16rpx", "textAlign" to "center")),
                    "popmodel_grid" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "justifyContent" to "space-between")),
                    "moneybox" to _pS(_uM("width" to "300rpx", "alignItems" to "center", "justifyContent" to "center", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#eeeeee", "borderRightColor" to "#eeeeee", "borderBottomColor" to "#eeeeee", "borderLeftColor" to "#eeeeee", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "paddingTop" to "16rpx", "paddingRight" to "16rpx", "paddingBottom" to "16rpx", "paddingLeft" to "16rpx", "backgroundColor" to "#FFF6EA", "marginBottom" to "30rpx", "position" to "relative")),
                    "moneyboxactive" to _pS(_uM("backgroundColor" to "#FFF3F5", "borderTopColor" to "#FF2451", "borderRightColor" to "#FF2451", "borderBottomColor" to "#FF2451", "borderLeftColor" to "#FF2451")),
                    "money_name" to _pS(_uM("fontWeight" to "bold", "fontSize" to "28rpx", "color" to "#1D2129")),
                    "money_text" to _pS(_uM("fontSize" to "28rpx", "color" to "#FF2451", "marginTop" to "10rpx")),
                    "money_check" to _pS(_uM("position" to "absolute", "bottom" to "5rpx", "right" to "5rpx", "width" to "30rpx", "height" to "30rpx")),
                    "popmodel_chong" to _pS(_uM("marginBottom" to "30rpx")),
                    "chong_title" to _pS(_uM("fontSize" to "28rpx", "fontWeight" to "bold", "color" to "#1D2129", "marginBottom" to "8rpx")),
                    "chong_text" to _pS(_uM("fontSize" to "28rpx", "color" to "#4E5969")),
                    "popmodel_btn" to _pS(_uM("backgroundColor" to "#FF2451", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "width" to "100%", "height" to "88rpx", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx")),
                    "popmodel_btn_money" to _pS(_uM("fontSize" to "40rpx", "color" to "#ffffff")),
                    "popmodel_btn_text" to _pS(_uM("fontSize" to "28rpx", "color" to "#ffffff", "marginLeft" to "16rpx"))
                )
            }

        /**
         * Component options: attributes are passed through, and no injections, emits, props or
         * local components are declared.
         */
        var inheritAttrs = true

        var inject: Map<String, Map<String, Any?>> = _uM()

        var emits: Map<String, Any?> = _uM()

        var props = _nP(_uM())

        var propsNeedCastKeys: UTSArray<String> = UTSArray()

        var components: Map<String, CreateVueComponent> = _uM()
    }
}
