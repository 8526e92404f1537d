/*
 * Shows the activation codes of one batch: a search box, three status tabs whose labels carry
 * counts, and a paged list whose rows show the code, its status, the issue time and the product
 * name, with a copy button. On load the page's "id" option becomes batchId and loadSum fetches the
 * per-status counts into the tab labels. The app-list component held in paging drives loading: it
 * fires query with a page number and size, queryList builds the request from the member id, batch,
 * tab-derived status and keyword, and hands the rows back through its complete method. Both the
 * search button and a tab change call reload on that component, so a fresh query runs with the
 * current keyword and status.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setClipboardData
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uts.JSON
import io.dcloud.uts.Math
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The companion holds the component options and styles, while all page state is created inside
 * setup, so each page instance gets its own refs and closures.
 */
open class GenPagesPartnerCenterBusinedetaillist : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Normalized once, on first access, from the single styles0 map.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(
                _uA(
                    styles0
                )
            )
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits = _uM<String, Any>()
        var props = _nP(_uM())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
        // Creates the reactive state and helper closures, registers onLoad, and returns the render
        // function, which reads the refs again on each render.
        var setup: (__props: GenPagesPartnerCenterBusinedetaillist) -> Any = fun(__props: GenPagesPartnerCenterBusinedetaillist): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesPartnerCenterBusinedetaillist
            val _cache = __ins.renderCache
            // Bound to the search input and only read by queryList, so typing alone fetches
            // nothing until a reload runs.
            val keyword = ref("")
            val batchId = ref("")
            // Index of the selected tab, from 0 to 2; it is read by getStatusParam and passed to
            // app-tabs as current.
            val currentTypeNum = ref<Number>(0)
            // Placeholder labels with zero counts; loadSum replaces the whole array rather than
            // editing entries.
            val tabsList = ref(
                _uA(
                    _uO(
                        "name" to "全部(0)"
                    ),
                    _uO(
                        "name" to "未激活(0)"
                    ),
                    _uO(
                        "name" to "已激活(0)"
                    )
                )
            )
            // Two-way bound to app-list's modelValue; rows reach the template through the default
            // slot's item prop, not by reading this ref directly.
            val list = ref<UTSArray<UTSJSONObject>>(_uA<UTSJSONObject>())
            // Filled through ref_key with the app-list instance; while it is null, every ?. call
            // on it does nothing.
            val paging = ref<VueComponent?>(null)
            // The stored token may be a JSON string or an already parsed object
            val getMemberId = fun (): String {
                val o = getStorageSync("datatoken")
                // A missing entry returns "" from getMemberId straight away instead of assigning
                // tokenData.
                val tokenData: UTSJSONObject? = if (o == null) {
                    return ""
                } else if (UTSAndroid.`typeof`(o) == "string") {
                    val s = o as String
                    // An empty string returns "" before JSON.parse is reached.
                    if (s.length == 0) return ""
                    JSON.parse(s) as UTSJSONObject?
                } else if (UTSAndroid.`typeof`(o) == "object") {
                    o as UTSJSONObject
                } else {
                    // Any other stored type counts as no token.
                    null
                }
                if (tokenData == null) return ""
                val userId = tokenData.get("userId") ?: return ""
                // A userId of 1024 becomes "1024"; a missing userId gives "", which is still sent
                // as the userId parameter.
                return "" + userId.toString_number_nullable(10)
            }
            // These row accessors accept a null item and fall back to "" or 0 when a key is
            // missing, so a partial row still renders.
            val getCode = fun (o: Any?): String {
                if (o == null) return ""
                return (o as UTSJSONObject).getString("activationCode") ?: ""
            }
            val getStatus = fun (o: Any?): Number {
                if (o == null) return 0
                // Truncated so that a value such as 1.0 compares equal to 1; a missing status
                // reads as 0 and shows as not activated.
                return Math.trunc((o as UTSJSONObject).getNumber("status") ?: 0)
            }
            val getProductName = fun (o: Any?): String {
                if (o == null) return ""
                return (o as UTSJSONObject).getString("productName") ?: ""
            }
            val getTime = fun (o: Any?): String {
                if (o == null) return ""
                // A missing createTime is passed to formatDate as 0 rather than being skipped.
                return formatDate((o as UTSJSONObject).getNumber("createTime") ?: 0, "YYYY-MM-DD HH:mm:ss")
            }
            // Maps the selected tab to the status filter: all, not activated, activated
            val getStatusParam = fun (): String {
                // For example, tab 1 sends status "0" and tab 2 sends "1"; tab 0 sends "", and any
                // index above 1 also sends "1".
                return if (numberEquals(currentTypeNum.value, 0)) {
                    ""
                } else if (numberEquals(currentTypeNum.value, 1)) {
                    "0"
                } else {
                    "1"
                }
            }
            // Reads the code from the row itself, so a row without activationCode copies an empty
            // string; the toast appears only in the success callback.
            val changecopy = fun (o: Any?) {
                if (o == null) return
                val code = (o as UTSJSONObject).getString("activationCode") ?: ""
                setClipboardData(SetClipboardDataOptions(data = code, success = fun(_: SetClipboardDataSuccess) {
                    showToast(ShowToastOptions(title = "复制成功", icon = "none"))
                }))
            }
            // Only the list reloads; the tab counts from loadSum stay as they are, since they do
            // not depend on the keyword.
            val changesearch = fun () {
                paging.value?.`$callMethod`("reload")
            }
            val tabsChange = fun (json: UTSJSONObject) {
                // The index is truncated, and a missing index falls back to tab 0 before the list
                // reloads.
                currentTypeNum.value = Math.trunc(json.getNumber("index") ?: 0)
                paging.value?.`$callMethod`("reload")
            }
            // Requests the counts for the current member and batch; it runs only from onLoad, so
            // the counts are not refreshed by searching or switching tabs.
            val loadSum = fun () {
                val params = _uO(
                    "userId" to getMemberId(),
                    "batchId" to batchId.value
                )
                // For sumCount 12, notUsedCount 5 and usedCount 7 the labels become 全部(12), 未激活(5)
                // and 已激活(7). Null data keeps the previous labels, and failures are swallowed, so
                // the labels stay as they were.
                getactivedetailsum(params).then(fun (response: ApiResponse) {
                    val d = response.data as UTSJSONObject?
                    if (d == null) return
                    tabsList.value = _uA(
                        _uO(
                            "name" to "全部" + "(" + Math.trunc(d.getNumber("sumCount") ?: 0).toString(10) + ")"
                        ),
                        _uO(
                            "name" to "未激活" + "(" + Math.trunc(d.getNumber("notUsedCount") ?: 0).toString(10) + ")"
                        ),
                        _uO(
                            "name" to "已激活" + "(" + Math.trunc(d.getNumber("usedCount") ?: 0).toString(10) + ")"
                        )
                    )
                }).`catch__3`(fun (_: Any?) {})
            }
            // Called by app-list through onQuery with its own page number and size; the size comes
            // from the pageSize of 10 set in the render function.
            val queryList = fun (pageNo: Number, pageSize: Number) {
                val params = _uO(
                    "userId" to getMemberId(),
                    "batchId" to batchId.value,
                    "status" to getStatusParam(),
                    "activationCode" to keyword.value,
                    "pageNo" to pageNo,
                    "pageSize" to pageSize
                )
                getactivedetailpage(params).then(fun (response: ApiResponse) {
                    val data = response.data as UTSJSONObject?
                    val list = data?.get("list") as UTSArray<Any>?
                    paging.value?.`$callMethod`("complete", list ?: UTSArray<Any>())
                }).`catch__3`(fun (_: Any?) {
                    paging.value?.`$callMethod`("complete", UTSArray<Any>())
                })
            }
            // Builds the top slot: the search row and the status tabs. The input writes keyword on
            // every input event, and the tabs show tabsList with currentTypeNum as the selection.
            fun topSlot(_component_app_tabs: Any?): UTSArray<Any> {
                return _uA(
                    _cE("view", _uM("class" to "slotTop"), _uA(
                        _cE("view", _uM("class" to "searchbox"), _uA(
                            _cE("view", _uM("class" to "search_text"), _uA(
                                _cE("input", _uM("class" to "search_input", "type" to "text", "modelValue" to unref(keyword), "onInput" to fun(`$event`: UniInputEvent){
                                    trySetRefValue(keyword, `$event`.detail.value)
                                }, "placeholder" to "搜索", "placeholder-style" to "color:#909399"), null, 40, _uA(
                                    "modelValue"
                                )),
                                _cE("view", _uM("class" to "search_btn", "onClick" to changesearch), _uA(
                                    _cE("text", _uM("class" to "search_btn_text"), "搜索")
                                ))
                            ))
                        ))
                    )),
                    _cV(_component_app_tabs, _uM("list" to unref(tabsList), "current" to unref(currentTypeNum), "lineColor" to "#FF2451", "onChange" to tabsChange), null, 8, _uA(
                        "list",
                        "current"
                    ))
                )
            }
            // Builds one row from the item given by the default scoped slot; each field goes
            // through the null-tolerant accessors above.
            fun itemSlot(item: Any?): UTSArray<Any> {
                return _uA(
                    _cE("view", _uM("class" to "item"), _uA(
                        _cE("view", _uM("class" to "list"), _uA(
                            _cE("view", _uM("class" to "list_title"), _uA(
                                _cE("text", _uM("class" to "list_title_name"), _tD(getCode(item)), 1),
                                _cE("view", _uM("class" to "list_title_btn", "onClick" to fun(){
                                    changecopy(item)
                                }), _uA(
                                    _cE("text", _uM("class" to "list_title_btn_text"), "复制")
                                ), 8, _uA("onClick")),
                                _cE("text", _uM("class" to _nC(_uA("list_title_icon", if (numberEquals(getStatus(item), 0)) {
                                    ""
                                } else {
                                    "list_title_icon2"
                                }))), _tD(if (numberEquals(getStatus(item), 0)) {
                                    "未激活"
                                } else {
                                    "已激活"
                                }), 3)
                            )),
                            _cE("view", _uM("class" to "listbox"), _uA(
                                _cE("view", _uM("class" to "listitem"), _uA(
                                    _cE("text", _uM("class" to "listitem_name"), "发放时间"),
                                    _cE("text", _uM("class" to "listitem_text"), _tD(getTime(item)), 1)
                                )),
                                _cE("view", _uM("class" to "listitem"), _uA(
                                    _cE("text", _uM("class" to "listitem_name"), "商品名称"),
                                    _cE("text", _uM("class" to "listitem_text"), _tD(getProductName(item)), 1)
                                ))
                            ))
                        ))
                    ))
                )
            }
            // The id option is converted to a string; loadSum runs even without an id, with
            // batchId left as "".
            onLoad(fun(options: OnLoadOptions){
                if (options.get("id") != null) {
                    batchId.value = "" + (options.get("id") as Any)
                }
                loadSum()
            })
            // Resolves app-tabs and app-list on each render and passes app-tabs into the top slot
            // builder.
            return fun(): Any? {
                val _component_app_tabs = resolveEasyComponent("app-tabs", GenComponentsAppTabsAppTabsClass)
                val _component_app_list = resolveEasyComponent("app-list", GenComponentsAppListAppListClass)
                return _cE("view", _uM("class" to "container"), _uA(
                    _cV(_component_app_list, _uM("ref_key" to "paging", "ref" to paging, "modelValue" to unref(list), "onUpdate:modelValue" to fun(`$event`: UTSArray<UTSJSONObject>){
                        trySetRefValue(list, `$event`)
                    }, "onQuery" to queryList, "pageSize" to 10), _uM("top" to withSlotCtx(fun(): UTSArray<Any> {
                        return topSlot(_component_app_tabs)
                    }), "default" to withScopedSlotCtx(fun(props: Map<String, Any>): UTSArray<Any> {
                        // The scoped slot passes each row as props["item"], which may be null;
                        // itemSlot tolerates that.
                        return itemSlot(props["item"])
                    }), "_" to 1), 8, _uA(
                        "modelValue"
                    ))
                ))
            }
        }
        // Builds a new map on every access; it is read through the lazy styles property, which
        // normalizes it once.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#F5F6FA")), "slotTop" to _pS(_uM("backgroundColor" to "#F5F6FA")), "searchbox" to _pS(_uM("marginTop" to "10rpx", "marginRight" to "24rpx", "marginBottom" to "24rpx", "marginLeft" to "24rpx")), "search_text" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx", "paddingTop" to 0, "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx", "backgroundColor" to "#ffffff")), "search_input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "72rpx", "lineHeight" to "62rpx", "fontSize" to "28rpx", "paddingTop" to "10rpx", "paddingBottom" to 0)), "search_btn" to _pS(_uM("borderTopLeftRadius" to "100rpx", "borderTopRightRadius" to "100rpx", "borderBottomRightRadius" to "100rpx", "borderBottomLeftRadius" to "100rpx", "paddingTop" to "4rpx", "paddingRight" to "24rpx", "paddingBottom" to "4rpx", "paddingLeft" to "24rpx", "backgroundColor" to "#FF2451")), "search_btn_text" to _pS(_uM("fontSize" to "28rpx", "color" to "#ffffff")), "item" to _pS(_uM("marginTop" to "24rpx", "marginRight" to "24rpx", "marginBottom" to "24rpx", "marginLeft" to "24rpx", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx", "backgroundColor" to "#ffffff")), "list" to _pS(_uM("flexDirection" to "column")), "list_title" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to "16rpx")), "list_title_name" to _pS(_uM("fontSize" to "28rpx", "fontWeight" to "bold", "color" to "#1D2129")), "list_title_btn" to _pS(_uM("paddingTop" to "3rpx", "paddingRight" to "16rpx", "paddingBottom" to "3rpx", "paddingLeft" to "16rpx", "backgroundColor" to "#FF2451", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "marginLeft" to "8rpx")), "list_title_btn_text" to _pS(_uM("fontSize" to "24rpx", "color" to "#ffffff")), "list_title_icon" to _pS(_uM("marginLeft" to "auto", "paddingTop" to "3rpx", "paddingRight" to "16rpx", "paddingBottom" to "3rpx", "paddingLeft" to "16rpx", "fontSize" to "24rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "backgroundColor" to "#FFF7E8", "color" to "#FF7D00")), "list_title_icon2" to _pS(_uM("backgroundColor" to "#E8FFEA", "color" to "#00B42A")), "listbox" to _pS(_uM("flexDirection" to "column")), "listitem" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginTop" to "16rpx")), "listitem_name" to _pS(_uM("color" to "#4E5969", "fontSize" to "24rpx")), "listitem_text" to _pS(_uM("color" to "#4E5969", "fontSize" to "24rpx")))
            }
    }
}
