/*
 * Shows a partner earnings summary page with promotion counts, commission amounts and
 * activation-code totals, plus links to withdrawal and related pages. `setup` creates reactive
 * number refs that all start at 0, so the page shows zeros until data arrives. Each time the page
 * is shown, `onShow` calls `getusersmmary`. That function starts two independent requests, and
 * each one fills its own refs when it succeeds. The returned render function reads those refs
 * through `unref`, so any assignment re-renders the page. A failed request is silently ignored and
 * leaves the earlier values on screen.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * Page component whose behaviour lives entirely in the companion object: the `setup` closure plus
 * static component options and styles.
 */
open class GenPagesPartnerCenterPartnerCenter : Page {
    /**
     * Hands the internal instance and renderer straight to `Page`; all per-page state is created
     * in `setup`, not here.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance. The refs it creates are captured by the closures below and
         * by the render function it returns, so they live as long as the page.
         */
        var setup: (__props: GenPagesPartnerCenterPartnerCenter) -> Any? = fun(__props: GenPagesPartnerCenterPartnerCenter): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesPartnerCenterPartnerCenter
            val _cache = __ins.renderCache
            // Holds the share rate after it is multiplied by 100, so a rate of 0.2 is shown as
            // "20%".
            val shareRatePercent = ref<Number>(0)
            val firstBrokerageUserCount = ref<Number>(0)
            val brokerageOrder = ref<Number>(0)
            // This ref and the three after it hold server amounts divided by 100, so a
            // `brokerageOrderPrice` of 500 is displayed as 5.
            val brokerageOrderPriceYuan = ref<Number>(0)
            val totalBrokeragePriceYuan = ref<Number>(0)
            val withdrawPriceYuan = ref<Number>(0)
            val brokeragePriceYuan = ref<Number>(0)
            // Activation-code totals shown on the second swiper slide; filled by the second
            // request, not the summary request.
            val sumCount = ref<Number>(0)
            val usedCount = ref<Number>(0)
            // Index of the visible swiper slide. A value of 0 applies class `swiper1` (300rpx
            // high); any other value applies `swiper2` (200rpx high).
            val currentIndex = ref<Number>(0)
            // While false, the withdraw button renders; when true, an empty `v-if` placeholder
            // takes its place.
            val withdrawHidden = ref(false)
            // Reads the member id from the stored "datatoken", which may be held either as a JSON
            // string or as an already parsed object. Each of these yields an empty string: a
            // missing token, an empty string, a value of any other type, or a token without
            // userId. That empty string is still sent as userId.
            fun getMemberId(): String {
                val token = getStorageSync("datatoken")
                if (token == null) {
                    return ""
                }
                var data: UTSJSONObject? = null
                // Dispatches on the runtime type, because storage may return the token either as
                // the JSON text or as an object.
                if (UTSAndroid.`typeof`(token) == "string") {
                    val raw = token as String
                    if (raw.length == 0) {
                        return ""
                    }
                    // The parsed result is cast directly to an object, so the token text is
                    // expected to be a JSON object rather than an array or primitive.
                    data = JSON.parse(raw) as UTSJSONObject
                } else if (UTSAndroid.`typeof`(token) == "object") {
                    data = token as UTSJSONObject
                }
                if (data == null) {
                    return ""
                }
                val userId = data["userId"]
                if (userId == null) {
                    return ""
                }
                // Uses radix 10 and concatenates with "" so a numeric id becomes its decimal
                // string form.
                return "" + userId.toString(10)
            }
            // Starts two requests without waiting for either, so they may finish in any order.
            // Each writes only its own refs, so the order does not matter. Both errors are caught
            // and ignored, so a failure leaves the previous values in place.
            fun getusersmmary(){
                usersmmary().then(fun(resp: ApiResponse){
                     val data = resp.data as UTSJSONObject?
                     if (data != null) {
                         // A missing `shareRate` becomes 0 before scaling, so the header then
                         // reads "0%".
                         shareRatePercent.value = (data.getNumber("shareRate") ?: 0) * 100
                         firstBrokerageUserCount.value = data.getNumber("firstBrokerageUserCount") ?: 0
                         brokerageOrder.value = data.getNumber("brokerageOrder") ?: 0
                         // Each amount falls back to 0 when absent, then is divided by 100; for
                         // example, 12300 is displayed as 123.
                         brokerageOrderPriceYuan.value = (data.getNumber("brokerageOrderPrice") ?: 0) / 100
                         totalBrokeragePriceYuan.value = (data.getNumber("totalBrokeragePrice") ?: 0) / 100
                         withdrawPriceYuan.value = (data.getNumber("withdrawPrice") ?: 0) / 100
                         brokeragePriceYuan.value = (data.getNumber("brokeragePrice") ?: 0) / 100
                     }
                 }).`catch`(fun(err){})
                // Sends the member id from storage; when no id can be read, an empty string is
                // sent as `userId`.
                getactivecodepage(_uO("userId" to getMemberId())).then(fun(resp: ApiResponse){
                     val data = resp.data as UTSJSONObject?
                     if (data != null) {
                         sumCount.value = data.getNumber("sumCount") ?: 0
                         usedCount.value = data.getNumber("usedCount") ?: 0
                     }
                 }).`catch`(fun(error){})
            }
            
