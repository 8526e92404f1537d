/*
 * Shows a withdrawal form for the logged-in user's brokerage balance and submits the chosen amount
 * through createwithdraw. Each time the page shows, setup fetches the user's summary through
 * getbrokuser and keeps it in summary, from which fee, balance and account derive their display
 * text. The amount input writes into money, and sure validates money against summary before
 * sending the request. Two event-bus listeners keep the account picked on the addUser page in
 * picked and copy it into summary. The listeners are registered on show and removed on unload.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.extapi.`$off` as uni__off
import io.dcloud.uniapp.extapi.`$on` as uni__on
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.isNaN
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.setTimeout
import io.dcloud.uts.times
import io.dcloud.uts.toString

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The page keeps no state on the instance; all behaviour lives in the closures built by the
 * companion's setup.
 */
open class GenPagesPartnerCenterWithdrawal : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesPartnerCenterWithdrawal) -> Any? = fun(__props: GenPagesPartnerCenterWithdrawal): Any? {
            // The non-null assertion throws if setup runs without a current component instance.
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesPartnerCenterWithdrawal;
            val _cache = __ins.renderCache;
            // Holds the data object of the last successful summary response; it stays null until
            // the first fetch succeeds, and every computed and both button handlers read it.
            val summary = ref<UTSJSONObject?>(null);
            // The raw text of the amount field in yuan; an empty string means nothing was typed.
            val money = ref("");
            // Guards against a second submit; it turns true just before the request and turns
            // false again on failure, on rejection, or after the success delay.
            val submitting = ref(false);
            // The account last picked on addUser; each refetch keeps it as the transfer account
            // until addUser deletes it.
            var picked: UTSJSONObject? = null;
            // The fee percent is shown next to the input but is not used when checking or sending
            // the amount; it falls back to 0 when there is no summary or no such field.
            val fee = computed(fun(): Number {
                if (summary.value == null) {
                    return 0;
                }
                return (summary.value as UTSJSONObject).getNumber("brokerageWithdrawFeePercent") ?: 0;
            });
            // 可用余额，brokeragePrice后端返回的单位是分，显示的时候要剔除两位
            val balance = computed(fun(): String {
                if (summary.value == null) {
                    return "0";
                }
                return "" + (((summary.value as UTSJSONObject).getNumber("brokeragePrice") ?: 0) / 100).toString(10);
            });
            // 提现账户信息
            val account = computed(fun(): String {
                if (summary.value == null) {
                    return "";
                }
                return (summary.value as UTSJSONObject).getString("transferAccount") ?: "";
            });
            // Reads the stored "datatoken" entry, which may be a stored object or a JSON string,
            // and returns its userId as text, for example 42 becomes "42"; any missing piece
            // yields "".
            fun gen_getUserId_fn(): String {
                val user = uni_getStorageSync("datatoken");
                if (user == null) {
                    return "";
                }
                // An empty string, or any type other than object or string, gives null and so an
                // empty id.
                val userNode = if (UTSAndroid.`typeof`(user) == "object") user as UTSJSONObject else if (UTSAndroid.`typeof`(user) == "string" && (user as String).length > 0) JSON.parse(user) as UTSJSONObject? else null;
                if (userNode == null) {
                    return "";
                }
                val id = userNode["userId"];
                if (id == null) {
                    return "";
                }
                return "" + id.toString(10);
            }
            val getUserId = ::gen_getUserId_fn;
            // Request failures are swallowed and leave summary as it was, so while it is still
            // null the balance shows "0" and submit does nothing.
            fun gen_getusersmmary_fn() {
                // The request is sent even when the id is "". Each reply replaces summary as a
                // whole, so picked must be copied onto the new data before it is stored, or the
                // server's account would replace the user's choice.
                getbrokuser(_uO("id" to getUserId())).then(fun(res: ApiResponse) {
                    val data = res.data as UTSJSONObject?;
                    val pick = picked;
                    // With no picked account, the server's transferAccount and transferName stay
                    // as they were returned.
                    if (data != null && pick != null) {
                        data.set("transferAccount", "" + (pick["accountNo"] ?: "").toString(10));
                        data.set("transferName", pick.getString("name") ?: "");
                    }
                    summary.value = data;
                }).`catch`(fun(err: Any?) {});
            }
            val getusersmmary = ::gen_getusersmmary_fn;
            // 快速提现
            fun gen_withdrawAll_fn() {
                // Does nothing before the first summary arrives.
                if (summary.value == null) {
                    return;
                }
                // Uses the same fen-to-yuan division as balance, so 500 fills the field with "5";
                // this text is what sure later parses.
                money.value = "" + (((summary.value as UTSJSONObject).getNumber("brokeragePrice") ?: 0) / 100).toString(10);
            }
            val withdrawAll = ::gen_withdrawAll_fn;
            // Checks run in order: amount at least 1 yuan, amount not above the balance in fen, an
            // account present, and no submit in flight. Validation toasts therefore still appear
            // while a request is pending.
            fun gen_sure_fn() {
                if (summary.value == null) {
                    return;
                }
                // An empty field parses as 0 and so fails the minimum check; text that does not
                // start with a number gives NaN and fails the same check.
                val price = parseFloat(if (money.value.length > 0) money.value else "0");
                val maxPrice = (summary.value as UTSJSONObject).getNumber("brokeragePrice") ?: 0;
                val transferAccount = (summary.value as UTSJSONObject).getString("transferAccount") ?: "";
                if (isNaN(price) || price < 1) {
                    uni_showToast(ShowToastOptions(title = "提现金额最少1元", icon = "none"));
                    return;
                }
                // The comparison is made in fen. Example: "12.34" becomes 1234, which is rejected
                // against a brokeragePrice of 1000.
                if (price * 100 > maxPrice) {
                    uni_showToast(ShowToastOptions(title = "提现金额不能大于可提现金额", icon = "none"));
                    return;
                }
                if (transferAccount.length == 0) {
                    uni_showToast(ShowToastOptions(title = "请选择提现账户", icon = "none"));
                    return;
                }
                if (submitting.value) {
                    return;
                }
                submitting.value = true;
                // The amount is rounded to whole fen because multiplying a decimal can land just
                // below it, for example 1.15 * 100 is 114.99999999999999, which rounds to 115.
                // Type and bankName are fixed values sent unchanged.
                createwithdraw(_uO(
                    "type" to 4,
                    "price" to Math.round(price * 100) /* 提现金额 分*/,
                    "accountNo" to transferAccount,
                    "name" to ((summary.value as UTSJSONObject).getString("transferName") ?: ""),
                    "bankName" to "alipay"
                )).then(fun(res: ApiResponse) {
                    // Only code 0 counts as success. submitting stays true during the one-second
                    // delay, so taps are ignored until the page navigates back.
                    if (numberEquals(res.code, 0)) {
                        uni_showToast(ShowToastOptions(title = "操作成功", icon = "none"));
                        setTimeout(fun() {
                            submitting.value = false;
                            uni_navigateBack(null);
                        }, 1000);
                    } else {
                        // A reply with any other code re-enables the button and shows the same
                        // failure toast as a rejected request.
                        submitting.value = false;
                        uni_showToast(ShowToastOptions(title = "提现失败，请联系客服人员", icon = "none"));
                    }
                }).`catch`(fun(err: Any?) {
                    submitting.value = false;
                    uni_showToast(ShowToastOptions(title = "提现失败，请联系客服人员", icon = "none"));
                });
            }
            val sure = ::gen_sure_fn;
            // Opens the given page path on top of this page.
            fun gen_navTo_fn(url: String) {
                uni_navigateTo(NavigateToOptions(url = url));
            }
            val navTo = ::gen_navTo_fn;
            // Runs on first display and again when returning from addUser or partnerWithdrawal, so
            // the summary is refetched each time the page comes back into view.
            onShow(fun() {
                getusersmmary();
                // A listener is registered on every show after removing the earlier ones, so they do
                // not pile up; it stays while addUser is open, which emits to it.
                uni__off("updateMerchant", null);
                uni__off("deleteMerchant", null);
                // Compares the deleted id with the picked account's string id. A match clears only
                // picked; summary keeps the old account until the next refetch, which then shows
                // the server's account.
                uni__on("deleteMerchant", fun(id: Any?) {
                    if (picked?.getString("id") == id) {
                        picked = null;
                    }
                });
                // The payload becomes picked even when summary is still null, so the next fetch
                // applies it. If summary is already loaded, the account fields are patched in
                // place so the account text updates without waiting for a refetch.
                uni__on("updateMerchant", fun(res: Any?) {
                    if (res == null) {
                        return;
                    }
                    // A non-null payload that is not a UTSJSONObject fails this cast.
                    val json = res as UTSJSONObject;
                    picked = json;
                    val data = summary.value;
                    if (data == null) {
                        return;
                    }
                    data.set("transferAccount", "" + (json["accountNo"] ?: "").toString(10));
                    data.set("transferName", json.getString("name") ?: "");
                    summary.value = data;
                });
            });
            // Removes every listener for both events, so no handler from this page runs after it
            // closes.
            onUnload(fun() {
                uni__off("updateMerchant", null);
                uni__off("deleteMerchant", null);
            });
            // The render function reads money, fee, balance and account through unref, so changes
            // to them redraw the page.
            return fun(): Any? {
                return _cE("view", _uM("class" to "container"), _uA(
                    _cE("view", _uM("class" to "qr_code_message"), _uA(
                        _cE("view", _uM("class" to "code_message_title"), _uA(
                            _cE("view", _uM("class" to "tianchong")),
                            _cE("text", _uM("class" to "code_message_title_name"), "提现金额")
                        )),
                        _cE("view", _uM("class" to "code_message_text"), _uA(
                            _cE("text", _uM("class" to "code_message_text_icon"), "￥"),
                            _cE("input", _uM("class" to "code_message_text_int", "type" to "digit", "modelValue" to unref(money), "onInput" to fun(`$event`: UniInputEvent){
                                // Stores the field's text as typed; nothing is parsed until sure
                                // runs.
                                trySetRefValue(money, `$event`.detail.value);
                            }), null, 40, _uA(
                                "modelValue"
                            )),
                            _cE("text", _uM("class" to "code_message_text_rig"), "手续费" + _tD(unref(fee)) + "%", 1)
                        )),
                        _cE("view", _uM("class" to "qr_code_money"), _uA(
                            _cE("text", _uM("class" to "qr_code_money_text"), "可提现余额￥" + _tD(unref(balance)), 1),
                            _cE("text", _uM("class" to "qr_code_money_all", "onClick" to withdrawAll), "全部提现")
                        ))
                    )),
                    _cE("view", _uM("class" to "user_money"), _uA(
                        _cE("view", _uM("class" to "code_message_title"), _uA(
                            _cE("view", _uM("class" to "tianchong")),
                            _cE("text", _uM("class" to "code_message_title_name"), "收款账户"),
                            _cE("text", _uM("class" to "code_message_title_text", "onClick" to fun(){
                                // Goes to the page for adding a new account.
                                navTo("/pages/partnerCenter/partnerWithdrawal");
                            }), "没有账户？添加账户", 8, _uA(
                                "onClick"
                            ))
                        )),
                        _cE("view", _uM("class" to "user_money_change"), _uA(
                            _cE("view", _uM("class" to "user_money_change_action"), _uA(
                                _cE("text", _uM("class" to "num"), _tD(unref(account)), 1),
                                _cE("text", _uM("class" to "text"), "提现账户")
                            )),
                            _cE("view", _uM("class" to "user_money_change_end", "onClick" to fun(){
                                // Goes to addUser, whose choices come back through the
                                // updateMerchant and deleteMerchant events.
                                navTo("/pages/partnerCenter/addUser");
                            }), _uA(
                                _cE("text", _uM("class" to "text"), "选择其他账户"),
                                _cE("image", _uM("class" to "imgs", "src" to "/static/partnerCenter/Icon-chevron-right@1x.png"))
                            ), 8, _uA(
                                "onClick"
                            ))
                        ))
                    )),
                    _cE("view", _uM("class" to "submitForm"), _uA(
                        _cE("view", _uM("class" to "submit_btn", "onClick" to sure), _uA(
                            _cE("text", _uM("class" to "submit_btn_text"), "确定")
                        ))
                    ))
                ));
            }
            ;
        }
        /**
         * Normalised once, on first use, from the class map in styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(GenPagesPartnerCenterWithdrawal.styles0))
        }
        /**
         * Builds a new map on each read; the keys match the class names used in the render
         * function.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#F5F6FA")), "qr_code_message" to _pS(_uM("marginTop" to "20rpx", "marginRight" to "32rpx", "marginBottom" to "20rpx", "marginLeft" to "32rpx", "paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "25rpx", "borderTopRightRadius" to "25rpx", "borderBottomRightRadius" to "25rpx", "borderBottomLeftRadius" to "25rpx")), "code_message_title" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "code_message_title_name" to _pS(_uM("color" to "#1D2129", "fontSize" to "32rpx", "fontWeight" to 600)), "tianchong" to _pS(_uM("width" to "24rpx", "height" to "6rpx", "backgroundColor" to "#FF2451", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx", "marginRight" to "12rpx")), "code_message_text" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginTop" to "32rpx")), "code_message_text_icon" to _pS(_uM("fontSize" to "38rpx", "fontWeight" to "bold", "color" to "#1D2129")), "code_message_text_int" to _pS(_uM("width" to "320rpx", "height" to "64rpx", "lineHeight" to "54rpx", "fontSize" to "32rpx", "color" to "#1D2129", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#898989", "marginLeft" to "8rpx", "paddingTop" to "10rpx", "paddingBottom" to 0)), "code_message_text_rig" to _pS(_uM("marginLeft" to "auto", "fontSize" to "28rpx", "color" to "rgba(0,0,0,0.6)")), "qr_code_money" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginTop" to "20rpx")), "qr_code_money_text" to _pS(_uM("color" to "rgba(0,0,0,0.6)", "fontSize" to "28rpx")), "qr_code_money_all" to _pS(_uM("color" to "#FF2451", "fontSize" to "28rpx", "marginLeft" to "16rpx")), "user_money" to _pS(_uM("marginTop" to "20rpx", "marginRight" to "32rpx", "marginBottom" to "20rpx", "marginLeft" to "32rpx", "paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "25rpx", "borderTopRightRadius" to "25rpx", "borderBottomRightRadius" to "25rpx", "borderBottomLeftRadius" to "25rpx")), "code_message_title_text" to _pS(_uM("color" to "#FF2451", "fontSize" to "28rpx", "marginLeft" to "auto")), "user_money_change" to _pS(_uM("borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FF2451", "borderRightColor" to "#FF2451", "borderBottomColor" to "#FF2451", "borderLeftColor" to "#FF2451", "borderTopLeftRadius" to "25rpx", "borderTopRightRadius" to "25rpx", "borderBottomRightRadius" to "25rpx", "borderBottomLeftRadius" to "25rpx", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx", "marginTop" to "32rpx")), "user_money_change_action" to _pS(_uM("flexDirection" to "column")), "num" to _pS(_uM("fontSize" to "32rpx", "color" to "#FF2451")), "text" to _pS(_uM("fontSize" to "24rpx", "color" to "#86909C", "marginTop" to "4rpx")), "user_money_change_end" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "imgs" to _pS(_uM("marginLeft" to "7rpx", "width" to "40rpx", "height" to "40rpx")), "submitForm" to _pS(_uM("marginTop" to "40rpx", "marginRight" to "32rpx", "marginBottom" to "40rpx", "marginLeft" to "32rpx")), "submit_btn" to _pS(_uM("height" to "88rpx", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx", "backgroundColor" to "#FF2451", "alignItems" to "center", "justifyContent" to "center")), "submit_btn_text" to _pS(_uM("color" to "#FFFFFF", "fontSize" to "32rpx", "fontWeight" to "bold")))
            }
        /**
         * This page declares no props, emits, injections or child components, so these options are
         * left empty.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
