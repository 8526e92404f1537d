/*
 * A form page for adding a withdrawal account: real name, ID-card number and account number, sent
 * together with createtxzh. onLoad calls loadIdCard, which fills the name and ID fields from
 * getcardid but only where they are still empty, so text typed before the answer arrives is kept.
 * submit trims the three values, checks them in the order name, ID, account, and stops with a
 * toast at the first failure. The submitting flag then blocks a second request until the first one
 * fails or the page is left after the success toast. Each input writes its text back into its ref,
 * which rerenders the field.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.charAt
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * 添加提现账户: an Alipay account in the partner's real name, checked against the ID card. The
 * ID-card info on file fills the form; back to the opener once saved.
 */
open class GenPagesPartnerCenterPartnerWithdrawal : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesPartnerCenterPartnerWithdrawal) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesPartnerCenterPartnerWithdrawal
            // The three field refs hold the raw typed text; trimming happens only in submit.
            val name = ref("")
            val idCard = ref("")
            val accountNo = ref("")
            // True from the moment the request is sent until it fails, or until one second after
            // it succeeds.
            val submitting = ref(false)
            // 18 characters: 17 digits and a final digit or X
            fun gen_isValidIdCard_fn(v: String): Boolean {
                // Rejecting a wrong length first also keeps charAt inside the string during the
                // loop.
                if (v.length != 18) {
                    return false
                }
                for (i in 0 until 18) {
                    val c = v.charAt(i)
                    // Single characters are compared as strings, so "0" to "9" is the digit range.
                    // For "1234567890123456X8", the loop returns false at index 16.
                    if (!(c >= "0" && c <= "9") && !(i == 17 && (c == "X" || c == "x"))) {
                        return false
                    }
                }
                return true
            }
            // A function reference to the check, called by submit.
            val isValidIdCard = ::gen_isValidIdCard_fn
            fun gen_loadIdCard_fn() {
                // An error is swallowed and the fields stay as the user typed them.
                getcardid(_uO()).then(fun(res: ApiResponse){
                    // An answer without data fills nothing.
                    val data = res.data as UTSJSONObject? ?: return
                    // Only an empty field is filled. A name or idCard missing from the answer
                    // leaves the field empty.
                    if (name.value.length == 0) {
                        name.value = data.getString("name") ?: ""
                    }
                    if (idCard.value.length == 0) {
                        idCard.value = data.getString("idCard") ?: ""
                    }
                }).`catch`(fun(err: Any?){})
            }
            val loadIdCard = ::gen_loadIdCard_fn
            fun gen_submit_fn() {
                // The trimmed values are both checked and sent, while the refs keep what was
                // typed. For example, " 12345678901234567x " is checked and sent as 18 characters.
                val realName = name.value.trim()
                val card = idCard.value.trim()
                val account = accountNo.value.trim()
                if (realName.length == 0) {
                    uni_showToast(ShowToastOptions(title = "请输入真实姓名", icon = "none"))
                    return
                }
                if (!isValidIdCard(card)) {
                    uni_showToast(ShowToastOptions(title = "请输入正确的身份证号", icon = "none"))
                    return
                }
                if (account.length == 0) {
                    uni_showToast(ShowToastOptions(title = "请输入支付宝账号", icon = "none"))
                    return
                }
                // The guard comes after validation, so invalid input still gets its toast while a
                // request is in flight.
                if (submitting.value) {
                    return
                }
                // Set before the request starts, so a second tap during it returns at the guard.
                submitting.value = true
                createtxzh(_uO("name" to realName, "idCard" to card, "accountNo" to account)).then(fun(res: ApiResponse){
                    uni_showToast(ShowToastOptions(title = "添加成功", icon = "none"))
                    // The flag stays set through the one-second pause, so the form cannot be sent
                    // again before the page goes back.
                    setTimeout(fun() {
                        submitting.value = false
                        uni_navigateBack(null)
                    }, 1000)
                }).`catch`(fun(err: Any?){
                    // A failure only clears the flag, so the user can tap again with the same
                    // values.
                    submitting.value = false
                })
            }
            val submit = ::gen_submit_fn
            // The prefill runs once per page load; the load options are not read.
            onLoad(fun(options: OnLoadOptions){
                loadIdCard()
            })
            // Builds one labelled row. value is the current text and onInput writes the new text
            // back, so each input always shows its ref.
            fun field(label: String, value: String, placeholder: String, onInput: (UniInputEvent) -> Unit): Any {
                return _cE("view", _uM("class" to "form_item"), _uA(
                    _cE("text", _uM("class" to "form_label"), label),
                    _cE("input", _uM("class" to "form_input", "type" to "text", "modelValue" to value, "onInput" to onInput, "placeholder" to placeholder, "placeholder-style" to "color:#86909C"), null, 40, _uA(
                        "modelValue"
                    ))
                ))
            }
            return fun(): Any? {
                return _cE("view", _uM("class" to "container"), _uA(
                    _cE("view", _uM("class" to "form"), _uA(
                        field("真实姓名", unref(name), "请输入真实姓名", fun(`$event`: UniInputEvent){
                            // detail.value carries the input's whole current text, not only the
                            // last key.
                            trySetRefValue(name, `$event`.detail.value)
                        }),
                        field("身份证号", unref(idCard), "请输入身份证号", fun(`$event`: UniInputEvent){
                            trySetRefValue(idCard, `$event`.detail.value)
                        }),
                        field("支付宝账号", unref(accountNo), "请输入支付宝账号", fun(`$event`: UniInputEvent){
                            trySetRefValue(accountNo, `$event`.detail.value)
                        })
                    )),
                    _cE("view", _uM("class" to "submitForm"), _uA(
                        _cE("view", _uM("class" to "submit_btn", "onClick" to submit), _uA(
                            _cE("text", _uM("class" to "submit_btn_text"), "保存")
                        ))
                    ))
                ))
            }
        }
        /**
         * Normalised once, on first use; the styles0 getter builds a new map on each read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#F5F6FA")), "form" to _pS(_uM("marginTop" to "20rpx", "marginRight" to "32rpx", "marginBottom" to "20rpx", "marginLeft" to "32rpx", "paddingTop" to "8rpx", "paddingRight" to "32rpx", "paddingBottom" to "8rpx", "paddingLeft" to "32rpx", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "25rpx", "borderTopRightRadius" to "25rpx", "borderBottomRightRadius" to "25rpx", "borderBottomLeftRadius" to "25rpx")), "form_item" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "height" to "100rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#F2F3F5")), "form_label" to _pS(_uM("width" to "180rpx", "fontSize" to "28rpx", "color" to "#1D2129")), "form_input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "64rpx", "fontSize" to "28rpx", "color" to "#1D2129")), "submitForm" to _pS(_uM("marginTop" to "40rpx", "marginRight" to "32rpx", "marginBottom" to "40rpx", "marginLeft" to "32rpx")), "submit_btn" to _pS(_uM("height" to "88rpx", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx", "backgroundColor" to "#FF2451", "alignItems" to "center", "justifyContent" to "center")), "submit_btn_text" to _pS(_uM("color" to "#FFFFFF", "fontSize" to "32rpx", "fontWeight" to "bold")))
            }
        /**
         * The page takes no props, injections or events and registers no local components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
