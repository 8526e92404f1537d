/*
 * Runs the home page. It shows a paged list of online scenic areas, filtered by the chosen city
 * and category tab. It also offers a two-column city picker built from an area tree, and a
 * location flow that can switch the city and open a guide. setup keeps all state in refs and plain
 * holders. It defines thin local functions that hand those refs, and references to each other, to
 * companion functions, which hold the logic. onLoad starts initHome: page 1, then the tree, the
 * audit check, the consent rules, two location calls and polygon detection. Each asynchronous step
 * checks that its flow id is still current.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.extapi.getAppAuthorizeSetting
import io.dcloud.uniapp.extapi.getLocation
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.onHide
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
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
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.split
import io.dcloud.uts.times
import io.dcloud.uts.toString_number_nullable
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniLocation.GetLocationOptions
import uts.sdk.modules.DCloudUniLocation.GetLocationSuccess
import uts.sdk.modules.DCloudUniLocation.GetLocationFail

/**
 * The entry page (pages/index/index): the scenic feed with category tabs, paging and pull to
 * refresh, the city picker, and location, which may switch the city and open the guide of the
 * scenic area the user stands in. Each function named by the page's fragments lives in the
 * companion under that name and holds the body; setup's local functions call them.
 */
open class GenPagesIndexIndex : Page {
    /**
     * Both arguments go straight to Page. All behaviour lives in the companion's setup and in its
     * functions.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // One page of the feed; a shorter page means there is no more.
        const val PAGE_SIZE = 10
        // Locating: tries to get an address before detection runs without one, and the wait
        // between tries in ms.
        const val ADDRESS_RETRY_COUNT = 2
        const val ADDRESS_RETRY_DURATION = 1000

        // Body of setup's noop, the handler the consent mask binds with the stop modifier.
        fun gen_noop_fn() {}

        // level is an area code of any level; the result is the code of its city, as the server's
        // areaCode filter takes it: 610113 and 610100 both give "610100", a province code such as
        // 610000 stays itself. 0 or less (no city) gives "".
        fun gen_computeAreaCode_fn(level: Number): String {
            if (level <= 0) {
                return ""
            }
            // doQuery and detectionjq both test the result's length, so "" means that no areaCode
            // parameter is sent.
            return "" + toString_number_nullable(Math.trunc(level / 100) * 100, 10)
        }

        // The stored city is the object {id, name} under "citydata" (GenApp drops a stale one at
        // launch); a JSON string is read too.
        fun gen_readCityStorage_fn(cityId: Ref<Number>, cityName: Ref<String>) {
            // With nothing stored, cityId and cityName keep their setup defaults, 0 and 全国.
            val raw = getStorageSync("citydata") ?: return
            var data: UTSJSONObject? = null
            // UTSAndroid.typeof tells a stored object from a string. Any other type, or an empty
            // string, leaves data null.
            if (UTSAndroid.`typeof`(raw) == "object") {
                data = raw as UTSJSONObject
            } else if (UTSAndroid.`typeof`(raw) == "string" && (raw as String).length > 0) {
                data = JSON.parse(raw) as UTSJSONObject?
            }
            val id = data?.getNumber("id")
            val name = data?.getString("name")
            // Both fields must be present. An entry with an id but no name, or a name but no id,
            // changes neither ref, so the two refs stay in step.
            if (id != null && name != null) {
                cityId.value = id
                cityName.value = name
            }
        }

        fun gen_saveCityStorage_fn(id: Number, name: String) {
            // Stores an object, the first shape readCityStorage accepts. confirmCity and
            // changecity call this with the city they have just set.
            setStorageSync("citydata", _uO("id" to id, "name" to name))
        }

        // The search row (100rpx) scrolls away above the tabs; once it has, the fixed copy of the
        // tabs shows under the status bar.
        fun gen_refreshStickyLayout_fn(layoutReady: Ref<Boolean>, navFixed: Ref<Boolean>, lastScrollTop: Ref<Number>, statusBarHeight: Ref<Number>, searchBarHeight: Ref<Number>, navTopThreshold: Ref<Number>) {
            // Reads the status bar height on each call. The header and the fixed copy of the tabs
            // both pad their top by it.
            statusBarHeight.value = getWindowInfo().statusBarHeight
            // Converts the search row's 100rpx to px on a design 750rpx wide. A 375px window gives
            // 375 * 100 / 750 = 50.
            searchBarHeight.value = getSystemInfoSync().windowWidth * 100 / 750
            // The header's status bar padding sits above the search row. Once the list has
            // scrolled by the row's height, the tabs reach the status bar, which is exactly where
            // the fixed copy is drawn.
            navTopThreshold.value = searchBarHeight.value
            // This is always false until initHome marks the layout ready. A threshold of 0 never
            // fixes the tabs.
            navFixed.value = layoutReady.value && navTopThreshold.value > 0 && lastScrollTop.value >= navTopThreshold.value
        }

        fun gen_onScroll_fn(lastScrollTop: Ref<Number>, layoutReady: Ref<Boolean>, navFixed: Ref<Boolean>, navTopThreshold: Ref<Number>, e: UniScrollEvent) {
            // The offset is kept even before the layout is ready, so refreshStickyLayout can apply
            // the latest position when it runs.
            lastScrollTop.value = e.detail.scrollTop
            if (!layoutReady.value) {
                return
            }
            // Same rule as refreshStickyLayout. With a 50px threshold, a scrollTop of 49 keeps the
            // inline tabs and a scrollTop of 50 shows the fixed copy.
            navFixed.value = navTopThreshold.value > 0 && lastScrollTop.value >= navTopThreshold.value
        }

        // records are the page numbered pageNo: page 1 replaces the list, later pages append.
        // pageNo then names the next page to ask for.
        fun gen_completeList_fn(loading: Ref<Boolean>, refreshing: Ref<Boolean>, pageNo: Ref<Number>, listData: Ref<UTSArray<UTSJSONObject>>, finished: Ref<Boolean>, records: UTSArray<UTSJSONObject>) {
            // pageNo still holds the number of the page these records answer, because it only
            // advances further down. A reload has set it to 1 beforehand.
            if (pageNo.value <= 1) {
                listData.value = records
            } else {
                // Builds a new array and assigns it, instead of pushing into the old one, so
                // listData's value is replaced as a whole.
                val merged = listData.value.slice()
                merged.push(*records.toTypedArray())
                listData.value = merged
            }
            // A failed request arrives as an empty page, so it also ends paging. With 10 records
            // another page is still requested; 7 records mark the end.
            finished.value = records.length < PAGE_SIZE
            // Advances even for an empty page. A later reload resets it to 1.
            pageNo.value = pageNo.value + 1
            // Clears both flags whichever one started the request. That hides the refresher and
            // the 加载中... text.
            loading.value = false
            refreshing.value = false
        }

        // The home list: online areas of the chosen city (all when none is chosen) in the chosen
        // category (all when the tab's code is below 0).
        fun gen_doQuery_fn(loading: Ref<Boolean>, computeAreaCode: KFunction<String>, cityId: Ref<Number>, activenavindex: Ref<Number>, pageNo: Ref<Number>, completeList: KFunction<Unit>) {
            // The references arrive as KFunction and are cast back to their real signatures before
            // they are called.
            val complete = completeList as (UTSArray<UTSJSONObject>) -> Unit
            // Set before sending, so onLoadMore ignores scroll-to-bottom events while this page is
            // in flight.
            loading.value = true
            // isOnline 1 is always sent, and pageNo is the next page as completeList left it.
            val params = _uO("pageNo" to pageNo.value, "pageSize" to PAGE_SIZE, "isOnline" to 1)
            // cityId goes through computeAreaCode, so with the default 0 no areaCode is added and
            // areas of every city are listed.
            val areaCode = (computeAreaCode as (Number) -> String)(cityId.value)
            if (areaCode.length > 0) {
                params.set("areaCode", areaCode)
            }
            // Tab code -1 (全部) sends no category; codes 0 and 1 send that value.
            if (activenavindex.value >= 0) {
                params.set("category", activenavindex.value)
            }
            // Both outcomes end in completeList, so loading and refreshing are cleared either way.
            // A reply without data.list counts as an empty page.
            bannerList(params).then(fun(res: ApiResponse) {
                val list = (res.data as UTSJSONObject?)?.get("list") as UTSArray<UTSJSONObject>?
                complete(list ?: _uA())
            }).`catch`(fun(err: Any?) {
                complete(_uA())
            })
        }

        fun gen_reloadList_fn(pageNo: Ref<Number>, finished: Ref<Boolean>, doQuery: KFunction<Unit>) {
            // Starts over at page 1 without clearing listData. The old rows stay until page 1's
            // answer replaces them.
            pageNo.value = 1
            finished.value = false
            (doQuery as () -> Unit)()
        }

        fun gen_onLoadMore_fn(loading: Ref<Boolean>, finished: Ref<Boolean>, doQuery: KFunction<Unit>) {
            // Drops the event while a page is loading or after the last page, so repeated
            // scroll-to-bottom events send no second request.
            if (loading.value || finished.value) {
                return
            }
            (doQuery as () -> Unit)()
        }

        // Pull to refresh reloads page 1 and locates again.
        fun gen_onRefresh_fn(refreshing: Ref<Boolean>, pageNo: Ref<Number>, finished: Ref<Boolean>, doQuery: KFunction<Unit>, ensureTreeThenLocate: KFunction<Unit>) {
            // Drives refresher-triggered. completeList sets it back to false when page 1 arrives
            // or fails.
            refreshing.value = true
            pageNo.value = 1
            finished.value = false
            (doQuery as () -> Unit)()
            (ensureTreeThenLocate as () -> Unit)()
        }

        fun gen_changenav_fn(activenavindex: Ref<Number>, reloadList: KFunction<Unit>, code: Number) {
            // Tapping the active tab keeps the current list and paging as they are.
            if (numberEquals(activenavindex.value, code)) {
                return
            }
            activenavindex.value = code
            (reloadList as () -> Unit)()
        }

        fun gen_goSearch_fn() {
            navigateTo(NavigateToOptions(url = "/pages/index/search"))
        }

        // Same route as a search result: a null item does nothing, a missing id gives "id=".
        fun gen_navToDetail_fn(item: Any?) {
            if (item == null) {
                return
            }
            val itemId = (item as UTSJSONObject).get("id")
            var id = ""
            if (itemId != null) {
                // Radix 10 turns a numeric id such as 42 into "42" for the query string.
                id = "" + toString_number_nullable(itemId, 10)
            }
            navigateTo(NavigateToOptions(url = "/pages/album/album?id=" + id))
        }

        fun gen_openCityPicker_fn(cityPopup: Ref<VueComponent?>) {
            // The popup is reached through its ref. Before the popup is mounted the ref is null,
            // and nothing opens.
            cityPopup.value?.`$callMethod`("open")
        }

        // Takes the popup ref of either nullability: the page holds Ref<VueComponent?>, the
        // fragment Ref<VueComponent>.
        fun gen_closeCityPicker_fn(cityPopup: Ref<out VueComponent?>) {
            cityPopup.value?.`$callMethod`("close")
        }

        fun gen_selectProvince_fn(provinceIndex: Ref<Number>, cityIndex: Ref<Number>, index: Number) {
            // Resets the city column to its first entry, because the old index may not exist in
            // the new province. Index 5 kept after switching to a province with three cities would
            // point past the list.
            provinceIndex.value = index
            cityIndex.value = 0
        }

        fun gen_selectCity_fn(cityIndex: Ref<Number>, index: Number) {
            cityIndex.value = index
        }

        fun gen_confirmCity_fn(subCityList: ComputedRef<UTSArray<UTSJSONObject>>, cityIndex: Ref<Number>, closeCityPicker: KFunction<Unit>, computeAreaCode: KFunction<String>, cityId: Ref<Number>, cityName: Ref<String>, saveCityStorage: KFunction<Unit>, reloadList: KFunction<Unit>) {
            // subCityList follows provinceIndex, so these are the cities the right column shows.
            val cities = subCityList.value
            // An empty column makes even index 0 out of range; that happens with no tree or with a
            // province without children. Confirming then does nothing, and the popup stays open.
            if (cityIndex.value >= cities.length) {
                return
            }
            val city = cities[cityIndex.value]
            // A city without an id becomes 0, which computeAreaCode treats as no city, so the list
            // loses its area filter.
            val id = city.getNumber("id") ?: 0
            val name = city.getString("name") ?: ""
            console.log("[HOME] confirmCity", name, (computeAreaCode as (Number) -> String)(id))
            // The refs and the storage are set before reloadList runs, because doQuery reads
            // cityId when it builds its request.
            cityId.value = id
            cityName.value = name
            (saveCityStorage as (Number, String) -> Unit)(id, name)
            (closeCityPicker as () -> Unit)()
            (reloadList as () -> Unit)()
        }

        // The area tree: provinces, each with its cities under "children". It resolves whether or
        // not the tree came, so locating goes on either way.
        fun gen_loadTree_fn(provinceList: Ref<UTSArray<UTSJSONObject>>): UTSPromise<Unit> {
            // Every path calls resolve and never _reject, so a caller's then always runs. On
            // failure, provinceList keeps whatever it held.
            return UTSPromise<Unit>(fun(resolve: (Unit) -> Unit, _reject: (reason: Any?) -> Unit) {
                gettree().then(fun(res: ApiResponse) {
                    // data is taken as the province array itself. A null data gives an empty tree,
                    // and the later city lookup then finds nothing.
                    provinceList.value = (res.data as UTSArray<UTSJSONObject>?) ?: _uA()
                    resolve(Unit)
                }).`catch`(fun(err: Any?) {
                    resolve(Unit)
                })
            })
        }

        fun gen_ensureTreeThenLocate_fn(provinceList: Ref<UTSArray<UTSJSONObject>>, locateAfterTreeReady: KFunction<Unit>, loadTree: KFunction<UTSPromise<Unit>>) {
            val locate = locateAfterTreeReady as () -> Unit
            // A tree already in memory is not fetched again, so pull to refresh locates at once.
            if (provinceList.value.length > 0) {
                locate()
                return
            }
            (loadTree as () -> UTSPromise<Unit>)().then(fun(done: Unit) {
                locate()
            })
        }

        fun gen_locateAfterTreeReady_fn(runLocationAfterAndroidAuditCheck: () -> Unit) {
            // The locate step always goes through the audit check first.
            runLocationAfterAndroidAuditCheck()
        }

        // First load: layout, stored city, page 1, then the area tree and locating; the update
        // check starts with it.
        fun gen_initHome_fn(refreshStickyLayout: () -> Unit, layoutReady: Ref<Boolean>, readCityStorage: () -> Unit, doQuery: () -> Unit, loadTree: () -> UTSPromise<Unit>, updateCheckReady: Ref<Boolean>, locateAfterTreeReady: () -> Unit) {
            // layoutReady is set before refreshStickyLayout so that its navFixed check can take
            // effect. Until now, scroll events have only recorded the offset.
            layoutReady.value = true
            refreshStickyLayout()
            readCityStorage()
            // The list request and the tree request run side by side. Locating waits only for the
            // tree, because getAddress looks the city up in it.
            doQuery()
            loadTree().then(fun(done: Unit) {
                locateAfterTreeReady()
            })
            // app-update-dialog is rendered only while this is true, so the update check mounts
            // once the first load has started.
            updateCheckReady.value = true
        }

        fun gen_currentRouteIsHome_fn(): Boolean {
            // The last entry of getCurrentPages is the page on top. Any page pushed over home
            // makes this false.
            val pages = getCurrentPages()
            return pages.length > 0 && pages[pages.length - 1].route == "pages/index/index"
        }

        // Every location flow has an id; a newer flow, or hiding the page, ends the older one, and
        // its late callbacks then do nothing.
        fun gen_beginLocationFlow_fn(locationFlowId: ObjectRef<Number>): Number {
            // Each call returns a larger id. The flow holding that id stays current until the next
            // begin or invalidate. ObjectRef lets all the local functions share the one counter.
            locationFlowId.element = locationFlowId.element + 1
            return locationFlowId.element
        }

        fun gen_invalidateLocationFlow_fn(locationFlowId: ObjectRef<Number>, locationConsentVisible: Ref<Boolean>, locationConsentPrompting: BooleanRef) {
            // Advances the id without starting a flow, so every older id now fails
            // isLocationFlowActive. Example: flow 3 is waiting for a position and the page hides.
            // The id becomes 4, and flow 3's callbacks return at their first check.
            locationFlowId.element = locationFlowId.element + 1
            // The consent dialog is closed only when it is open. No answer is stored, so
            // getLocationAndCheck may show the dialog again later.
            if (locationConsentPrompting.element) {
                locationConsentPrompting.element = false
                locationConsentVisible.value = false
            }
        }

        fun gen_isLocationFlowActive_fn(homePageVisible: BooleanRef, locationFlowId: ObjectRef<Number>, currentRouteIsHome: () -> Boolean, flowId: Number): Boolean {
            // All three must hold: the page is visible, the id is unchanged since the flow began,
            // and home is still the top page. A flow is therefore stopped by hiding, by a newer
            // flow, or by navigating away.
            return homePageVisible.element && numberEquals(locationFlowId.element, flowId) && currentRouteIsHome()
        }

        fun gen_runLocationAfterAndroidAuditCheck_fn(homePageVisible: BooleanRef, currentRouteIsHome: KFunction<Boolean>, getLocationAndCheck: KFunction<Unit>, invalidateLocationFlow: KFunction<Unit>) {
            // The audit build hides its extra features; it does not locate by itself either.
            val proceed = fun() {
                // These checks run after prepareTradeConfigForAudit settles, because the page may
                // have been hidden or covered while that call was pending. When a check fails, the
                // flow id is advanced, so nothing older continues.
                if (!homePageVisible.element || !(currentRouteIsHome as () -> Boolean)() || !shouldShowAndroidAuditFeature()) {
                    (invalidateLocationFlow as () -> Unit)()
                    return
                }
                (getLocationAndCheck as () -> Unit)()
            }
            // Success and failure both lead to proceed; the config value is not read here.
            prepareTradeConfigForAudit().then(fun(config: UTSJSONObject?) {
                proceed()
            }).`catch`(fun(err: Any?) {
                proceed()
            })
        }

        // The answer given in the page's own location dialog: "", the confirmed or the rejected
        // value.
        fun gen_getLocationConsent_fn(homeLocationConsentKey: String): String {
            // Anything that is not a string, including a missing key, counts as no answer.
            val raw = getStorageSync(homeLocationConsentKey) ?: return ""
            if (UTSAndroid.`typeof`(raw) == "string") {
                return raw as String
            }
            return ""
        }

        fun gen_getLocationAuthorizationStatus_fn(): String {
            // A null from getAppAuthorizeSetting becomes "". That matches neither the authorized
            // value nor any undetermined spelling, so it is treated as a refusal.
            return getAppAuthorizeSetting().locationAuthorized ?: ""
        }

        fun gen_hasLocationAuthorization_fn(getLocationAuthorizationStatus: () -> String, locationAuthorized: String): Boolean {
            return getLocationAuthorizationStatus() == locationAuthorized
        }

        fun gen_isLocationAuthorizationUndetermined_fn(undetermined: String, undeterminedAlt: String, undeterminedCamel: String, status: String): Boolean {
            // Any of the three spellings counts: "not determined", "not_determined" and
            // "notDetermined" all mean the system has not asked yet.
            return status == undetermined || status == undeterminedAlt || status == undeterminedCamel
        }

        // A stored refusal: the page does not ask again.
        fun gen_markLocationConsentRejected_fn(locationConsentVisible: Ref<Boolean>, locationConsentPrompting: BooleanRef, homeLocationConsentKey: String, homeLocationConsentRejected: String) {
            // Closes the dialog and clears the prompting flag, so that flag no longer blocks
            // getLocationAndCheck. The stored value then stops that check before it asks.
            locationConsentVisible.value = false
            locationConsentPrompting.element = false
            setStorageSync(homeLocationConsentKey, homeLocationConsentRejected)
        }

        fun gen_rejectLocationConsent_fn(markLocationConsentRejected: KFunction<Unit>) {
            (markLocationConsentRejected as () -> Unit)()
        }

        fun gen_confirmLocationConsent_fn(homePageVisible: BooleanRef, currentRouteIsHome: KFunction<Boolean>, locationConsentVisible: Ref<Boolean>, locationConsentPrompting: BooleanRef, homeLocationConsentKey: String, homeLocationConsentConfirmed: String, requestLocation: KFunction<Unit>, beginLocationFlow: KFunction<Number>) {
            // The answer is closed and stored first, even when the page is no longer showing.
            // Locating itself starts only while home is visible and on top.
            locationConsentVisible.value = false
            locationConsentPrompting.element = false
            setStorageSync(homeLocationConsentKey, homeLocationConsentConfirmed)
            if (!homePageVisible.element || !(currentRouteIsHome as () -> Boolean)()) {
                return
            }
            (beginLocationFlow as () -> Number)()
            (requestLocation as () -> Unit)()
        }

        // Locates now when allowed, asks once in the page's dialog while the system has not been
        // asked, and otherwise stays quiet.
        fun gen_getLocationAndCheck_fn(homePageVisible: BooleanRef, currentRouteIsHome: () -> Boolean, hasLocationAuthorization: () -> Boolean, requestLocation: () -> Unit, beginLocationFlow: () -> Number, getLocationAuthorizationStatus: () -> String, getLocationConsent: () -> String, homeLocationConsentRejected: String, homeLocationConsentConfirmed: String, isLocationAuthorizationUndetermined: (status: String) -> Boolean, markLocationConsentRejected: () -> Unit, locationConsentPrompting: BooleanRef, locationConsentVisible: Ref<Boolean>) {
            // locationConsentPrompting stops a second call while the dialog is already open, for
            // example one from pull to refresh.
            if (!homePageVisible.element || !currentRouteIsHome() || locationConsentPrompting.element) {
                return
            }
            val consent = getLocationConsent()
            // A stored rejection wins over everything, even a system permission granted later.
            if (consent == homeLocationConsentRejected) {
                return
            }
            // A confirmed answer locates even when the system has not been asked yet, because
            // getLocation asks then. A system grant locates without showing the page's dialog.
            if (consent == homeLocationConsentConfirmed || hasLocationAuthorization()) {
                beginLocationFlow()
                requestLocation()
                return
            }
            // The status is undetermined and no answer is stored, so the page's dialog is shown.
            // Its buttons call confirmLocationConsent or rejectLocationConsent.
            if (isLocationAuthorizationUndetermined(getLocationAuthorizationStatus())) {
                locationConsentPrompting.element = true
                locationConsentVisible.value = true
                return
            }
            // Refused in the system settings: the page's dialog would not help.
            markLocationConsentRejected()
        }

        // Gets the position (the system asks for permission here); a refusal is kept so the page
        // does not ask again.
        fun gen_requestLocation_fn(isLocationFlowActive: KFunction<Boolean>, indexLatitude: Ref<Number>, indexLongitude: Ref<Number>, getAddress: KFunction<Unit>, getLocationAuthorizationStatus: KFunction<String>, isLocationAuthorizationUndetermined: KFunction<Boolean>, locationAuthorized: String, markLocationConsentRejected: KFunction<Unit>, generation: Number) {
            // generation is the flow id at the moment requestLocation ran. It is checked before
            // the call and again in each callback, because the answer may come after the page has
            // hidden.
            val active = isLocationFlowActive as (Number) -> Boolean
            if (!active(generation)) {
                return
            }
            getLocation(GetLocationOptions(type = "wgs84", success = fun(res: GetLocationSuccess) {
                if (!active(generation)) {
                    return
                }
                // The first position is kept in indexLatitude and indexLongitude. getAddress then
                // asks for a geocoded one.
                indexLatitude.value = res.latitude
                indexLongitude.value = res.longitude
                (getAddress as (Number, Number, Number) -> Unit)(generation, ADDRESS_RETRY_COUNT, ADDRESS_RETRY_DURATION)
            }, fail = fun(err: GetLocationFail) {
                console.log("[HOME] getLocation fail", err)
                if (!active(generation)) {
                    return
                }
                // A refusal is stored only when the status is neither authorized nor undetermined.
                // A failure while permission is granted, or not yet decided, leaves the next flow
                // free to try again.
                val status = (getLocationAuthorizationStatus as () -> String)()
                if (status != locationAuthorized && !(isLocationAuthorizationUndetermined as (String) -> Boolean)(status)) {
                    (markLocationConsentRejected as () -> Unit)()
                }
            }))
        }

        // Locates with the address and looks its city up in the area tree. The located place goes
        // to detectionjq, or to changecity first when it lies in another city; data is {latitude,
        // longitude, cityId, cityName}, errCode 0 when the city was found (1: no address after the
        // tries, 2: the city is not in the tree) and flowLocation the found city's id (else 0).
        fun gen_getAddress_fn(isLocationFlowActive: (flowId: Number) -> Boolean, provinceList: Ref<UTSArray<UTSJSONObject>>, cityName: Ref<String>, detectionjq: (data: UTSJSONObject, errCode: Number, flowLocation: Number, locationFlowId: Number) -> Unit, changecity: (data: UTSJSONObject, errCode: Number, flowLocation: Number, locationFlowId: Number) -> Unit, flowId: Number, locationRetryCount: Number, duration: Number) {
            // Checked on every try, so retries scheduled by a flow that has ended stop here.
            if (!isLocationFlowActive(flowId)) {
                return
            }
            // retry schedules the same call with one try fewer after duration ms, and reports
            // whether it did. With ADDRESS_RETRY_COUNT 2 and 1000 ms there are at most three
            // calls, the last about two seconds after the first.
            val retry = fun(): Boolean {
                if (locationRetryCount <= 0) {
                    return false
                }
                setTimeout(fun() {
                    gen_getAddress_fn(isLocationFlowActive, provinceList, cityName, detectionjq, changecity, flowId, locationRetryCount - 1, duration)
                }, duration)
                return true
            }
            // geocode = true asks for an address along with the position. wgs84 is the same
            // coordinate type requestLocation uses.
            getLocation(GetLocationOptions(type = "wgs84", geocode = true, success = fun(res: GetLocationSuccess) {
                if (!isLocationFlowActive(flowId)) {
                    return
                }
                // cityId 0 and cityName "" stay in data when no city is found.
                val data = _uO("latitude" to res.latitude, "longitude" to res.longitude, "cityId" to 0, "cityName" to "")
                val address = res.address as? UTSJSONObject
                val addressCity = address?.getString("city") ?: ""
                // If the address has no city, getAddress tries again. Once the tries are spent,
                // detection runs with errCode 1 and searches all areas.
                if (addressCity.length == 0) {
                    if (!retry()) {
                        detectionjq(data, 1, 0, flowId)
                    }
                    return
                }
                var found: UTSJSONObject? = null
                // Searches every province's children by exact name. The loop does not stop at a
                // match, so the last city of that name in tree order is kept.
                for (province in provinceList.value) {
                    val cities = province.get("children") as UTSArray<UTSJSONObject>?
                    if (cities == null) {
                        continue
                    }
                    for (city in cities) {
                        if (city.getString("name") == addressCity) {
                            found = city
                        }
                    }
                }
                // A city missing from the tree, or an empty tree, gives errCode 2, and detection
                // then runs without an area filter.
                if (found == null) {
                    detectionjq(data, 2, 0, flowId)
                    return
                }
                val foundId = found.getNumber("id") ?: 0
                data.set("cityId", foundId)
                data.set("cityName", addressCity)
                // If the name equals the chosen city, no switch is needed and detection runs
                // directly; otherwise changecity switches first.
                if (addressCity == cityName.value) {
                    detectionjq(data, 0, foundId, flowId)
                } else {
                    changecity(data, 0, foundId, flowId)
                }
            }, fail = fun(err: GetLocationFail) {
                // A failure calls retry and ignores its result, so a failure on the last try ends
                // the flow without detection.
                console.log("[HOME] getAddress fail", err)
                retry()
            }))
        }

        // The fragment's form, with callbacks that take no arguments.
        fun gen_getAddress_fn(isLocationFlowActive: (flowId: Number) -> Boolean, provinceList: Ref<UTSArray<UTSJSONObject>>, cityName: Ref<String>, detectionjq: () -> Unit, changecity: () -> Unit, flowId: Number, locationRetryCount: Number, duration: Number) {
            // Each adapter drops its four arguments, so the zero-argument callbacks learn nothing
            // of the position or the errCode.
            gen_getAddress_fn(isLocationFlowActive, provinceList, cityName, { _: UTSJSONObject, _: Number, _: Number, _: Number ->
                detectionjq()
            }, { _: UTSJSONObject, _: Number, _: Number, _: Number ->
                changecity()
            }, flowId, locationRetryCount, duration)
        }

        // The located city becomes the chosen one, then the scenic areas are checked.
        fun gen_changecity_fn(isLocationFlowActive: KFunction<Boolean>, computeAreaCode: KFunction<String>, cityId: Ref<Number>, cityName: Ref<String>, saveCityStorage: KFunction<Unit>, reloadList: KFunction<Unit>, detectionjq: KFunction<Unit>, data: UTSJSONObject, errCode: Number, flowLocation: Number, locationFlowId: Number) {
            if (!(isLocationFlowActive as (Number) -> Boolean)(locationFlowId)) {
                return
            }
            // Switches only for a found city with a positive id. If the found id is 0, the chosen
            // city stays and detection still runs.
            if (numberEquals(errCode, 0) && flowLocation > 0) {
                val name = data.getString("cityName") ?: ""
                console.log("[HOME] changecity", name, (computeAreaCode as (Number) -> String)(flowLocation))
                // cityId takes the tree id, which doQuery and detectionjq pass through
                // computeAreaCode.
                cityId.value = flowLocation
                cityName.value = name
                (saveCityStorage as (Number, String) -> Unit)(flowLocation, name)
                (reloadList as () -> Unit)()
            }
            (detectionjq as (UTSJSONObject, Number, Number, Number) -> Unit)(data, errCode, flowLocation, locationFlowId)
        }

        // Checks the online scenic areas of the located city (all of them when it is unknown): the
        // first whose polygon holds the position has its guide opened.
        fun gen_detectionjq_fn(isLocationFlowActive: KFunction<Boolean>, computeAreaCode: KFunction<String>, navToGuide: KFunction<Unit>, data: UTSJSONObject, errCode: Number, flowLocation: Number, locationFlowId: Number) {
            val active = isLocationFlowActive as (Number) -> Boolean
            if (!active(locationFlowId)) {
                return
            }
            // A data object without coordinates ends detection quietly.
            val latitude = data.getNumber("latitude") ?: return
            val longitude = data.getNumber("longitude") ?: return
            // Up to 100 online areas come on one page, and areas beyond those are not checked.
            val params = _uO("pageNo" to 1, "pageSize" to 100, "isOnline" to 1)
            // errCode 1 or 2 means no city was found, so the search covers all cities.
            val areaCode = if (numberEquals(errCode, 0)) (computeAreaCode as (Number) -> String)(flowLocation) else ""
            if (areaCode.length > 0) {
                params.set("areaCode", areaCode)
            }
            bannerList(params).then(fun(res: ApiResponse) {
                // The list can arrive after the flow has ended, and then no guide opens.
                if (!active(locationFlowId)) {
                    return
                }
                val list = (res.data as UTSJSONObject?)?.get("list") as UTSArray<UTSJSONObject>? ?: return
                for (item in list) {
                    // A missing polygon is parsed from "". Fewer than three points cannot enclose
                    // the position, so such an item is skipped.
                    val polygon = parsePolygon(item.getString("polygon") ?: "")
                    // Latitude is passed before longitude. The first area in list order that
                    // contains the point wins, and the loop ends there.
                    if (polygon.length > 2 && isPointInPolygon(latitude, longitude, polygon)) {
                        (navToGuide as (Any?, Number) -> Unit)(item.get("id"), locationFlowId)
                        return
                    }
                }
            }).`catch`(fun(err: Any?) {})
        }

        // flowId is the id of the location flow that found the area. The guide is the one the area
        // page opens: the exhibition list for a museum (category 1), else the image map, for the
        // area's first explanation package; an area without one opens its page.
        fun gen_navToGuide_fn(isLocationFlowActive: KFunction<Boolean>, gid: Any?, flowId: Number) {
            val active = isLocationFlowActive as (Number) -> Boolean
            // A null id, or a flow that has ended, opens nothing.
            if (gid == null || !active(flowId)) {
                return
            }
            val scenicAreaId = "" + toString_number_nullable(gid, 10)
            // Both requests swallow their errors, so a failed lookup opens no page.
            appScenic(_uO("id" to scenicAreaId)).then(fun(scenicRes: ApiResponse) {
                // A missing category becomes 0. Any value other than 1 after truncation leads to
                // the image map.
                val category = Math.trunc((scenicRes.data as UTSJSONObject?)?.getNumber("category") ?: 0)
                // Up to 99 explanation packages are fetched, and only the first is used.
                appExdetalist(_uO("scenicAreaId" to scenicAreaId, "pageNo" to 1, "pageSize" to 99)).then(fun(res: ApiResponse) {
                    // The first request's answer is not checked against the flow. This check is
                    // the last one before navigating.
                    if (!active(flowId)) {
                        return
                    }
                    val list = (res.data as UTSJSONObject?)?.get("list") as UTSArray<UTSJSONObject>?
                    val first = if (list != null && list.length > 0) list[0] else null
                    val firstId = first?.get("id")
                    if (firstId == null) {
                        navigateTo(NavigateToOptions(url = "/pages/album/album?id=" + scenicAreaId))
                        return
                    }
                    val id = "" + toString_number_nullable(firstId, 10)
                    // Example: category 1, first package 12 and area 5 give
                    // /subpkg-ai/pages/museum/exhibition-list?id=12&scenicAreaId=5. Category 0
                    // gives /pages/map/mapimage with the same query.
                    if (numberEquals(category, 1)) {
                        navigateTo(NavigateToOptions(url = "/subpkg-ai/pages/museum/exhibition-list?id=" + id + "&scenicAreaId=" + scenicAreaId))
                        return
                    }
                    navigateTo(NavigateToOptions(url = "/pages/map/mapimage?id=" + id + "&scenicAreaId=" + scenicAreaId))
                }).`catch`(fun(err: Any?) {})
            }).`catch`(fun(err: Any?) {})
        }

        // Builds the page's state, defines the local functions that hand that state to the
        // companion functions, registers the lifecycle hooks, and returns the render function.
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesIndexIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesIndexIndex
            val _cache = __ins.renderCache
            // Category tabs: the code is sent as the list's category, below 0 sends none.
            val navList = _uA(
                _uO("name" to "全部", "code" to -1),
                _uO("name" to "景区", "code" to 0),
                _uO("name" to "博物馆", "code" to 1)
            )
            // -1 matches the 全部 tab, so the first list has no category filter.
            val activenavindex = ref<Number>(-1)
            val listData = ref<UTSArray<UTSJSONObject>>(_uA())
            // Number of the next page to request. completeList advances it, and reloadList and
            // onRefresh reset it to 1.
            val pageNo = ref<Number>(1)
            val loading = ref(false)
            val finished = ref(false)
            val refreshing = ref(false)
            // 0 and "全国": no city chosen, the list is not filtered by area.
            val cityId = ref<Number>(0)
            val cityName = ref("全国")
            val provinceList = ref<UTSArray<UTSJSONObject>>(_uA())
            // provinceIndex and cityIndex are positions in the picker's columns, not ids.
            val provinceIndex = ref<Number>(0)
            val cityIndex = ref<Number>(0)
            // Cities of the selected province. An index past the tree gives an empty column, for
            // example before the tree has loaded.
            val subCityList = computed(fun(): UTSArray<UTSJSONObject> {
                if (provinceIndex.value >= provinceList.value.length) {
                    return _uA()
                }
                return (provinceList.value[provinceIndex.value].get("children") as UTSArray<UTSJSONObject>?) ?: _uA()
            })
            // Filled by the popup's ref binding in the render function; open and close both go
            // through it.
            val cityPopup = ref<VueComponent?>(null)
            val indexLatitude = ref<Number>(0)
            val indexLongitude = ref<Number>(0)
            val locationConsentVisible = ref(false)
            // False until initHome runs; until then scroll events only record lastScrollTop.
            val layoutReady = ref(false)
            val navFixed = ref(false)
            val lastScrollTop = ref<Number>(0)
            val navTopThreshold = ref<Number>(0)
            val statusBarHeight = ref<Number>(0)
            val searchBarHeight = ref<Number>(0)
            val updateCheckReady = ref(false)
            // Plain holders rather than refs: only the flow checks read them and nothing renders
            // them, so changing them re-renders nothing.
            val homePageVisible = BooleanRef()
            val locationConsentPrompting = BooleanRef()
            val locationFlowId = ObjectRef<Number>()
            // ObjectRef's element starts out null, so it must be set to 0 before the first
            // increment.
            locationFlowId.element = 0
            // Values of the stored answer to the page's location dialog, and of the system's
            // location permission.
            val homeLocationConsentKey = "homeLocationConsent"
            val homeLocationConsentConfirmed = "confirmed"
            val homeLocationConsentRejected = "rejected"
            val locationAuthorized = "authorized"
            val undetermined = "not determined"
            val undeterminedAlt = "not_determined"
            val undeterminedCamel = "notDetermined"
            // Each local function below forwards to its gen_ counterpart and supplies the refs.
            // The counterparts receive references such as ::doQuery and cast them back to function
            // types.
            fun noop() {
                gen_noop_fn()
            }
            fun computeAreaCode(level: Number): String {
                return gen_computeAreaCode_fn(level)
            }
            fun readCityStorage() {
                gen_readCityStorage_fn(cityId, cityName)
            }
            fun saveCityStorage(id: Number, name: String) {
                gen_saveCityStorage_fn(id, name)
            }
            fun refreshStickyLayout() {
                gen_refreshStickyLayout_fn(layoutReady, navFixed, lastScrollTop, statusBarHeight, searchBarHeight, navTopThreshold)
            }
            fun onScroll(e: UniScrollEvent) {
                gen_onScroll_fn(lastScrollTop, layoutReady, navFixed, navTopThreshold, e)
            }
            fun completeList(records: UTSArray<UTSJSONObject>) {
                gen_completeList_fn(loading, refreshing, pageNo, listData, finished, records)
            }
            fun doQuery() {
                // Passes ::completeList, so each reply's page lands in this page's refs.
                gen_doQuery_fn(loading, ::computeAreaCode, cityId, activenavindex, pageNo, ::completeList)
            }
            fun reloadList() {
                gen_reloadList_fn(pageNo, finished, ::doQuery)
            }
            fun onLoadMore() {
                gen_onLoadMore_fn(loading, finished, ::doQuery)
            }
            fun changenav(code: Number) {
                gen_changenav_fn(activenavindex, ::reloadList, code)
            }
            fun goSearch() {
                gen_goSearch_fn()
            }
            fun navToDetail(item: Any?) {
                gen_navToDetail_fn(item)
            }
            fun openCityPicker() {
                gen_openCityPicker_fn(cityPopup)
            }
            fun closeCityPicker() {
                gen_closeCityPicker_fn(cityPopup)
            }
            fun selectProvince(index: Number) {
                gen_selectProvince_fn(provinceIndex, cityIndex, index)
            }
            fun selectCity(index: Number) {
                gen_selectCity_fn(cityIndex, index)
            }
            fun confirmCity() {
                gen_confirmCity_fn(subCityList, cityIndex, ::closeCityPicker, ::computeAreaCode, cityId, cityName, ::saveCityStorage, ::reloadList)
            }
            fun loadTree(): UTSPromise<Unit> {
                return gen_loadTree_fn(provinceList)
            }
            fun currentRouteIsHome(): Boolean {
                return gen_currentRouteIsHome_fn()
            }
            fun beginLocationFlow(): Number {
                return gen_beginLocationFlow_fn(locationFlowId)
            }
            fun isLocationFlowActive(flowId: Number): Boolean {
                return gen_isLocationFlowActive_fn(homePageVisible, locationFlowId, ::currentRouteIsHome, flowId)
            }
            fun invalidateLocationFlow() {
                gen_invalidateLocationFlow_fn(locationFlowId, locationConsentVisible, locationConsentPrompting)
            }
            fun getLocationConsent(): String {
                return gen_getLocationConsent_fn(homeLocationConsentKey)
            }
            fun getLocationAuthorizationStatus(): String {
                return gen_getLocationAuthorizationStatus_fn()
            }
            fun hasLocationAuthorization(): Boolean {
                return gen_hasLocationAuthorization_fn(::getLocationAuthorizationStatus, locationAuthorized)
            }
            fun isLocationAuthorizationUndetermined(status: String): Boolean {
                return gen_isLocationAuthorizationUndetermined_fn(undetermined, undeterminedAlt, undeterminedCamel, status)
            }
            fun markLocationConsentRejected() {
                gen_markLocationConsentRejected_fn(locationConsentVisible, locationConsentPrompting, homeLocationConsentKey, homeLocationConsentRejected)
            }
            fun rejectLocationConsent() {
                gen_rejectLocationConsent_fn(::markLocationConsentRejected)
            }
            fun navToGuide(gid: Any?, flowId: Number) {
                gen_navToGuide_fn(::isLocationFlowActive, gid, flowId)
            }
            fun detectionjq(data: UTSJSONObject, errCode: Number, flowLocation: Number, locationFlowId: Number) {
                gen_detectionjq_fn(::isLocationFlowActive, ::computeAreaCode, ::navToGuide, data, errCode, flowLocation, locationFlowId)
            }
            fun changecity(data: UTSJSONObject, errCode: Number, flowLocation: Number, locationFlowId: Number) {
                gen_changecity_fn(::isLocationFlowActive, ::computeAreaCode, cityId, cityName, ::saveCityStorage, ::reloadList, ::detectionjq, data, errCode, flowLocation, locationFlowId)
            }
            // requestLocation supplies the retry limits, ADDRESS_RETRY_COUNT and
            // ADDRESS_RETRY_DURATION.
            fun getAddress(flowId: Number, locationRetryCount: Number, duration: Number) {
                gen_getAddress_fn(::isLocationFlowActive, provinceList, cityName, ::detectionjq, ::changecity, flowId, locationRetryCount, duration)
            }
            // Its callers begin a flow first; this locates for the flow just begun.
            fun requestLocation() {
                gen_requestLocation_fn(::isLocationFlowActive, indexLatitude, indexLongitude, ::getAddress, ::getLocationAuthorizationStatus, ::isLocationAuthorizationUndetermined, locationAuthorized, ::markLocationConsentRejected, locationFlowId.element)
            }
            fun getLocationAndCheck() {
                gen_getLocationAndCheck_fn(homePageVisible, ::currentRouteIsHome, ::hasLocationAuthorization, ::requestLocation, ::beginLocationFlow, ::getLocationAuthorizationStatus, ::getLocationConsent, homeLocationConsentRejected, homeLocationConsentConfirmed, ::isLocationAuthorizationUndetermined, ::markLocationConsentRejected, locationConsentPrompting, locationConsentVisible)
            }
            fun confirmLocationConsent() {
                gen_confirmLocationConsent_fn(homePageVisible, ::currentRouteIsHome, locationConsentVisible, locationConsentPrompting, homeLocationConsentKey, homeLocationConsentConfirmed, ::requestLocation, ::beginLocationFlow)
            }
            fun runLocationAfterAndroidAuditCheck() {
                gen_runLocationAfterAndroidAuditCheck_fn(homePageVisible, ::currentRouteIsHome, ::getLocationAndCheck, ::invalidateLocationFlow)
            }
            fun locateAfterTreeReady() {
                gen_locateAfterTreeReady_fn(::runLocationAfterAndroidAuditCheck)
            }
            fun ensureTreeThenLocate() {
                gen_ensureTreeThenLocate_fn(provinceList, ::locateAfterTreeReady, ::loadTree)
            }
            fun onRefresh() {
                gen_onRefresh_fn(refreshing, pageNo, finished, ::doQuery, ::ensureTreeThenLocate)
            }
            fun initHome() {
                gen_initHome_fn(::refreshStickyLayout, layoutReady, ::readCityStorage, ::doQuery, ::loadTree, updateCheckReady, ::locateAfterTreeReady)
            }
            // onLoad runs once per page instance and starts everything. onShow after returning
            // from another page only marks the page visible and does not locate again.
            onLoad(fun(options: OnLoadOptions) {
                // Set before initHome, because the location checks that initHome reaches require
                // homePageVisible.
                homePageVisible.element = true
                initHome()
            })
            onShow(fun() {
                homePageVisible.element = true
            })
            // A hidden home page ends the running location flow.
            onHide(fun() {
                homePageVisible.element = false
                invalidateLocationFlow()
            })
            onUnload(fun() {
                // Leaving the page ends the flow the same way hiding it does.
                homePageVisible.element = false
                invalidateLocationFlow()
            })
            // Renders the category tabs. It is used twice, inline in the list and in the fixed
            // copy, and both read activenavindex, so the two always agree.
            val renderNav = fun(): Any {
                return _cE("view", _uM("class" to "nav"), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(navList, fun(nav, index, _i, _o): Any {
                        // A tab without a code falls back to -1, the 全部 value.
                        val code = nav.getNumber("code") ?: -1
                        return _cE("text", _uM("key" to index, "class" to _nC(_uA(
                            "nav_item",
                            if (numberEquals(unref(activenavindex), code)) "nav_item_active" else ""
                        )), "onClick" to fun() {
                            changenav(code)
                        }), _tD(nav.getString("name") ?: ""), 11, _uA("onClick"))
                    }), 128)
                ))
            }
            return fun(): Any? {
                val _component_app_popup = resolveEasyComponent("app-popup", GenComponentsAppPopupAppPopupClass)
                val _component_app_tabbar = resolveEasyComponent("app-tabbar", GenComponentsAppTabbarAppTabbarClass)
                val _component_app_update_dialog = resolveEasyComponent("app-update-dialog", GenComponentsAppUpdateDialogAppUpdateDialogClass)
                // The scrolling list comes first, followed in order by the fixed tabs, the city
                // popup, the consent dialog, the tab bar, the audio control and the update dialog.
                return _cE("view", _uM("class" to "container"), _uA(
                    _cE("scroll-view", _uM("class" to "scroll", "scroll-y" to "true", "refresher-enabled" to true, "refresher-triggered" to unref(refreshing), "onRefresherrefresh" to ::onRefresh, "onScrolltolower" to ::onLoadMore, "onScroll" to ::onScroll), _uA(
                        _cE("view", _uM("class" to "header", "style" to _nS(_uM("paddingTop" to (unref(statusBarHeight) + "px")))), _uA(
                            _cE("view", _uM("class" to "city", "onClick" to ::openCityPicker), _uA(
                                _cE("image", _uM("class" to "city_icon", "src" to "/static/partnerCenter/dingwei.png")),
                                _cE("text", _uM("class" to "city_name"), _tD(unref(cityName)), 1)
                            )),
                            _cE("view", _uM("class" to "search", "onClick" to ::goSearch), _uA(
                                _cE("image", _uM("class" to "search_icon", "src" to "/static/index/search.png")),
                                _cE("text", _uM("class" to "search_text"), "搜索景点")
                            ))
                        ), 4),
                        renderNav(),
                        _cE("view", _uM("class" to "listbox"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(listData), fun(item, index, _i, _o): Any {
                                // "a,b" gives the tags a and b; none when the field is missing or empty.
                                val tagsStr = item.getString("tags") ?: ""
                                val tags: UTSArray<String> = if (tagsStr.length == 0) _uA() else tagsStr.split(",")
                                return _cE("view", _uM("class" to "listcenter", "key" to index, "onClick" to fun() {
                                    navToDetail(item)
                                }), _uA(
                                    _cE("image", _uM("class" to "listcenter_imgs", "mode" to "aspectFill", "src" to (item.getString("image") ?: "")), null, 8, _uA("src")),
                                    _cE("view", _uM("class" to "listcenter_center"), _uA(
                                        _cE("text", _uM("class" to "lc_name"), _tD(item.getString("name") ?: ""), 1),
                                        _cE("view", _uM("class" to "lc_tags"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(tags, fun(tag, i2, _i2, _o2): Any {
                                                return _cE("text", _uM("class" to "lc_tag", "key" to i2), _tD(tag), 1)
                                            }), 128)
                                        )),
                                        _cE("text", _uM("class" to "lc_addr"), _tD(item.getNumber("total") ?: 0) + "个景点", 1)
                                    ))
                                ), 8, _uA("onClick"))
                            }), 128),
                            _cE("text", _uM("class" to "status_text"), if (isTrue(unref(loading))) {
                                "加载中..."
                            } else if (numberEquals(unref(listData).length, 0)) {
                                "暂无数据~"
                            } else if (isTrue(unref(finished))) {
                                "没有更多了"
                            } else {
                                "上拉加载更多"
                            }, 1)
                        )),
                        _cE("view", _uM("class" to "tianchong"))
                    ), 40, _uA("refresher-triggered")),
                    if (isTrue(unref(navFixed))) {
                        // The tabs' fixed copy while the list has scrolled past them.
                        _cE("view", _uM("key" to 0, "class" to "nav_fixed", "style" to _nS(_uM("paddingTop" to (unref(statusBarHeight) + "px")))), _uA(
                            renderNav()
                        ), 4)
                    } else {
                        _cC("v-if", true)
                    },
                    _cV(_component_app_popup, _uM("ref_key" to "cityPopup", "ref" to cityPopup, "mode" to "bottom"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // Provinces fill the left column and the chosen province's cities the
                        // right one. 确定 runs confirmCity and 取消 only closes.
                        return _uA(
                            _cE("view", _uM("class" to "picker"), _uA(
                                _cE("text", _uM("class" to "picker_title"), "选择城市"),
                                _cE("view", _uM("class" to "picker_columns"), _uA(
                                    _cE("scroll-view", _uM("class" to "picker_column", "scroll-y" to "true"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(unref(provinceList), fun(province, index, _i, _o): Any {
                                            // The selected province is marked by comparing the row
                                            // index with provinceIndex.
                                            return _cE("text", _uM("key" to index, "class" to _nC(_uA(
                                                "picker_item",
                                                if (numberEquals(unref(provinceIndex), index)) "picker_item_active" else ""
                                            )), "onClick" to fun() {
                                                selectProvince(index)
                                            }), _tD(province.getString("name") ?: ""), 11, _uA("onClick"))
                                        }), 128)
                                    )),
                                    _cE("scroll-view", _uM("class" to "picker_column", "scroll-y" to "true"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(unref(subCityList), fun(city, index, _i, _o): Any {
                                            return _cE("text", _uM("key" to index, "class" to _nC(_uA(
                                                "picker_item",
                                                if (numberEquals(unref(cityIndex), index)) "picker_item_active" else ""
                                            )), "onClick" to fun() {
                                                selectCity(index)
                                            }), _tD(city.getString("name") ?: ""), 11, _uA("onClick"))
                                        }), 128)
                                    ))
                                )),
                                _cE("view", _uM("class" to "picker_btns"), _uA(
                                    _cE("view", _uM("class" to "picker_btn", "onClick" to ::closeCityPicker), _uA(
                                        _cE("text", _uM("class" to "picker_btn_text"), "取消")
                                    )),
                                    _cE("view", _uM("class" to "picker_btn picker_btn_confirm", "onClick" to ::confirmCity), _uA(
                                        _cE("text", _uM("class" to "picker_btn_text picker_btn_text_confirm"), "确定")
                                    ))
                                ))
                            ))
                        )
                    }), "_" to 1), 512),
                    if (isTrue(unref(locationConsentVisible))) {
                        // Only the two buttons answer; a tap on the mask does nothing.
                        _cE("view", _uM("key" to 1, "class" to "consent-modal", "onClick" to withModifiers(::noop, _uA("stop"))), _uA(
                            _cE("view", _uM("class" to "consent-panel"), _uA(
                                _cE("text", _uM("class" to "consent-title"), "位置信息授权"),
                                _cE("text", _uM("class" to "consent-desc"), "允许获取您的位置后，将为您切换到所在城市，并在您到达景区时打开该景区的讲解。"),
                                _cE("view", _uM("class" to "consent-btns"), _uA(
                                    _cE("view", _uM("class" to "consent-btn", "onClick" to ::rejectLocationConsent), _uA(
                                        _cE("text", _uM("class" to "consent-btn-text"), "不允许")
                                    )),
                                    _cE("view", _uM("class" to "consent-btn consent-btn-confirm", "onClick" to ::confirmLocationConsent), _uA(
                                        _cE("text", _uM("class" to "consent-btn-text consent-btn-text-confirm"), "允许")
                                    ))
                                ))
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    _cV(_component_app_tabbar, _uM("current" to 0)),
                    _cV(unref(GenComponentsAudioControlAudioControlClass)),
                    if (isTrue(unref(updateCheckReady))) {
                        // Mounted only after initHome sets updateCheckReady, with automatic
                        // checking switched on.
                        _cV(_component_app_update_dialog, _uM("key" to 2, "autoCheck" to true))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        // Merged style table, built from styles0 the first time it is used.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(styles0)) }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles0: Map<String, Map<String, Map<String, Any>>>
        get() {
            // nav_fixed is pinned to the top with zIndex 10, and consent-modal covers the whole
            // screen above it with zIndex 9999.
            return _uM("container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#F5F6FA")), "scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "header" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "backgroundColor" to "#FFFFFF")), "city" to _pS(_uM("height" to "100rpx", "flexDirection" to "row", "alignItems" to "center", "paddingLeft" to "24rpx", "paddingRight" to "16rpx")), "city_icon" to _pS(_uM("width" to "32rpx", "height" to "32rpx", "marginRight" to "8rpx")), "city_name" to _pS(_uM("fontSize" to "28rpx", "color" to "#1D2129", "fontWeight" to "bold")), "search" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "68rpx", "marginRight" to "24rpx", "flexDirection" to "row", "alignItems" to "center", "paddingLeft" to "24rpx", "backgroundColor" to "#F5F6FA", "borderTopLeftRadius" to "34rpx", "borderTopRightRadius" to "34rpx", "borderBottomRightRadius" to "34rpx", "borderBottomLeftRadius" to "34rpx")), "search_icon" to _pS(_uM("width" to "32rpx", "height" to "32rpx", "marginRight" to "12rpx")), "search_text" to _pS(_uM("fontSize" to "28rpx", "color" to "#909399")), "nav" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "height" to "88rpx", "paddingLeft" to "12rpx", "backgroundColor" to "#FFFFFF")), "nav_item" to _pS(_uM("fontSize" to "30rpx", "color" to "#4E5969", "paddingLeft" to "20rpx", "paddingRight" to "20rpx")), "nav_item_active" to _pS(_uM("color" to "#FF2451", "fontWeight" to "bold")), "nav_fixed" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "zIndex" to 10, "backgroundColor" to "#FFFFFF")), "listbox" to _pS(_uM("paddingTop" to "16rpx", "paddingLeft" to "24rpx", "paddingRight" to "24rpx")), "listcenter" to _pS(_uM("flexDirection" to "row", "backgroundColor" to "#FFFFFF", "marginBottom" to "20rpx", "paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx")), "listcenter_imgs" to _pS(_uM("width" to "200rpx", "height" to "150rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "marginRight" to "20rpx", "backgroundColor" to "#E5E6EB")), "listcenter_center" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "justifyContent" to "space-between")), "lc_name" to _pS(_uM("fontSize" to "30rpx", "color" to "#1D2129", "fontWeight" to "bold")), "lc_tags" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap")), "lc_tag" to _pS(_uM("fontSize" to "22rpx", "color" to "#FF2451", "backgroundColor" to "#FFF0F3", "paddingTop" to "4rpx", "paddingRight" to "12rpx", "paddingBottom" to "4rpx", "paddingLeft" to "12rpx", "marginRight" to "8rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx")), "lc_addr" to _pS(_uM("fontSize" to "24rpx", "color" to "#86909C")), "status_text" to _pS(_uM("fontSize" to "24rpx", "color" to "#86909C", "textAlign" to "center", "paddingTop" to "20rpx", "paddingBottom" to "20rpx")), "tianchong" to _pS(_uM("height" to "200rpx")), "picker" to _pS(_uM("backgroundColor" to "#FFFFFF", "paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx", "borderTopLeftRadius" to "32rpx", "borderTopRightRadius" to "32rpx")), "picker_title" to _pS(_uM("fontSize" to "32rpx", "fontWeight" to "bold", "color" to "#1D2129", "textAlign" to "center", "marginBottom" to "24rpx")), "picker_columns" to _pS(_uM("flexDirection" to "row", "height" to "600rpx")), "picker_column" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "picker_item" to _pS(_uM("fontSize" to "28rpx", "color" to "#4E5969", "paddingTop" to "20rpx", "paddingBottom" to "20rpx", "textAlign" to "center")), "picker_item_active" to _pS(_uM("color" to "#FF2451", "fontWeight" to "bold")), "picker_btns" to _pS(_uM("flexDirection" to "row", "marginTop" to "24rpx")), "picker_btn" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "88rpx", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#F0F0F0", "marginLeft" to "12rpx", "marginRight" to "12rpx", "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx")), "picker_btn_confirm" to _pS(_uM("backgroundColor" to "#1D2129")), "picker_btn_text" to _pS(_uM("fontSize" to "30rpx", "color" to "#1D2129")), "picker_btn_text_confirm" to _pS(_uM("color" to "#FFFFFF")), "consent-modal" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "zIndex" to 9999, "backgroundColor" to "rgba(0,0,0,0.5)", "alignItems" to "center", "justifyContent" to "center")), "consent-panel" to _pS(_uM("width" to "620rpx", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "32rpx", "borderTopRightRadius" to "32rpx", "borderBottomRightRadius" to "32rpx", "borderBottomLeftRadius" to "32rpx", "paddingTop" to "48rpx", "paddingRight" to "40rpx", "paddingBottom" to "32rpx", "paddingLeft" to "40rpx")), "consent-title" to _pS(_uM("fontSize" to "34rpx", "fontWeight" to "bold", "color" to "#1D2129", "textAlign" to "center", "marginBottom" to "24rpx")), "consent-desc" to _pS(_uM("fontSize" to "28rpx", "color" to "#4E5969", "lineHeight" to "44rpx", "marginBottom" to "32rpx")), "consent-btns" to _pS(_uM("flexDirection" to "row")), "consent-btn" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "88rpx", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#F0F0F0", "marginLeft" to "12rpx", "marginRight" to "12rpx", "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx")), "consent-btn-confirm" to _pS(_uM("backgroundColor" to "#1D2129")), "consent-btn-text" to _pS(_uM("fontSize" to "30rpx", "color" to "#1D2129")), "consent-btn-text-confirm" to _pS(_uM("color" to "#FFFFFF")))
        }
    }
}