            // Keeps `currentIndex` in step with user swipes. That index is also bound as `current`
            // and picks the swiper height class, so the container resizes to the active slide.
            fun changeswiper(event: UniSwiperChangeEvent) {
                currentIndex.value = event.detail.current
            }
            // Pushes the target page onto the navigation stack, so the back action returns here
            // and `onShow` refreshes the figures.
            fun navTo(url: String) {
                navigateTo(NavigateToOptions(url = url))
            }
            // Fires on every show, not just the first, so data changed on another page is reloaded
            // when the user comes back.
            onShow(fun(){
                getusersmmary()
            }
            )
            // Render function, re-run whenever a ref read through `unref` changes. On the swiper,
            // patch flag 42 with the `current` list marks its class and `current` prop as dynamic.
            return fun(): Any? {
                // Tree order is header (share rate and banner image), white card (swiper and
                // withdraw button), a row of two navigation tabs, then a footer image.
                return _cE("view", _uM("class" to "container"), _uA(
                    _cE("view", _uM("class" to "partenertop"), _uA(
                        _cE("view", _uM("class" to "partenertop_share"), "我的收益比例" + _tD(unref(shareRatePercent)) + "%", 1),
                        _cE("image", _uM("class" to "partenertop_imgs", "src" to "https://cdn.example/0185e55243173240365f72c70568a1a57d235d83a852c8b915dc06b6e4fafd13.png"))
                    )),
                    _cE("view", _uM("class" to "partener_user"), _uA(
                        _cE("swiper", _uM("class" to _nC(_uA(
                            "swiper",
                            if (numberEquals(unref(currentIndex), 0)) {
                                "swiper1"
                            } else {
                                "swiper2"
                            }
                        )), "current" to unref(currentIndex), "onChange" to ::changeswiper, "circular" to true, "indicator-dots" to true, "autoplay" to false), _uA(
                            _cE("swiper-item", null, _uA(
                                _cE("view", _uM("class" to "swiper-item"), _uA(
                                    _cE("view", _uM("class" to "itemlistbox"), _uA(
                                        _cE("view", _uM("class" to "itemlist"), _uA(
                                            _cE("text", _uM("class" to "itemlist_num"), _tD(unref(firstBrokerageUserCount)), 1),
                                            _cE("text", _uM("class" to "itemlist_name"), "推广人数")
                                        )),
                                        _cE("view", _uM("class" to "itemlist"), _uA(
                                            _cE("text", _uM("class" to "itemlist_num"), _tD(unref(brokerageOrder)), 1),
                                            _cE("text", _uM("class" to "itemlist_name"), "推广订单")
                                        )),
                                        _cE("view", _uM("class" to "itemlist"), _uA(
                                            _cE("text", _uM("class" to "itemlist_num"), _tD(unref(brokerageOrderPriceYuan)), 1),
                                            _cE("text", _uM("class" to "itemlist_name"), "推广金额")
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "itemlistbox"), _uA(
                                        _cE("view", _uM("class" to "itemlist"), _uA(
                                            _cE("text", _uM("class" to "itemlist_num"), _tD(unref(totalBrokeragePriceYuan)), 1),
                                            _cE("text", _uM("class" to "itemlist_name"), "已获分成")
                                        )),
                                        _cE("view", _uM("class" to "itemlist"), _uA(
                                            _cE("text", _uM("class" to "itemlist_num"), _tD(unref(withdrawPriceYuan)), 1),
                                            _cE("text", _uM("class" to "itemlist_name"), "已提现")
                                        )),
                                        _cE("view", _uM("class" to "itemlist"), _uA(
                                            _cE("text", _uM("class" to "itemlist_num"), _tD(unref(brokeragePriceYuan)), 1),
                                            _cE("text", _uM("class" to "itemlist_name"), "可提现")
                                        ))
                                    ))
                                ))
                            )),
                            _cE("swiper-item", null, _uA(
                                _cE("view", _uM("class" to "swiper-item2"), _uA(
                                    _cE("view", _uM("class" to "itemlistbox"), _uA(
                                        _cE("view", _uM("class" to "itemlist"), _uA(
                                            _cE("text", _uM("class" to "itemlist_num"), _tD(unref(sumCount)), 1),
                                            _cE("text", _uM("class" to "itemlist_name"), "展业赋能总数")
                                        )),
                                        _cE("view", _uM("class" to "itemlist"), _uA(
                                            _cE("text", _uM("class" to "itemlist_num"), _tD(unref(usedCount)), 1),
                                            _cE("text", _uM("class" to "itemlist_name"), "已激活数量")
                                        ))
                                    ))
                                ))
                            ))
                        ), 42, _uA(
                            "current"
                        )),
                        if (isTrue(!unref(withdrawHidden))) {
                            // Key 0 tells this button apart from the placeholder comment node of
                            // the else branch; flag 8 with the `onClick` list marks only that prop
                            // as dynamic.
                            _cE("view", _uM("key" to 0, "class" to "partener_user_btn", "onClick" to fun(){
                                navTo("/pages/partnerCenter/withdrawal")
                            }
                            ), _uA(
                                _cE("text", _uM("class" to "partener_user_btn_text"), "去提现")
                            ), 8, _uA(
                                "onClick"
                            ))
                        } else {
                            // Renders a comment node so the `v-if` slot keeps its position when
                            // the button is hidden.
                            _cC("v-if", true)
                        }
                    )),
                    _cE("view", _uM("class" to "partner_tab"), _uA(
                        _cE("view", _uM("class" to "partner_tab_list", "onClick" to fun(){
                            // Opens the withdrawal history page.
                            navTo("/pages/partnerCenter/withdrawallist")
                        }
                        ), _uA(
                            _cE("image", _uM("class" to "partner_tab_list_imgs", "src" to "/static/my/my_20.png")),
                            _cE("text", _uM("class" to "partner_tab_list_name"), "提现记录")
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "partner_tab_list", "onClick" to fun(){
                            // Opens the page for the activation counts shown on the second slide.
                            navTo("/pages/partnerCenter/busine")
                        }
                        ), _uA(
                            _cE("image", _uM("class" to "partner_tab_list_imgs", "src" to "/static/my/my_21.png")),
                            _cE("text", _uM("class" to "partner_tab_list_name"), "展业赋能")
                        ), 8, _uA(
                            "onClick"
                        ))
                    )),
                    _cE("image", _uM("class" to "partner_imgs", "src" to "/static/my/my_22.png"))
                ))
            }
        }
        /**
         * The page declares no props, emits, injections or child components; these empty maps
         * satisfy the component option shape.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built once on first access by normalizing `styles0`. Because `styles0` is a getter,
         * reading it directly would build a fresh map on every read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * Maps each class name used in the render function to its style properties; the `swiper1`
         * and `swiper2` heights must match what `currentIndex` selects.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Sizes are in rpx. The swiper heights (300rpx and 200rpx) are larger than the
                // slide content heights (280rpx and 150rpx), which leaves room below each slide.
                return _uM("container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#F5F6FA")), "partenertop" to _pS(_uM("paddingTop" to "24rpx", "paddingRight" to 0, "paddingBottom" to "48rpx", "paddingLeft" to 0, "alignItems" to "center", "justifyContent" to "center", "flexDirection" to "column", "backgroundColor" to "#2DC1FE", "marginBottom" to "24rpx")), "partenertop_share" to _pS(_uM("borderTopLeftRadius" to "200rpx", "borderTopRightRadius" to "200rpx", "borderBottomRightRadius" to "200rpx", "borderBottomLeftRadius" to "200rpx", "!color" to "#ffffff", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "dashed", "borderRightStyle" to "dashed", "borderBottomStyle" to "dashed", "borderLeftStyle" to "dashed", "borderTopColor" to "#ffffff", "borderRightColor" to "#ffffff", "borderBottomColor" to "#ffffff", "borderLeftColor" to "#ffffff", "fontSize" to "24rpx", "textAlign" to "center", "paddingTop" to "8rpx", "paddingRight" to "24rpx", "paddingBottom" to "8rpx", "paddingLeft" to "24rpx", "marginBottom" to "24rpx")), "partenertop_imgs" to _pS(_uM("width" to "532rpx", "height" to "352rpx")), "partener_user" to _pS(_uM("paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx", "borderTopLeftRadius" to "32rpx", "borderTopRightRadius" to "32rpx", "borderBottomRightRadius" to "32rpx", "borderBottomLeftRadius" to "32rpx", "backgroundColor" to "#FFFFFF", "marginTop" to 0, "marginRight" to "24rpx", "marginBottom" to 0, "marginLeft" to "24rpx")), "swiper-item" to _pS(_uM("height" to "280rpx")), "swiper-item2" to _pS(_uM("height" to "150rpx")), "itemlistbox" to _pS(_uM("height" to "106rpx", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginBottom" to "24rpx")), "itemlist" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "alignItems" to "center", "justifyContent" to "space-between", "flexDirection" to "column")), "itemlist_num" to _pS(_uM("fontSize" to "40rpx", "textAlign" to "center", "fontWeight" to "bold", "color" to "#1D2129", "marginBottom" to "16rpx")), "itemlist_name" to _pS(_uM("fontSize" to "24rpx", "textAlign" to "center", "color" to "#86909C")), "swiper1" to _pS(_uM("height" to "300rpx")), "swiper2" to _pS(_uM("height" to "200rpx")), "partener_user_btn" to _pS(_uM("backgroundColor" to "#FF2451", "borderTopLeftRadius" to "100rpx", "borderTopRightRadius" to "100rpx", "borderBottomRightRadius" to "100rpx", "borderBottomLeftRadius" to "100rpx", "height" to "80rpx", "alignItems" to "center", "justifyContent" to "center")), "partener_user_btn_text" to _pS(_uM("fontSize" to "28rpx", "textAlign" to "center", "color" to "#FFFFFF")), "partner_tab" to _pS(_uM("paddingTop" to "32rpx", "paddingRight" to "48rpx", "paddingBottom" to "32rpx", "paddingLeft" to "48rpx", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "32rpx", "borderTopRightRadius" to "32rpx", "borderBottomRightRadius" to "32rpx", "borderBottomLeftRadius" to "32rpx", "flexDirection" to "row", "alignItems" to "center", "marginTop" to "24rpx", "marginRight" to "24rpx", "marginBottom" to "24rpx", "marginLeft" to "24rpx")), "partner_tab_list" to _pS(_uM("alignItems" to "center", "justifyContent" to "center", "flexDirection" to "column", "marginRight" to "48rpx")), "partner_tab_list_imgs" to _pS(_uM("width" to "72rpx", "height" to "72rpx", "marginBottom" to "8rpx")), "partner_tab_list_name" to _pS(_uM("fontSize" to "24rpx", "color" to "#1D2129")), "partner_imgs" to _pS(_uM("marginTop" to "72rpx", "width" to "146rpx", "height" to "33rpx", "alignSelf" to "center")))
            }
    }
}
