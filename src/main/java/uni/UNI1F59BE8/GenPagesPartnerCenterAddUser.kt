/*
 * Shows a paged list of account rows and lets the user pick one, make one the default, or delete
 * one. The app-list component asks for each page through queryList, which calls gettxzhlist and
 * passes the rows back by calling the list's complete method. Each row is a card. Tapping the card
 * emits updateMerchant with that row and goes back. Its inner label calls updatetxzh and its icon
 * calls deltxzh, and both then reload the list through the same paging ref. The list, the paging
 * ref and the handlers are shared by the render closure that setup returns.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.toString
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

/**
 * A uni-app page whose instance state lives in the setup closure rather than in class members, so
 * the companion object holds everything that matters.
 */
open class GenPagesPartnerCenterAddUser : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup = fun(__props: GenPagesPartnerCenterAddUser): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesPartnerCenterAddUser
            val _cache = __ins.renderCache
            // Holds the rows currently shown. The list component writes new rows back into it
            // through onUpdate:modelValue, and this code never fills it directly.
            var list = ref(_uA<Any?>())
            // Bound to the rendered app-list through ref_key. It is null until the list is
            // mounted, and every handler calls it with ?., so a call made before mounting does
            // nothing.
            var paging = ref<VueComponent?>(null)
            // A null row or one without a defaultStatus field counts as not default, so its card
            // shows the tappable label instead of the badge.
            fun getDefaultStatus(row: Any?): Boolean {
                if (row == null) {
                    return false
                }
                return (row as UTSJSONObject).getBoolean("defaultStatus") ?: false
            }
            // A null row gives an empty string, and a missing accountNo gives "0"; a value of 6222
            // renders as "6222"; an account sent as text renders as it is.
            fun getAccountNo(row: Any?): String {
                console.log("-----", row)
                if (row == null) {
                    return ""
                }
                return "" + ((row as UTSJSONObject)["accountNo"] ?: 0).toString(10)
            }
            // Each request, whether for page 1 or page 5, ends in exactly one complete call, so
            // the list's loading state always finishes. A failed request and a response without
            // data.list both complete with an empty array, which the list treats as a page with no
            // rows.
            fun queryList(pageNo: Number, pageSize: Number) {
                gettxzhlist(_uO("pageNo" to pageNo, "pageSize" to pageSize)).then(fun(res: ApiResponse){
                    var data = res.data as UTSJSONObject?
                    console.log("====", data)
                    // If data is null, the ?. chain gives null here and the empty-array fallback
                    // below applies.
                    var listData = data?.get("list") as UTSArray<Any?>?
                    paging.value?.`$callMethod`("complete", listData ?: UTSArray<Any?>())
                }).`catch`(fun(err: Any?){
                    paging.value?.`$callMethod`("complete", UTSArray<Any?>())
                })
            }
            // The row object itself is changed before it is sent, so updatetxzh receives the whole
            // row with defaultStatus already true. The list is reloaded afterwards so every row's
            // flag is read back from the server.
            fun changetype(item: Any?) {
                if (item == null) {
                    return
                }
                (item as UTSJSONObject).set("defaultStatus", true)
                updatetxzh(item).then(fun(res: ApiResponse){
                    paging.value?.`$callMethod`("reload")
                }).`catch`(fun(err: Any?){
                    // A refused change is re-read too, so the row does not stay flagged default.
                    paging.value?.`$callMethod`("reload")
                })
            }
            // The event is emitted before navigateBack, so a page that listens for updateMerchant
            // gets the chosen row as this page closes.
            fun changeaccountNo(item: Any?) {
                if (item == null) {
                    return
                }
                `$emit`("updateMerchant", item as UTSJSONObject)
                navigateBack(null)
            }
            // A row without an id is still sent, with an empty string as the id.
            fun changeclear(item: Any?) {
                if (item == null) {
                    return
                }
                var id = (item as UTSJSONObject).getString("id") ?: ""
                deltxzh(id).then(fun(res: ApiResponse){
                    // Only a successful delete reloads the list and lets the withdrawal page drop
                    // the account if it was picked; failures are ignored and the list stays as is.
                    `$emit`("deleteMerchant", id)
                    paging.value?.`$callMethod`("reload")
                }).`catch`(fun(err: Any?){})
            }
            // Rebuilt on every render. It resolves app-list each time and builds one card per row
            // through the default slot.
            return fun(): Any? {
                val _component_app_list = resolveEasyComponent("app-list", GenComponentsAppListAppListClass)
                return _cE("view", _uM("class" to "container"), _uA(
                    _cV(_component_app_list, _uM("ref_key" to "paging", "ref" to paging, "modelValue" to unref(list), "onUpdate:modelValue" to fun(`$event`: UTSArray<*>){
                        trySetRefValue(list, `$event`)
                    }
                    , "onQuery" to ::queryList, "pageSize" to 10), _uM("default" to withScopedSlotCtx(fun(slotProps: Map<String, Any?>): UTSArray<Any> {
                        val item = slotProps.get("item")
                        return _uA(
                            _cE("view", _uM("class" to "user_money_box"), _uA(
                                _cE("view", _uM("class" to "user_money", "onClick" to withModifiers(fun(){
                                    return changeaccountNo(item)
                                }
                                , _uA(
                                    "stop"
                                ))), _uA(
                                    _cE("view", _uM("class" to "code_message_title"), _uA(
                                        _cE("view", _uM("class" to "tianchong")),
                                        _cE("text", _uM("class" to "code_message_label"), "账户"),
                                        if (isTrue(getDefaultStatus(item))) {
                                            _cE("text", _uM("key" to 0, "class" to "code_message_title_text"), "默认账户")
                                        } else {
                                            _cE("text", _uM("key" to 1, "class" to "code_message_title_text2", "onClick" to withModifiers(fun(){
                                                return changetype(item)
                                            }
                                            , _uA(
                                                "stop"
                                            ))), "设为默认账户", 8, _uA(
                                                "onClick"
                                            ))
                                        }
                                    )),
                                    _cE("view", _uM("class" to "user_money_list"), _uA(
                                        _cE("text", _uM("class" to "name"), "账户号："),
                                        _cE("text", _uM("class" to "num"), _tD(getAccountNo(item)), 1),
                                        _cE("image", _uM("class" to "user_moneyimgs", "onClick" to withModifiers(fun(){
                                            return changeclear(item)
                                        }
                                        , _uA(
                                            "stop"
                                        )), "src" to "/static/partnerCenter/dingwei.png"), null, 8, _uA(
                                            "onClick"
                                        ))
                                    ))
                                ), 8, _uA(
                                    "onClick"
                                ))
                            ))
                        )
                    }
                    ), "_" to 1), 8, _uA(
                        "modelValue"
                    ))
                ))
            }
        }
        // The style sheet is normalized once, on first access, from styles0.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        // Each key matches a class name used in the render function. The getter builds a new map
        // on every read.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#F5F6FA")), "user_money_box" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginTop" to 0, "marginRight" to "32rpx", "marginBottom" to "20rpx", "marginLeft" to "32rpx", "paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "25rpx", "borderTopRightRadius" to "25rpx", "borderBottomRightRadius" to "25rpx", "borderBottomLeftRadius" to "25rpx")), "user_money" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "column")), "code_message_title" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "code_message_label" to _pS(_uM("color" to "#1D2129", "fontSize" to "32rpx", "fontWeight" to 600)), "tianchong" to _pS(_uM("width" to "24.53rpx", "height" to "5.26rpx", "backgroundColor" to "#FF2451", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx", "transform" to "rotate(-90deg)", "marginRight" to "7rpx")), "code_message_title_text" to _pS(_uM("color" to "#00B42A", "fontSize" to "24rpx", "fontWeight" to "normal", "marginLeft" to "auto", "paddingTop" to "4rpx", "paddingRight" to "6rpx", "paddingBottom" to "4rpx", "paddingLeft" to "6rpx", "backgroundColor" to "#E8FFEA", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx")), "code_message_title_text2" to _pS(_uM("color" to "#FF2451", "fontSize" to "24rpx", "fontWeight" to "normal", "marginLeft" to "auto", "paddingTop" to "4rpx", "paddingRight" to "6rpx", "paddingBottom" to "4rpx", "paddingLeft" to "6rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FDCDC5", "borderRightColor" to "#FDCDC5", "borderBottomColor" to "#FDCDC5", "borderLeftColor" to "#FDCDC5")), "user_money_list" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "row", "alignItems" to "center", "marginTop" to "32rpx", "fontSize" to "28rpx")), "name" to _pS(_uM("color" to "rgba(0,0,0,0.9)", "fontSize" to "28rpx")), "num" to _pS(_uM("color" to "rgba(0,0,0,0.6)", "fontSize" to "28rpx")), "user_moneyimgs" to _pS(_uM("marginLeft" to "auto", "width" to "44rpx", "height" to "44rpx")))
            }
        // The page declares no props, emits, injections or registered components, so app-list is
        // found at render time through resolveEasyComponent.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
