/*
 * Shows a paged order list with a tab bar that filters orders by status, and lets some unpaid
 * orders be paid through requestPayment with the "wxpay" provider. The setup closure creates four
 * refs that the helpers and the render function share: the row array bound to the app-list
 * component, a ref to that component, the current tab index and the status filter string. onLoad
 * can seed the tab and the filter from page options. onShow, a tab change and a successful payment
 * each call the component's reload. The component's query event runs queryList, which calls
 * orderpage with the current status and passes the records to complete. Each row is drawn by small
 * getters that read fields from a loosely typed order object and fall back to defaults when a
 * field is missing.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.requestPayment
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import uts.sdk.modules.DCloudUniPayment.*
import uts.sdk.modules.DCloudUniPrompt.*

open class GenPagesOrderOrderCenter : Page {
    // The framework builds the page with its internal instance; the constructor body adds nothing
    // of its own.
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
	companion object {
		var inheritAttrs: Boolean = true
		var components: Map<String, CreateVueComponent> = _uM()
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props: Map<String, Map<String, Any?>> = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = UTSArray()
		/**
		 * The styles are normalized once, on first access. styles0 is a getter that builds a new
		 * map on every read, so only this lazy value is reused.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(styles0))
		}
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				// list_title_statusactive, list_btm_type2 and list_btm_type3 are modifier classes
				// that the template adds next to their base class only for certain status or type
				// values.
				return _uM("bg-f5" to _pS(_uM("backgroundColor" to "#F5F6FA")), "container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#F5F6FA")), "slotTop" to _pS(_uM("backgroundColor" to "#ffffff", "marginBottom" to "16rpx")), "tabs-wrapper" to _pS(_uM("backgroundColor" to "#ffffff")), "listbox" to _pS(_uM("paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "marginTop" to 0, "marginRight" to "24rpx", "marginBottom" to "24rpx", "marginLeft" to "24rpx", "backgroundColor" to "#ffffff")), "list_title" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to "16rpx")), "list_title_imgs" to _pS(_uM("width" to "32rpx", "height" to "32rpx", "marginRight" to "16rpx")), "list_title_name" to _pS(_uM("width" to 0, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontWeight" to "bold", "fontSize" to "28rpx", "color" to "rgba(29,33,41,1)", "lines" to 1, "overflow" to "hidden", "textOverflow" to "ellipsis")), "list_title_status" to _pS(_uM("flexShrink" to 0, "marginLeft" to "16rpx", "fontSize" to "24rpx", "color" to "rgba(78,89,105,1)", "whiteSpace" to "nowrap")), "list_title_statusactive" to _pS(_uM("color" to "rgba(255,125,0,1)")), "list_center" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to "16rpx")), "list_center_imgs" to _pS(_uM("width" to "140rpx", "height" to "140rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "marginRight" to "24rpx", "flexShrink" to 0)), "list_center_text" to _pS(_uM("width" to 0, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "column", "marginRight" to "16rpx")), "list_center_text_name" to _pS(_uM("fontWeight" to "bold", "fontSize" to "28rpx", "color" to "rgba(29,33,41,1)", "lines" to 1, "overflow" to "hidden", "textOverflow" to "ellipsis")), "list_center_text_text" to _pS(_uM("marginTop" to "16rpx", "fontSize" to "24rpx", "color" to "rgba(78,89,105,1)")), "list_center_money" to _pS(_uM("flexShrink" to 0, "marginLeft" to "16rpx", "textAlign" to "right", "fontWeight" to "bold", "fontSize" to "24rpx", "color" to "rgba(29,33,41,1)", "lines" to 1, "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")), "list_pay" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-end", "marginBottom" to "16rpx")), "list_pay_btn" to _pS(_uM("borderTopLeftRadius" to "100rpx", "borderTopRightRadius" to "100rpx", "borderBottomRightRadius" to "100rpx", "borderBottomLeftRadius" to "100rpx", "paddingTop" to "14rpx", "paddingRight" to "32rpx", "paddingBottom" to "14rpx", "paddingLeft" to "32rpx", "backgroundColor" to "#FF2451", "color" to "#ffffff", "fontSize" to "28rpx")), "list_btm" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "list_btm_type" to _pS(_uM("fontSize" to "24rpx", "paddingTop" to "4rpx", "paddingRight" to "8rpx", "paddingBottom" to "4rpx", "paddingLeft" to "8rpx", "backgroundColor" to "rgba(255,240,244,1)", "borderTopLeftRadius" to "4rpx", "borderTopRightRadius" to "4rpx", "borderBottomRightRadius" to "4rpx", "borderBottomLeftRadius" to "4rpx", "color" to "rgba(255,36,81,1)")), "list_btm_type2" to _pS(_uM("backgroundColor" to "rgba(255,247,232,1)", "color" to "rgba(255,125,0,1)")), "list_btm_type3" to _pS(_uM("backgroundColor" to "rgba(232,243,255,1)", "color" to "rgba(22,93,255,1)")), "list_btm_time" to _pS(_uM("fontSize" to "24rpx", "color" to "rgba(78,89,105,1)")))
			}
		/**
		 * Everything declared before the returned render function is created once per page
		 * instance and captured by both the helpers and the template.
		 */
		@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
		var setup: (__props: GenPagesOrderOrderCenter) -> Any? = fun(__props: GenPagesOrderOrderCenter): Any? {
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenPagesOrderOrderCenter
			val _cache = __ins.renderCache
			// Holds the rows on screen; only the component's update:modelValue event writes it,
			// and queryList never does.
			var list: Ref<UTSArray<UTSJSONObject>> = ref(UTSArray())
			// Bound through the template's ref_key "paging". While it is null, every $callMethod
			// is skipped by the safe call.
			var paging: Ref<VueComponent?> = ref(null)
			var current: Ref<Number> = ref<Number>(0)
			// The status filter sent with every query. The first tab sets it to an empty string,
			// and choosing the tab with index "2" sets it to "30".
			var status: Ref<String> = ref<String>("")
			// tabsChange reads index back as a number and uses it as a position in this array, so
			// each entry's index must match its position.
			var tabsList: Ref<UTSArray<UTSJSONObject>> = ref(_uA(_uO("index" to "0", "id" to "", "name" to "全部"), _uO("index" to "1", "id" to "0", "name" to "待付款"), _uO("index" to "2", "id" to "30", "name" to "已付款"), _uO("index" to "3", "id" to "40", "name" to "已取消"), _uO("index" to "4", "id" to "20", "name" to "已退款"), _uO("index" to "5", "id" to "50", "name" to "已失效")))
			// Reads openid from the stored "datatoken" value, which may be a JSON string or an
			// already parsed object. Any other type, an empty string, a null parse result or a
			// missing openid returns "".
			var getOpenid = fun(): String {
				var udata: Any = getStorageSync("datatoken") ?: return ""
				var userInfo: UTSJSONObject?
				if (UTSAndroid.`typeof`(udata) == "string") {
					if ((udata as String).length == 0) {
						return ""
					}
					userInfo = JSON.parse(udata) as UTSJSONObject?
				} else if (UTSAndroid.`typeof`(udata) == "object") {
					userInfo = udata as UTSJSONObject
				} else {
					return ""
				}
				if (userInfo == null) {
					return ""
				}
				val openid = userInfo["openid"] ?: return ""
				return "" + openid.toString(10)
			}
			// Truncates the status to an integer, so 10.7 becomes 10. A missing order or field
			// gives -1, which matches no label, class or button condition below.
			var getStatus = fun(order: Any?): Number {
				if (order == null) {
					return -1
				}
				return Math.trunc((order as UTSJSONObject).getNumber("status") ?: -1)
			}
			// Only the codes 0, 10, 20, 30, 40 and 50 get a label; anything else, -1 included,
			// shows "~".
			var getStatusName = fun(order: Any?): String {
				var s = getStatus(order)
				if (numberEquals(s, 0)) {
					return "待支付"
				}
				if (numberEquals(s, 10)) {
					return "待发货"
				}
				if (numberEquals(s, 20)) {
					return "已发货"
				}
				if (numberEquals(s, 30)) {
					return "已完成"
				}
				if (numberEquals(s, 40)) {
					return "已取消"
				}
				if (numberEquals(s, 50)) {
					return "已失效"
				}
				return "~"
			}
			// Follows the same rule as getStatus: the value is truncated, and -1 is returned when
			// the order or field is absent.
			var getType = fun(order: Any?): Number {
				if (order == null) {
					return -1
				}
				return Math.trunc((order as UTSJSONObject).getNumber("type") ?: -1)
			}
			// Only types 0, 3 and 5 have their own labels. The template checks types 3 and 5 again
			// to choose the badge colour class.
			var getTypeName = fun(order: Any?): String {
				var t = getType(order)
				if (numberEquals(t, 0)) {
					return "普通订单"
				}
				if (numberEquals(t, 3)) {
					return "拼团订单"
				}
				if (numberEquals(t, 5)) {
					return "激活码订单"
				}
				return "其他订单"
			}
			// This getter and the next two each read one string from the nested spuDTO object.
			// They return "" when the order, spuDTO or the field is missing.
			var getScenicName = fun(order: Any?): String {
				if (order == null) {
					return ""
				}
				val spuDTO = (order as UTSJSONObject).get("spuDTO") as UTSJSONObject?
				if (spuDTO == null) {
					return ""
				}
				return spuDTO.getString("scenicSpotsName") ?: ""
			}
			var getScenicImage = fun(order: Any?): String {
				if (order == null) {
					return ""
				}
				val spuDTO = (order as UTSJSONObject).get("spuDTO") as UTSJSONObject?
				if (spuDTO == null) {
					return ""
				}
				return spuDTO.getString("scenicSpotsImage") ?: ""
			}
			var getSpuName = fun(order: Any?): String {
				if (order == null) {
					return ""
				}
				val spuDTO = (order as UTSJSONObject).get("spuDTO") as UTSJSONObject?
				if (spuDTO == null) {
					return ""
				}
				return spuDTO.getString("name") ?: ""
			}
			// A payPrice of 1990 becomes "19.9" and 2000 becomes "20"; the result is not padded to
			// two decimals. A null order, or a missing field, gives "0".
			var getPayPrice = fun(order: Any?): String {
				if (order == null) {
					return "0"
				}
				// the price field is divided by 100 for display
				return "" + (((order as UTSJSONObject).getNumber("payPrice") ?: 0) / 100).toString(10)
			}
			// A missing createTime becomes 0 and is still formatted, rather than returning an
			// empty string.
			var getCreateTime = fun(order: Any?): String {
				if (order == null) {
					return ""
				}
				val createTime = (order as UTSJSONObject).getNumber("createTime") ?: 0
				return formatDate(createTime, "YYYY-MM-DD HH:mm:ss")
			}
			// A null order, a missing expiry or an expiry of 0 all show the permanent-unlock text.
			// Any other value shows the prefix followed by the date only.
			var getExpireTimeText = fun(order: Any?): String {
				if (order == null) {
					return "永久解锁"
				}
				val expireTime = (order as UTSJSONObject).getNumber("activationExpireTime")
				if (expireTime == null || numberEquals(expireTime, 0)) {
					return "永久解锁"
				}
				return "到期时间：" + formatDate(expireTime, "YYYY-MM-DD")
			}
			// Opens the album page for the order's scenicSpotsId. If that id is missing, it still
			// navigates, with an empty id.
			var navTo = fun(order: Any?) {
				if (order == null) {
					return
				}
				val spuDTO = (order as UTSJSONObject).get("spuDTO") as UTSJSONObject?
				if (spuDTO == null) {
					return
				}
				val id = spuDTO.getString("scenicSpotsId") ?: ""
				navigateTo(NavigateToOptions(url = "/pages/album/album?id=" + id))
			}
			// Answers the list component's query with a page number and page size. Success and
			// failure both end in complete, so the component always gets a reply. A failure, or a
			// response without list, passes an empty array.
			var queryList = fun(pageNo: Number, pageSize: Number) {
				orderpage(_uO("pageNo" to pageNo, "pageSize" to pageSize, "status" to status.value)).then(fun(res: ApiResponse){
					var data = res.data as UTSJSONObject?
					console.log("=====", pageNo, pageSize, status, data, res)
					val records = data?.get("list") as UTSArray<UTSJSONObject>?
					paging.value?.`$callMethod`("complete", records ?: UTSArray<UTSJSONObject>())
				}
				).`catch`(fun(err: Any?){
					paging.value?.`$callMethod`("complete", UTSArray<UTSJSONObject>())
				}
				)
			}
			// Sets the status before calling reload because queryList reads status.value at call
			// time. An index outside tabsList clears the filter, which is the same value the first
			// tab uses.
			var tabsChange = fun(tab: UTSJSONObject){
				val index = Math.trunc(tab.getNumber("index") ?: 0)
				current.value = index
				if (index >= 0 && index < tabsList.value.length) {
					status.value = tabsList.value.get(index).getString("id") ?: ""
				} else {
					status.value = ""
				}
				paging.value?.`$callMethod`("reload")
			}
			// Sends the order's payOrderId to ordersubmit with channel "wx_app". It then renames
			// the fields of the JSON in data.displayContent to the keys used in orderInfo:
			// partnerId becomes partnerid, prepayId becomes prepayid and packageValue becomes
			// package, and timestamp becomes a number.
			var ordersubmitPay = fun(order: Any?) {
				if (order == null) {
					return
				}
				val payOrderId = (order as UTSJSONObject).getString("payOrderId") ?: ""
				val params = _uO("id" to payOrderId, "channelCode" to "wx_app")
				ordersubmit(params).then(fun(res: ApiResponse){
					var data = res.data as UTSJSONObject?
					if (data == null) {
						return
					}
					var displayContent = data.getString("displayContent") ?: ""
					// If displayContent parses to null, the payment stops with no request and no
					// message.
					var pr = JSON.parse(displayContent) as UTSJSONObject? ?: return
					var payInfo = _uO("appid" to (pr.getString("appid") ?: ""), "partnerid" to (pr.getString("partnerId") ?: ""), "prepayid" to (pr.getString("prepayId") ?: ""), "package" to (pr.getString("packageValue") ?: ""), "noncestr" to (pr.getString("noncestr") ?: ""), "timestamp" to parseInt(pr.getString("timestamp") ?: "0"), "sign" to (pr.getString("sign") ?: ""))
					// A successful payment reloads the list so the row's new status appears. A
					// failed one shows errMsg, or a default text when errMsg is null.
					requestPayment(RequestPaymentOptions(provider = "wxpay", orderInfo = JSON.stringify(payInfo), success = fun(_: RequestPaymentSuccess){
						paging.value?.`$callMethod`("reload")
					}, fail = fun(e: IRequestPaymentFail){
						uni_showToast(ShowToastOptions(title = "" + (e.errMsg ?: "支付失败"), icon = "none"))
					}))
				}
				).`catch`(fun(err: Any?){}
				)
			}
			// Another page can open a given tab by passing index and id. The index arrives as text
			// and is parsed to a number; the id is kept as the status string.
			onLoad(fun(options){
				var index = options["index"]
				if (index != null) {
					current.value = parseInt("" + index)
				}
				var statusVal = options["id"]
				if (statusVal != null) {
					status.value = "" + statusVal
				}
			}
			)
			// Reloading on every show refreshes the list when the user returns to this page, for
			// example from the album page.
			onShow(fun(){
				paging.value?.`$callMethod`("reload")
			}
			)
			return fun(): Any? {
				val _component_app_tabs = resolveEasyComponent("app-tabs", GenComponentsAppTabsAppTabsClass)
				val _component_app_list = resolveEasyComponent("app-list", GenComponentsAppListAppListClass)
				return _cE("view", _uM("class" to "container"), _uA(
					_cV(_component_app_list, _uM("ref_key" to "paging", "ref" to paging, "modelValue" to unref(list), "onUpdate:modelValue" to fun(`$event`: UTSArray<UTSJSONObject>){
						trySetRefValue(list, `$event`)
					}
					, "onQuery" to queryList, "pageSize" to 10), _uM("top" to withSlotCtx(fun(): UTSArray<Any> {
						return _uA(
							_cE("view", _uM("class" to "slotTop"), _uA(
								_cE("view", _uM("class" to "bg-f5"), _uA(
									_cE("view", _uM("class" to "tabs-wrapper"), _uA(
										_cV(_component_app_tabs, _uM("list" to unref(tabsList), "current" to unref(current), "lineWidth" to "48rpx", "lineHeight" to "8rpx", "lineColor" to "#FF2451", "onChange" to tabsChange), null, 8, _uA(
											"list",
											"current"
										))
									))
								))
							))
						)
					}
					), "default" to withScopedSlotCtx(fun(slotProps: Map<String, Any?>): UTSArray<Any> {
						// item comes from the component's scoped slot. Every getter takes Any? and
						// handles null, so a missing item shows default texts.
						val item = slotProps["item"]
						return _uA(
							_cE("view", _uM("class" to "item"), _uA(
								_cE("view", _uM("class" to "listbox"), _uA(
									_cE("view", _uM("class" to "list_title"), _uA(
										_cE("image", _uM("class" to "list_title_imgs", "src" to "/static/order_01.png")),
										_cE("text", _uM("class" to "list_title_name"), _tD(getScenicName(item)), 1),
										_cE("text", _uM("class" to _nC(_uA(
											"list_title_status",
											if (numberEquals(getStatus(item), 0)) {
												"list_title_statusactive"
											} else {
												""
											}
											))), _tD(getStatusName(item)), 3)
									)),
									_cE("view", _uM("class" to "list_center", "onClick" to fun(){
										navTo(item)
									}
									), _uA(
										_cE("image", _uM("class" to "list_center_imgs", "src" to getScenicImage(item)), null, 8, _uA(
											"src"
										)),
										_cE("view", _uM("class" to "list_center_text"), _uA(
											_cE("text", _uM("class" to "list_center_text_name"), _tD(getSpuName(item)), 1),
											_cE("text", _uM("class" to "list_center_text_text"), "√解锁讲解点"),
											_cE("text", _uM("class" to "list_center_text_text"), "√" + _tD(getExpireTimeText(item)), 1)
										)),
										_cE("text", _uM("class" to "list_center_money"), "实付 ￥" + _tD(getPayPrice(item)), 1)
									), 8, _uA(
										"onClick"
									)),
									if (isTrue(numberEquals(getType(item), 0) && numberEquals(getStatus(item), 0))) {
										_cE("view", _uM("key" to 0, "class" to "list_pay"), _uA(
											_cE("text", _uM("class" to "list_pay_btn", "onClick" to fun(){
												ordersubmitPay(item)
											}
											), "立即支付", 8, _uA(
												"onClick"
											))
										))
									} else {
										_cC("v-if", true)
									},
									_cE("view", _uM("class" to "list_btm"), _uA(
										_cE("text", _uM("class" to _nC(_uA(
											"list_btm_type",
											if (numberEquals(getType(item), 3)) {
												"list_btm_type2"
											} else if (numberEquals(getType(item), 5)) {
												"list_btm_type3"
											} else {
												""
											}
											))), _tD(getTypeName(item)), 3),
										_cE("text", _uM("class" to "list_btm_time"), _tD(getCreateTime(item)), 1)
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
	}
}
