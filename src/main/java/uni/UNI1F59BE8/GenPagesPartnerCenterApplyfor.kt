/*
 * Runs a partner-application page on the uni-app Vue runtime, where an applicant enters a name,
 * brokerage name, city, address, industry and a picture and submits them for review. The setup
 * function creates reactive refs for the form, both pickers and the account card. It wraps the
 * companion handlers as local function references bound to those refs, registers onLoad to call
 * loadData, and returns the render function. On load, data arrives from gettree, userget and
 * getreview into separate refs. Input events write back through trySetRefValue, the popups are
 * driven through $callMethod on the components bound by ref, and subform validates, posts through
 * getreviewadd and then reloads. The static styles and options sit beside setup in the companion.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Partner application page: the applicant fills name, brokerage name, city (a two-step
 * province/city picker), address, industry and a picture, and submits it for review; the current
 * review state is shown at the top.
 */
open class GenPagesPartnerCenterApplyfor : Page {
    /**
     * Hands the component instance and renderer straight to Page; all page state lives in the refs
     * created by setup, not in fields.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    /**
     * Holds the handlers, setup, the style maps and the static component options, shared by every
     * instance of the page.
     */
    companion object {
        // The page's handlers. The setup below and the handler classes (OpenIndustry, PickCity,
        // LoadData, GenSubformFn, ...) all call these, passing the page state they work on.
        fun `setup$lambda$24$gen_openIndustry_fn`(hyPopup: Ref<VueComponent?>) {
            // The safe call means tapping before the popup component is mounted and bound does
            // nothing, rather than failing.
            hyPopup.value?.`$callMethod`("open")
        }
        fun `setup$lambda$24$gen_closeIndustry_fn`(hyPopup: Ref<VueComponent?>) {
            // Same null guard as opening, so cancelling before the popup exists is a no-op.
            hyPopup.value?.`$callMethod`("close")
        }
        @Suppress("UNCHECKED_CAST")
        fun `setup$lambda$24$gen_pickIndustry_fn`(hycolumns: UTSArray<IndustryItem>, hyname: Ref<String>, hynameid: Ref<Number>, closeIndustry: KFunction<Unit>, number: Number) {
            // The index is the row's position in the rendered list, which iterates hycolumns in
            // order; for example, index 2 gives the item with id 3.
            val item = hycolumns[number]
            // The name drives the shown value and the required check in subform.
            hyname.value = item.name
            // The id is what getreviewadd sends and what the render compares to highlight the
            // active industry row.
            hynameid.value = item.id
            (closeIndustry as () -> Unit)()
        }
        // Each opening starts at the province step.
        fun `setup$lambda$24$gen_openArea_fn`(areaStep: Ref<Number>, areaPopup: Ref<VueComponent?>) {
            // areaProvIndex is left alone, so the province picked last time stays highlighted in
            // the first step.
            areaStep.value = 0
            // Does nothing if the area popup has not been bound yet.
            areaPopup.value?.`$callMethod`("open")
        }
        fun `setup$lambda$24$gen_closeArea_fn`(areaPopup: Ref<VueComponent?>) {
            areaPopup.value?.`$callMethod`("close")
        }
        fun `setup$lambda$24$gen_backToProvince_fn`(areaStep: Ref<Number>) {
            // Only the step changes; cityList and areaProvIndex keep their values, so the earlier
            // province stays highlighted and can be picked again.
            areaStep.value = 0
        }
        @Suppress("UNCHECKED_CAST")
        fun `setup$lambda$24$gen_pickProvince_fn`(provinceList: Ref<UTSArray<UTSJSONObject>>, areaProvIndex: Ref<Number>, cityList: Ref<UTSArray<UTSJSONObject>>, childrenOf: KFunction<UTSArray<UTSJSONObject>>, areaStep: Ref<Number>, number: Number) {
            // Kept so pickCity can find the same province again and so the province row renders as
            // active.
            areaProvIndex.value = number
            // cityList is what the city step renders, so the row indexes the user taps are
            // positions in this list.
            cityList.value = (childrenOf as (UTSJSONObject) -> UTSArray<UTSJSONObject>)(provinceList.value[number])
            // Switching to 1 makes the render show the city rows, the back link and the city
            // title.
            areaStep.value = 1
        }
        // The city is taken from the tree under the picked province, so its id is the area code
        // that is sent with the application.
        @Suppress("UNCHECKED_CAST")
        fun `setup$lambda$24$gen_pickCity_fn`(areaProvIndex: Ref<Number>, provinceList: Ref<UTSArray<UTSJSONObject>>, childrenOf: KFunction<UTSArray<UTSJSONObject>>, getName: KFunction<String>, cityname: Ref<String>, citynameid: Ref<String>, closeArea: KFunction<Unit>, number: Number) {
            // Recomputed from provinceList and areaProvIndex rather than read from cityList; both
            // come from the same province, so the tapped index points at the same node as long as
            // the tree has not been replaced in between.
            val cities = (childrenOf as (UTSJSONObject) -> UTSArray<UTSJSONObject>)(provinceList.value[areaProvIndex.value])
            // The city node's name becomes the shown city, and its id becomes the code stored for
            // submission.
            val city = cities[number]
            cityname.value = (getName as (Any?) -> String)(city)
            // The id is turned into a base-10 string, so 110100 becomes "110100"; a node without
            // an id gives an empty string. The render compares against the same conversion to mark
            // the active city.
            citynameid.value = "" + (city["id"] ?: "").toString(10)
            (closeArea as () -> Unit)()
        }
        // A node without children gives an empty list.
        @Suppress("UNCHECKED_CAST")
        fun `setup$lambda$24$gen_childrenOf_fn`(node: UTSJSONObject): UTSArray<UTSJSONObject> {
            return node["children"] as UTSArray<UTSJSONObject>? ?: _uA()
        }
        fun `setup$lambda$24$gen_getName_fn`(value: Any?): String {
            // Anything that is not a JSON object, including null, gives an empty string, as does
            // an object without a name, so a list row renders blank instead of failing.
            if (value is UTSJSONObject) {
                return value.getString("name") ?: ""
            }
            return ""
        }
        // 13900000000 shows as 139****0000; anything but 11 characters is shown as it is.
        fun `setup$lambda$24$gen_maskMobile_fn`(mobile: String): String {
            // Only exactly eleven characters are masked, so an empty mobile from loadData stays
            // empty.
            if (mobile.length != 11) {
                return mobile
            }
            // Keeps indexes 0 to 2 and 7 to 10 and replaces the four characters in between.
            return mobile.substring(0, 3) + "****" + mobile.substring(7, 11)
        }
        // The picked image is uploaded at once; only its returned address is kept and sent.
        fun `setup$lambda$24$gen_chooseImage_fn`(pictureUrl: Ref<String>) {
            // Allows a single picture from the camera or the album, in original size only.
            uni_chooseImage(ChooseImageOptions(
                count = 1,
                sourceType = _uA(
                    "camera",
                    "album"
                ),
                sizeType = _uA(
                    "original"
                ),
                success = fun(res: ChooseImageSuccess) {
                    // Only the first temporary path is uploaded, which matches the count of one
                    // requested above.
                    appuploadFile(res.tempFilePaths[0]).then(fun(res: ApiResponse) {
                        // A response with a non-zero code keeps the earlier picture and shows
                        // nothing; the toast below appears only when the upload promise is
                        // rejected.
                        if (numberEquals(res.code, 0)) {
                            // The returned data is taken as the picture address, and subform sends
                            // it as pictureUrl.
                            pictureUrl.value = res.data as String
                        }
                    }).`catch`(fun(err: Any?) {
                        // The picture shown before the failure stays in place.
                        uni_showToast(ShowToastOptions(title = "图片上传失败", icon = "none"))
                    })
                }
            ))
        }
        // Fills the area tree, the shown account and the form from the existing application.
        // Failed requests leave what is shown.
        @Suppress("UNCHECKED_CAST")
        fun `setup$lambda$24$gen_loadData_fn`(provinceList: Ref<UTSArray<UTSJSONObject>>, cityList: Ref<UTSArray<UTSJSONObject>>, childrenOf: KFunction<UTSArray<UTSJSONObject>>, userNickname: Ref<String?>, maskedMobile: Ref<String>, maskMobile: KFunction<String>, reviewStatus: Ref<Number>, brokerageName: Ref<String>, detailAddr: Ref<String>, nickname: Ref<String>, citynameid: Ref<String>, cityname: Ref<String>, pictureUrl: Ref<String>, hycolumns: UTSArray<IndustryItem>, hyname: Ref<String>, hynameid: Ref<Number>) {
            // The three requests run at the same time and may finish in any order, which is
            // harmless because each one writes to its own refs.
            gettree().then(fun(res: ApiResponse) {
                // A null data field is treated as an empty tree, so the province list empties and
                // no city list is preloaded.
                val tree = res.data as UTSArray<UTSJSONObject>? ?: _uA()
                provinceList.value = tree
                // Preloads the children of the first province. The picker still opens on the
                // province step, because openArea resets areaStep.
                cityList.value = if (tree.length > 0) (childrenOf as (UTSJSONObject) -> UTSArray<UTSJSONObject>)(tree[0]) else _uA()
            }).`catch`(fun(err: Any?) {})
            userget().then(fun(res: ApiResponse) {
                // A response without user data returns early and leaves the account card as it
                // was.
                val user = res.data as UTSJSONObject? ?: return
                // The nickname may be null here; the render falls back to an empty string when
                // showing it.
                userNickname.value = user.getString("nickname")
                // A missing mobile becomes an empty string, which maskMobile returns unchanged.
                maskedMobile.value = (maskMobile as (String) -> String)(user.getString("mobile") ?: "")
            }).`catch`(fun(err: Any?) {})
            // No application yet (null data or no reviewStatus) is -1; 0 is under review, 1
            // approved, 2 rejected.
            getreview().then(fun(res: ApiResponse) {
                val review = res.data as UTSJSONObject?
                if (review == null) {
                    reviewStatus.value = -1
                    return
                }
                // A review object that lacks reviewStatus is treated like no application, so the
                // status text falls back.
                reviewStatus.value = review.getNumber("reviewStatus") ?: -1
                // Missing fields become empty strings, so an old application with gaps must have
                // those fields filled again before subform accepts it.
                brokerageName.value = review.getString("brokerageName") ?: ""
                detailAddr.value = review.getString("detailAddr") ?: ""
                nickname.value = review.getString("name") ?: ""
                // Uses the same base-10 string conversion as pickCity, so the stored city is
                // highlighted when the picker opens.
                citynameid.value = "" + (review["cityId"] ?: "").toString(10)
                cityname.value = review.getString("cityName") ?: ""
                pictureUrl.value = review.getString("pictureUrl") ?: ""
                // The industry name is the page's own, looked up by the stored id.
                val industryId = review.getNumber("industryId")
                // An id that is missing or not in hycolumns gives null, which clears the industry,
                // so subform asks for it to be picked again.
                val industry = if (industryId == null) null else hycolumns.find { numberEquals(it.id, industryId) }
                hyname.value = industry?.name ?: ""
                // The fallback id 0 matches no entry, so no industry row is highlighted.
                hynameid.value = industry?.id ?: 0
            }).`catch`(fun(err: Any?) {})
        }
        // The lock is checked first, so a second tap while a submission is pending does nothing.
        // Name, industry, city and picture are required; brokerage name and address may be empty.
        @Suppress("UNCHECKED_CAST")
        fun `setup$lambda$24$gen_subform_fn`(subformLock: BooleanRef, nickname: Ref<String>, hyname: Ref<String>, cityname: Ref<String>, pictureUrl: Ref<String>, hynameid: Ref<Number>, brokerageName: Ref<String>, citynameid: Ref<String>, detailAddr: Ref<String>, loadData: KFunction<Unit>) {
            if (subformLock.element) {
                return
            }
            // Only the name is trimmed for this check, so a name of spaces alone is refused.
            if (nickname.value.trim().length == 0) {
                uni_showToast(ShowToastOptions(title = "请输入姓名", icon = "none"))
                return
            }
            // The industry and city checks look at the names that the pickers set, not at their
            // ids.
            if (hyname.value.length == 0) {
                uni_showToast(ShowToastOptions(title = "请选择所属行业", icon = "none"))
                return
            }
            if (cityname.value.length == 0) {
                uni_showToast(ShowToastOptions(title = "请选择所在城市", icon = "none"))
                return
            }
            if (pictureUrl.value.length == 0) {
                uni_showToast(ShowToastOptions(title = "请上传门店照片", icon = "none"))
                return
            }
            // The lock is set only after every check passes, so a refused validation never blocks
            // a later tap.
            subformLock.element = true
            // The industry id goes as a number and the city id as a string. The name, brokerage
            // name and address are sent trimmed, while the picture address is sent as stored.
            getreviewadd(_uO(
                "industryId" to hynameid.value,
                "industryName" to hyname.value,
                "brokerageName" to brokerageName.value.trim(),
                "cityId" to citynameid.value,
                "cityName" to cityname.value,
                "detailAddr" to detailAddr.value.trim(),
                "name" to nickname.value.trim(),
                "pictureUrl" to pictureUrl.value
            )).then(fun(res: ApiResponse) {
                // The lock is released before the reload, so the form can be submitted again at
                // once.
                subformLock.element = false
                uni_showToast(ShowToastOptions(title = "提交成功，请等待审核", icon = "none"))
                // Reloads so the review state shown comes from the server.
                (loadData as () -> Unit)()
            }).`catch`(fun(err: Any?) {
                // A refused submission has already shown the server's message.
                subformLock.element = false
            })
        }

        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesPartnerCenterApplyfor) -> Any? = fun(__props: GenPagesPartnerCenterApplyfor): Any? {
            // Must run during component setup, where the current instance exists; the non-null
            // assertion throws anywhere else.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesPartnerCenterApplyfor
            val _cache = __ins.renderCache
            // Filled through the "ref" bindings on the two app-popups.
            val hyPopup = ref<VueComponent?>(null)
            val areaPopup = ref<VueComponent?>(null)
            // 0 lists the provinces, 1 the cities of areaProvIndex.
            val areaStep = ref<Number>(0)
            // Minus one matches no province index, so no province row is active until one is
            // picked.
            val areaProvIndex = ref<Number>(-1)
            // Both lists start empty and are filled by loadData; the picker shows no rows until
            // gettree answers.
            val provinceList = ref<UTSArray<UTSJSONObject>>(_uA())
            val cityList = ref<UTSArray<UTSJSONObject>>(_uA())
            // The industries offered; an application stores the id.
            val hycolumns: UTSArray<IndustryItem> = _uA(
                IndustryItem(name = "旅行社", id = 1),
                IndustryItem(name = "酒店民宿", id = 2),
                IndustryItem(name = "餐饮", id = 3),
                IndustryItem(name = "景区景点", id = 4),
                IndustryItem(name = "文创零售", id = 5),
                IndustryItem(name = "交通出行", id = 6),
                IndustryItem(name = "其他", id = 7)
            )
            // An empty name means no industry is picked, and the form shows its placeholder.
            val hyname = ref("")
            // Zero matches no industry id, so nothing is highlighted at first.
            val hynameid = ref<Number>(0)
            // The form.
            val nickname = ref("")
            val brokerageName = ref("")
            val detailAddr = ref("")
            val cityname = ref("")
            // Kept as a string because the city id from the tree or review is converted to text,
            // and the render compares it as text.
            val citynameid = ref("")
            val pictureUrl = ref("")
            // The signed-in account, shown above the form.
            val userNickname = ref<String?>("")
            val maskedMobile = ref("")
            // Starts at minus one, so the card shows the not-applied text until getreview answers.
            val reviewStatus = ref<Number>(-1)
            // A plain BooleanRef rather than a ref, so changing it never re-renders. It starts
            // false and is shared by every call of subform in this page instance.
            val subformLock = BooleanRef()
            // Recomputed whenever reviewStatus changes; 0, 1 and 2 get their own text, and any
            // other value, minus one included, gets the fallback.
            val reviewText = computed(fun(): String {
                if (numberEquals(reviewStatus.value, 0)) {
                    return "审核中，请耐心等待"
                }
                if (numberEquals(reviewStatus.value, 1)) {
                    return "审核已通过"
                }
                if (numberEquals(reviewStatus.value, 2)) {
                    return "审核未通过，请修改后重新提交"
                }
                return "未申请"
            })
            // Each local wrapper binds the page's refs to a companion handler; the render and the
            // other handlers receive only the function reference.
            fun gen_openIndustry_fn() {
                `setup$lambda$24$gen_openIndustry_fn`(hyPopup)
            }
            // The reference is a KFunction value, and handlers that take KFunction parameters cast
            // it back to a plain function type before calling it.
            val openIndustry = ::gen_openIndustry_fn
            fun gen_closeIndustry_fn() {
                `setup$lambda$24$gen_closeIndustry_fn`(hyPopup)
            }
            val closeIndustry = ::gen_closeIndustry_fn
            fun gen_pickIndustry_fn(number: Number) {
                // closeIndustry is passed in so that a pick also closes the popup.
                `setup$lambda$24$gen_pickIndustry_fn`(hycolumns, hyname, hynameid, closeIndustry, number)
            }
            val pickIndustry = ::gen_pickIndustry_fn
            fun gen_openArea_fn() {
                `setup$lambda$24$gen_openArea_fn`(areaStep, areaPopup)
            }
            val openArea = ::gen_openArea_fn
            fun gen_closeArea_fn() {
                `setup$lambda$24$gen_closeArea_fn`(areaPopup)
            }
            val closeArea = ::gen_closeArea_fn
            fun gen_backToProvince_fn() {
                `setup$lambda$24$gen_backToProvince_fn`(areaStep)
            }
            val backToProvince = ::gen_backToProvince_fn
            // Declared before pickProvince and pickCity because a local function can only be
            // referenced after its declaration.
            fun gen_childrenOf_fn(node: UTSJSONObject): UTSArray<UTSJSONObject> {
                return `setup$lambda$24$gen_childrenOf_fn`(node)
            }
            val childrenOf = ::gen_childrenOf_fn
            // Also used by the render to label each province and city row.
            fun gen_getName_fn(value: Any?): String {
                return `setup$lambda$24$gen_getName_fn`(value)
            }
            val getName = ::gen_getName_fn
            fun gen_pickProvince_fn(number: Number) {
                `setup$lambda$24$gen_pickProvince_fn`(provinceList, areaProvIndex, cityList, childrenOf, areaStep, number)
            }
            val pickProvince = ::gen_pickProvince_fn
            // Depends on closeArea and getName, which are declared above it for the same reason.
            fun gen_pickCity_fn(number: Number) {
                `setup$lambda$24$gen_pickCity_fn`(areaProvIndex, provinceList, childrenOf, getName, cityname, citynameid, closeArea, number)
            }
            val pickCity = ::gen_pickCity_fn
            // Declared before loadData, which needs it to mask the mobile.
            fun gen_maskMobile_fn(mobile: String): String {
                return `setup$lambda$24$gen_maskMobile_fn`(mobile)
            }
            val maskMobile = ::gen_maskMobile_fn
            fun gen_chooseImage_fn() {
                `setup$lambda$24$gen_chooseImage_fn`(pictureUrl)
            }
            val chooseImage = ::gen_chooseImage_fn
            // Declared before subform, which calls it again after a successful submission.
            fun gen_loadData_fn() {
                `setup$lambda$24$gen_loadData_fn`(provinceList, cityList, childrenOf, userNickname, maskedMobile, maskMobile, reviewStatus, brokerageName, detailAddr, nickname, citynameid, cityname, pictureUrl, hycolumns, hyname, hynameid)
            }
            val loadData = ::gen_loadData_fn
            fun gen_subform_fn() {
                `setup$lambda$24$gen_subform_fn`(subformLock, nickname, hyname, cityname, pictureUrl, hynameid, brokerageName, citynameid, detailAddr, loadData)
            }
            val subform = ::gen_subform_fn
            // Each load of the page fetches fresh data; the options are not used.
            onLoad(fun(options: OnLoadOptions) {
                loadData()
            })
            // Vue runs this function again whenever a ref it reads changes, and it rebuilds the
            // whole tree each time.
            return fun(): Any? {
                // Resolves the app-popup component once per render; both pickers use it.
                val _component_app_popup = resolveEasyComponent("app-popup", GenComponentsAppPopupAppPopupClass)
                return _cE("view", _uM("class" to "container"), _uA(
                    _cE("view", _uM("class" to "user_card"), _uA(
                        _cE("view", _uM("class" to "user_card_info"), _uA(
                            _cE("text", _uM("class" to "user_card_name"), _tD(unref(userNickname) ?: ""), 1),
                            _cE("text", _uM("class" to "user_card_mobile"), _tD(unref(maskedMobile)), 1)
                        )),
                        _cE("text", _uM("class" to _nC(_uA(
                            "user_card_status",
                            if (numberEquals(unref(reviewStatus), 2)) "user_card_status_refused" else ""
                        ))), _tD(unref(reviewText)), 3)
                    )),
                    _cE("view", _uM("class" to "form"), _uA(
                        _cE("view", _uM("class" to "form_item"), _uA(
                            _cE("text", _uM("class" to "form_label"), "姓名"),
                            _cE("input", _uM("class" to "form_input", "type" to "text", "modelValue" to unref(nickname), "onInput" to fun(`$event`: UniInputEvent){
                                // Together with modelValue this gives two-way binding: each
                                // keystroke writes the text into nickname, and the field shows the
                                // ref's value.
                                trySetRefValue(nickname, `$event`.detail.value)
                            }, "placeholder" to "请输入姓名"), null, 40, _uA(
                                "modelValue"
                            ))
                        )),
                        _cE("view", _uM("class" to "form_item"), _uA(
                            _cE("text", _uM("class" to "form_label"), "商户名称"),
                            _cE("input", _uM("class" to "form_input", "type" to "text", "modelValue" to unref(brokerageName), "onInput" to fun(`$event`: UniInputEvent){
                                // Same binding for the brokerage name; it is optional, so subform
                                // never checks it.
                                trySetRefValue(brokerageName, `$event`.detail.value)
                            }, "placeholder" to "请输入商户名称"), null, 40, _uA(
                                "modelValue"
                            ))
                        )),
                        _cE("view", _uM("class" to "form_item", "onClick" to openArea), _uA(
                            _cE("text", _uM("class" to "form_label"), "所在城市"),
                            _cE("text", _uM("class" to _nC(_uA(
                                "form_value",
                                if (unref(cityname).length > 0) "" else "form_value_empty"
                            ))), _tD(if (unref(cityname).length > 0) unref(cityname) else "请选择所在城市"), 3),
                            _cE("image", _uM("class" to "form_arrow", "src" to "/static/partnerCenter/Icon-chevron-right@1x.png"))
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "form_item"), _uA(
                            _cE("text", _uM("class" to "form_label"), "详细地址"),
                            _cE("input", _uM("class" to "form_input", "type" to "text", "modelValue" to unref(detailAddr), "onInput" to fun(`$event`: UniInputEvent){
                                // The address is optional like the brokerage name and is trimmed
                                // only when sent.
                                trySetRefValue(detailAddr, `$event`.detail.value)
                            }, "placeholder" to "请输入详细地址"), null, 40, _uA(
                                "modelValue"
                            ))
                        )),
                        _cE("view", _uM("class" to "form_item", "onClick" to openIndustry), _uA(
                            _cE("text", _uM("class" to "form_label"), "所属行业"),
                            _cE("text", _uM("class" to _nC(_uA(
                                "form_value",
                                if (unref(hyname).length > 0) "" else "form_value_empty"
                            ))), _tD(if (unref(hyname).length > 0) unref(hyname) else "请选择所属行业"), 3),
                            _cE("image", _uM("class" to "form_arrow", "src" to "/static/partnerCenter/Icon-chevron-right@1x.png"))
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "form_picture"), _uA(
                            _cE("text", _uM("class" to "form_label"), "门店照片"),
                            _cE("view", _uM("class" to "form_upload", "onClick" to chooseImage), _uA(
                                if (unref(pictureUrl).length > 0) {
                                    // The keys 0 and 1 tell the renderer that the image and the
                                    // placeholder are different nodes when pictureUrl changes.
                                    _cE("image", _uM("key" to 0, "class" to "form_upload_img", "src" to unref(pictureUrl), "mode" to "aspectFill"), null, 8, _uA(
                                        "src"
                                    ))
                                } else {
                                    _cE("text", _uM("key" to 1, "class" to "form_upload_text"), "+ 上传图片")
                                }
                            ), 8, _uA(
                                "onClick"
                            ))
                        ))
                    )),
                    _cE("view", _uM("class" to "submitForm"), _uA(
                        _cE("view", _uM("class" to "submit_btn", "onClick" to subform), _uA(
                            _cE("text", _uM("class" to "submit_btn_text"), "提交申请")
                        ), 8, _uA(
                            "onClick"
                        ))
                    )),
                    _cV(_component_app_popup, _uM("ref_key" to "areaPopup", "ref" to areaPopup, "mode" to "bottom"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "popmodel"), _uA(
                                _cE("view", _uM("class" to "popmodel_head"), _uA(
                                    if (numberEquals(unref(areaStep), 1)) {
                                        // The back link appears only at the city step; at the
                                        // province step a comment node takes its place.
                                        _cE("text", _uM("key" to 0, "class" to "popmodel_back", "onClick" to backToProvince), "返回", 8, _uA(
                                            "onClick"
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    _cE("text", _uM("class" to "popmodel_title"), if (numberEquals(unref(areaStep), 1)) "选择城市" else "选择省份"),
                                    _cE("text", _uM("class" to "popmodel_close", "onClick" to closeArea), "取消", 8, _uA(
                                        "onClick"
                                    ))
                                )),
                                _cE("scroll-view", _uM("scroll-y" to "true", "class" to "popmodel_list", "show-scrollbar" to false), _uA(
                                    if (numberEquals(unref(areaStep), 1)) {
                                        // The index passed to pickCity is the row's position in
                                        // cityList.
                                        _cE(Fragment, _uM("key" to 0), RenderHelpers.renderList(unref(cityList), fun(item, index, __index, _cached): Any {
                                            return _cE("view", _uM("class" to "popmodel_item", "key" to index, "onClick" to fun(){
                                                pickCity(index)
                                            }), _uA(
                                                _cE("text", _uM("class" to _nC(_uA(
                                                    "popmodel_item_text",
                                                    if (unref(citynameid) == "" + (item["id"] ?: "").toString(10)) "popmodel_item_active" else ""
                                                ))), _tD(getName(item)), 3)
                                            ), 8, _uA(
                                                "onClick"
                                            ))
                                        }), 128)
                                    } else {
                                        // At the province step the rows come from provinceList,
                                        // and tapping one moves to its cities.
                                        _cE(Fragment, _uM("key" to 1), RenderHelpers.renderList(unref(provinceList), fun(item, index, __index, _cached): Any {
                                            return _cE("view", _uM("class" to "popmodel_item", "key" to index, "onClick" to fun(){
                                                pickProvince(index)
                                            }), _uA(
                                                _cE("text", _uM("class" to _nC(_uA(
                                                    "popmodel_item_text",
                                                    if (numberEquals(index, unref(areaProvIndex))) "popmodel_item_active" else ""
                                                ))), _tD(getName(item)), 3)
                                            ), 8, _uA(
                                                "onClick"
                                            ))
                                        }), 128)
                                    }
                                ))
                            ))
                        )
                    }), "_" to 1), 512),
                    _cV(_component_app_popup, _uM("ref_key" to "hyPopup", "ref" to hyPopup, "mode" to "bottom"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "popmodel"), _uA(
                                _cE("view", _uM("class" to "popmodel_head"), _uA(
                                    _cE("text", _uM("class" to "popmodel_title"), "选择行业"),
                                    _cE("text", _uM("class" to "popmodel_close", "onClick" to closeIndustry), "取消", 8, _uA(
                                        "onClick"
                                    ))
                                )),
                                _cE("scroll-view", _uM("scroll-y" to "true", "class" to "popmodel_list", "show-scrollbar" to false), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(hycolumns, fun(item, index, __index, _cached): Any {
                                        return _cE("view", _uM("class" to "popmodel_item", "key" to index, "onClick" to fun(){
                                            pickIndustry(index)
                                        }), _uA(
                                            _cE("text", _uM("class" to _nC(_uA(
                                                "popmodel_item_text",
                                                if (numberEquals(item.id, unref(hynameid))) "popmodel_item_active" else ""
                                            ))), _tD(item.name), 3)
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    }), 128)
                                ))
                            ))
                        )
                    }), "_" to 1), 512)
                ))
            }
        }
        /**
         * Normalised once from styles0 on first use and then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(GenPagesPartnerCenterApplyfor.styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each read builds a fresh map whose keys are the class names used in the render
                // function; styles keeps the normalised copy.
                return _uM(
                    "container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#F5F6FA")),
                    "user_card" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginTop" to "20rpx", "marginRight" to "32rpx", "marginBottom" to "20rpx", "marginLeft" to "32rpx", "paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "25rpx", "borderTopRightRadius" to "25rpx", "borderBottomRightRadius" to "25rpx", "borderBottomLeftRadius" to "25rpx")),
                    "user_card_info" to _pS(_uM("flexDirection" to "column")),
                    "user_card_name" to _pS(_uM("fontSize" to "32rpx", "fontWeight" to "bold", "color" to "#1D2129")),
                    "user_card_mobile" to _pS(_uM("fontSize" to "26rpx", "color" to "#86909C", "marginTop" to "8rpx")),
                    "user_card_status" to _pS(_uM("marginLeft" to "auto", "fontSize" to "26rpx", "color" to "#FF2451")),
                    "user_card_status_refused" to _pS(_uM("color" to "#86909C")),
                    "form" to _pS(_uM("marginTop" to 0, "marginRight" to "32rpx", "marginBottom" to "20rpx", "marginLeft" to "32rpx", "paddingTop" to 0, "paddingRight" to "32rpx", "paddingBottom" to 0, "paddingLeft" to "32rpx", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "25rpx", "borderTopRightRadius" to "25rpx", "borderBottomRightRadius" to "25rpx", "borderBottomLeftRadius" to "25rpx")),
                    "form_item" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "height" to "100rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#F2F3F5")),
                    "form_label" to _pS(_uM("width" to "160rpx", "fontSize" to "28rpx", "color" to "#1D2129")),
                    "form_input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to "28rpx", "color" to "#1D2129")),
                    "form_value" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to "28rpx", "color" to "#1D2129")),
                    "form_value_empty" to _pS(_uM("color" to "#C9CDD4")),
                    "form_arrow" to _pS(_uM("width" to "40rpx", "height" to "40rpx")),
                    "form_picture" to _pS(_uM("paddingTop" to "28rpx", "paddingRight" to 0, "paddingBottom" to "28rpx", "paddingLeft" to 0)),
                    "form_upload" to _pS(_uM("width" to "200rpx", "height" to "200rpx", "marginTop" to "20rpx", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#F2F3F5", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx")),
                    "form_upload_img" to _pS(_uM("width" to "200rpx", "height" to "200rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx")),
                    "form_upload_text" to _pS(_uM("fontSize" to "26rpx", "color" to "#86909C")),
                    "submitForm" to _pS(_uM("marginTop" to "40rpx", "marginRight" to "32rpx", "marginBottom" to "40rpx", "marginLeft" to "32rpx")),
                    "submit_btn" to _pS(_uM("height" to "88rpx", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx", "backgroundColor" to "#FF2451", "alignItems" to "center", "justifyContent" to "center")),
                    "submit_btn_text" to _pS(_uM("color" to "#FFFFFF", "fontSize" to "32rpx", "fontWeight" to "bold")),
                    "popmodel" to _pS(_uM("backgroundColor" to "#FFFFFF", "paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx")),
                    "popmodel_head" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginBottom" to "16rpx")),
                    "popmodel_back" to _pS(_uM("fontSize" to "28rpx", "color" to "#FF2451")),
                    "popmodel_title" to _pS(_uM("fontSize" to "32rpx", "color" to "#1D2129")),
                    "popmodel_close" to _pS(_uM("fontSize" to "28rpx", "color" to "#86909C")),
                    "popmodel_list" to _pS(_uM("height" to "600rpx")),
                    "popmodel_item" to _pS(_uM("paddingTop" to "24rpx", "paddingRight" to 0, "paddingBottom" to "24rpx", "paddingLeft" to 0, "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#F2F3F5")),
                    "popmodel_item_text" to _pS(_uM("fontSize" to "28rpx", "color" to "#1D2129")),
                    "popmodel_item_active" to _pS(_uM("color" to "#FF2451"))
                )
            }
        // The page declares no props, emits, inject or local components, and it passes attributes
        // through because inheritAttrs is true.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
