/*
 * Builds a purchase page for the explanation packages of one scenic area. The page reads the area
 * id at load, then on every show fetches the area details, the user profile and the package list,
 * and lets the user pick a package card and buy it. setup creates the reactive state and passes it
 * as arguments into the companion gen_*_fn functions, and the returned render function reads the
 * same refs. A purchase starts in gen_onBuy_fn, which sets isPaying, shows a masked loading and
 * branches on platform. Off iOS it creates an order, submits it on the wx_app channel and opens
 * uni.requestPayment; on iOS it compares the price with the coin balance and either pays from the
 * wallet or opens a recharge popup. Each of these paths clears isPaying again, through paySuccess,
 * payFail or the low-balance branch of buyIOS.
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
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/**
 * Page class whose constructor only forwards the instance and renderer to Page; all state and
 * behaviour live in the companion's setup closure and the gen_*_fn helpers it binds.
 */
open class GenPagesBuyExplanationPackage : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
    }

    companion object {
        /**
         * Runs once per page instance. It creates every ref and computed, wraps each helper so the
         * right refs are bound in, registers the onLoad and onShow hooks, and returns the render
         * function that Vue re-runs whenever a ref it reads changes. Helpers receive local lambdas
         * as KFunction through ::invoke, so the companion functions keep no state of their own and
         * work only on what is passed in.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesBuyExplanationPackage) -> Any? = fun(__props: GenPagesBuyExplanationPackage): Any? {
            // getCurrentInstance only yields the instance while setup is running, which is why the
            // non-null assertion holds at this point.
            val __instance = getCurrentInstance()!!
            val _ctx = __instance.proxy as GenPagesBuyExplanationPackage
            val _cache = __instance.renderCache
            // A plain holder rather than a ref, because the template never reads it; only the
            // requests and goCenter do. It stays empty until onLoad fills it, and onLoad runs
            // before the first onShow, so loadData already sees the value.
            val id = ObjectRef<String>().apply { element = "" }
            val explanationTitle = ref<String>("")
            val explanationPath = ref<String>("")
            // Category number from the area detail; the template shows the first label for 0 and
            // the second label for any other value, including a category that is missing and falls
            // back to 0.
            val explanationType = ref<Number>(0)
            val userNickname = ref<String>("")
            val userMobile = ref<String>("")
            // Masks the middle four digits for display. Example: "13812345678" keeps substring(0,
            // 3) = "138", adds "****", then substring(7) = "5678", giving "138****5678". Any value
            // shorter than 11 characters, including the empty value before userget resolves,
            // yields the empty string; a longer value keeps everything from index 7 onward.
            val maskedMobile = computed<String>(fun(): String {
                if (userMobile.value.length < 11) {
                    return ""
                }
                return userMobile.value.substring(0, 3) + "****" + userMobile.value.substring(7)
            }
            )
            // Filled by spupage in loadData. Items are read by key only: id as the skuId, name,
            // price and marketPrice in cents, pointCount, and the explanationsScenicSpotsId array
            // that getScenicCount counts.
            val packages = ref<UTSArray<UTSJSONObject>>(UTSArray())
            // Index of the highlighted card in packages. It starts at 0 and only taps change it;
            // loadData does not reset it when it replaces packages, so every reader relies on it
            // still being in range of the current list.
            val selectedIndex = ref<Number>(0)
            // Width of the card row in rpx. In styles each card (buy_center_item) is 320rpx wide
            // with a 16rpx right margin, giving 336 per card; 3 packages give 1008rpx. The
            // horizontal scroll-view is 654rpx wide, and this explicit width is what lets it
            // scroll across the rest.
            val packageCountPx = computed<Number>(fun(): Number = packages.value.length * 336)
            // Re-entry guard for purchases. onBuy and iosRecharge set it to true; paySuccess,
            // payFail and the low-balance branch of buyIOS clear it. While it is true, both entry
            // points return at once.
            val isPaying = ref<Boolean>(false)
            // Read once in setup, so the platform branch in onBuy, the wallet refresh in loadData
            // and the iOS-only rows in the template stay fixed for the life of the page.
            val isIOS = uni_getSystemInfoSync().platform == "ios"

            // Every amount on the page is held as integer cents; this wrapper is the single
            // formatter that turns cents into yuan text for prices, the balance and the recharge
            // labels.
            val priceYuanFromCents = fun(cents: Number): String = gen_priceYuanFromCents_fn(cents)
            // --------- 金币/钱包 ---------
            val walletBalance = ref<Number>(0)
            // The balance is in cents like the prices, so 1250 shows as "12.5". It stays at 0
            // until refreshWallet resolves, and only iOS calls refreshWallet.
            val walletBalanceText = computed<String>(fun(): String = priceYuanFromCents(walletBalance.value))
            // Index into moneyList of the coin pack highlighted in the recharge popup. A tap sets
            // it through changemoneyindex, and buyIOS preselects it through autoSelectCoinPack
            // before opening the popup.
            val selectedCoinLabelIdx = ref<Number>(0)
            // Recharge packs, with value in cents and id used as the productId. The popup writes
            // out four boxes by hand with matching labels, and gen_autoSelectCoinPack_fn keeps its
            // own copy of these values. The order and values must stay aligned in all three
            // places, because the chosen index is always read back from this list.
            val moneyList = _uA(
                _uO("id" to "JB001", "name" to "金币包01", "value" to 580),
                _uO("id" to "JB002", "name" to "金币包02", "value" to 990),
                _uO("id" to "JB003", "name" to "金币包03", "value" to 2990),
                _uO("id" to "JB004", "name" to "金币包04", "value" to 5990)
            ) as UTSArray<UTSJSONObject>
            // Filled through the popup's ref binding in the template, so it is null until the
            // popup mounts. buyIOS opens the popup through it.
            val budPayMoneyShow = ref<VueComponent?>(null)

            // Reads the openid out of stored token data; only the iOS wallet submit sends it.
            val getOpenid = fun(): String = gen_getOpenid_fn()
            // selectedName and selectedPriceText both return empty text while packages is empty.
            // This covers the time before spupage resolves and keeps the index lookup from running
            // on an empty array.
            val selectedName = computed<String>(fun(): String {
                if (numberEquals(packages.value.length, 0)) {
                    return ""
                }
                return packages.value[selectedIndex.value].getString("name") ?: ""
            }
            )
            // Example: a price of 1990 cents gives "￥19.9". A missing price counts as 0 and shows
            // "￥0".
            val selectedPriceText = computed<String>(fun(): String {
                if (numberEquals(packages.value.length, 0)) {
                    return ""
                }
                return "￥" + priceYuanFromCents(packages.value[selectedIndex.value].getNumber("price") ?: 0)
            }
            )

            // getPrice and getMarketPrice pass the formatter as a KFunction, so the companion
            // helpers can format cents without access to setup's locals.
            val getPrice = fun(item: UTSJSONObject): String = gen_getPrice_fn(priceYuanFromCents::invoke, item)
            val getMarketPrice = fun(item: UTSJSONObject): String = gen_getMarketPrice_fn(priceYuanFromCents::invoke, item)
            val getScenicCount = fun(item: UTSJSONObject): Number = gen_getScenicCount_fn(item)
            val changpage = fun(num: Number) = gen_changpage_fn(selectedIndex, num)
            val goCenter = fun() = gen_goCenter_fn(id)
            val paySuccess = fun() = gen_paySuccess_fn(isPaying)
            val payFail = fun(msg: String) = gen_payFail_fn(isPaying, msg)
            val refreshWallet = fun() = gen_refreshWallet_fn(walletBalance)
            val autoSelectCoinPack = fun(price: Number) = gen_autoSelectCoinPack_fn(selectedCoinLabelIdx, price)
            // iosWalletPay and buyAndroid get payFail and paySuccess as callbacks, so each of
            // their outcomes ends through the same isPaying reset and loading cleanup.
            val iosWalletPay = fun() = gen_iosWalletPay_fn(packages, selectedIndex, payFail::invoke, getOpenid::invoke, paySuccess::invoke)
            val buyAndroid = fun() = gen_buyAndroid_fn(packages, selectedIndex, payFail::invoke, paySuccess::invoke)
            val iosRecharge = fun() = gen_iosRecharge_fn(isPaying, moneyList, selectedCoinLabelIdx, payFail::invoke)
            // buyIOS needs walletBalance to decide, plus iosWalletPay for the enough-balance case
            // and autoSelectCoinPack with the popup ref for the low-balance case.
            val buyIOS = fun() = gen_buyIOS_fn(packages, selectedIndex, walletBalance, iosWalletPay::invoke, isPaying, autoSelectCoinPack::invoke, budPayMoneyShow)
            // onBuy is the only entry from the bottom button; buyIOS and buyAndroid are reached
            // only through it, after its guard has passed and isPaying has been set.
            val onBuy = fun() = gen_onBuy_fn(isPaying, packages, selectedIndex, isIOS, buyIOS::invoke, buyAndroid::invoke)
            val changemoneyindex = fun(index: Number) = gen_changemoneyindex_fn(selectedCoinLabelIdx, index)
            val getCoinLabel = fun(index: Number): String = gen_getCoinLabel_fn(moneyList, priceYuanFromCents::invoke, index)
            // loadData writes its results straight into the refs passed in, and calls
            // refreshWallet only when isIOS is true.
            val loadData = fun() = gen_loadData_fn(id, isIOS, refreshWallet::invoke, explanationTitle, explanationPath, explanationType, userNickname, userMobile, packages)

            // options["id"] is the page's query parameter. A missing id leaves the empty string,
            // which the requests and goCenter then use as it is.
            onLoad(fun(options: OnLoadOptions) {
                id.element = options["id"] ?: ""
            })
            // Reloading on every show, not only on load, brings the balance and packages up to
            // date when the user returns from a page opened with navigateTo, such as the one
            // goCenter opens.
            onShow(fun(){
                loadData()
            }
            )
            // Rebuilds the whole page tree on each call; values read through unref make Vue track
            // them, so changing any of those refs triggers a new render.
            return fun(): Any? {
                // Resolves the app-popup component that hosts the recharge sheet at the bottom of
                // the page.
                val _component_app_popup = resolveEasyComponent("app-popup", GenComponentsAppPopupAppPopupClass)
                return _cE("view", _uM("class" to "container"), _uA(
                    _cE("scroll-view", _uM("class" to "page_scroll", "direction" to "vertical", "scroll-y" to true, "scroll-x" to false, "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "page_content"), _uA(
                            if (unref(explanationTitle).length > 0) {
                                // The area card appears only once appScenic has supplied a
                                // non-empty name. Key 0 tells it apart from the placeholder node
                                // in the other branch.
                                _cE("view", _uM("key" to 0, "class" to "explan"), _uA(
                                    _cE("image", _uM("class" to "explan_imgs", "src" to unref(explanationPath)), null, 8, _uA(
                                        "src"
                                    )),
                                    _cE("view", _uM("class" to "explan_center"), _uA(
                                        _cE("view", _uM("class" to "explan_center_title"), _uA(
                                            _cE("text", _uM("class" to "explan_center_title_icon"), _tD(if (numberEquals(unref(explanationType), 0)) "景区" else "博物馆"), 1),
                                            _cE("text", _uM("class" to "explan_center_title_name"), _tD(unref(explanationTitle)), 1)
                                        )),
                                        _cE("view", _uM("class" to "explan_center_text"), _uA(
                                            _cE("text", _uM("class" to "explan_center_text_label"), "已选讲解包:"),
                                            _cE("text", _uM("class" to "explan_center_text_name"), _tD(unref(selectedName)), 1)
                                        ))
                                    ))
                                ))
                            } else {
                                // A v-if comment node stands in for the hidden card, so the
                                // position of the siblings after it stays the same between
                                // renders.
                                _cC("v-if", true)
                            },
                            _cE("view", _uM("class" to "userbox"), _uA(
                                _cE("image", _uM("class" to "userbox_imgs", "src" to "/static/buy/buy_01.png")),
                                _cE("view", _uM("class" to "userbox_center"), _uA(
                                    _cE("text", _uM("class" to "userbox_center_name"), "用户信息"),
                                    _cE("view", _uM("class" to "userbox_center_row"), _uA(
                                        _cE("text", _uM("class" to "userbox_center_text"), _tD(if (unref(userNickname).length > 0) unref(userNickname) else "游客"), 1),
                                        _cE("text", _uM("class" to "userbox_center_num"), _tD(unref(maskedMobile)), 1)
                                    ))
                                ))
                            )),
                            _cE("view", _uM("class" to "buybox"), _uA(
                                _cE("view", _uM("class" to "buyboxonce"), _uA(
                                    _cE("image", _uM("class" to "buy_imgs", "src" to "/static/buy/buy_02.png"))
                                )),
                                _cE("view", _uM("class" to "buyboxtwice"), _uA(
                                    _cE("view", _uM("class" to "buy_title"), _uA(
                                        _cE("image", _uM("class" to "buy_title_imgs", "src" to "/static/buy/buy_03.png")),
                                        _cE("text", _uM("class" to "buy_title_name"), "云游导览官方讲解")
                                    )),
                                    _cE("scroll-view", _uM("scroll-x" to "true", "scroll-y" to false, "direction" to "horizontal", "class" to "buy_center", "show-scrollbar" to false), _uA(
                                        _cE("view", _uM(
                                            "class" to "buy_center_row",
                                            "style" to _nS("width:" + unref(packageCountPx).toString(10) + "rpx;")
                                        ), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(unref(packages), fun(item: UTSJSONObject, index: Number, loopIndex: Number, cached: Any?): Any {
                                                // One card per package. The active class and the
                                                // check image follow selectedIndex, and a tap sets
                                                // it through changpage. The gradient class depends
                                                // on position: index 0 and index 1 each have their
                                                // own, and every later card shares the third.
                                                return _cE("view", _uM(
                                                    "class" to _nC(_uA(
                                                        "buy_center_item",
                                                        if (numberEquals(unref(selectedIndex), index)) "buy_center_itemactive" else ""
                                                    )),
                                                    "key" to index,
                                                    "onClick" to fun(){
                                                        // index is the loop index from renderList, so each
                                                        // card writes its own position into selectedIndex.
                                                        changpage(index)
                                                    }
                                                ), _uA(
                                                    _cE("view", _uM("class" to _nC(if (numberEquals(index, 0)) {
                                                        "buy_center_itemjianbian"
                                                    } else if (numberEquals(index, 1)) {
                                                        "buy_center_itemjianbian2"
                                                    } else {
                                                        "buy_center_itemjianbian3"
                                                    })), _uA(
                                                        _cE("view", _uM("class" to "buy_center_item_title"), _uA(
                                                            _cE("image", _uM("class" to "buy_center_item_title_imgs", "src" to "/static/buy/buy_04.png")),
                                                            _cE("text", _uM("class" to "buy_center_item_title_name"), _tD(item.getString("name") ?: ""), 1)
                                                        )),
                                                        _cE("text", _uM("class" to "buy_center_item_text"), "√解锁" + _tD(getScenicCount(item)) + "个景区", 1),
                                                        _cE("text", _uM("class" to "buy_center_item_text"), "√解锁" + _tD(item.getNumber("pointCount") ?: 0) + "个讲解点", 1),
                                                        _cE("text", _uM("class" to "buy_center_item_text"), "√永久解锁")
                                                    ), 2),
                                                    _cE("view", _uM("class" to "buy_center_itemjianbianno"), _uA(
                                                        _cE("view", _uM("class" to "buy_center_item_money"), _uA(
                                                            _cE("text", _uM("class" to "buy_center_item_money_once"), "￥" + _tD(getPrice(item)), 1),
                                                            _cE("text", _uM("class" to "buy_center_item_money_twice"), "￥" + _tD(getMarketPrice(item)), 1),
                                                            _cE("image", _uM(
                                                                "class" to "buy_center_item_money_imgs",
                                                                "src" to if (numberEquals(unref(selectedIndex), index)) "/static/buy/buy_08.png" else "/static/buy/buy_07.png"
                                                            ), null, 8, _uA(
                                                                "src"
                                                            ))
                                                        ))
                                                    ))
                                                ), 10, _uA(
                                                    "onClick"
                                                ))
                                            }), 128)
                                        ), 4)
                                    )),
                                    if (isTrue(!isIOS)) {
                                        // The activation-code row exists only off iOS. Its button
                                        // calls goCenter, which opens the center page with
                                        // from=buy and the area id in the query.
                                        _cE("view", _uM("key" to 0, "class" to "buy_int"), _uA(
                                            _cE("image", _uM("class" to "buy_int_imgs", "src" to "/static/buy/buy_09.png")),
                                            _cE("text", _uM("class" to "buy_int_name"), "激活码"),
                                            _cE("text", _uM("class" to "buy_int_btn", "onClick" to goCenter), "激活码兑换")
                                        ))
                                    } else {
                                        // Placeholder node for the hidden row, keeping sibling
                                        // positions stable on iOS.
                                        _cC("v-if", true)
                                    },
                                    _cE("view", _uM("class" to "buy_int"), _uA(
                                        _cE("image", _uM("class" to "buy_int_imgs", "src" to "/static/buy/buy_10.png")),
                                        _cE("text", _uM("class" to "buy_int_name"), "优惠券"),
                                        _cE("text", _uM("class" to "buy_int_text"), "无可用优惠券")
                                    )),
                                    if (isTrue(isIOS)) {
                                        // The coin balance row exists only on iOS, matching the
                                        // wallet purchase path. Key 1 keeps it distinct from the
                                        // key 0 row in the non-iOS branch above.
                                        _cE("view", _uM("key" to 1, "class" to "buy_int"), _uA(
                                            _cE("image", _uM("class" to "buy_int_imgs", "src" to "/static/buy/buy_09.png")),
                                            _cE("text", _uM("class" to "buy_int_name"), "剩余金币"),
                                            _cE("text", _uM("class" to "buy_int_text"), _tD(unref(walletBalanceText)), 1)
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            )),
                            _cE("view", _uM("class" to "goumaibottom"))
                        ))
                    )),
                    _cE("view", _uM("class" to "goumai"), _uA(
                        _cE("view", _uM("class" to "goumai_pt", "onClick" to onBuy), _uA(
                            _cE("text", _uM("class" to "goumai_pt_money"), _tD(unref(selectedPriceText)), 1),
                            _cE("text", _uM("class" to "goumai_pt_text"), "直接购买")
                        ))
                    )),
                    _cV(_component_app_popup, _uM("ref_key" to "popup", "ref" to budPayMoneyShow, "mode" to "bottom", "maskClosable" to true), _uM(
                        "default" to withSlotCtx(fun(): UTSArray<Any> {
                            // Popup body: four coin boxes written out by hand, each highlighted
                            // when selectedCoinLabelIdx equals its fixed index, then the recharge
                            // note and the button, whose amount comes from getCoinLabel for the
                            // same index. The button starts iosRecharge.
                            return _uA(
                                _cE("view", _uM("class" to "popmodel"), _uA(
                                    _cE("text", _uM("class" to "popmodel_title"), "金币充值"),
                                    _cE("view", _uM("class" to "popmodel_grid"), _uA(
                                        _cE("view", _uM(
                                            "class" to _nC(_uA(
                                                "moneybox",
                                                if (numberEquals(unref(selectedCoinLabelIdx), 0)) "moneyboxactive" else ""
                                            )),
                                            "onClick" to fun(){
                                                // Box indices 0 to 3 must match moneyList positions,
                                                // because getCoinLabel and iosRecharge both read
                                                // moneyList at the index set here.
                                                changemoneyindex(0)
                                            }
                                        ), _uA(
                                            _cE("text", _uM("class" to "money_name"), "金币：5.8个"),
                                            _cE("text", _uM("class" to "money_text"), "价格：￥5.8"),
                                            if (numberEquals(unref(selectedCoinLabelIdx), 0)) {
                                                _cE("image", _uM("key" to 0, "class" to "money_check", "src" to "/static/buy/buy_08.png"))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ), 10, _uA(
                                            "onClick"
                                        )),
                                        _cE("view", _uM(
                                            "class" to _nC(_uA(
                                                "moneybox",
                                                if (numberEquals(unref(selectedCoinLabelIdx), 1)) "moneyboxactive" else ""
                                            )),
                                            "onClick" to fun(){
                                                changemoneyindex(1)
                                            }
                                        ), _uA(
                                            _cE("text", _uM("class" to "money_name"), "金币：9.9个"),
                                            _cE("text", _uM("class" to "money_text"), "价格：￥9.9"),
                                            if (numberEquals(unref(selectedCoinLabelIdx), 1)) {
                                                _cE("image", _uM("key" to 0, "class" to "money_check", "src" to "/static/buy/buy_08.png"))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ), 10, _uA(
                                            "onClick"
                                        )),
                                        _cE("view", _uM(
                                            "class" to _nC(_uA(
                                                "moneybox",
                                                if (numberEquals(unref(selectedCoinLabelIdx), 2)) "moneyboxactive" else ""
                                            )),
                                            "onClick" to fun(){
                                                changemoneyindex(2)
                                            }
                                        ), _uA(
                                            _cE("text", _uM("class" to "money_name"), "金币：29.9个"),
                                            _cE("text", _uM("class" to "money_text"), "价格：￥29.9"),
                                            if (numberEquals(unref(selectedCoinLabelIdx), 2)) {
                                                _cE("image", _uM("key" to 0, "class" to "money_check", "src" to "/static/buy/buy_08.png"))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ), 10, _uA(
                                            "onClick"
                                        )),
                                        _cE("view", _uM(
                                            "class" to _nC(_uA(
                                                "moneybox",
                                                if (numberEquals(unref(selectedCoinLabelIdx), 3)) "moneyboxactive" else ""
                                            )),
                                            "onClick" to fun(){
                                                changemoneyindex(3)
                                            }
                                        ), _uA(
                                            _cE("text", _uM("class" to "money_name"), "金币：59.9个"),
                                            _cE("text", _uM("class" to "money_text"), "价格：￥59.9"),
                                            if (numberEquals(unref(selectedCoinLabelIdx), 3)) {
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
                                        _cE("text", _uM("class" to "chong_text"), "充值" + _tD(getCoinLabel(unref(selectedCoinLabelIdx))) + "元，获得对应金币，1金币=1元", 1)
                                    )),
                                    _cE("view", _uM("class" to "popmodel_btn", "onClick" to iosRecharge), _uA(
                                        _cE("text", _uM("class" to "popmodel_btn_money"), _tD(getCoinLabel(unref(selectedCoinLabelIdx))), 1),
                                        _cE("text", _uM("class" to "popmodel_btn_text"), "去充值")
                                    ))
                                ))
                            )
                        }),
                        "_" to 1
                    ), 512)
                ))
            }
        }
        // 分 → 元字符串（去掉末尾多余的 0）
        fun gen_priceYuanFromCents_fn(cents: Number): String {
            // Truncates to whole cents first, so a fractional input such as 1990.7 is handled as
            // 1990 before it is split into yuan and remainder.
            val total = Math.trunc(cents)
            // Example 1990: yuan = trunc(19.9) = 19 and rest = 90.
            val yuan = Math.trunc(total / 100)
            val rest = total % 100
            // A whole-yuan amount prints without decimals: 600 gives "6".
            if (numberEquals(rest, 0)) {
                return "" + yuan.toString(10)
            }
            // A remainder that is a multiple of 10 prints one decimal: rest 90 gives "19.9", and
            // 580 gives "5.8".
            if (numberEquals(rest % 10, 0)) {
                return yuan.toString(10) + "." + Math.trunc(rest / 10).toString(10)
            }
            // Any other remainder prints two decimals, padding values below 10 with a zero: 1205
            // gives "12.05" and 1234 gives "12.34".
            return "" + yuan.toString(10) + "." + (if (rest < 10) {
                "0" + rest.toString(10)
            } else {
                "" + rest.toString(10)
            })
        }
        /**
         * Reads the value stored under "datatoken", which may be a JSON string or an
         * already-parsed object, reduces it to a UTSJSONObject and returns its openid as text. A
         * missing entry, an empty string, any other type or a missing openid all return the empty
         * string.
         */
        fun gen_getOpenid_fn(): String {
            val rawToken = uni_getStorageSync("datatoken")
            if (rawToken == null) {
                return ""
            }
            val raw: UTSJSONObject?
            if (UTSAndroid.`typeof`(rawToken) == "string") {
                val tokenString = rawToken as String
                if (tokenString.length == 0) {
                    return ""
                }
                // The parse result is cast to UTSJSONObject?, so JSON text that is an object
                // works; text that parses to a non-null value other than an object would make this
                // cast throw.
                raw = JSON.parse(tokenString) as UTSJSONObject?
            } else if (UTSAndroid.`typeof`(rawToken) == "object") {
                raw = rawToken as UTSJSONObject
            } else {
                raw = null
            }
            if (raw == null) {
                return ""
            }
            // Any non-null openid value is turned into text, so a numeric openid still comes back
            // as a string.
            val openid = raw.get("openid")
            if (openid == null) {
                return ""
            }
            return "" + openid.toString(10)
        }
        /**
         * A missing price counts as 0 cents; gen_getMarketPrice_fn below does the same with
         * marketPrice.
         */
        fun gen_getPrice_fn(priceYuanFromCents: KFunction<String>, item: UTSJSONObject): String {
            return priceYuanFromCents(item.getNumber("price") ?: 0)
        }
        fun gen_getMarketPrice_fn(priceYuanFromCents: KFunction<String>, item: UTSJSONObject): String {
            return priceYuanFromCents(item.getNumber("marketPrice") ?: 0)
        }
        /**
         * Counts the ids in explanationsScenicSpotsId. If the field is absent the card still shows
         * 1 area, while an empty array shows 0. A non-array value in the field would make the cast
         * throw.
         */
        fun gen_getScenicCount_fn(item: UTSJSONObject): Number {
            val count = item.get("explanationsScenicSpotsId") as UTSArray<*>?
            if (count != null) {
                return count.length
            }
            return 1
        }
        /**
         * Only writes the index; the card highlight, the selected name and the bottom price all
         * re-render from it.
         */
        fun gen_changpage_fn(selectedIndex: Ref<Number>, num: Number) {
            selectedIndex.value = num
        }
        /**
         * The area id goes into scenicAreaId without encoding; if onLoad found no id, the
         * parameter is empty.
         */
        fun gen_goCenter_fn(id: ObjectRef<String>) {
            uni_navigateTo(NavigateToOptions(url = "/pages/center/center?from=buy&scenicAreaId=" + id.element))
        }
        /**
         * Ends a successful purchase. It hides whatever loading is showing, clears isPaying, then
         * shows a masked loading for 1500 ms before navigateBack leaves the page. The mask keeps
         * taps from reaching the page during that delay, even though isPaying is already false.
         */
        fun gen_paySuccess_fn(isPaying: Ref<Boolean>) {
            uni_hideLoading(null)
            isPaying.value = false
            uni_showLoading(ShowLoadingOptions(title = "购买成功，跳转中...", mask = true))
            setTimeout(fun(){
                uni_hideLoading(null)
                uni_navigateBack(null)
            }, 1500)
        }
        /**
         * Shared failure ending: hide the loading, clear isPaying so the buy button works again,
         * and toast msg. Each caller passes its own message, such as a failed order creation, a
         * network error or a cancelled payment.
         */
        fun gen_payFail_fn(isPaying: Ref<Boolean>, msg: String) {
            uni_hideLoading(null)
            isPaying.value = false
            uni_showToast(ShowToastOptions(title = msg, icon = "none"))
        }
        /**
         * Loads the balance in cents into walletBalance. Null data or a rejected call leaves the
         * previous value in place, so after a failed refresh the row shows the last known balance,
         * or 0 on the first show.
         */
        fun gen_refreshWallet_fn(walletBalance: Ref<Number>) {
            paywalletget().then(fun(res: ApiResponse){
                val data = res.data as UTSJSONObject?
                if (data != null) {
                    walletBalance.value = data.getNumber("balance") ?: 0
                }
            }).`catch`(fun(_err: Any?){})
        }
        /** 按所需金币自动预选第一个够用的充值档位（找不到则选最贵一档） */
        fun gen_autoSelectCoinPack_fn(selectedCoinLabelIdx: Ref<Number>, price: Number) {
            // These cent values copy moneyList's value fields in the same order. The chosen index
            // is later used to read moneyList, so both lists have to be changed together.
            val values = _uA<Number>(580, 990, 2990, 5990)
            var picked: Number = -1
            var i: Number = 0
            while (i < values.length) {
                // The comparison is >=, so an exact match is chosen. Price 990 picks index 1;
                // price 1500 skips 580 and 990 and picks index 2, the 2990 pack.
                if (values[i] >= price) {
                    picked = i
                    break
                }
                i++
            }
            // Price 8000 is above every pack, so picked stays -1 and the last index, 3, is
            // selected.
            selectedCoinLabelIdx.value = if (numberEquals(picked, -1)) {
                values.length - 1
            } else {
                picked
            }
        }
        /**
         * Runs after buyIOS has found the balance sufficient, with isPaying already true; its
         * loading replaces the one onBuy showed. The two calls are chained, so ordersubmit only
         * ever runs with the payOrderId from this ordercreate.
         */
        fun gen_iosWalletPay_fn(packages: Ref<UTSArray<UTSJSONObject>>, selectedIndex: Ref<Number>, payFail: KFunction<Unit>, getOpenid: KFunction<String>, paySuccess: KFunction<Unit>) {
            // 钱包金币够：先 ordercreate 拿 payOrderId，再 ordersubmit 走钱包支付
            uni_showLoading(ShowLoadingOptions(title = "正在自动购买", mask = true))
            // Reads the package at selectedIndex again instead of taking it as an argument, so it
            // buys whatever is selected at this moment. A missing id is sent as an empty skuId.
            val skuId = packages.value[selectedIndex.value].getString("id")
            // One unit of the chosen sku with pointStatus false; buyAndroid sends the same shape.
            val createPayload = _uO(
                "items" to _uA(
                    _uO("skuId" to (skuId ?: ""), "count" to 1)
                ),
                "pointStatus" to false
            )

            console.log("[BUY-iOS] 钱包付 1.ordercreate 入参 = " + JSON.stringify(createPayload))
            // Only a null data field counts as a create failure here; the response code is logged
            // but does not decide the path.
            ordercreate(createPayload).then(fun(res: ApiResponse){

                console.log("[BUY-iOS] 钱包付 1.ordercreate 返回 code=" + res.code.toString(10) + " msg=" + res.msg + " data=" + JSON.stringify(res.data))

                val data = res.data as UTSJSONObject?
                if (data == null) {
                    payFail("创建订单失败")
                    return
                }
                // A missing payOrderId is submitted as an empty id rather than stopping the flow.
                val payOrderId = data.getString("payOrderId") ?: ""
                // The wallet channel carries the stored openid in channelExtras; the wx_app submit
                // in buyAndroid sends no extras.
                val channelExtras = _uO("openid" to getOpenid())
                val submitPayload = _uO("id" to payOrderId, "channelCode" to "wallet", "channelExtras" to channelExtras)

                console.log("[BUY-iOS] 钱包付 2.ordersubmit 入参 = " + JSON.stringify(submitPayload))
                // Any resolved ordersubmit goes to paySuccess; its code and data are only logged.
                ordersubmit(submitPayload).then(fun(submitRes: ApiResponse){ // 钱包扣款成功

                    console.log("[BUY-iOS] 钱包付 2.ordersubmit 返回 code=" + submitRes.code.toString(10) + " msg=" + submitRes.msg + " data=" + JSON.stringify(submitRes.data))

                    paySuccess()
                }).`catch`(fun(exception: Any?){

                    console.log("[BUY-iOS] 钱包付 2.ordersubmit 异常 = " + JSON.stringify(exception))

                    // A rejected submit ends in payFail, which clears isPaying so the user can try
                    // again.
                    payFail("钱包支付失败")
                })
            }).`catch`(fun(exception: Any?){

                console.log("[BUY-iOS] 钱包付 1.ordercreate 异常 = " + JSON.stringify(exception))

                // A rejected ordercreate never reaches the submit step and ends with the network
                // message.
                payFail("网络异常")
            })
        }
        // --------- Android / 其他：微信支付（3步链） ---------
        fun gen_buyAndroid_fn(packages: Ref<UTSArray<UTSJSONObject>>, selectedIndex: Ref<Number>, payFail: KFunction<Unit>, paySuccess: KFunction<Unit>) {
            // Same order creation as the wallet path, but the loading from onBuy stays up until
            // just before the payment sheet opens, and the payment happens in uni.requestPayment
            // rather than on the server side.
            val skuId = packages.value[selectedIndex.value].getString("id")
            val createPayload = _uO(
                "items" to _uA(
                    _uO("skuId" to (skuId ?: ""), "count" to 1)
                ),
                "pointStatus" to false
            )

            console.log("[BUY] 1.ordercreate 入参 = " + JSON.stringify(createPayload))

            ordercreate(createPayload).then(fun(res: ApiResponse){

                console.log("[BUY] 1.ordercreate 返回 code=" + res.code.toString(10) + " msg=" + res.msg + " data=" + JSON.stringify(res.data))

                val data = res.data as UTSJSONObject?
                if (data == null) {
                    payFail("创建订单失败")
                    return
                }
                // As on the wallet path, a missing payOrderId becomes an empty id instead of a
                // failure.
                val payOrderId = data.getString("payOrderId") ?: ""

                console.log("[BUY] 1.ordercreate 取到 payOrderId=" + payOrderId)

                // The submit asks for the wx_app channel; its response carries the payment
                // parameters as a JSON string in displayContent.
                val submitPayload = _uO("id" to payOrderId, "channelCode" to "wx_app")

                console.log("[BUY] 2.ordersubmit 入参 = " + JSON.stringify(submitPayload))

                ordersubmit(submitPayload).then(fun(submitRes: ApiResponse){

                    console.log("[BUY] 2.ordersubmit 返回 code=" + submitRes.code.toString(10) + " msg=" + submitRes.msg + " data=" + JSON.stringify(submitRes.data))

                    // Null submit data fails with the pre-payment message before any parsing.
                    val submitData = submitRes.data as UTSJSONObject?
                    if (submitData == null) {
                        payFail("预支付失败")
                        return
                    }
                    // A missing displayContent becomes the empty string and is still handed to
                    // JSON.parse below.
                    val displayContentStr = submitData.getString("displayContent") ?: ""

                    console.log("[BUY] 2.ordersubmit displayContent(原始串) = " + displayContentStr)
                    // Only a null parse result counts as a failure here; the order then stays
                    // created without payment.
                    val displayContent = JSON.parse(displayContentStr) as UTSJSONObject?
                    if (displayContent == null) {
                        payFail("解析支付参数失败")
                        return
                    }

                    console.log("[BUY] 2.displayContent 解析后 = " + JSON.stringify(displayContent))
                    // Renames the server fields to the keys sent in orderInfo: partnerId becomes
                    // partnerid, prepayId becomes prepayid and packageValue becomes package.
                    // timestamp arrives as text and goes through parseInt, with "0" used when it
                    // is missing. Other missing fields are sent as empty strings.
                    val orderInfo = _uO(
                        "appid" to (displayContent.getString("appid") ?: ""),
                        "partnerid" to (displayContent.getString("partnerId") ?: ""),
                        "prepayid" to (displayContent.getString("prepayId") ?: ""),
                        "package" to (displayContent.getString("packageValue") ?: ""),
                        "noncestr" to (displayContent.getString("noncestr") ?: ""),
                        "timestamp" to parseInt(displayContent.getString("timestamp") ?: "0"),
                        "sign" to (displayContent.getString("sign") ?: "")
                    )

                    console.log("[BUY] 3.requestPayment 入参 provider=wxpay orderInfo=" + JSON.stringify(orderInfo))
                    // The loading is hidden before the payment sheet opens so it does not cover
                    // it. From here, only the success and fail callbacks end the purchase.
                    uni_hideLoading(null)
                    uni_requestPayment(RequestPaymentOptions(provider = "wxpay", orderInfo = JSON.stringify(orderInfo), success = fun(paymentSuccess: RequestPaymentSuccess){

                        console.log("[BUY] 3.requestPayment 成功 = " + JSON.stringify(paymentSuccess))
                        paySuccess()
                    }, fail = fun(paymentFail: IRequestPaymentFail){

                        console.log("[BUY] 3.requestPayment 失败 errMsg=" + (paymentFail.errMsg ?: "") + " 全量=" + JSON.stringify(paymentFail))
                        // Every failure from requestPayment gets the same cancel message, whatever
                        // its errMsg; errMsg is only logged.
                        payFail("支付取消")
                    }))
                }).`catch`(fun(exception: Any?){

                    console.log("[BUY] 2.ordersubmit 异常 = " + JSON.stringify(exception))

                    // A rejected submit and a rejected create both end with the network message,
                    // so the toast alone cannot tell the two steps apart; the logs can.
                    payFail("网络异常")
                })
            }).`catch`(fun(exception: Any?){

                console.log("[BUY] 1.ordercreate 异常 = " + JSON.stringify(exception))

                payFail("网络异常")
            })
        }
        /**
         * Entered from the popup's recharge button. It has its own isPaying guard because buyIOS
         * cleared the flag before opening the popup, and it reads the pack from moneyList at
         * selectedCoinLabelIdx.
         */
        fun gen_iosRecharge_fn(isPaying: Ref<Boolean>, moneyList: UTSArray<UTSJSONObject>, selectedCoinLabelIdx: Ref<Number>, payFail: KFunction<Unit>) {
            // iOS 充值：先创建充值订单；当前平台不支持苹果内购，随后直接提示
            if (isPaying.value) {
                return
            }
            isPaying.value = true
            uni_showLoading(ShowLoadingOptions(title = "正在创建充值订单", mask = true))
            // payPrice is the pack value in cents, for example 2990 when index 2 is selected; a
            // missing value is sent as 0.
            val pricePayload = _uO("payPrice" to (moneyList[selectedCoinLabelIdx.value].getNumber("value") ?: 0))

            console.log("[BUY-IAP] 1.paycreate 入参 = " + JSON.stringify(pricePayload))

            // Uses then with two handlers instead of catch, so the second handler covers only a
            // rejected paycreate, while a null data field is handled inside the first.
            paycreate(pricePayload).then(fun(res: ApiResponse): Unit {

                console.log("[BUY-IAP] 1.paycreate 返回 code=" + res.code.toString(10) + " msg=" + res.msg + " data=" + JSON.stringify(res.data))

                val data = res.data as UTSJSONObject?
                if (data == null) {
                    payFail("创建充值订单失败")
                    return
                }
                // payOrderId and productId are only logged; after a successful paycreate the flow
                // ends in payFail with the platform message, which hides the loading and clears
                // isPaying.
                val payOrderId = data.getString("payOrderId") ?: ""
                val productId = moneyList[selectedCoinLabelIdx.value].getString("id") ?: ""

                console.log("[BUY-IAP] 1.paycreate 解析 payOrderId=" + payOrderId + " productId=" + productId)

                console.log("[BUY-IAP] 2.requestVirtualPayment 入参 apple=" + JSON.stringify(_uO("productId" to productId, "quantity" to 1)) + " payOrderId=" + payOrderId)
                // The catch sends any exception thrown while hiding the loading or failing to its
                // own payFail message instead of letting it escape the promise handler.
                try {
                    uni_hideLoading(null)
                    payFail("当前平台不支持苹果内购")
                }
                catch (e: Throwable) {

                    console.log("[BUY-IAP] 2.requestVirtualPayment 同步异常 json=" + JSON.stringify(e) + " string=" + e)

                    payFail("支付环境异常")
                }
            }, fun(exception: Any?): Unit {

                // The rejection is logged as JSON and as text before the cast below.
                console.log("[BUY-IAP] 1.paycreate 请求异常 json=" + JSON.stringify(exception) + " string=" + exception.toString(10))
                try {
                    // The cast sits inside try, so a rejection value that is not a UTSJSONObject
                    // only logs the fallback line and still reaches payFail.
                    val exceptionObject = exception as UTSJSONObject

                    console.log("[BUY-IAP] 1.paycreate 请求异常字段 code=" + (exceptionObject.get("code") ?: "").toString(10) + " errCode=" + (exceptionObject.get("errCode") ?: "").toString(10) + " msg=" + (exceptionObject.getString("msg") ?: "") + " message=" + (exceptionObject.getString("message") ?: "") + " errMsg=" + (exceptionObject.getString("errMsg") ?: ""))
                }
                catch (e: Throwable) {
                    console.log("[BUY-IAP] 1.paycreate 请求异常字段解析失败")
                }
                // Every paycreate rejection ends with the same network message, whatever fields it
                // carries.
                payFail("网络异常")
            })
        }
        /**
         * Called by onBuy with isPaying already true. Equal price and balance counts as enough.
         * Example: a price of 1990 with a balance of 2000 pays from the wallet; with a balance of
         * 1500 it hides the loading, clears isPaying, shows a toast, preselects the 2990 pack and
         * opens the popup.
         */
        fun gen_buyIOS_fn(packages: Ref<UTSArray<UTSJSONObject>>, selectedIndex: Ref<Number>, walletBalance: Ref<Number>, iosWalletPay: KFunction<Unit>, isPaying: Ref<Boolean>, autoSelectCoinPack: KFunction<Unit>, budPayMoneyShow: Ref<VueComponent?>) {
            val price = packages.value[selectedIndex.value].getNumber("price") ?: 0
            if (price <= walletBalance.value) {
                iosWalletPay()
                return
            }
            uni_hideLoading(null)
            // Clearing isPaying here lets iosRecharge pass its own guard when the user taps
            // recharge in the popup.
            isPaying.value = false
            uni_showToast(ShowToastOptions(title = "金币不足，请先充值", icon = "none"))
            autoSelectCoinPack(price)
            // Safe call: if the popup ref is still null, nothing opens, but the toast and the
            // state reset have already happened.
            budPayMoneyShow.value?.`$callMethod`("open")
        }
        /**
         * Returns without doing anything while a purchase is running or while no package is
         * loaded, so the bottom button is inert in those states.
         */
        fun gen_onBuy_fn(isPaying: Ref<Boolean>, packages: Ref<UTSArray<UTSJSONObject>>, selectedIndex: Ref<Number>, isIOS: Boolean, buyIOS: KFunction<Unit>, buyAndroid: KFunction<Unit>) {
            if (isPaying.value || numberEquals(packages.value.length, 0)) {
                return
            }
            // selected feeds only the log line; buyIOS and buyAndroid read the selection again
            // themselves.
            val selected = packages.value[selectedIndex.value]

            console.log("[BUY] 0.onBuy 点击购买 isIOS=" + isIOS + " typenum=" + selectedIndex.value.toString(10) + " skuId=" + (selected.getString("id") ?: "") + " name=" + (selected.getString("name") ?: "") + " price=" + (selected.getNumber("price") ?: 0).toString(10))

            // isPaying is set before branching, so each path is then responsible for clearing it
            // through paySuccess, payFail or buyIOS's low-balance branch.
            isPaying.value = true
            uni_showLoading(ShowLoadingOptions(title = "处理中...", mask = true))
            if (isIOS) {
                // iOS 走钱包金币购买
                buyIOS()
            } else {
                // Android 走微信支付
                buyAndroid()
            }
        }
        /**
         * Only moves the highlight; the recharge amount shown on the button follows from it
         * through getCoinLabel.
         */
        fun gen_changemoneyindex_fn(selectedCoinLabelIdx: Ref<Number>, index: Number) {
            selectedCoinLabelIdx.value = index
        }
        /**
         * index must lie within moneyList's four entries; index 1 gives "￥9.9" from a value of
         * 990.
         */
        fun gen_getCoinLabel_fn(moneyList: UTSArray<UTSJSONObject>, priceYuanFromCents: KFunction<String>, index: Number): String {
            return "￥" + priceYuanFromCents(moneyList[index].getNumber("value") ?: 0)
        }
        /**
         * Starts the detail, user and package calls without waiting on one another; each writes
         * its own refs whenever it resolves, in any order. Every rejection is swallowed, so a
         * failed call leaves the previous values, or the initial empty ones, on screen with no
         * message.
         */
        fun gen_loadData_fn(id: ObjectRef<String>, isIOS: Boolean, refreshWallet: KFunction<Unit>, explanationTitle: Ref<String>, explanationPath: Ref<String>, explanationType: Ref<Number>, userNickname: Ref<String>, userMobile: Ref<String>, packages: Ref<UTSArray<UTSJSONObject>>) {
            appScenic(_uO("id" to id.element)).then(fun(res: ApiResponse){
                val detail = res.data as UTSJSONObject?
                if (detail != null) {
                    explanationTitle.value = detail.getString("name") ?: ""
                    explanationPath.value = detail.getString("image") ?: ""
                    explanationType.value = detail.getNumber("category") ?: 0
                }
            }).`catch`(fun(_err: Any?){})
            userget().then(fun(res: ApiResponse){
                val user = res.data as UTSJSONObject?
                if (user != null) {
                    // Missing fields become empty text, which the template shows as the guest
                    // label and maskedMobile shows as no number.
                    userNickname.value = user.getString("nickname") ?: ""
                    userMobile.value = user.getString("mobile") ?: ""
                }
            }).`catch`(fun(_err: Any?){})
            spupage(_uO("scenicSpotsId" to id.element)).then(fun(res: ApiResponse){
                val data = res.data as UTSJSONObject?
                if (data != null) {
                    // A missing list becomes an empty array, which hides the name and price text
                    // and makes onBuy return early.
                    packages.value = (data.get("list") as UTSArray<UTSJSONObject>?) ?: UTSArray()
                }
            }).`catch`(fun(_err: Any?){})
            // The balance is used only on the iOS coin path, so other platforms skip the wallet
            // call.
            if (isIOS) {
                refreshWallet()
            }
        }
        /**
         * Built on first access and reused afterwards, by passing styles0 through _nCS.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * The getter builds a new map on each access, which styles avoids by reading it only once.
         * Class names here are the ones the render function uses; buy_center_item's 320rpx width
         * and 16rpx margin are the source of the 336 in packageCountPx.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#F5F6FA")),
                    "page_scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#F5F6FA")),
                    "page_content" to _pS(_uM("paddingTop" to "24rpx")),
                    "explan" to _pS(_uM("marginTop" to 0, "marginRight" to "24rpx", "marginBottom" to "24rpx", "marginLeft" to "24rpx", "backgroundColor" to "#ffffff", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx", "flexDirection" to "row", "borderTopLeftRadius" to "32rpx", "borderTopRightRadius" to "32rpx", "borderBottomRightRadius" to "32rpx", "borderBottomLeftRadius" to "32rpx")),
                    "explan_imgs" to _pS(_uM("width" to "156rpx", "height" to "156rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "marginRight" to "24rpx")),
                    "explan_center" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "explan_center_title" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to "24rpx")),
                    "explan_center_title_icon" to _pS(_uM("backgroundColor" to "#FFF7E8", "color" to "#FF7D00", "fontSize" to "24rpx", "paddingTop" to "3rpx", "paddingRight" to "8rpx", "paddingBottom" to "3rpx", "paddingLeft" to "8rpx", "marginRight" to "16rpx")),
                    "explan_center_title_name" to _pS(_uM("color" to "#1D2129", "fontSize" to "32rpx", "fontWeight" to "bold", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "explan_center_text" to _pS(_uM("flexDirection" to "row", "fontSize" to "28rpx", "color" to "#86909C")),
                    "explan_center_text_label" to _pS(_uM("fontSize" to "28rpx", "color" to "#86909C")),
                    "explan_center_text_name" to _pS(_uM("color" to "#1D2129", "marginLeft" to "9rpx", "fontWeight" to "bold", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "userbox" to _pS(_uM("marginTop" to 0, "marginRight" to "24rpx", "marginBottom" to "24rpx", "marginLeft" to "24rpx", "backgroundColor" to "#ffffff", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx", "flexDirection" to "row", "alignItems" to "center", "borderTopLeftRadius" to "32rpx", "borderTopRightRadius" to "32rpx", "borderBottomRightRadius" to "32rpx", "borderBottomLeftRadius" to "32rpx")),
                    "userbox_imgs" to _pS(_uM("width" to "40rpx", "height" to "40rpx")),
                    "userbox_center" to _pS(_uM("marginLeft" to "16rpx", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "userbox_center_name" to _pS(_uM("color" to "#1D2129", "fontSize" to "32rpx", "fontWeight" to "bold", "marginBottom" to "24rpx")),
                    "userbox_center_row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")),
                    "userbox_center_text" to _pS(_uM("fontSize" to "28rpx", "color" to "#86909C")),
                    "userbox_center_num" to _pS(_uM("fontSize" to "28rpx", "color" to "#86909C", "marginLeft" to "18rpx")),
                    "buybox" to _pS(_uM("marginTop" to "24rpx", "marginRight" to "24rpx", "marginBottom" to "24rpx", "marginLeft" to "24rpx", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "32rpx", "borderTopRightRadius" to "32rpx", "borderBottomRightRadius" to "32rpx", "borderBottomLeftRadius" to "32rpx")),
                    "buyboxonce" to _pS(_uM("paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx", "backgroundImage" to "linear-gradient(to bottom, #FFE8EC , #FFFFFF)")),
                    "buyboxtwice" to _pS(_uM("paddingTop" to 0, "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx")),
                    "buy_imgs" to _pS(_uM("width" to "654rpx", "height" to "92rpx", "marginBottom" to "24rpx")),
                    "buy_title" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to "24rpx")),
                    "buy_title_imgs" to _pS(_uM("width" to "40rpx", "height" to "40rpx")),
                    "buy_title_name" to _pS(_uM("color" to "#1D2129", "fontSize" to "32rpx", "fontWeight" to "bold", "marginLeft" to "16rpx")),
                    "buy_center" to _pS(_uM("width" to "654rpx", "paddingBottom" to "24rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#E5E6EB", "marginBottom" to "24rpx")),
                    "buy_center_row" to _pS(_uM("flexDirection" to "row", "alignItems" to "stretch")),
                    "buy_center_item" to _pS(_uM("flexShrink" to 0, "width" to "320rpx", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "32rpx", "borderTopRightRadius" to "32rpx", "borderBottomRightRadius" to "32rpx", "borderBottomLeftRadius" to "32rpx", "marginRight" to "16rpx")),
                    "buy_center_itemjianbian" to _pS(_uM("paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx", "backgroundImage" to "linear-gradient(to bottom, #FFEDD9, #FFFFFF)")),
                    "buy_center_itemjianbian2" to _pS(_uM("paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx", "backgroundImage" to "linear-gradient(to bottom, #E2FEE6, #FFFFFF)")),
                    "buy_center_itemjianbian3" to _pS(_uM("paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx", "backgroundImage" to "linear-gradient(to bottom, #FFE0E0, #FFFFFF)")),
                    "buy_center_itemjianbianno" to _pS(_uM("paddingTop" to 0, "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx")),
                    "buy_center_itemactive" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FF2451", "borderRightColor" to "#FF2451", "borderBottomColor" to "#FF2451", "borderLeftColor" to "#FF2451")),
                    "buy_center_item_title" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to "4rpx")),
                    "buy_center_item_title_imgs" to _pS(_uM("width" to "40rpx", "height" to "40rpx", "marginRight" to "8rpx")),
                    "buy_center_item_title_name" to _pS(_uM("color" to "#1D2129", "fontSize" to "28rpx", "fontWeight" to "bold", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "buy_center_item_text" to _pS(_uM("color" to "#4E5969", "fontSize" to "24rpx", "marginBottom" to "4rpx")),
                    "buy_center_item_money" to _pS(_uM("marginTop" to "12rpx", "flexDirection" to "row", "alignItems" to "center")),
                    "buy_center_item_money_once" to _pS(_uM("fontSize" to "36rpx", "color" to "#FF2451")),
                    "buy_center_item_money_twice" to _pS(_uM("fontSize" to "24rpx", "color" to "#86909C", "marginLeft" to "8rpx")),
                    "buy_center_item_money_imgs" to _pS(_uM("width" to "40rpx", "height" to "40rpx", "marginLeft" to "auto")),
                    "buy_int" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to "24rpx")),
                    "buy_int_imgs" to _pS(_uM("width" to "40rpx", "height" to "40rpx", "marginRight" to "8rpx")),
                    "buy_int_name" to _pS(_uM("color" to "#1D2129", "fontSize" to "28rpx", "fontWeight" to "bold")),
                    "buy_int_btn" to _pS(_uM("borderTopLeftRadius" to "100rpx", "borderTopRightRadius" to "100rpx", "borderBottomRightRadius" to "100rpx", "borderBottomLeftRadius" to "100rpx", "paddingTop" to "8rpx", "paddingRight" to "30rpx", "paddingBottom" to "8rpx", "paddingLeft" to "30rpx", "fontSize" to "28rpx", "color" to "#ffffff", "backgroundColor" to "#FF2451", "marginLeft" to "auto")),
                    "buy_int_text" to _pS(_uM("fontSize" to "28rpx", "color" to "#86909C", "marginLeft" to "auto", "marginRight" to "10rpx")),
                    "goumaibottom" to _pS(_uM("height" to "160rpx")),
                    "goumai" to _pS(_uM("position" to "fixed", "bottom" to 0, "left" to 0, "right" to 0, "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "height" to "160rpx", "backgroundColor" to "#ffffff")),
                    "goumai_pt" to _pS(_uM("backgroundColor" to "#FF2451", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "width" to "702rpx", "height" to "88rpx", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx")),
                    "goumai_pt_money" to _pS(_uM("fontSize" to "40rpx", "color" to "#ffffff")),
                    "goumai_pt_text" to _pS(_uM("fontSize" to "28rpx", "color" to "#ffffff", "marginLeft" to "16rpx")),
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
         * Component options read by the framework: attribute fallthrough stays on, and these maps
         * declare no injections, emitted events, props or registered child components for the
         * page.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
