/*
 * Implements an activation-code confirmation page: the user types a code, submits it for a product
 * lookup, reviews the returned product, optionally picks a scenic area, then confirms activation
 * and is sent onward. The setup function keeps all state in reactive refs and computed values and
 * binds them into the companion's gen_*_fn helpers as closures, so the helpers share state only
 * through the refs passed to them. Control runs from the submit button through changetype(1) and
 * loadProductInfo, which fill the product refs and set codeActivated. The next button press runs
 * changetype(2), which calls codecreate and then picks a navigation target from the flags set in
 * onLoad. Editing the code clears the looked-up product, so a new lookup must come before
 * activation again.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.extapi.`$off`
import io.dcloud.uniapp.extapi.`$on`
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.dec
import io.dcloud.uts.includes
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import kotlin.reflect.KFunction

/**
 * Page whose companion holds the setup function, its helpers, the style sheet and empty component
 * metadata; instances add nothing beyond the base constructor.
 */
open class GenPagesCenterCenter : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Builds the page's reactive state, wires the helpers to it, registers the load, mount and
         * unmount hooks, and returns the render function that draws the form from that state.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesCenterCenter) -> Any? = fun(__props: GenPagesCenterCenter): Any? {
            var __ins = getCurrentInstance()!!
            var _ctx = __ins.proxy as GenPagesCenterCenter
            var _cache = __ins.renderCache

            // nickname and maskedMobile are filled by loadUser and shown in the header; they stay
            // empty if either of its requests fails.
            var nickname = ref("")
            var maskedMobile = ref("")
            // activationCode is two-way bound to the input and is sent unchanged in every lookup,
            // every activation and the scenic-selection navigation.
            var activationCode = ref("")
            var productName = ref("")
            // codeProduct holds the product returned by the lookup, or null before a successful
            // lookup and after a reset; validityText, hasScenic and the scenic-id helpers all read
            // it.
            var codeProduct = ref<UTSJSONObject?>(null)
            // codeActivated becomes true after a successful product lookup, not after activation;
            // it shows the info panel and switches the button from submit to confirm.
            var codeActivated = ref(false)
            // selectedScenic holds the object received through the onScenicSelected event; when
            // present, its id overrides every other source of a scenic id.
            var selectedScenic = ref<UTSJSONObject?>(null)
            var selectedScenicName = ref("")
            // isBuyFlow and isMyFlow are set only in onLoad from the from option, and they decide
            // where navigation goes after a successful activation.
            var isBuyFlow = ref(false)
            var isMyFlow = ref(false)
            var scenicAreaIdFromNav = ref("")
            // backDelta is how many pages navigateBack goes back in the my flow; it starts at 2, a
            // positive backDelta option replaces it in the buy flow, and the my flow forces it to
            // 1.
            var backDelta = ref<Number>(2)
            var isGeneralCode = ref(false)
            // Label for the scenic row, by priority: the selected scenic's name ("请选择景区" if it has
            // none), then a name fetched for the buy flow, then a fixed placeholder when only a
            // navigation id is known, else "请选择景区".
            var scenicLabel = computed<String>(fun(): String {
                    val scenic = selectedScenic.value
                    if (scenic != null) {
                        return scenic.getString("name") ?: "请选择景区"
                    }
                    if (selectedScenicName.value.length > 0) {
                        return selectedScenicName.value
                    }
                    if (scenicAreaIdFromNav.value.length > 0) {
                        return "当前购买景区"
                    }
                    return "请选择景区"
                }
            )
            // Mirrors isGeneralCode for the template, which uses this value to decide whether the
            // scenic row and the select buttons appear.
            var generalCodeVisible = computed<Boolean>(fun(): Boolean {
                    return isGeneralCode.value
                }
            )
            // True when some scenic is known: a selection, a fetched name, or a looked-up product
            // that has a non-empty name and a scenicSpotsId that is either a non-empty array or a
            // value with a non-empty string form; a product with an empty name never counts.
            var hasScenic = computed<Boolean>(fun(): Boolean {
                    if (selectedScenic.value != null) {
                        return true
                    }
                    if (selectedScenicName.value.length > 0) {
                        return true
                    }
                    val product = codeProduct.value
                    if (product != null) {
                        if (productName.value.length != 0) {
                            val ids = product.get("scenicSpotsId")
                            if (ids != null && UTSArray.isArray(ids) && (ids as UTSArray<*>).length > 0) {
                                return true
                            }
                            val rawIds = product.get("scenicSpotsId")
                            if (rawIds != null) {
                                if (("" + rawIds.toString(10)).length > 0) {
                                    return true
                                }
                            }
                        }
                    }
                    return false
                }
            )
            // The single select button replaces the switch and confirm pair only for general codes
            // with no scenic known; changetype also reads this value to block activation until a
            // scenic is chosen.
            var showSelectButton = computed<Boolean>(fun(): Boolean {
                    return isGeneralCode.value && !hasScenic.value
                }
            )
            // Maps the product's activationValidity code to a label after truncating it, e.g. 2.0
            // gives "3天" and 0 gives "永久有效"; -1 shows the product's own activationValidityDays
            // text, a missing field counts as 0, and codes outside -1..6 or a null product give
            // "".
            var validityText = computed<String>(fun(): String {
                    val product = codeProduct.value
                    if (product == null) {
                        return ""
                    }
                    val v = Math.trunc(product.getNumber("activationValidity") ?: 0)
                    if (numberEquals(v, 0)) {
                        return "永久有效"
                    }
                    if (numberEquals(v, -1)) {
                        return product.getString("activationValidityDays") ?: ""
                    }
                    if (numberEquals(v, 1)) {
                        return "1天"
                    }
                    if (numberEquals(v, 2)) {
                        return "3天"
                    }
                    if (numberEquals(v, 3)) {
                        return "7天"
                    }
                    if (numberEquals(v, 4)) {
                        return "1个月"
                    }
                    if (numberEquals(v, 5)) {
                        return "3个月"
                    }
                    if (numberEquals(v, 6)) {
                        return "1年"
                    }
                    return ""
                }
            )
            // Each helper below is a closure over this page's refs that forwards to a companion
            // gen_*_fn; ::invoke hands other closures over as KFunction values, so a helper has to
            // be declared after every helper it takes.
            var maskMobile = fun(phone: String): String = gen_maskMobile_fn(phone)
            var loadUser = fun() = gen_loadUser_fn(nickname, maskedMobile, maskMobile::invoke)
            // The nullable refs are cast to non-null Ref types to match the helper signatures; the
            // helpers cast them back to nullable refs before assigning null.
            var resetCheckedProduct = fun() = gen_resetCheckedProduct_fn(codeActivated, codeProduct as Ref<UTSJSONObject>, productName, selectedScenicName, isGeneralCode, selectedScenic as Ref<UTSJSONObject>)
            var onCodeInput = fun() = gen_onCodeInput_fn(resetCheckedProduct::invoke)
            var firstScenicId = fun(product: UTSJSONObject): String = gen_firstScenicId_fn(product)
            var selectedScenicId = fun(): String = gen_selectedScenicId_fn(selectedScenic)
            var checkedProductScenicId = fun(): String = gen_checkedProductScenicId_fn(codeProduct, firstScenicId::invoke)
            var currentScenicId = fun(): String = gen_currentScenicId_fn(selectedScenic, selectedScenicId::invoke, isBuyFlow, scenicAreaIdFromNav, codeProduct, firstScenicId::invoke)
            var navigateBackToSource = fun() = gen_navigateBackToSource_fn()
            var redirectToAlbum = fun(id: String) = gen_redirectToAlbum_fn(id)
            var redirectAfterActivate = fun(scenicId: String, categoryType: Number, scenicInfo: UTSJSONObject?) = gen_redirectAfterActivate_fn(redirectToAlbum::invoke, scenicId, categoryType, scenicInfo)
            var navAfterActivate = fun() = gen_navAfterActivate_fn(currentScenicId::invoke, redirectAfterActivate::invoke, redirectToAlbum::invoke)
            var applyProductData = fun(product: UTSJSONObject?) = gen_applyProductData_fn(codeProduct as Ref<UTSJSONObject>, productName, isGeneralCode, product)
            // forceScenicId true clears any earlier selection after a successful lookup; false
            // keeps it, which the scenic-selected handler relies on.
            var loadProductInfo = fun(autoSelectScenicId: String, forceScenicId: Boolean) = gen_loadProductInfo_fn(activationCode, applyProductData::invoke, isBuyFlow, scenicAreaIdFromNav, selectedScenicName, selectedScenic as Ref<UTSJSONObject>, codeActivated, autoSelectScenicId, forceScenicId)
            // The button type is the last argument; 1 runs the lookup and any other value runs
            // activation.
            var changetype = fun(type: Number) = gen_changetype_fn(isBuyFlow, scenicAreaIdFromNav, loadProductInfo::invoke, showSelectButton, selectedScenic, activationCode, selectedScenicId::invoke, checkedProductScenicId::invoke, isMyFlow, navAfterActivate::invoke, navigateBackToSource::invoke, backDelta, type)
            var goSelectScenic = fun() = gen_goSelectScenic_fn(activationCode)
            // Reads the entry options: from=buy turns on the buy flow and takes scenicAreaId and
            // backDelta, from=my turns on the my flow with a one-page back step; any other or
            // missing from leaves both flags false, and the user is loaded in every case.
            onLoad(fun(options: OnLoadOptions){
                    if (options.get("from") != null) {
                        if (("" + options.get("from")) == "buy") {
                            isBuyFlow.value = true
                            if (options.get("scenicAreaId") != null) {
                                scenicAreaIdFromNav.value = "" + options.get("scenicAreaId")!!
                            }
                            if (options.get("backDelta") != null) {
                                // A parsed value that is not above zero, e.g. "0", leaves the
                                // default of 2 in place.
                                val delta = parseInt("" + options.get("backDelta"))
                                if (delta > 0) {
                                    backDelta.value = delta
                                }
                            }
                        }
                    }
                    if (options.get("from") != null) {
                        if (("" + options.get("from")) == "my") {
                            isMyFlow.value = true
                            backDelta.value = 1
                        }
                    }
                    loadUser()
                }
            )
            // Listens on the global event bus for a chosen scenic; the payload is cast to
            // UTSJSONObject and stored, and if it has an id the product is looked up again for
            // that scenic without clearing the selection.
            onMounted(fun(){
                    `$on`("onScenicSelected", fun(scenic: Any?){
                            if (scenic != null) {
                                selectedScenic.value = scenic as UTSJSONObject
                                var scenicAreaId = selectedScenicId()
                                if (scenicAreaId.length > 0) {
                                    loadProductInfo(scenicAreaId, false)
                                }
                            }
                        }
                    )
                }
            )
            // Removes the onScenicSelected listener when the page is unmounted, so later
            // selections no longer write into this page's refs.
            onUnmounted(fun(){
                    `$off`("onScenicSelected", null)
                }
            )
            // The render function reads refs through unref, so it runs again whenever any of them
            // changes.
            return fun(): Any? {
                return _cE("view", _uM("class" to "container"), _uA(
                    _cE("image", _uM("class" to "centerimgs", "src" to "https://static.example/ebeb2a17797b60c01ad91e347eeadfb54e259a5d1ae0c2f1d8f31668b72c0e34.png")),
                    _cE("view", _uM("class" to "qr_code_number"), _uA(
                        _cE("view", _uM("class" to "name"), _uA(
                            _cE("text", _uM("class" to "name_title"), "激活确认"),
                            _cE("view", _uM("class" to "sub_item"), _uA(
                                _cE("text", _uM("class" to "sub_item_name"), _tD(unref(nickname)), 1),
                                _cE("text", _uM("class" to "sub_item_num"), _tD(unref(maskedMobile)), 1)
                            ))
                        )),
                        _cE("text", _uM("class" to "hint"), "*讲解激活码请进行保密，避免盗用，输入后核对信息进行激活，激活码仅限使用一次，激活后失效"),
                        _cE("input", _uM("modelValue" to unref(activationCode), "onInput" to _uA<Any>(fun(event: UniInputEvent){
                                // The ref is written before onCodeInput runs, so any keystroke
                                // after a successful lookup clears the product and returns the
                                // page to the submit state.
                                trySetRefValue(activationCode, event.detail.value)
                            }, onCodeInput), "class" to "int", "type" to "text"), null, 40, _uA("modelValue")),
                        if (isTrue(unref(codeActivated))) {
                            _cE("view", _uM("key" to 0, "class" to "qr_code_message"), _uA(
                                _cE("text", _uM("class" to "qcm_name"), "激活信息"),
                                _cE("view", _uM("class" to "item"), _uA(
                                    _cE("text", _uM("class" to "item_name"), "商品类型"),
                                    _cE("text", _uM("class" to "item_text"), "讲解包")
                                )),
                                if (unref(productName).length > 0) {
                                    _cE("view", _uM("key" to 0, "class" to "item"), _uA(
                                        _cE("text", _uM("class" to "item_name"), "商品名称"),
                                        _cE("text", _uM("class" to "item_text"), _tD(unref(productName)), 1)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(unref(generalCodeVisible) && unref(hasScenic))) {
                                    _cE("view", _uM("key" to 1, "class" to "item"), _uA(
                                        _cE("text", _uM("class" to "item_name"), "激活景区"),
                                        _cE("text", _uM("class" to "item_text scenic_select", "onClick" to goSelectScenic), _tD(unref(scenicLabel)), 1)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE("view", _uM("class" to "item"), _uA(
                                    _cE("text", _uM("class" to "item_name"), "有效期"),
                                    _cE("text", _uM("class" to "item_text"), _tD(unref(validityText)), 1)
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("class" to "submitForm"), _uA(
                            if (isTrue(!unref(codeActivated))) {
                                _cE("button", _uM("key" to 0, "class" to "submit_btn", "onClick" to fun(){
                                        changetype(1)
                                    }), "提交", 8, _uA("onClick"))
                            } else if (isTrue(!unref(generalCodeVisible))) {
                                _cE("button", _uM("key" to 1, "class" to "submit_btn", "onClick" to fun(){
                                        changetype(2)
                                    }), "确定激活", 8, _uA("onClick"))
                            } else if (isTrue(unref(showSelectButton))) {
                                _cE("button", _uM("key" to 2, "class" to "submit_btn select_btn", "onClick" to goSelectScenic), "选择景区")
                            } else {
                                _cE("view", _uM("key" to 3, "class" to "action_btns"), _uA(
                                    _cE("button", _uM("class" to "switch_btn", "onClick" to goSelectScenic), "切换景区"),
                                    _cE("button", _uM("class" to "confirm_btn", "onClick" to fun(){
                                            changetype(2)
                                        }), "确认激活", 8, _uA("onClick"))
                                ))
                            }
                        ))
                    ))
                ))
            }
        }
        /**
         * Masks only strings of exactly 11 characters, keeping the first three and last four, e.g.
         * "12345678901" becomes "123****8901"; any other length is returned unchanged.
         */
        fun gen_maskMobile_fn(phone: String): String {
            if (phone.length != 11) {
                return phone
            }
            return phone.substring(0, 3) + "****" + phone.substring(7, 11)
        }
        /**
         * User details are requested only after orderpage answers with code 0; failures of either
         * call are swallowed, leaving both refs as they were.
         */
        fun gen_loadUser_fn(nickname: Ref<String>, maskedMobile: Ref<String>, maskMobile: KFunction<String>) {
            orderpage(_uO(
                "pageNo" to 1,
                "pageSize" to 1,
                "status" to ""
            )).then(fun(res: ApiResponse){
                    if (numberEquals(res.code, 0)) {
                        userget().then(fun(response: ApiResponse){
                                // A null data payload leaves nickname and maskedMobile untouched;
                                // missing fields become "" before masking.
                                var data = response.data as UTSJSONObject?
                                if (data != null) {
                                    nickname.value = data.getString("nickname") ?: ""
                                    maskedMobile.value = maskMobile(data.getString("mobile") ?: "")
                                }
                            }
                        ).`catch`(fun(err: Any?){})
                    }
                }
            ).`catch`(fun(err: Any?){})
        }
        /**
         * Returns early while codeActivated is false; once a lookup has succeeded it clears every
         * product-derived ref at once, including the selected scenic and the fetched scenic name.
         */
        fun gen_resetCheckedProduct_fn(codeActivated: Ref<Boolean>, codeProduct: Ref<UTSJSONObject>, productName: Ref<String>, selectedScenicName: Ref<String>, isGeneralCode: Ref<Boolean>, selectedScenic: Ref<UTSJSONObject>) {
            if (!codeActivated.value) {
                return
            }
            codeActivated.value = false
            (codeProduct as Ref<UTSJSONObject?>).value = null
            productName.value = ""
            selectedScenicName.value = ""
            isGeneralCode.value = false
            (selectedScenic as Ref<UTSJSONObject?>).value = null
        }
        fun gen_onCodeInput_fn(resetCheckedProduct: KFunction<Unit>) {
            resetCheckedProduct()
        }
        /**
         * Reads the product's first scenic id from scenicSpotsId, which may be a string or number
         * used directly, an array whose first element is a string, number or object with id, or a
         * single object with id; e.g. [{"id": 7}] gives "7", while a missing field, [] or an
         * object without id gives "".
         */
        fun gen_firstScenicId_fn(product: UTSJSONObject): String {
            val ids = product.get("scenicSpotsId") ?: return ""
            if (UTSAndroid.`typeof`(ids) == "string" || UTSAndroid.`typeof`(ids) == "number") {
                return "" + ids.toString(10)
            }
            if (UTSArray.isArray(ids)) {
                var arr = ids as UTSArray<Any>
                if (numberEquals(arr.length, 0)) {
                    return ""
                }
                val first = arr[0]
                if (UTSAndroid.`typeof`(first) == "string" || UTSAndroid.`typeof`(first) == "number") {
                    return "" + first.toString(10)
                }
                val id0 = (first as UTSJSONObject).get("id")
                if (id0 == null) {
                    return ""
                }
                return "" + id0.toString(10)
            }
            val id1 = (ids as UTSJSONObject).get("id")
            if (id1 == null) {
                return ""
            }
            return "" + id1.toString(10)
        }
        /**
         * Returns the selected scenic's id as a string, or "" when nothing is selected or the
         * object has no id.
         */
        fun gen_selectedScenicId_fn(selectedScenic: Ref<out UTSJSONObject?>): String {
            if (selectedScenic.value == null) {
                return ""
            }
            val id = selectedScenic.value!!.get("id")
            if (id == null) {
                return ""
            }
            return "" + id.toString(10)
        }
        /**
         * Takes the scenic id only from the looked-up product, ignoring both the selection and the
         * navigation id.
         */
        fun gen_checkedProductScenicId_fn(codeProduct: Ref<out UTSJSONObject?>, firstScenicId: KFunction<String>): String {
            if (codeProduct.value == null) {
                return ""
            }
            return firstScenicId(codeProduct.value!!)
        }
        /**
         * Scenic id for post-activation navigation, by priority: the selection's id (even when
         * that is ""), then the buy-flow navigation id, then the product's first scenic id, else
         * "".
         */
        fun gen_currentScenicId_fn(selectedScenic: Ref<out UTSJSONObject?>, selectedScenicId: KFunction<String>, isBuyFlow: Ref<Boolean>, scenicAreaIdFromNav: Ref<String>, codeProduct: Ref<out UTSJSONObject?>, firstScenicId: KFunction<String>): String {
            if (selectedScenic.value != null) {
                return selectedScenicId()
            }
            if (isBuyFlow.value && scenicAreaIdFromNav.value.length > 0) {
                return scenicAreaIdFromNav.value
            }
            if (codeProduct.value == null) {
                return ""
            }
            return firstScenicId(codeProduct.value!!)
        }
        // Goes back past the activation and scenic selection pages to the page that opened them.
        fun gen_navigateBackToSource_fn() {
            // Walks the page stack backward from the page below this one, skipping every route
            // that contains one of the four listed fragments, until it reaches the first page
            // outside this flow.
            var pages = getCurrentPages()
            var delta: Number = 1
            // delta starts at 1, so navigateBack goes back a single page when every page below is
            // skipped.
            var i: Number = pages.length - 2
            while(i >= 0){
                var route = pages[i].route ?: ""
                if (route.includes("center/center") || route.includes("select-scenic") || route.includes("buy/explanationPackage") || route.includes("buy/explanationPackageNew")) {
                    i--
                    continue
                }
                // Turns the found index into a back count: with five pages where index 1 is the
                // first page not skipped, delta becomes 5 - 1 - 1 = 3, which lands on index 1.
                delta = pages.length - delta - i
                break
            }
            navigateBack(NavigateBackOptions(delta))
        }
        /**
         * Replaces this page with the album page for the given scenic id, so this page is not left
         * on the stack.
         */
        fun gen_redirectToAlbum_fn(id: String) {
            redirectTo(RedirectToOptions(
                url = "/pages/album/album?id=" + id
            ))
        }
        /**
         * Without a list item it falls back to the album; otherwise the item's id becomes the page
         * id and the scenic id is passed along, with category 1 choosing the exhibition list and
         * any other value the map page; an item without id leaves mapId as "".
         */
        fun gen_redirectAfterActivate_fn(redirectToAlbum: KFunction<Unit>, scenicId: String, categoryType: Number, scenicInfo: UTSJSONObject?) {
            if (scenicInfo == null) {
                redirectToAlbum(scenicId)
                return
            }
            var mapId = ""
            val rawId = scenicInfo.get("id")
            if (rawId != null) {
                mapId = "" + rawId.toString(10)
            }
            if (numberEquals(categoryType, 1)) {
                redirectTo(RedirectToOptions(url = "/subpkg-ai/pages/museum/exhibition-list?id=" + mapId + "&scenicAreaId=" + scenicId))
                return
            }
            redirectTo(RedirectToOptions(url = "/pages/map/maptwo?id=" + mapId + "&scenicAreaId=" + scenicId))
        }
        /**
         * An empty scenic id ends here with no navigation, leaving the user on this page after the
         * success toast.
         */
        fun gen_navAfterActivate_fn(currentScenicId: KFunction<String>, redirectAfterActivate: KFunction<Unit>, redirectToAlbum: KFunction<Unit>) {
            var scenicId = currentScenicId()
            if (scenicId.length == 0) {
                return
            }
            // Fetches the scenic's category (0 when absent or when the data is null), then its
            // list; only the first entry is used although up to 99 are requested.
            appScenic(_uO("id" to scenicId)).then(fun(scenicRes: ApiResponse){
                    var product = scenicRes.data as UTSJSONObject?
                    var categoryType: Number = 0
                    if (product != null) {
                        categoryType = Math.trunc(product.getNumber("category") ?: 0)
                    }
                    appExdetalist(_uO(
                        "scenicAreaId" to scenicId,
                        "pageNo" to 1,
                        "pageSize" to 99
                    )).then(fun(res: ApiResponse){
                            var data = res.data as UTSJSONObject?
                            var list = if (data != null) {
                                data.get("list") as UTSArray<Any?>?
                            } else {
                                null
                            }
                            // scenicInfo stays null for a missing or empty list, which makes
                            // redirectAfterActivate fall back to the album.
                            var scenicInfo = null as UTSJSONObject?
                            if (list != null && list.length > 0) {
                                scenicInfo = list[0] as UTSJSONObject
                            }
                            // Every outcome waits 1500 ms before redirecting, and changetype has
                            // already waited 1500 ms, so the redirect comes at least 3000 ms after
                            // the success toast; if either request fails, the page falls back to
                            // the album.
                            setTimeout(fun(){
                                redirectAfterActivate(scenicId, categoryType, scenicInfo)
                            }, 1500)
                        }
                    ).`catch`(fun(err: Any?){
                            setTimeout(fun(){
                                redirectToAlbum(scenicId)
                            }, 1500)
                        }
                    )
                }
            ).`catch`(fun(err: Any?){
                    setTimeout(fun(){
                        redirectToAlbum(scenicId)
                    }, 1500)
                }
            )
        }
        /**
         * A null product clears the name and treats the code as non-general.
         */
        fun gen_applyProductData_fn(codeProduct: Ref<UTSJSONObject>, productName: Ref<String>, isGeneralCode: Ref<Boolean>, product: UTSJSONObject?) {
            (codeProduct as Ref<UTSJSONObject?>).value = product
            productName.value = product?.getString("name") ?: ""
            isGeneralCode.value = product?.getBoolean("generalActivationCode") ?: false
        }
        /**
         * Sends the code, plus scenicAreaId when one is given, to codegetProduct; a network
         * failure is ignored silently, and a non-zero response code shows the server message as a
         * toast.
         */
        fun gen_loadProductInfo_fn(activationCode: Ref<String>, applyProductData: KFunction<Unit>, isBuyFlow: Ref<Boolean>, scenicAreaIdFromNav: Ref<String>, selectedScenicName: Ref<String>, selectedScenic: Ref<UTSJSONObject>, codeActivated: Ref<Boolean>, autoSelectScenicId: String, forceScenicId: Boolean) {
            var data = _uO("activationCode" to activationCode.value)
            if (autoSelectScenicId.length > 0) {
                data["scenicAreaId"] = autoSelectScenicId
            }
            codegetProduct(data).then(fun(res: ApiResponse){
                    if (numberEquals(res.code, 0)) {
                        applyProductData(res.data as UTSJSONObject?)
                        // In the buy flow the scenic name is fetched only while none is stored;
                        // codeActivated is set before that request returns, so the label can show
                        // the placeholder "当前购买景区" until the name arrives.
                        if (isBuyFlow.value && scenicAreaIdFromNav.value.length > 0 && selectedScenicName.value.length == 0) {
                            appScenic(_uO("id" to scenicAreaIdFromNav.value)).then(fun(scenicRes: ApiResponse){
                                    selectedScenicName.value = (scenicRes.data as UTSJSONObject?)?.getString("name") ?: ""
                                }
                            ).`catch`(fun(err: Any?){})
                        }
                        if (forceScenicId) {
                            (selectedScenic as Ref<UTSJSONObject?>).value = null
                        }
                        // Set last, so the panel first renders with the product, name and general
                        // flag already applied.
                        codeActivated.value = true
                        return
                    }
                    showToast(ShowToastOptions(
                        title = res.msg,
                        icon = "none"
                    ))
                }
            ).`catch`(fun(err: Any?){})
        }
        fun gen_changetype_fn(isBuyFlow: Ref<Boolean>, scenicAreaIdFromNav: Ref<String>, loadProductInfo: KFunction<Unit>, showSelectButton: ComputedRef<Boolean>, selectedScenic: Ref<out UTSJSONObject?>, activationCode: Ref<String>, selectedScenicId: KFunction<String>, checkedProductScenicId: KFunction<String>, isMyFlow: Ref<Boolean>, navAfterActivate: KFunction<Unit>, navigateBackToSource: KFunction<Unit>, backDelta: Ref<Number>, type: Number) {
            // Type 1 is the lookup: in the buy flow it passes the navigation scenic id, otherwise
            // "", and forceScenicId true clears any earlier selection.
            if (numberEquals(type, 1)) {
                var scenicId = ""
                if (isBuyFlow.value && scenicAreaIdFromNav.value.length > 0) {
                    scenicId = scenicAreaIdFromNav.value
                }
                loadProductInfo(scenicId, true)
                return
            }
            // Blocks activation of a general code while no scenic is known, with a toast asking
            // the user to choose one.
            if (showSelectButton.value && selectedScenic.value == null) {
                showToast(ShowToastOptions(
                    title = "请选择景区",
                    icon = "none"
                ))
                return
            }
            // Scenic id for activation: a selection wins; in the buy flow the product's first
            // scenic id is preferred over the navigation id; outside both cases no scenicAreaId is
            // sent.
            var data = _uO("activationCode" to activationCode.value)
            if (selectedScenic.value != null) {
                data["scenicAreaId"] = selectedScenicId()
            } else if (isBuyFlow.value && scenicAreaIdFromNav.value.length > 0) {
                var scenicId = checkedProductScenicId()
                data["scenicAreaId"] = if (scenicId.length > 0) {
                    scenicId
                } else {
                    scenicAreaIdFromNav.value
                }
            }
            // On success the toast shows first; the buy flow then hands over to navAfterActivate
            // and the my flow goes back backDelta pages, both after 1500 ms, while any other entry
            // returns to the source page at once.
            codecreate(data).then(fun(res: ApiResponse){
                    if (numberEquals(res.code, 0)) {
                        showToast(ShowToastOptions(
                            title = "激活成功",
                            icon = "none"
                        ))
                        if (isBuyFlow.value) {
                            setTimeout(fun(){
                                navAfterActivate()
                            }, 1500)
                            return
                        }
                        if (isMyFlow.value) {
                            setTimeout(fun(){
                                navigateBack(NavigateBackOptions(backDelta.value))
                            }, 1500)
                            return
                        }
                        navigateBackToSource()
                        return
                    }
                    showToast(ShowToastOptions(
                        title = res.msg,
                        icon = "none"
                    ))
                }
            ).`catch`(fun(err: Any?){})
        }
        /**
         * Opens the scenic selection page with the current code as the code query parameter; the
         * selected scenic comes back through the onScenicSelected event handled in onMounted.
         */
        fun gen_goSelectScenic_fn(activationCode: Ref<String>) {
            navigateTo(NavigateToOptions(
                url = "/pages/center/select-scenic?code=" + activationCode.value
            ))
        }

        /**
         * Normalized once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }

        /**
         * Built fresh on every read; styles reads it only once, through lazy.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to "24rpx", "backgroundColor" to "#C8A8FF")),
                    "centerimgs" to _pS(_uM("width" to "660rpx", "height" to "240rpx", "marginLeft" to "auto", "marginRight" to "auto")),
                    "qr_code_number" to _pS(_uM("marginTop" to "-50rpx", "marginRight" to "32rpx", "marginBottom" to "32rpx", "marginLeft" to "32rpx", "paddingTop" to "24rpx", "paddingRight" to "32rpx", "paddingBottom" to "24rpx", "paddingLeft" to "32rpx", "borderTopLeftRadius" to "25rpx", "borderTopRightRadius" to "25rpx", "borderBottomRightRadius" to "25rpx", "borderBottomLeftRadius" to "25rpx", "backgroundColor" to "#FFFFFF")),
                    "name" to _pS(_uM("marginBottom" to "24rpx", "flexDirection" to "row", "alignItems" to "center")),
                    "name_title" to _pS(_uM("fontSize" to "40rpx", "fontWeight" to "bold", "color" to "#1D2129")),
                    "sub_item" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginLeft" to "auto")),
                    "sub_item_name" to _pS(_uM("fontSize" to "32rpx", "color" to "#4E5969", "marginRight" to "18rpx")),
                    "sub_item_num" to _pS(_uM("fontSize" to "32rpx", "color" to "#4E5969")),
                    "int" to _pS(_uM("borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "height" to "88rpx", "lineHeight" to "78rpx", "paddingLeft" to "24rpx", "paddingRight" to "24rpx", "paddingTop" to "10rpx", "paddingBottom" to 0, "backgroundColor" to "#F2F3F5", "marginBottom" to "24rpx", "fontSize" to "28rpx")),
                    "hint" to _pS(_uM("fontSize" to "24rpx", "color" to "#FF7D00", "marginBottom" to "24rpx")),
                    "qr_code_message" to _pS(_uM("marginBottom" to "24rpx")),
                    "qcm_name" to _pS(_uM("fontSize" to "32rpx", "fontWeight" to "bold", "marginBottom" to "24rpx")),
                    "item" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginBottom" to "24rpx")),
                    "item_name" to _pS(_uM("color" to "#86909C", "fontSize" to "24rpx")),
                    "item_text" to _pS(_uM("color" to "#1D2129", "fontSize" to "24rpx")),
                    "scenic_select" to _pS(_uM("color" to "#FF2451", "textDecoration" to "underline")),
                    "submit_btn" to _pS(_uM("borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx", "backgroundColor" to "#FF2451", "color" to "#FFFFFF", "fontSize" to "32rpx", "fontWeight" to "bold", "height" to "84rpx", "lineHeight" to "84rpx")),
                    "select_btn" to _pS(_uM("backgroundColor" to "#FF2451")),
                    "action_btns" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")),
                    "switch_btn" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx", "backgroundColor" to "#FFFFFF", "color" to "#FF2451", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FF2451", "borderRightColor" to "#FF2451", "borderBottomColor" to "#FF2451", "borderLeftColor" to "#FF2451", "fontSize" to "32rpx", "fontWeight" to "bold", "height" to "84rpx", "lineHeight" to "84rpx", "marginRight" to "24rpx")),
                    "confirm_btn" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx", "backgroundColor" to "#FF2451", "color" to "#FFFFFF", "fontSize" to "32rpx", "fontWeight" to "bold", "height" to "84rpx", "lineHeight" to "84rpx"))
                )
            }

        /**
         * Component metadata: attributes are inherited, and the page declares no injections,
         * emitted events, props or child components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
