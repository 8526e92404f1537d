/*
 * Renders a paged list of withdrawal records inside an app-list component. Setup holds the rows in
 * a reactive array that is bound two-way to the component's modelValue, and it keeps a ref to the
 * component itself. When the component emits a query with a page number and size, queryList
 * fetches that page through getwithdrawpage and hands the rows back by calling the component's
 * complete method. The default slot draws each row with small readers that pull status,
 * statusName, price and createTime from a JSON object, falling back to zero or empty text on null.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals
import io.dcloud.uts.div
import io.dcloud.uts.toString
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * Page whose companion object holds the setup function, the styles and the component options that
 * the framework reads.
 */
open class GenPagesPartnerCenterWithdrawallist : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesPartnerCenterWithdrawallist) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesPartnerCenterWithdrawallist
            val _cache = __ins.renderCache
            // Starts empty and is filled only through the onUpdate:modelValue handler, not by
            // queryList directly.
            val list = ref(UTSArray<Any>())
            // Bound by ref_key "paging" to the app-list instance; it is null until that component
            // mounts, which is why queryList uses safe calls on it.
            val paging = ref<VueComponent?>(null)
            fun gen_getStatus_fn(item: Any?): Number {
                if (item == null) {
                    return 0
                }
                // A missing or non-numeric status also yields 0, which never matches the
                // highlighted status 11.
                return (item as UTSJSONObject).getNumber("status") ?: 0
            }
            val getStatus = ::gen_getStatus_fn
            fun gen_getStatusName_fn(item: Any?): String {
                if (item == null) {
                    return ""
                }
                return (item as UTSJSONObject).getString("statusName") ?: ""
            }
            val getStatusName = ::gen_getStatusName_fn
            fun gen_getPrice_fn(item: Any?): String {
                if (item == null) {
                    return "0"
                }
                // For a price of 1250 this gives 1250 / 100 = 12.5, shown as "12.5"; a missing
                // price gives "0".
                val price = (item as UTSJSONObject).getNumber("price")
                // The amount is stored in hundredths and shown divided by 100
                return "" + ((price ?: 0) / 100).toString(10)
            }
            val getPrice = ::gen_getPrice_fn
            fun gen_getTime_fn(item: Any?): String {
                if (item == null) {
                    return ""
                }
                // A missing createTime is passed to formatDate as 0 rather than skipped.
                val createTime = (item as UTSJSONObject).getNumber("createTime")
                return formatDate(createTime ?: 0, "YYYY-MM-DD HH:mm:ss")
            }
            val getTime = ::gen_getTime_fn
            // The result is reported to the list component, not returned; pageNo and pageSize come
            // from the component's query event.
            fun gen_queryList_fn(pageNo: Number, pageSize: Number) {
                getwithdrawpage(_uO("pageNo" to pageNo, "pageSize" to pageSize)).then(fun(res: ApiResponse){
                    // Rows are read from data.list; if data or list is null, an empty array is
                    // sent instead, so the component still gets a reply.
                    val data = res.data as UTSJSONObject?
                    val list = data?.get("list") as UTSArray<Any>?
                    paging.value?.`$callMethod`("complete", list ?: UTSArray<Any>())
                }
                ).`catch`(fun(err: Any?){
                    // A failed request is answered with an empty page, so the component is still
                    // told the request has ended.
                    paging.value?.`$callMethod`("complete", UTSArray<Any>())
                }
                )
            }
            val queryList = ::gen_queryList_fn
            return fun(): Any? {
                // The app-list component is resolved on every render call.
                val _component_app_list = resolveEasyComponent("app-list", GenComponentsAppListAppListClass)
                return _cE("view", _uM("class" to "container"), _uA(
                    _cV(_component_app_list, _uM("ref_key" to "paging", "ref" to paging, "modelValue" to unref(list), "onUpdate:modelValue" to fun(`$event`: UTSArray<Any>){
                        // Writes the component's updated rows back into list, which completes the
                        // two-way binding.
                        trySetRefValue(list, `$event`)
                    }
                    , "onQuery" to queryList, "pageSize" to 10), _uM("default" to withScopedSlotCtx(fun(slotProps: Map<String, Any?>): UTSArray<Any>{
                        // The item comes untyped from the slot, which is why each helper casts it
                        // to UTSJSONObject.
                        val item = slotProps["item"]
                        return _uA(
                            _cE("view", _uM("class" to "item"), _uA(
                                _cE("view", _uM("class" to "list"), _uA(
                                    _cE("view", _uM("class" to "list_item_name"), _uA(
                                        _cE("text", _uM("class" to "list_item_label"), "提现"),
                                        // Status 11 is highlighted with the second status style
                                        _cE("text", _uM("class" to _nC(_uA("list_item_status", if (numberEquals(getStatus(item), 11)) "list_item_status2" else ""))), _tD(getStatusName(item)), 3)
                                    )),
                                    _cE("view", _uM("class" to "list_item_right"), _uA(
                                        _cE("text", _uM("class" to "list_item_num"), "￥" + _tD(getPrice(item)), 1),
                                        _cE("text", _uM("class" to "list_item_time"), _tD(getTime(item)), 1)
                                    ))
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
        /**
         * Normalized once, on first access, from the single style sheet below.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * Builds a new map on each read; styles caches the normalized result.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#F5F6FA")), "list" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to "28rpx", "paddingRight" to "28rpx", "paddingBottom" to "28rpx", "paddingLeft" to "28rpx", "marginTop" to "32rpx", "marginRight" to "32rpx", "marginBottom" to "32rpx", "marginLeft" to "32rpx", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "45rpx", "borderTopRightRadius" to "45rpx", "borderBottomRightRadius" to "45rpx", "borderBottomLeftRadius" to "45rpx")), "list_item_name" to _pS(_uM("flexDirection" to "column")), "list_item_label" to _pS(_uM("fontSize" to "32rpx", "color" to "rgba(0,0,0,0.9)")), "list_item_status" to _pS(_uM("marginTop" to "8rpx", "fontSize" to "22rpx", "color" to "#ff0000")), "list_item_status2" to _pS(_uM("fontSize" to "22rpx", "color" to "#00ff00")), "list_item_right" to _pS(_uM("flexDirection" to "column", "alignItems" to "flex-end")), "list_item_num" to _pS(_uM("fontSize" to "28rpx", "color" to "rgba(0,0,0,0.9)", "textAlign" to "right")), "list_item_time" to _pS(_uM("textAlign" to "right", "fontSize" to "24rpx", "color" to "rgba(0,0,0,0.6)", "marginTop" to "8rpx")))
            }
        /**
         * Defaults: no props, emits, injections or registered components; app-list is resolved at
         * render time instead.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components = _uM<String, CreateVueComponent>()
    }
}
