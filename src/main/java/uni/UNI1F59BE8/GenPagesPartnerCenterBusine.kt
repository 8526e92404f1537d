/*
 * Lists the partner's activation-code batches page by page and opens a batch's detail list on tap.
 * setup keeps the rows in list and the app-list instance in paging. The component asks for a page
 * through onQuery with pageSize 10, and queryList fetches it with getactivecodepagelist. queryList
 * then hands the rows back by calling the component's "complete" method, and the component writes
 * its updated array into list through onUpdate:modelValue. Every query gets exactly one complete
 * call, with an empty array when the request fails or the answer has no list.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable

/**
 * 展业赋能: the partner's activation-code batches; a batch opens its codes in businedetaillist.
 */
open class GenPagesPartnerCenterBusine : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesPartnerCenterBusine) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesPartnerCenterBusine
            // The rows shown. app-list replaces this array through the modelValue binding; the
            // page itself never appends to it.
            val list = ref<UTSArray<UTSJSONObject>>(_uA<UTSJSONObject>())
            // Filled through the "paging" ref_key once app-list is mounted. While it is null, the
            // safe call skips every complete call.
            val paging = ref<VueComponent?>(null)
            // Rows arrive from the slot as Any?. A null row or a missing key gives "", so the
            // template never prints null.
            fun getString(o: Any?, key: String): String {
                return (o as UTSJSONObject?)?.getString(key) ?: ""
            }
            // The count is truncated toward zero and printed in base 10, and a missing value reads
            // as 0. For example, 12.7 gives "12" and a row without sumCount gives "0".
            fun getCount(o: Any?, key: String): String {
                return Math.trunc((o as UTSJSONObject?)?.getNumber(key) ?: 0).toString(10)
            }
            // createTime goes to formatDate with a second-precision pattern; a row without it
            // passes 0 instead.
            fun getTime(o: Any?): String {
                return formatDate((o as UTSJSONObject?)?.getNumber("createTime") ?: 0, "YYYY-MM-DD HH:mm:ss")
            }
            // Reached through onQuery with the component's page number and size, which go into the
            // request unchanged.
            fun queryList(pageNo: Number, pageSize: Number) {
                getactivecodepagelist(_uO("pageNo" to pageNo, "pageSize" to pageSize)).then(fun(res: ApiResponse){
                    // An answer without data or without list completes the page with an empty
                    // array.
                    val data = res.data as UTSJSONObject?
                    paging.value?.`$callMethod`("complete", data?.get("list") as UTSArray<UTSJSONObject>? ?: UTSArray<UTSJSONObject>())
                }).`catch`(fun(err: Any?){
                    // A failed request still calls complete with no rows, so app-list always gets
                    // an answer to its query.
                    paging.value?.`$callMethod`("complete", UTSArray<UTSJSONObject>())
                })
            }
            // businedetaillist reads the batch id from its "id" option
            fun navTo(o: Any?) {
                // A row without an id is ignored, so a tap on it does nothing.
                val id = (o as UTSJSONObject?)?.get("id") ?: return
                // The id is written out in base 10 and appended as the id query; for example, id
                // 57 opens businedetaillist?id=57.
                uni_navigateTo(NavigateToOptions(url = "/pages/partnerCenter/businedetaillist?id=" + toString_number_nullable(id, 10)))
            }
            // The render function reruns whenever list changes, which happens after each complete
            // call.
            return fun(): Any? {
                // The page's one child component, resolved by its tag name to its class.
                val _component_app_list = resolveEasyComponent("app-list", GenComponentsAppListAppListClass)
                return _cE("view", _uM("class" to "container"), _uA(
                    _cV(_component_app_list, _uM("ref_key" to "paging", "ref" to paging, "modelValue" to unref(list), "onUpdate:modelValue" to fun(`$event`: UTSArray<UTSJSONObject>){
                        // Writes the array app-list emits back into list, keeping both sides of
                        // the binding in step.
                        trySetRefValue(list, `$event`)
                    }, "onQuery" to ::queryList, "pageSize" to 10), _uM("default" to withScopedSlotCtx(fun(slotProps: Map<String, Any?>): UTSArray<Any> {
                        // One row from the component's scoped slot. The helpers cast it, so a
                        // missing item shows empty texts and a zero count.
                        val item = slotProps["item"]
                        return _uA(
                            _cE("view", _uM("class" to "item", "onClick" to fun(){
                                // A tap anywhere on the card opens that batch.
                                navTo(item)
                            }), _uA(
                                _cE("view", _uM("class" to "list_title"), _uA(
                                    _cE("text", _uM("class" to "list_title_name"), _tD(getString(item, "productName")), 1),
                                    _cE("image", _uM("class" to "list_title_icon", "src" to "/static/partnerCenter/Icon-chevron-right@1x.png"))
                                )),
                                _cE("view", _uM("class" to "listitem"), _uA(
                                    _cE("text", _uM("class" to "listitem_name"), "发放时间"),
                                    _cE("text", _uM("class" to "listitem_text"), _tD(getTime(item)), 1)
                                )),
                                _cE("view", _uM("class" to "listitem"), _uA(
                                    _cE("text", _uM("class" to "listitem_name"), "激活码数量"),
                                    _cE("text", _uM("class" to "listitem_text"), _tD(getCount(item, "sumCount")), 1)
                                )),
                                _cE("view", _uM("class" to "listitem"), _uA(
                                    _cE("text", _uM("class" to "listitem_name"), "已激活"),
                                    _cE("text", _uM("class" to "listitem_text"), _tD(getCount(item, "usedCount")), 1)
                                ))
                            ), 8, _uA("onClick"))
                        )
                    }), "_" to 1), 8, _uA(
                        "modelValue"
                    ))
                ))
            }
        }
        // Built once, on first use, by normalising styles0; the styles0 getter builds a new map on
        // every read.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#F5F6FA")), "item" to _pS(_uM("marginTop" to "24rpx", "marginRight" to "24rpx", "marginBottom" to 0, "marginLeft" to "24rpx", "borderTopLeftRadius" to "25rpx", "borderTopRightRadius" to "25rpx", "borderBottomRightRadius" to "25rpx", "borderBottomLeftRadius" to "25rpx", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx", "backgroundColor" to "#ffffff")), "list_title" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to "8rpx")), "list_title_name" to _pS(_uM("fontSize" to "28rpx", "fontWeight" to "bold", "color" to "#1D2129")), "list_title_icon" to _pS(_uM("marginLeft" to "auto", "width" to "40rpx", "height" to "40rpx")), "listitem" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginTop" to "16rpx")), "listitem_name" to _pS(_uM("color" to "#4E5969", "fontSize" to "24rpx")), "listitem_text" to _pS(_uM("color" to "#4E5969", "fontSize" to "24rpx")))
            }
        // The page takes no props, injections or events and registers no local components;
        // app-list is resolved inside the render function instead.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
