/*
 * Drives a map guide page: a web-view draws the map, while the app holds the data, the audio and
 * the location. onLoad reads the package and area ids and starts loadData. loadData fetches the
 * area and then the package, groups the package's points, flattens them into pointList and works
 * out a centre and a starting range. tryInitialRender waits until both that data and the web-view
 * are ready, then sends the scene, the range limits and the markers and asks for location consent.
 * Messages from the page go through onMapMsg and processHtmlEvent into playItem and the geofence
 * functions, and every change in audio, purchase or layer sends the markers again; onHide and
 * onUnload stop the event poll and system location.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.extapi.createWebViewContext
import io.dcloud.uniapp.extapi.getAppAuthorizeSetting
import io.dcloud.uniapp.extapi.getBackgroundAudioManager
import io.dcloud.uniapp.extapi.getLocation
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.offLocationChange
import io.dcloud.uniapp.extapi.onLocationChange
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.startLocationUpdate
import io.dcloud.uniapp.extapi.stopLocationUpdate
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.UniSwitchChangeEvent
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onHide
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.Set
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.clearInterval
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.isNaN
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts.resolveUTSKeyIterator
import io.dcloud.uts.setInterval
import io.dcloud.uts.split
import io.dcloud.uts.times
import io.dcloud.uts.toString
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniGetBackgroundAudioManager.BackgroundAudioManager
import uts.sdk.modules.DCloudUniLocation.GetLocationOptions
import uts.sdk.modules.DCloudUniLocation.GetLocationSuccess
import uts.sdk.modules.DCloudUniLocation.StartLocationUpdateOptions
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniWebView.UniWebViewMessageEvent
import uts.sdk.modules.DCloudUniWebView.WebviewContext

/**
 * The web-view map guide (pages/map/maptwo?id=<package id>&scenicAreaId=<area id>): the local page
 * /static/map/index.html draws the scene and the package's points, which the app sends through
 * evalJS; the page posts back marker taps, list, group and layer changes, and the points whose
 * radius the position has entered. Each of setup's local functions calls the companion's
 * gen_<name>_fn, which holds its body.
 */
open class GenPagesMapMaptwo : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    /**
     * Holds no state of its own: each function gets the refs and holders it reads or writes as
     * parameters. Its KFunction parameters are setup's local functions, cast back to their
     * function types before each call.
     */
    companion object {
        // The id of the web-view in the render tree.
        const val MAP_WEB_ID = "mapWeb"

        // Used as the drawer's click and touchmove handler with the stop modifier, so taps inside
        // the drawer do nothing and never reach the mask, which would close it.
        fun gen_noop_fn() {}

        // A package has no like endpoint; the page shows no like button.
        fun gen_onLike_fn() {}

        fun gen_backpage_fn() {
            navigateBack(null)
        }

        // The list page of the same package.
        fun gen_goList_fn(newid: Ref<String>, newsid: Ref<String>) {
            navigateTo(NavigateToOptions(url = "/pages/album/list?id=" + newid.value + "&scenicAreaId=" + newsid.value))
        }

        // Gives each drawer row its image. A null row, a point without appAttractionsRespVO or one
        // without photoUrl gives "", an image with no source.
        fun gen_getPhoto_fn(value: Any?): String {
            if (value == null) {
                return ""
            }
            // A non-null value must be a UTSJSONObject, since the plain as cast throws for
            // anything else.
            val attraction = (value as UTSJSONObject)["appAttractionsRespVO"] as UTSJSONObject?
            return attraction?.getString("photoUrl") ?: ""
        }

        // A non-empty string id, else a numeric one in base 10, else "".
        fun gen_pointId_fn(point: UTSJSONObject): String {
            val idStr = point.getString("id")
            if (idStr != null && idStr.length > 0) {
                return idStr
            }
            val idNum = point.getNumber("id")
            if (idNum != null) {
                // Math.trunc drops any fraction, so a numeric id 42.9 gives "42". This string is
                // the key that playedIds, promptedIds, activenum and the group lookups compare, so
                // every caller derives ids through here.
                return "" + Math.trunc(idNum).toString(10)
            }
            // With neither form present the id is "". canGeofenceTrigger rejects it, and the
            // marker's active check requires a non-empty id.
            return ""
        }

        // raw's "lonlag" (an area or a point's appAttractionsRespVO) as [lng, lat]: a JSON text or
        // object {lat, lng}, or "lng,lat". Anything else gives [].
        fun gen_parseLonlag_fn(raw: UTSJSONObject?): UTSArray<Number> {
            // The early return covers both a null raw and a raw without lonlag. A number or other
            // non-string value falls through with obj null and gives [].
            val value = raw?.get("lonlag") ?: return _uA()
            var obj: UTSJSONObject? = null
            if (value is UTSJSONObject) {
                obj = value
            } else if (value is String) {
                // The JSON test comes before splitting, so a text like {"lat":30,"lng":120} is
                // parsed as an object rather than cut at its comma into two parts that are not
                // numbers.
                if (gen_isJson_fn(value)) {
                    // A JSON array text parses but is not a UTSJSONObject, so obj stays null and
                    // the result is [].
                    obj = JSON.parse(value) as? UTSJSONObject
                } else {
                    val parts = value.split(",")
                    // Example: "120.15, 30.28" gives [120.15, 30.28] after trimming. "a,b", or a
                    // text with three parts, leaves obj null and so falls through to [].
                    if (parts.length == 2) {
                        val lng = parts[0].trim().toDoubleOrNull()
                        val lat = parts[1].trim().toDoubleOrNull()
                        if (lng != null && lat != null) {
                            return _uA(lng, lat)
                        }
                    }
                }
            }
            val lat = obj?.getNumber("lat")
            val lng = obj?.getNumber("lng")
            if (lat == null || lng == null) {
                return _uA()
            }
            // Longitude comes first in the result: every caller reads [0] as lng and [1] as lat.
            return _uA(lng, lat)
        }

        fun gen_isJson_fn(value: String?): Boolean {
            if (value == null) {
                return false
            }
            val text = value.trim()
            // Only texts that open with { or [ after trimming are parsed at all, so plain strings
            // such as "120,30" never reach JSON.parse.
            if (!(text.startsWith("{") || text.startsWith("["))) {
                return false
            }
            // Any parse failure means not JSON. The parsed value is discarded, and callers parse
            // the text again.
            try {
                JSON.parse(text)
                return true
            } catch (_: Throwable) {
                return false
            }
        }

        // A message from the map page as an object: the object itself, a JSON text parsed, or {}.
        fun gen_normalizeWebMessage_fn(msg: Any?): UTSJSONObject {
            if (msg is UTSJSONObject) {
                return msg
            }
            if (msg is String && gen_isJson_fn(msg)) {
                // A JSON array text gives {}, and so does any other string, number or null. Such
                // an entry then carries type "" and matches no event.
                return JSON.parse(msg) as? UTSJSONObject ?: _uO()
            }
            return _uO()
        }

        // range, but not below min; a range that is no number gives min.
        fun gen_clampRange_fn(range: Number, min: Number): Number {
            // isNaN is checked first because NaN compares false with min. Example: 1234.6 with min
            // 200 gives 1235, and 150 gives 200. There is no upper bound here; loadData applies
            // rangeSizeMax after this.
            if (isNaN(range) || range < min) {
                return min
            }
            return Math.round(range)
        }

        // As the buy pages write prices: 1990 -> "19.9", 1000 -> "10"; no price (0 or less) is null.
        fun gen_priceYuanFromCents_fn(cents: Number): String? {
            // Fractional cents are cut off first, so 1990.7 counts as 1990.
            val total = Math.trunc(cents)
            if (total <= 0) {
                return null
            }
            val yuan = Math.trunc(total / 100)
            val fen = total % 100
            // Whole yuan: 1000 gives yuan 10 and fen 0, and so "10".
            if (numberEquals(fen, 0)) {
                return "" + yuan.toString(10)
            }
            // One decimal place when fen is a multiple of ten: 1950 gives fen 50 and so "19.5".
            if (numberEquals(fen % 10, 0)) {
                return yuan.toString(10) + "." + Math.trunc(fen / 10).toString(10)
            }
            // Otherwise two places, padded with a zero under ten: 1905 gives fen 5 and "19.05",
            // and 1999 gives "19.99".
            return yuan.toString(10) + "." + (if (fen < 10) "0" else "") + fen.toString(10)
        }

        fun gen_isIOSPlatform_fn(isIOSApp: Ref<Boolean>): Boolean {
            return isIOSApp.value
        }

        fun gen_isAndroidPlatform_fn(isAndroidApp: Ref<Boolean>): Boolean {
            return isAndroidApp.value
        }

        fun gen_hasLocationAuthorization_fn(): Boolean {
            // Only the exact value "authorized" counts. Any other value gives false and leaves the
            // decision to the page's own consent dialog.
            return getAppAuthorizeSetting().locationAuthorized == "authorized"
        }

        // A point played once, or whose purchase was asked for once, is not triggered again.
        fun gen_canGeofenceTrigger_fn(playedIds: Set<String>, promptedIds: Set<String>, id: String): Boolean {
            // Example: a point with id "7" gives false if it was already played (playedIds holds
            // "7") or already caused a purchase prompt (promptedIds holds "7"). An empty id always
            // gives false.
            return id.length > 0 && !playedIds.contains(id) && !promptedIds.contains(id)
        }

        // ---- the web-view bridge ----

        fun gen_getCtx_fn(mapWebCtx: ObjectRef<WebviewContext?>, mapCtxCreateWarned: BooleanRef): WebviewContext? {
            // The context is created once and cached in mapWebCtx. The cache is emptied when
            // evalJS throws or the web-view loads again, and the next call then creates a new one.
            if (mapWebCtx.element != null) {
                return mapWebCtx.element
            }
            val ctx = createWebViewContext(MAP_WEB_ID)
            if (ctx == null) {
                // The log is written once, until onWebLoad re-arms the flag. The null return makes
                // callHtml and the poll skip their call without error.
                if (!mapCtxCreateWarned.element) {
                    mapCtxCreateWarned.element = true
                    console.log("[MAP] no web-view context")
                }
                return null
            }
            mapWebCtx.element = ctx
            return ctx
        }

        // Calls method(json) in the map page; json must be a JS literal. A failed call drops the
        // context so the next call makes a new one.
        fun gen_callHtml_fn(getCtx: KFunction<WebviewContext?>, mapWebCtx: ObjectRef<WebviewContext?>, mapCtxEvalWarned: BooleanRef, method: String, json: String) {
            // Without a context the call is dropped, not queued. This is why the scene and markers
            // are sent only once tryInitialRender sees the web-view ready.
            val ctx = (getCtx as () -> WebviewContext?)() ?: return
            try {
                // Example: method MAP_moveTo with json {"lat":30.1,"lng":120.1} runs
                // MAP_moveTo({"lat":30.1,"lng":120.1}) in the page, so JSON.stringify output can
                // be passed as it is.
                ctx.evalJS(method + "(" + json + ")")
            } catch (e: Throwable) {
                // Dropping the context makes the next call create a fresh one instead of failing
                // on the same stale one. The warning flag keeps the log to one line until
                // onWebLoad.
                mapWebCtx.element = null
                if (!mapCtxEvalWarned.element) {
                    mapCtxEvalWarned.element = true
                    console.log("[MAP] evalJS failed", method, e)
                }
            }
        }

        // The map page keeps its events until asked: pollJs makes it post them again as one batch
        // (processHtmlEvent drops those already seen).
        fun gen_startEventPoll_fn(pollTimer: ObjectRef<Number>, getCtx: KFunction<WebviewContext?>, pollJs: String, mapWebCtx: ObjectRef<WebviewContext?>, mapCtxEvalWarned: BooleanRef) {
            // pollTimer holds 0 when no poll runs. A second call while one runs, for example from
            // onWebLoad and then onShow, therefore starts no second timer.
            if (pollTimer.element > 0) {
                return
            }
            // Each tick, every 3000 ms, fetches the context again through getCtx. After a failure
            // clears mapWebCtx, the next tick works on a new context.
            pollTimer.element = setInterval(fun() {
                val ctx = (getCtx as () -> WebviewContext?)() ?: return
                try {
                    ctx.evalJS(pollJs)
                } catch (e: Throwable) {
                    mapWebCtx.element = null
                    if (!mapCtxEvalWarned.element) {
                        mapCtxEvalWarned.element = true
                        console.log("[MAP] poll failed", e)
                    }
                }
            }, 3000)
        }

        fun gen_stopEventPoll_fn(pollTimer: ObjectRef<Number>) {
            // Resetting pollTimer to 0 is what lets startEventPoll start again on the next onShow.
            if (pollTimer.element > 0) {
                clearInterval(pollTimer.element)
                pollTimer.element = 0
            }
        }

        // The loaded page gets a fresh context, then the scene once the data is there too.
        fun gen_onWebLoad_fn(mapWebCtx: ObjectRef<WebviewContext?>, mapCtxCreateWarned: BooleanRef, mapCtxEvalWarned: BooleanRef, mapCtxReady: BooleanRef, tryInitialRender: KFunction<Unit>, startEventPoll: KFunction<Unit>) {
            // A new load of the page makes any cached context stale, so it is cleared and both
            // one-time warnings are re-armed for the new page.
            mapWebCtx.element = null
            mapCtxCreateWarned.element = false
            mapCtxEvalWarned.element = false
            // Marking ready before tryInitialRender lets the scene go out at once if loadData has
            // already finished; otherwise loadData's own call sends it.
            mapCtxReady.element = true
            (tryInitialRender as () -> Unit)()
            (startEventPoll as () -> Unit)()
        }

        fun gen_onWebError_fn() {
            // Only a toast is shown. mapCtxReady stays as it was, so a page that never loaded
            // never receives the scene.
            showToast(ShowToastOptions(title = "地图加载失败", icon = "none"))
        }

        // Every entry of the message: "ready" (the page is up), "location" (a fix the page got
        // itself), anything else an event.
        internal fun gen_onMapMsg_fn(normalizeWebMessage: KFunction<UTSJSONObject?>, mapCtxReady: BooleanRef, tryInitialRender: KFunction<Unit>, curLoc: ObjectRef<GeoLoc?>, hasLoc: BooleanRef, processHtmlEvent: KFunction<Unit>, event: UniWebViewMessageEvent) {
            // A message without data is ignored. Otherwise each entry of the list is handled in
            // turn, so one message can carry ready, location and events together.
            val list = event.detail.data ?: return
            for (raw in list) {
                // Entries that are neither objects nor JSON texts become {}, carry type "" and end
                // in processHtmlEvent, where they match no event.
                val msg = (normalizeWebMessage as (Any?) -> UTSJSONObject?)(raw) ?: continue
                val type = msg.getString("type") ?: ""
                // The page's ready and onWebLoad may both arrive. Each calls tryInitialRender, so
                // the scene, limits and markers can be sent twice, each time in full.
                if (type == "ready") {
                    mapCtxReady.element = true
                    (tryInitialRender as () -> Unit)()
                    continue
                }
                // The page's own fix is stored as it comes, without conversion and without being
                // sent back to the page. mapactivetoaddress uses it to centre the map.
                if (type == "location") {
                    val lat = msg.getNumber("lat")
                    val lng = msg.getNumber("lng")
                    if (lat != null && lng != null) {
                        curLoc.element = GeoLoc(latitude = lat, longitude = lng)
                        hasLoc.element = true
                    }
                    continue
                }
                (processHtmlEvent as (Any?) -> Unit)(msg)
            }
        }

        // One event of the map page, or a batch of them. An event whose seq is not above the last
        // one seen was handled already. marker {index}: play that point; group {key}: the
        // playlist's group; list {show}: the playlist drawer; layer {value}; geofence {indices} or
        // {index}: points entered (none in a museum).
        fun gen_processHtmlEvent_fn(normalizeWebMessage: KFunction<UTSJSONObject>, lastEventSeq: ObjectRef<Number>, category: Ref<Number>, groupKeys: Ref<UTSArray<String>>, playlistindex: Ref<String>, listshow: Ref<Boolean>, tccType: Ref<Number>, pointList: Ref<UTSArray<UTSJSONObject>>, playItem: KFunction<Unit>, geofenceTriggerList: KFunction<Unit>, geofenceTrigger: KFunction<Unit>, payload: Any?) {
            // payload can be an object, a JSON text or an entry of a batch; normalizeWebMessage
            // turns each into an object.
            val msg = (normalizeWebMessage as (Any?) -> UTSJSONObject)(payload)
            val type = msg.getString("type") ?: ""
            // A batch carries no seq of its own. Each entry passes back through this function and
            // is checked against the seq on its own.
            if (type == "batch") {
                val events = msg["events"] as UTSArray<Any?>? ?: return
                for (e in events) {
                    gen_processHtmlEvent_fn(normalizeWebMessage, lastEventSeq, category, groupKeys, playlistindex, listshow, tccType, pointList, playItem, geofenceTriggerList, geofenceTrigger, e)
                }
                return
            }
            val seq = msg.getNumber("seq")
            if (seq != null) {
                // Example: with lastEventSeq 5, a batch of seq 4, 5, 6 and 7 handles only 6 and 7
                // and leaves the mark at 7. An event with seq 0 or less is never handled, since
                // the mark starts at 0.
                if (seq <= lastEventSeq.element) {
                    return
                }
                // An event without seq is always handled and leaves the mark where it was.
                lastEventSeq.element = seq
            }
            // Indices refer to pointList as it is now. In layer 2 the list is empty, so every
            // marker and geofence index is out of range and ignored.
            val points = pointList.value
            if (type == "marker") {
                val index = msg.getNumber("index") ?: return
                // Only indices 0 to length - 1 are used; anything else is dropped without a
                // message.
                if (index >= 0 && index < points.length) {
                    (playItem as (UTSJSONObject) -> Unit)(points[index])
                }
            } else if (type == "group") {
                val key = msg.getString("key") ?: return
                // Only a key that names an existing group is selected. An unknown key leaves the
                // playlist as it was.
                for (k in groupKeys.value) {
                    if (k == key) {
                        playlistindex.value = key
                    }
                }
            } else if (type == "list") {
                // A list event without show opens the drawer.
                listshow.value = msg.getBoolean("show") ?: true
            } else if (type == "layer") {
                // Only the chosen layer, and so the highlighted button, changes here. Unlike
                // onShowMarker, this neither hides markers nor touches pointList. Without a value,
                // layer 1 is chosen.
                tccType.value = msg.getNumber("value") ?: 1
            } else if (type == "geofence") {
                // Category 1 takes no geofence events at all, in line with the zero radius its
                // markers are sent with.
                if (numberEquals(category.value, 1)) {
                    return
                }
                // A list of indices wins over a single index when both are present. The list path
                // filters with canGeofenceTrigger before geofenceTrigger checks again.
                val indices = msg["indices"] as UTSArray<Number>?
                if (indices != null) {
                    (geofenceTriggerList as (UTSArray<Number>) -> Unit)(indices)
                    return
                }
                // The single index is passed on without filtering, because geofenceTrigger does
                // the played and prompted check itself.
                val index = msg.getNumber("index") ?: return
                if (index >= 0 && index < points.length) {
                    (geofenceTrigger as (UTSJSONObject) -> Unit)(points[index])
                }
            }
        }

        // ---- the scene ----

        // Runs when both the web-view and the data are ready (either may come first).
        fun gen_tryInitialRender_fn(mapCtxReady: BooleanRef, dataReady: BooleanRef, pushScene: KFunction<Unit>, defaultRange: Ref<Number>, rangeSizeMax: Ref<Number>, rangeSizeMin: Ref<Number>, callHtml: KFunction<Unit>, category: Ref<Number>, addmarkersmap: KFunction<Unit>, requestLocationConsentIfNeeded: KFunction<Unit>) {
            // Either readiness flag alone does nothing. Once both are set, the calls go out in a
            // fixed order: scene, range limits, markers, then the consent check, which itself
            // needs both flags.
            if (!mapCtxReady.element || !dataReady.element) {
                return
            }
            (pushScene as () -> Unit)()
            (callHtml as (String, String) -> Unit)("MAP_setRangeLimits", JSON.stringify(_uO("min" to rangeSizeMin.value, "max" to rangeSizeMax.value, "range" to defaultRange.value)))
            (addmarkersmap as () -> Unit)()
            (requestLocationConsentIfNeeded as () -> Unit)()
        }

        fun gen_pushScene_fn(longitude: Ref<Number>, latitude: Ref<Number>, info: Ref<UTSJSONObject>, category: Ref<Number>, defaultRange: Ref<Number>, callHtml: KFunction<Unit>) {
            // The centre comes from the refs that loadData filled, either the area's lonlag or the
            // average of the points. The name comes from the area, not the package.
            val scene = _uO("lat" to latitude.value, "lng" to longitude.value, "range" to defaultRange.value, "name" to (info.value.getString("name") ?: ""), "category" to category.value)
            (callHtml as (String, String) -> Unit)("MAP_setScene", JSON.stringify(scene))
        }

        fun gen_pushMoveTo_fn(callHtml: KFunction<Unit>, lat: Number, lng: Number) {
            (callHtml as (String, String) -> Unit)("MAP_moveTo", JSON.stringify(_uO("lat" to lat, "lng" to lng)))
        }

        // The marker's look: "hidden" outside the points layer, then playing, paused (the current
        // point), played, locked (not bought, no trial), preview (trial) or open.
        fun gen_buildMarkerIcon_fn(pointId: KFunction<String>, buyStatus: Ref<Number>, playedIds: Set<String>, activenum: Ref<String>, audioMannagertype: Ref<Boolean>, audio: BackgroundAudioManager, mapchangenum: Ref<Number>, point: UTSJSONObject): String {
            // Checked first: in layer 2 every marker is hidden, whatever its state.
            if (!numberEquals(mapchangenum.value, 1)) {
                return "hidden"
            }
            val id = (pointId as (UTSJSONObject) -> String)(point)
            // The current point shows playing only while the flag is set and the manager is not
            // paused. A current point whose audio finished or was paused shows paused. An empty id
            // never counts as current.
            if (id == activenum.value && id.length > 0) {
                return if (audioMannagertype.value && !audio.paused) "playing" else "paused"
            }
            // Played beats the purchase state, so a trial point that has played shows played, not
            // preview.
            if (playedIds.contains(id)) {
                return "played"
            }
            if (numberEquals(buyStatus.value, 1)) {
                return "open"
            }
            // Example: buyStatus 0 with isPreView 1 gives preview; buyStatus 0 with isPreView
            // missing gives locked.
            return if (numberEquals(point.getNumber("isPreView") ?: 0, 1)) "preview" else "locked"
        }

        // Sends every point of pointList, its index being its place there, with its group, place,
        // radius (none in a museum), look and whether it is locked.
        fun gen_addmarkersmap_fn(category: Ref<Number>, callHtml: KFunction<Unit>, groupKeys: Ref<UTSArray<String>>, groupMap: Ref<Map<String, UTSArray<UTSJSONObject>>>, parseLonlag: KFunction<UTSArray<Number>>, buyStatus: Ref<Number>, pointList: Ref<UTSArray<UTSJSONObject>>, pointId: KFunction<String>, activenum: Ref<String>, buildMarkerIcon: KFunction<String>) {
            // First pass: maps each point id to the first group, in groupKeys order, that lists
            // it, so a point in two groups is drawn under the first.
            val idOf = pointId as (UTSJSONObject) -> String
            val groupOf = Map<String, String>()
            for (key in groupKeys.value) {
                val items = groupMap.value.get(key) ?: continue
                for (item in items) {
                    val id = idOf(item)
                    if (groupOf.get(id) == null) {
                        groupOf.set(id, key)
                    }
                }
            }
            val markers = UTSArray<UTSJSONObject>()
            val points = pointList.value
            var i: Number = 0
            // index is the point's place in pointList and is kept even when points are skipped, so
            // the page's marker and geofence events index pointList directly. If point 1 lacks
            // coordinates, the markers carry indices 0, 2, 3 and so on.
            while (i < points.length) {
                val point = points[i]
                val attraction = point["appAttractionsRespVO"] as UTSJSONObject?
                val lonlag = (parseLonlag as (UTSJSONObject?) -> UTSArray<Number>)(attraction)
                // Points whose lonlag is missing or unreadable get no marker.
                if (lonlag.length == 2) {
                    val id = idOf(point)
                    // Radius is 0 in category 1. Elsewhere it is the point's radius, or 0 when
                    // absent.
                    val radius = if (numberEquals(category.value, 1)) 0 else (attraction?.getNumber("radius") ?: 0)
                    // lat and lng are read from [1] and [0] of the parsed pair. locked holds
                    // exactly when the package is not bought and the point is no trial, the same
                    // test playItem uses.
                    markers.push(_uO("index" to i, "id" to id, "name" to (point.getString("name") ?: ""), "group" to (groupOf.get(id) ?: ""), "lat" to lonlag[1], "lng" to lonlag[0], "radius" to radius, "icon" to (buildMarkerIcon as (UTSJSONObject) -> String)(point), "active" to (id == activenum.value && id.length > 0), "locked" to (!numberEquals(buyStatus.value, 1) && !numberEquals(point.getNumber("isPreView") ?: 0, 1))))
                }
                i = i + 1
            }
            (callHtml as (String, String) -> Unit)("MAP_setMarkers", JSON.stringify(_uO("groups" to groupKeys.value, "markers" to markers)))
        }

        // Groups by the scenic-name map in a museum (category 1), else by the point-group map;
        // the first group is selected.
        fun gen_buildGroups_fn(category: Ref<Number>, groupMap: Ref<Map<String, UTSArray<UTSJSONObject>>>, groupKeys: Ref<UTSArray<String>>, playlistindex: Ref<String>, data: UTSJSONObject) {
            // Builds a fresh map and key list each time and swaps them in whole, so groups of an
            // earlier load do not linger.
            val groups = Map<String, UTSArray<UTSJSONObject>>()
            val names = UTSArray<String>()
            // The source map depends on category, which loadData sets from the area before calling
            // this.
            val container = data[if (numberEquals(category.value, 1)) "appExplanationScenicNameRespVOMap" else "appExplanationPointGroupRespVOMap"] as UTSJSONObject?
            if (container != null) {
                // Group order is the key order the iterator gives for the container. That order
                // becomes the tab order and the order of pointList.
                for (key in resolveUTSKeyIterator(container)) {
                    // A key whose value is null is left out. A non-null value that is not an array
                    // makes the cast throw.
                    val arr = container[key] as UTSArray<UTSJSONObject>?
                    if (arr != null) {
                        groups.set(key, arr)
                        names.push(key)
                    }
                }
            }
            groupMap.value = groups
            groupKeys.value = names
            // With no groups, the selection keeps its old value, and the playlist, finding no
            // group under it, is empty.
            if (names.length > 0) {
                playlistindex.value = names[0]
            }
        }

        fun gen_changeplaylist_fn(playlistindex: Ref<String>, value: String) {
            playlistindex.value = value
        }

        fun gen_openlist_fn(listshow: Ref<Boolean>) {
            listshow.value = true
        }

        fun gen_closelist_fn(listshow: Ref<Boolean>) {
            listshow.value = false
        }

        // Layer 1 shows the points; layer 2 is the area itself: its points are put aside (and
        // come back with layer 1) and its own audio plays.
        fun gen_onShowMarker_fn(tccType: Ref<Number>, plearvideoPlay: KFunction<Unit>, info: Ref<UTSJSONObject>, mapchangenum: Ref<Number>, pointListCache: ObjectRef<UTSArray<UTSJSONObject>?>, pointList: Ref<out UTSArray<UTSJSONObject>?>, callHtml: KFunction<Unit>, addmarkersmap: KFunction<Unit>, newid: Ref<String>, id: Number) {
            // The parameter is declared with an out projection and cast back here so that
            // pointList can be written.
            @Suppress("UNCHECKED_CAST")
            val points = pointList as Ref<UTSArray<UTSJSONObject>?>
            // The chosen layer is set before the early return, so the button highlight follows the
            // tap even when nothing else changes.
            tccType.value = id
            // Tapping the drawn layer again does nothing more; a second tap on layer 2 does not
            // restart the area audio.
            if (numberEquals(mapchangenum.value, id)) {
                return
            }
            mapchangenum.value = id
            console.log("[MAP] layer", id, newid.value)
            if (numberEquals(id, 2)) {
                // The full list is saved only if nothing is saved yet. Emptying pointList leaves
                // the page's indices pointing at nothing, so marker and geofence events are
                // ignored while layer 2 is drawn.
                if (pointListCache.element == null) {
                    pointListCache.element = points.value
                }
                points.value = UTSArray()
                // The area's audioText is played as its audio. Without one, layer 2 only hides the
                // points.
                val src = info.value.getString("audioText") ?: ""
                if (src.length > 0) {
                    (plearvideoPlay as (String, String, String, String) -> Unit)(src, "1", info.value.getString("name") ?: "", "景区介绍")
                }
            } else {
                // Back on layer 1, the saved list returns and the cache is cleared, ready for the
                // next switch.
                val cached = pointListCache.element
                if (cached != null) {
                    points.value = cached
                    pointListCache.element = null
                }
            }
            (callHtml as (String, String) -> Unit)("MAP_setLayer", JSON.stringify(_uO("value" to id)))
            (addmarkersmap as () -> Unit)()
        }

        fun gen_onPlayValueChange_fn(playvalue: Ref<Boolean>, evt: UniSwitchChangeEvent) {
            playvalue.value = evt.detail.value
        }

        // Centres the map on the position when there is one (not in a museum), else on the area.
        internal fun gen_mapactivetoaddress_fn(category: Ref<Number>, hasLoc: BooleanRef, parseLonlag: KFunction<UTSArray<Number>>, info: Ref<out UTSJSONObject?>, pushMoveTo: KFunction<Unit>, curLoc: ObjectRef<GeoLoc?>, latitude: Ref<Number>, longitude: Ref<Number>) {
            val moveTo = pushMoveTo as (Number, Number) -> Unit
            val loc = curLoc.element
            // The device position is used only outside category 1, and only after one has arrived,
            // either from the system or from the page's location message.
            if (!numberEquals(category.value, 1) && hasLoc.element && loc != null) {
                moveTo(loc.latitude, loc.longitude)
                return
            }
            // Without a position, the map uses the area's own lonlag, read fresh from info.
            val lonlag = (parseLonlag as (UTSJSONObject?) -> UTSArray<Number>)(info.value)
            if (lonlag.length == 2) {
                moveTo(lonlag[1], lonlag[0])
                return
            }
            // Last comes the stored centre: the average of the points, or 0, 0 if loadData found
            // no coordinates.
            moveTo(latitude.value, longitude.value)
        }

        // ---- audio ----

        // Bound once per page: play state, progress in percent, and a refresh of the markers when
        // the audio stops or ends.
        fun gen_bindAudioListeners_fn(audioListenerBound: BooleanRef, audio: BackgroundAudioManager, audioMannagertype: Ref<Boolean>, progress: Ref<Number>, activenum: Ref<String>, addmarkersmap: KFunction<Unit>) {
            // Called from onLoad and again on every play. This flag keeps the manager from
            // collecting a second set of listeners.
            if (audioListenerBound.element) {
                return
            }
            audioListenerBound.element = true
            val refresh = addmarkersmap as () -> Unit
            audio.onPlay(fun(_: Any?) {
                audioMannagertype.value = true
            })
            audio.onPause(fun(_: Any?) {
                audioMannagertype.value = false
            })
            // Stop clears the current point, so no marker or row stays marked. Ended keeps it, so
            // the point that finished stays current and its marker shows paused.
            audio.onStop(fun(_: Any?) {
                audioMannagertype.value = false
                progress.value = 0
                activenum.value = ""
                refresh()
            })
            audio.onEnded(fun(_: Any?) {
                audioMannagertype.value = false
                progress.value = 0
                refresh()
            })
            audio.onTimeUpdate(fun(_: Any?) {
                // Guarded against a duration of 0 or less, which would give no finite percent.
                // Example: 30 s into 120 s gives 25.
                if (audio.duration > 0) {
                    progress.value = Math.round(audio.currentTime / audio.duration * 100)
                }
            })
        }

        // status "1" plays url, with singer and title shown for it; any other
        // status pauses.
        fun gen_plearvideoPlay_fn(bindAudioListeners: KFunction<Unit>, audioMannagertype: Ref<Boolean>, progress: Ref<Number>, audio: BackgroundAudioManager, curAudioSrc: ObjectRef<String>, addmarkersmap: KFunction<Unit>, url: String, status: String, singer: String, title: String) {
            (bindAudioListeners as () -> Unit)()
            // Any status other than "1" only pauses. curAudioSrc and the manager's src stay, so
            // playbtn can resume the same audio.
            if (status != "1") {
                audio.pause()
                audioMannagertype.value = false
                (addmarkersmap as () -> Unit)()
                return
            }
            // playItem compares curAudioSrc with a point's url to decide between toggling and
            // starting anew.
            curAudioSrc.element = url
            progress.value = 0
            // The player bar shows this title; an empty title there reads as nothing playing.
            audio.title = title
            audio.singer = singer
            audio.src = url
            audio.play()
            // The flag is set at once rather than waiting for onPlay, so the button text and the
            // markers sent next reflect the new state.
            audioMannagertype.value = true
            (addmarkersmap as () -> Unit)()
        }

        fun gen_plearvideoToggle_fn(audioMannagertype: Ref<Boolean>, audio: BackgroundAudioManager, addmarkersmap: KFunction<Unit>) {
            // The decision follows the manager's own paused state, not the flag, so a toggle after
            // an outside pause still resumes.
            if (audio.paused) {
                audio.play()
                audioMannagertype.value = true
            } else {
                audio.pause()
                audioMannagertype.value = false
            }
            (addmarkersmap as () -> Unit)()
        }

        fun gen_playbtn_fn(curAudioSrc: ObjectRef<String>, audio: BackgroundAudioManager, plearvideoToggle: KFunction<Unit>) {
            // Both a chosen point and a source on the manager are needed. Before any point has
            // played, the toast asks the user to pick one.
            if (curAudioSrc.element.length == 0 || audio.src.length == 0) {
                showToast(ShowToastOptions(title = "请先选择讲解点", icon = "none"))
                return
            }
            (plearvideoToggle as () -> Unit)()
        }

        // Same toggle as the player button, without its check. It is reached only from the play
        // icon of the current row, so a point has been chosen.
        fun gen_stopplear_fn(plearvideoToggle: KFunction<Unit>) {
            (plearvideoToggle as () -> Unit)()
        }

        // A locked point: asks whether to buy the area's package.
        fun gen_changenavto_fn(newsid: Ref<String>, newid: Ref<String>) {
            console.log("[MAP] locked point of package", newid.value)
            // Only a confirmed dialog navigates; cancelling leaves the page as it is.
            showModal(ShowModalOptions(title = "提示", content = "该讲解点需购买讲解包后收听，是否前往购买？", confirmColor = "#FF2451", success = fun(res: ShowModalSuccess) {
                if (res.confirm) {
                    // The buy page gets the scenic area id, not the package id.
                    navigateTo(NavigateToOptions(url = "/pages/buy/explanationPackageNew?id=" + newsid.value))
                }
            }))
        }

        // Locked (not bought, no trial): ask to buy. The current point: pause or resume. Else play
        // it and remember it as played.
        fun gen_playItem_fn(pointId: KFunction<String>, buyStatus: Ref<Number>, activenum: Ref<String>, playedIds: Set<String>, curAudioSrc: ObjectRef<String>, plearvideoToggle: KFunction<Unit>, plearvideoPlay: KFunction<Unit>, changenavto: KFunction<Unit>, point: UTSJSONObject) {
            val id = (pointId as (UTSJSONObject) -> String)(point)
            // Open means bought (buyStatus 1) or a trial point (isPreView 1), the same test that
            // buildMarkerIcon and the row lock use.
            val open = numberEquals(buyStatus.value, 1) || numberEquals(point.getNumber("isPreView") ?: 0, 1)
            if (!open) {
                (changenavto as () -> Unit)()
                return
            }
            val url = point.getString("audioUrl") ?: ""
            // A point with no audioUrl is neither made current nor marked played.
            if (url.length == 0) {
                showToast(ShowToastOptions(title = "该讲解点暂无音频", icon = "none"))
                return
            }
            // The point becomes current and counts as played before the play or toggle. Even a tap
            // that pauses it keeps it from triggering by geofence later.
            activenum.value = id
            playedIds.add(id)
            // If this is the source already loaded, playback pauses or resumes instead of
            // restarting from the start.
            if (url == curAudioSrc.element) {
                (plearvideoToggle as () -> Unit)()
                return
            }
            (plearvideoPlay as (String, String, String, String) -> Unit)(url, "1", point.getString("attractionsName") ?: "", point.getString("name") ?: "")
        }

        // Null rows are ignored; any other item must be a UTSJSONObject.
        fun gen_changeactive_fn(playItem: KFunction<Unit>, item: Any?) {
            if (item == null) {
                return
            }
            (playItem as (UTSJSONObject) -> Unit)(item as UTSJSONObject)
        }

        // On show (back from buying): the package's purchase state again, and the markers with it.
        fun gen_refreshBuyStatus_fn(dataReady: BooleanRef, newid: Ref<String>, buyStatus: Ref<Number>, detail: Ref<UTSJSONObject>, mapCtxReady: BooleanRef, addmarkersmap: KFunction<Unit>) {
            // The first onShow comes right after onLoad, before loadData has finished. This flag
            // keeps the refresh for later shows, such as a return from the buy page.
            if (!dataReady.element) {
                return
            }
            // The request repeats the package part of loadData. A failure is swallowed and leaves
            // the old state.
            appExdetaDetail(_uO("id" to newid.value, "category" to 0, "scenicCategory" to 0)).then(fun(res: ApiResponse) {
                val d = res.data as UTSJSONObject? ?: return
                detail.value = d
                buyStatus.value = Math.trunc(d.getNumber("buyStatus") ?: 0)
                // Markers are resent only when the web-view can take them; otherwise
                // tryInitialRender sends them later with the new state.
                if (mapCtxReady.element) {
                    (addmarkersmap as () -> Unit)()
                }
            }).`catch`(fun(_: Any?) {})
        }

        // ---- geofence ----

        // Points the map page reports as entered, by their index in pointList.
        fun gen_geofenceTriggerList_fn(pointList: Ref<UTSArray<UTSJSONObject>>, canGeofenceTrigger: KFunction<Boolean>, pointId: KFunction<String>, geofenceTrigger: KFunction<Unit>, arr: UTSArray<Number>) {
            val points = pointList.value
            for (index in arr) {
                // Indices outside pointList are skipped, for instance those reported while layer 2
                // has emptied it.
                if (index < 0 || index >= points.length) {
                    continue
                }
                val point = points[index]
                // Points already played or prompted are filtered out here, before geofenceTrigger
                // checks again.
                if ((canGeofenceTrigger as (String) -> Boolean)((pointId as (UTSJSONObject) -> String)(point))) {
                    (geofenceTrigger as (UTSJSONObject) -> Unit)(point)
                }
            }
        }

        // An open point (bought or trial) plays when nothing is playing; a locked one asks to buy,
        // once on this page.
        fun gen_geofenceTrigger_fn(pointId: KFunction<String>, canGeofenceTrigger: KFunction<Boolean>, buyStatus: Ref<Number>, audioMannagertype: Ref<Boolean>, playItem: KFunction<Unit>, tanchutishi: BooleanRef, promptedIds: Set<String>, changenavto: KFunction<Unit>, point: UTSJSONObject) {
            val id = (pointId as (UTSJSONObject) -> String)(point)
            // Repeated reports of the same point end here once it has played or prompted.
            if (!(canGeofenceTrigger as (String) -> Boolean)(id)) {
                return
            }
            if (numberEquals(buyStatus.value, 1) || numberEquals(point.getNumber("isPreView") ?: 0, 1)) {
                // An open point waits while anything plays. It is not marked, so it can still
                // trigger on a later report once the audio is paused or done.
                if (!audioMannagertype.value) {
                    (playItem as (UTSJSONObject) -> Unit)(point)
                }
                return
            }
            // A locked point is marked at once, so each locked point prompts at most once.
            promptedIds.add(id)
            // The dialog itself opens once per page. Example: entering locked points with ids "3"
            // and then "8" adds both ids, but only "3" opens the dialog.
            if (tanchutishi.element) {
                return
            }
            tanchutishi.element = true
            (changenavto as () -> Unit)()
        }

        // ---- location ----

        // On iOS the fix is WGS-84 and is turned into GCJ-02 (what Android is asked for); the map
        // page computes the geofences from it. An unchanged position is not sent again.
        internal fun gen_handleLocationChange_fn(curLoc: ObjectRef<GeoLoc?>, hasLoc: BooleanRef, isIOSPlatform: KFunction<Boolean>, callHtml: KFunction<Unit>, loc: GeoLoc) {
            var lat = loc.latitude
            var lng = loc.longitude
            if ((isIOSPlatform as () -> Boolean)()) {
                // The result is read as [lat, lng], the order the two reads below take.
                val gcj = wgs84ToGcj02(lat, lng)
                lat = gcj[0]
                lng = gcj[1]
            }
            val last = curLoc.element
            // Only an exactly equal pair is skipped; the smallest change is stored and sent.
            if (hasLoc.element && last != null && numberEquals(last.latitude, lat) && numberEquals(last.longitude, lng)) {
                return
            }
            // Stored after conversion, so the next comparison is made in the same coordinates.
            curLoc.element = GeoLoc(latitude = lat, longitude = lng)
            hasLoc.element = true
            (callHtml as (String, String) -> Unit)("MAP_setLocation", JSON.stringify(_uO("lat" to lat, "lng" to lng)))
        }

        internal fun gen_feedLocation_fn(handleLocationChange: KFunction<Unit>, lat: Number, lng: Number) {
            (handleLocationChange as (GeoLoc) -> Unit)(GeoLoc(latitude = lat, longitude = lng))
        }

        fun gen_onLocChange_fn(isIOSPlatform: KFunction<Boolean>, feedLocation: KFunction<Unit>, res: GetLocationSuccess) {
            (feedLocation as (Number, Number) -> Unit)(res.latitude, res.longitude)
        }

        // Location updates, and a poll of the position every locPollInterval ms.
        fun gen_startSysLoc_fn(locationConsentGranted: Ref<Boolean>, locStarted: BooleanRef, onLocChange: KFunction<Unit>, locTimer: ObjectRef<Number>, locPollInterval: Number, isIOSPlatform: KFunction<Boolean>, feedLocation: KFunction<Unit>) {
            // Needs consent, and runs only once until stopSysLoc. A second call from onShow while
            // it is running does nothing.
            if (!locationConsentGranted.value || locStarted.element) {
                return
            }
            locStarted.element = true
            // iOS asks for wgs84 and converts later in handleLocationChange, while other platforms
            // ask for gcj02 directly, so both reach the page in the same system.
            val type = if ((isIOSPlatform as () -> Boolean)()) "wgs84" else "gcj02"
            val onChange = onLocChange as (GetLocationSuccess) -> Unit
            val feed = feedLocation as (Number, Number) -> Unit
            onLocationChange(onChange)
            startLocationUpdate(StartLocationUpdateOptions(type = type))
            val poll = fun() {
                getLocation(GetLocationOptions(type = type, success = fun(res: GetLocationSuccess) {
                    // A fix that arrives after stopSysLoc is dropped, so a late callback cannot
                    // send a position from a hidden page.
                    if (locStarted.element) {
                        feed(res.latitude, res.longitude)
                    }
                }))
            }
            // One poll runs at once, then one every locPollInterval (5000 ms). Polls and the
            // listener feed the same handler, whose equality check drops repeats.
            poll()
            locTimer.element = setInterval(poll, locPollInterval)
        }

        fun gen_stopSysLoc_fn(locStarted: BooleanRef, locTimer: ObjectRef<Number>, onLocChange: KFunction<Unit>) {
            // Does nothing when not started, so onHide followed by onUnload stops only once.
            if (!locStarted.element) {
                return
            }
            locStarted.element = false
            // locTimer goes back to 0 and locStarted to false, which lets startSysLoc run again on
            // the next onShow.
            clearInterval(locTimer.element)
            locTimer.element = 0
            offLocationChange(onLocChange as (GetLocationSuccess) -> Unit)
            stopLocationUpdate(null)
        }

        // After consent: the device's location in the app, or the map page's own outside it. None
        // in a museum.
        fun gen_startLocationAfterConsent_fn(category: Ref<Number>, mapCtxReady: BooleanRef, dataReady: BooleanRef, locationConsentGranted: Ref<Boolean>, isIOSPlatform: KFunction<Boolean>, isAndroidPlatform: KFunction<Boolean>, callHtml: KFunction<Unit>, startSysLoc: KFunction<Unit>) {
            // No location in category 1, without consent, or before both the web-view and the data
            // are ready.
            if (numberEquals(category.value, 1) || !locationConsentGranted.value || !mapCtxReady.element || !dataReady.element) {
                return
            }
            // On iOS and Android, the system location runs in the app. Elsewhere the page is asked
            // to locate itself and reports back through location messages.
            if ((isIOSPlatform as () -> Boolean)() || (isAndroidPlatform as () -> Boolean)()) {
                (startSysLoc as () -> Unit)()
                return
            }
            (callHtml as (String, String) -> Unit)("MAP_startLocate", "{}")
        }

        // Consent is held by the page: given, or the system already allows location, it locates;
        // otherwise the page's dialog asks once.
        fun gen_requestLocationConsentIfNeeded_fn(category: Ref<Number>, mapCtxReady: BooleanRef, dataReady: BooleanRef, hasLocationAuthorization: KFunction<Boolean>, locationConsentGranted: Ref<Boolean>, startLocationAfterConsent: KFunction<Unit>, locationConsentAsked: BooleanRef, locationConsentVisible: Ref<Boolean>) {
            if (numberEquals(category.value, 1) || !mapCtxReady.element || !dataReady.element) {
                return
            }
            // A system permission already granted counts as consent, so such users never see the
            // dialog.
            if (!locationConsentGranted.value && (hasLocationAuthorization as () -> Boolean)()) {
                locationConsentGranted.value = true
            }
            // Consent already held starts locating straight away, here and on every later call.
            if (locationConsentGranted.value) {
                (startLocationAfterConsent as () -> Unit)()
                return
            }
            // The dialog is offered once per page; after a rejection it does not come back until
            // the page is opened again.
            if (locationConsentAsked.element) {
                return
            }
            locationConsentAsked.element = true
            // This only shows the dialog; its buttons call confirmLocationConsent or
            // rejectLocationConsent.
            locationConsentVisible.value = true
        }

        fun gen_confirmLocationConsent_fn(locationConsentVisible: Ref<Boolean>, locationConsentGranted: Ref<Boolean>, startLocationAfterConsent: KFunction<Unit>) {
            locationConsentVisible.value = false
            // Consent is kept in a ref for the page's life, and onShow uses it to restart location
            // after the page returns.
            locationConsentGranted.value = true
            (startLocationAfterConsent as () -> Unit)()
        }

        // Only hides the dialog. locationConsentAsked stays set, so the dialog is not offered
        // again.
        fun gen_rejectLocationConsent_fn(locationConsentVisible: Ref<Boolean>) {
            locationConsentVisible.value = false
        }

        // Builds the page's state as locals shared by the local functions and the render function.
        // Refs from ref() re-render the page when set. BooleanRef and ObjectRef are plain Kotlin
        // holders that do not; they keep the flags, timers and caches the view never shows.
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMapMaptwo) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMapMaptwo
            val _cache = __ins.renderCache
            // Package id and area id, filled from the load options. goList, changenavto and both
            // requests read them.
            val newid = ref("")
            val newsid = ref("")
            // Top padding in px, so the bar clears the status bar.
            val statusBarHeight = ref<Number>(0)
            // The area (appScenicInfo) and the package (appExDetail).
            val info = ref<UTSJSONObject>(_uO())
            val detail = ref<UTSJSONObject>(_uO())
            // 1 means the package is bought; any other value leaves only trial points open.
            val buyStatus = ref<Number>(0)
            // 1 selects the museum case: scenic-name groups, no radius, no geofence and no
            // location.
            val category = ref<Number>(0)
            // The scene's centre.
            val latitude = ref<Number>(0)
            val longitude = ref<Number>(0)
            // Every point of the package once, in group order; the map page's indices refer to it.
            val pointList = ref<UTSArray<UTSJSONObject>>(_uA())
            // Holds the full list while layer 2 has emptied pointList, and is null otherwise.
            val pointListCache = ObjectRef<UTSArray<UTSJSONObject>?>()
            val groupKeys = ref<UTSArray<String>>(_uA())
            val groupMap = ref<Map<String, UTSArray<UTSJSONObject>>>(Map<String, UTSArray<UTSJSONObject>>())
            // Key of the group shown in the drawer.
            val playlistindex = ref("")
            val listshow = ref(false)
            // Recomputed whenever the group map or the selected key changes; an unknown key gives
            // an empty list.
            val playlist = computed<UTSArray<UTSJSONObject>>(fun(): UTSArray<UTSJSONObject> {
                return groupMap.value.get(playlistindex.value) ?: _uA()
            })
            // The layer chosen (1 points, 2 the area) and the one drawn.
            val tccType = ref<Number>(1)
            val mapchangenum = ref<Number>(1)
            // State of the drawer's continuous-play switch.
            val playvalue = ref(false)
            // Metres across the map: the start and the zoom limits.
            val defaultRange = ref<Number>(1500)
            val rangeSizeMin = ref<Number>(200)
            val rangeSizeMax = ref<Number>(20000)
            // One background audio manager serves point audio and area audio alike. Its paused,
            // src and title are read directly.
            val audio = getBackgroundAudioManager()
            val curAudioSrc = ObjectRef<String>()
            // The holder starts as null. "" is set at once because playbtn and playItem read and
            // compare it as a string.
            curAudioSrc.element = ""
            // True while audio is meant to be playing; set by the play functions and by the
            // manager's listeners.
            val audioMannagertype = ref(false)
            val progress = ref<Number>(0)
            // Id of the current point, or "" when there is none. Markers, rows and playItem
            // compare it with pointId.
            val activenum = ref("")
            val audioListenerBound = BooleanRef()
            // Plain sets for the page's life, not reactive: markers reflect a change only when
            // addmarkersmap runs again.
            val playedIds = Set<String>()
            val promptedIds = Set<String>()
            // Set once the purchase dialog has opened from a geofence, so it opens at most once
            // per page.
            val tanchutishi = BooleanRef()
            // _platform is read once; these flags never change afterwards.
            val isIOSApp = ref(_platform == "ios")
            val isAndroidApp = ref(_platform == "android")
            val locationConsentVisible = ref(false)
            // Whether the user agreed, either through the dialog or because the system already
            // allowed location.
            val locationConsentGranted = ref(false)
            // Whether the dialog has been offered on this page.
            val locationConsentAsked = BooleanRef()
            // Last known position, already converted; hasLoc tells whether one has arrived.
            val curLoc = ObjectRef<GeoLoc?>()
            val hasLoc = BooleanRef()
            val locStarted = BooleanRef()
            val locTimer = ObjectRef<Number>()
            // 0 means no location poll runs; the holder would otherwise start as null.
            locTimer.element = 0
            // Milliseconds between location polls.
            val locPollInterval: Number = 5000
            val mapWebCtx = ObjectRef<WebviewContext?>()
            // mapCtxReady is set by onWebLoad or the page's ready message, and dataReady by
            // loadData. tryInitialRender and the location functions need both.
            val mapCtxReady = BooleanRef()
            val dataReady = BooleanRef()
            // One-time log flags, re-armed on each web-view load.
            val mapCtxCreateWarned = BooleanRef()
            val mapCtxEvalWarned = BooleanRef()
            val pollTimer = ObjectRef<Number>()
            // 0 marks no event poll; the holder starts as null.
            pollTimer.element = 0
            // The page function the event poll calls every 3000 ms.
            val pollJs = "MAP_poll()"
            val lastEventSeq = ObjectRef<Number>()
            // Highest event seq handled so far. It starts at 0, so the first accepted seq must be
            // above 0.
            lastEventSeq.element = 0
            fun noop() {
                gen_noop_fn()
            }
            fun onLike() {
                gen_onLike_fn()
            }
            fun backpage() {
                gen_backpage_fn()
            }
            fun goList() {
                gen_goList_fn(newid, newsid)
            }
            fun getPhoto(value: Any?): String {
                return gen_getPhoto_fn(value)
            }
            fun pointId(point: UTSJSONObject): String {
                return gen_pointId_fn(point)
            }
            fun parseLonlag(raw: UTSJSONObject?): UTSArray<Number> {
                return gen_parseLonlag_fn(raw)
            }
            fun normalizeWebMessage(msg: Any?): UTSJSONObject {
                return gen_normalizeWebMessage_fn(msg)
            }
            fun clampRange(range: Number, min: Number): Number {
                return gen_clampRange_fn(range, min)
            }
            fun priceYuanFromCents(cents: Number): String? {
                return gen_priceYuanFromCents_fn(cents)
            }
            fun isIOSPlatform(): Boolean {
                return gen_isIOSPlatform_fn(isIOSApp)
            }
            fun isAndroidPlatform(): Boolean {
                return gen_isAndroidPlatform_fn(isAndroidApp)
            }
            fun hasLocationAuthorization(): Boolean {
                return gen_hasLocationAuthorization_fn()
            }
            fun canGeofenceTrigger(id: String): Boolean {
                return gen_canGeofenceTrigger_fn(playedIds, promptedIds, id)
            }
            fun getCtx(): WebviewContext? {
                return gen_getCtx_fn(mapWebCtx, mapCtxCreateWarned)
            }
            fun callHtml(method: String, json: String) {
                // Passes getCtx itself, so every call looks the context up anew.
                gen_callHtml_fn(::getCtx, mapWebCtx, mapCtxEvalWarned, method, json)
            }
            fun startEventPoll() {
                gen_startEventPoll_fn(pollTimer, ::getCtx, pollJs, mapWebCtx, mapCtxEvalWarned)
            }
            fun stopEventPoll() {
                gen_stopEventPoll_fn(pollTimer)
            }
            fun pushScene() {
                gen_pushScene_fn(longitude, latitude, info, category, defaultRange, ::callHtml)
            }
            fun pushMoveTo(lat: Number, lng: Number) {
                gen_pushMoveTo_fn(::callHtml, lat, lng)
            }
            fun buildMarkerIcon(point: UTSJSONObject): String {
                return gen_buildMarkerIcon_fn(::pointId, buyStatus, playedIds, activenum, audioMannagertype, audio, mapchangenum, point)
            }
            fun addmarkersmap() {
                gen_addmarkersmap_fn(category, ::callHtml, groupKeys, groupMap, ::parseLonlag, buyStatus, pointList, ::pointId, activenum, ::buildMarkerIcon)
            }
            fun buildGroups(data: UTSJSONObject) {
                gen_buildGroups_fn(category, groupMap, groupKeys, playlistindex, data)
            }
            fun changeplaylist(value: String) {
                gen_changeplaylist_fn(playlistindex, value)
            }
            fun openlist() {
                gen_openlist_fn(listshow)
            }
            fun closelist() {
                gen_closelist_fn(listshow)
            }
            fun bindAudioListeners() {
                gen_bindAudioListeners_fn(audioListenerBound, audio, audioMannagertype, progress, activenum, ::addmarkersmap)
            }
            fun plearvideoPlay(url: String, status: String, singer: String, title: String) {
                gen_plearvideoPlay_fn(::bindAudioListeners, audioMannagertype, progress, audio, curAudioSrc, ::addmarkersmap, url, status, singer, title)
            }
            fun plearvideoToggle() {
                gen_plearvideoToggle_fn(audioMannagertype, audio, ::addmarkersmap)
            }
            fun playbtn() {
                gen_playbtn_fn(curAudioSrc, audio, ::plearvideoToggle)
            }
            fun stopplear() {
                gen_stopplear_fn(::plearvideoToggle)
            }
            fun changenavto() {
                gen_changenavto_fn(newsid, newid)
            }
            fun playItem(point: UTSJSONObject) {
                gen_playItem_fn(::pointId, buyStatus, activenum, playedIds, curAudioSrc, ::plearvideoToggle, ::plearvideoPlay, ::changenavto, point)
            }
            fun changeactive(item: Any?) {
                gen_changeactive_fn(::playItem, item)
            }
            fun geofenceTrigger(point: UTSJSONObject) {
                gen_geofenceTrigger_fn(::pointId, ::canGeofenceTrigger, buyStatus, audioMannagertype, ::playItem, tanchutishi, promptedIds, ::changenavto, point)
            }
            fun geofenceTriggerList(arr: UTSArray<Number>) {
                gen_geofenceTriggerList_fn(pointList, ::canGeofenceTrigger, ::pointId, ::geofenceTrigger, arr)
            }
            fun processHtmlEvent(payload: Any?) {
                gen_processHtmlEvent_fn(::normalizeWebMessage, lastEventSeq, category, groupKeys, playlistindex, listshow, tccType, pointList, ::playItem, ::geofenceTriggerList, ::geofenceTrigger, payload)
            }
            fun handleLocationChange(loc: GeoLoc) {
                gen_handleLocationChange_fn(curLoc, hasLoc, ::isIOSPlatform, ::callHtml, loc)
            }
            fun feedLocation(lat: Number, lng: Number) {
                gen_feedLocation_fn(::handleLocationChange, lat, lng)
            }
            fun onLocChange(res: GetLocationSuccess) {
                gen_onLocChange_fn(::isIOSPlatform, ::feedLocation, res)
            }
            // One reference, so the listener taken off is the one put on.
            val onLocChangeFn = ::onLocChange
            fun startSysLoc() {
                gen_startSysLoc_fn(locationConsentGranted, locStarted, onLocChangeFn, locTimer, locPollInterval, ::isIOSPlatform, ::feedLocation)
            }
            fun stopSysLoc() {
                gen_stopSysLoc_fn(locStarted, locTimer, onLocChangeFn)
            }
            fun startLocationAfterConsent() {
                gen_startLocationAfterConsent_fn(category, mapCtxReady, dataReady, locationConsentGranted, ::isIOSPlatform, ::isAndroidPlatform, ::callHtml, ::startSysLoc)
            }
            fun requestLocationConsentIfNeeded() {
                gen_requestLocationConsentIfNeeded_fn(category, mapCtxReady, dataReady, ::hasLocationAuthorization, locationConsentGranted, ::startLocationAfterConsent, locationConsentAsked, locationConsentVisible)
            }
            fun confirmLocationConsent() {
                gen_confirmLocationConsent_fn(locationConsentVisible, locationConsentGranted, ::startLocationAfterConsent)
            }
            fun rejectLocationConsent() {
                gen_rejectLocationConsent_fn(locationConsentVisible)
            }
            fun tryInitialRender() {
                gen_tryInitialRender_fn(mapCtxReady, dataReady, ::pushScene, defaultRange, rangeSizeMax, rangeSizeMin, ::callHtml, category, ::addmarkersmap, ::requestLocationConsentIfNeeded)
            }
            fun onWebLoad() {
                gen_onWebLoad_fn(mapWebCtx, mapCtxCreateWarned, mapCtxEvalWarned, mapCtxReady, ::tryInitialRender, ::startEventPoll)
            }
            fun onWebError() {
                gen_onWebError_fn()
            }
            fun onMapMsg(event: UniWebViewMessageEvent) {
                gen_onMapMsg_fn(::normalizeWebMessage, mapCtxReady, ::tryInitialRender, curLoc, hasLoc, ::processHtmlEvent, event)
            }
            fun onShowMarker(id: Number) {
                // Layer 2 starts the area's own audio: no point is playing then.
                fun playAreaAudio(url: String, status: String, singer: String, title: String) {
                    activenum.value = ""
                    plearvideoPlay(url, status, singer, title)
                }
                gen_onShowMarker_fn(tccType, ::playAreaAudio, info, mapchangenum, pointListCache, pointList, ::callHtml, ::addmarkersmap, newid, id)
            }
            fun onPlayValueChange(evt: UniSwitchChangeEvent) {
                gen_onPlayValueChange_fn(playvalue, evt)
            }
            fun mapactivetoaddress() {
                gen_mapactivetoaddress_fn(category, hasLoc, ::parseLonlag, info, ::pushMoveTo, curLoc, latitude, longitude)
            }
            fun refreshBuyStatus() {
                gen_refreshBuyStatus_fn(dataReady, newid, buyStatus, detail, mapCtxReady, ::addmarkersmap)
            }
            // The area first (its category picks the grouping and its lonlag the centre), then the
            // package: groups, the flat point list, and a range that holds every point.
            fun loadData() {
                // The package request is made only inside the area's success handler, so category
                // is known before buildGroups picks its map. If the area request fails, the
                // package is never requested, dataReady stays false and no scene is sent.
                appScenic(_uO("id" to newsid.value)).then(fun(res: ApiResponse) {
                    val raw = res.data as UTSJSONObject?
                    if (raw != null) {
                        info.value = raw
                        // A missing category counts as 0, which is not the museum case.
                        category.value = Math.trunc(raw.getNumber("category") ?: 0)
                    }
                    appExdetaDetail(_uO("id" to newid.value, "category" to 0, "scenicCategory" to 0)).then(fun(detailRes: ApiResponse) {
                        // Without package data the chain ends here, and dataReady stays false.
                        val d = detailRes.data as UTSJSONObject? ?: return
                        detail.value = d
                        // Same derivation as refreshBuyStatus: a missing buyStatus counts as 0,
                        // not bought.
                        buyStatus.value = Math.trunc(d.getNumber("buyStatus") ?: 0)
                        buildGroups(d)
                        val points = UTSArray<UTSJSONObject>()
                        val seen = Set<String>()
                        // Flattens the groups in key order, keeping each id's first occurrence. A
                        // point listed in groups A and B appears once, at its place in A. Points
                        // whose id resolves to "" share one id, so only the first of them is kept.
                        for (key in groupKeys.value) {
                            for (item in groupMap.value.get(key) ?: _uA()) {
                                if (!seen.contains(pointId(item))) {
                                    seen.add(pointId(item))
                                    points.push(item)
                                }
                            }
                        }
                        pointList.value = points
                        // Only points with readable lonlag take part in the centre and range.
                        val coords = UTSArray<UTSArray<Number>>()
                        for (item in points) {
                            val ll = parseLonlag(item["appAttractionsRespVO"] as UTSJSONObject?)
                            if (ll.length == 2) {
                                coords.push(ll)
                            }
                        }
                        // The area's own lonlag wins; the average of the points is used only when
                        // it is missing.
                        val centre = parseLonlag(info.value)
                        if (centre.length == 2) {
                            longitude.value = centre[0]
                            latitude.value = centre[1]
                        } else if (coords.length > 0) {
                            // Example: points at [120.0, 30.0] and [120.2, 30.4] give a centre of
                            // lng 120.1, lat 30.2. With no area lonlag and no coordinates, the
                            // centre stays 0, 0.
                            var sumLng: Number = 0
                            var sumLat: Number = 0
                            for (c in coords) {
                                sumLng = sumLng + c[0]
                                sumLat = sumLat + c[1]
                            }
                            longitude.value = sumLng / coords.length
                            latitude.value = sumLat / coords.length
                        }
                        // far is the greatest distance from the centre to any point, by
                        // calculateDistance with lat before lng.
                        var far: Number = 0
                        for (c in coords) {
                            far = Math.max(far, calculateDistance(latitude.value, longitude.value, c[1], c[0]))
                        }
                        if (coords.length > 0) {
                            // The range spans 2.4 times far, rounded and kept between 200 and
                            // 20000. Example: far 500 gives 1200, far 50 gives 120 raised to 200,
                            // and far 10000 gives 24000 cut to 20000. Without coordinates it stays
                            // 1500.
                            defaultRange.value = Math.min(clampRange(far * 2.4, rangeSizeMin.value), rangeSizeMax.value)
                        }
                        // dataReady goes up only after every ref that tryInitialRender reads is
                        // set.
                        dataReady.element = true
                        tryInitialRender()
                    }).`catch`(fun(_: Any?) {})
                }).`catch`(fun(_: Any?) {})
            }
            // Runs before the first onShow: sets the ids and status bar height, binds the audio
            // listeners and starts the data requests.
            onLoad(fun(options: OnLoadOptions) {
                statusBarHeight.value = getWindowInfo().statusBarHeight
                // A missing option gives "", and the requests are then made with an empty id.
                newid.value = options["id"] ?: ""
                newsid.value = options["scenicAreaId"] ?: ""
                // Listeners are bound before any play, so onStop, onEnded and progress updates
                // reach the page from the first audio on.
                bindAudioListeners()
                loadData()
            })
            // Runs on the first show and on every return. It refreshes the purchase state, then
            // restarts the event poll and location that onHide stopped.
            onShow(fun() {
                refreshBuyStatus()
                // Polling starts only once the web-view has loaded; on the first show, onWebLoad
                // starts it instead.
                if (mapCtxReady.element) {
                    startEventPoll()
                }
                // Location resumes only where consent was given; startLocationAfterConsent checks
                // its other conditions itself.
                if (locationConsentGranted.value) {
                    startLocationAfterConsent()
                }
            })
            // Hidden (e.g. buying), the page stops locating and polling, so no point triggers
            // behind another page.
            onHide(fun() {
                stopEventPoll()
                stopSysLoc()
            })
            // Same stops as onHide, for a page closed without being hidden first; both stop
            // functions ignore a second call.
            onUnload(fun() {
                stopEventPoll()
                stopSysLoc()
            })
            // Render function: runs again whenever a ref it reads changes.
            return fun(): Any? {
                val _component_web_view = resolveComponent("web-view")
                val _component_switch = resolveComponent("switch")
                // Title is the package's name from appExplanationsRespVO, else the area's name,
                // else "".
                val title = (unref(detail)["appExplanationsRespVO"] as UTSJSONObject?)?.getString("name") ?: (unref(info).getString("name") ?: "")
                // Price as yuan text from the package's price in cents; null when the price is 0,
                // missing or below.
                val price = priceYuanFromCents((unref(detail)["appExplanationsRespVO"] as UTSJSONObject?)?.getNumber("price") ?: 0)
                // The web-view fills the container. The top bar, layer buttons, bottom player,
                // drawer and dialog are placed over it.
                return _cE("view", _uM("class" to "container"), _uA(
                    _cV(_component_web_view, _uM("id" to MAP_WEB_ID, "class" to "map-web", "src" to "/static/map/index.html", "onLoad" to ::onWebLoad, "onError" to ::onWebError, "onMessage" to ::onMapMsg)),
                    _cE("view", _uM("class" to "top", "style" to _nS(_uM("paddingTop" to (unref(statusBarHeight) + "px")))), _uA(
                        _cE("view", _uM("onClick" to ::backpage), _uA(
                            _cE("image", _uM("class" to "top_back", "src" to "/static/index/back.png"))
                        )),
                        _cE("text", _uM("class" to "top_title"), _tD(title), 1),
                        _cE("view", _uM("class" to "top_list", "onClick" to ::goList), _uA(
                            _cE("text", _uM("class" to "top_list_text"), "讲解列表")
                        ))
                    ), 4),
                    _cE("view", _uM("class" to "layers"), _uA(
                        _cE("view", _uM("class" to _nC(_uA("layer", if (numberEquals(unref(tccType), 1)) "layer_on" else "")), "onClick" to fun() {
                            // Layer buttons go through onShowMarker, which also tells the page and
                            // resends the markers; the highlight follows tccType.
                            onShowMarker(1)
                        }), _uA(
                            _cE("text", _uM("class" to _nC(_uA("layer_text", if (numberEquals(unref(tccType), 1)) "layer_text_on" else ""))), "讲解点", 2)
                        ), 2),
                        _cE("view", _uM("class" to _nC(_uA("layer", if (numberEquals(unref(tccType), 2)) "layer_on" else "")), "onClick" to fun() {
                            onShowMarker(2)
                        }), _uA(
                            _cE("text", _uM("class" to _nC(_uA("layer_text", if (numberEquals(unref(tccType), 2)) "layer_text_on" else ""))), "景区介绍", 2)
                        ), 2),
                        _cE("view", _uM("class" to "layer", "onClick" to ::mapactivetoaddress), _uA(
                            _cE("image", _uM("class" to "layer_icon", "src" to "/static/ablum/dingwei.png")),
                            _cE("text", _uM("class" to "layer_text"), "定位")
                        ))
                    )),
                    _cE("view", _uM("class" to "bottom"), _uA(
                        if (!numberEquals(unref(buyStatus), 1)) {
                            // Shown while the package is not bought. Example: price "19.9" reads
                            // 试听中，¥19.9 解锁全部讲解; with no price the middle part reads 购买讲解包.
                            _cE("view", _uM("key" to 0, "class" to "unlock", "onClick" to ::changenavto), _uA(
                                _cE("text", _uM("class" to "unlock_text"), _tD("试听中，" + (if (price != null) "¥" + price + " " else "购买讲解包") + "解锁全部讲解"), 1)
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("class" to "player"), _uA(
                            _cE("view", _uM("class" to "player_info"), _uA(
                                _cE("text", _uM("class" to "player_title"), _tD(if (audio.title.length > 0) audio.title else "未在播放"), 1),
                                _cE("view", _uM("class" to "player_bar"), _uA(
                                    _cE("view", _uM("class" to "player_bar_in", "style" to _nS(_uM("width" to (unref(progress) + "%")))), null, 4)
                                ))
                            )),
                            _cE("view", _uM("class" to "player_btn", "onClick" to ::playbtn), _uA(
                                _cE("text", _uM("class" to "player_btn_text"), _tD(if (unref(audioMannagertype)) "暂停" else "播放"), 1)
                            )),
                            _cE("view", _uM("class" to "player_btn", "onClick" to ::openlist), _uA(
                                _cE("text", _uM("class" to "player_btn_text"), "播放列表")
                            ))
                        ))
                    )),
                    if (unref(listshow)) {
                        // Tapping the mask closes the drawer. The drawer stops its own taps and
                        // touch moves with noop, so only taps outside it close.
                        _cE("view", _uM("key" to 1, "class" to "mask", "onClick" to ::closelist), _uA(
                            _cE("view", _uM("class" to "drawer", "onClick" to withModifiers(::noop, _uA("stop")), "onTouchmove" to withModifiers(::noop, _uA("stop"))), _uA(
                                _cE("view", _uM("class" to "drawer_head"), _uA(
                                    _cE("text", _uM("class" to "drawer_title"), "播放列表"),
                                    _cE("text", _uM("class" to "drawer_switch_text"), "连续播放"),
                                    _cV(_component_switch, _uM("checked" to unref(playvalue), "onChange" to ::onPlayValueChange, "color" to "#FF2451"), null, 8, _uA("checked")),
                                    _cE("view", _uM("class" to "drawer_close", "onClick" to ::closelist), _uA(
                                        _cE("text", _uM("class" to "drawer_close_text"), "关闭")
                                    ))
                                )),
                                _cE("scroll-view", _uM("scroll-x" to "true", "class" to "tabs", "show-scrollbar" to false), _uA(
                                    _cE("view", _uM("class" to "tabs_row"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(unref(groupKeys), fun(item, index, __index, _cached): Any {
                                            // One tab per group, in groupKeys order; the tab whose
                                            // key equals playlistindex is highlighted.
                                            return _cE("view", _uM("class" to "tab", "key" to index, "onClick" to fun() {
                                                changeplaylist(item)
                                            }), _uA(
                                                _cE("text", _uM("class" to _nC(_uA("tab_text", if (item == unref(playlistindex)) "tab_text_on" else ""))), _tD(item), 3)
                                            ), 8, _uA("onClick"))
                                        }), 128)
                                    ))
                                )),
                                _cE("scroll-view", _uM("scroll-y" to "true", "class" to "rows", "show-scrollbar" to false), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(playlist), fun(item, index, __index, _cached): Any {
                                        // Tapping a row plays, pauses or resumes its point, or
                                        // asks to buy it, through playItem.
                                        return _cE("view", _uM("class" to "row", "key" to index, "onClick" to fun() {
                                            changeactive(item)
                                        }), _uA(
                                            _cE("image", _uM("class" to "row_img", "src" to getPhoto(item)), null, 8, _uA("src")),
                                            _cE("text", _uM("class" to _nC(_uA("row_name", if (pointId(item) == unref(activenum)) "row_name_on" else ""))), _tD(item.getString("name") ?: ""), 3),
                                            if (pointId(item) == unref(activenum)) {
                                                // The play icon of the current row toggles playback.
                                                // Its stop modifier keeps the tap from also reaching
                                                // the row's handler.
                                                _cE("image", _uM("key" to 2, "onClick" to withModifiers(::stopplear, _uA("stop")), "class" to "row_play", "src" to "/static/list_play.png"))
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            if (numberEquals(unref(buyStatus), 1)) {
                                                // Bought packages show no mark. Otherwise trial
                                                // points show 可试听 and the rest show a lock.
                                                _cC("v-if", true)
                                            } else if (numberEquals(item.getNumber("isPreView") ?: 0, 1)) {
                                                _cE("text", _uM("key" to 0, "class" to "row_trial"), "可试听")
                                            } else {
                                                _cE("image", _uM("key" to 1, "class" to "row_lock", "src" to "/static/suuo.png"))
                                            },
                                            _cE("text", _uM("class" to "row_time"), _tD(item.getString("realTime") ?: ""), 1)
                                        ), 8, _uA("onClick"))
                                    }), 128)
                                ))
                            ), 40, _uA("onClick", "onTouchmove"))
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (unref(locationConsentVisible)) {
                        // Consent dialog. Tapping the mask around it does nothing, since only the
                        // buttons have handlers.
                        _cE("view", _uM("key" to 2, "class" to "mask mask_center"), _uA(
                            _cE("view", _uM("class" to "consent"), _uA(
                                _cE("text", _uM("class" to "consent_title"), "开启位置服务"),
                                _cE("text", _uM("class" to "consent_text"), "开启后，走近讲解点时将自动为您播放讲解。位置信息仅用于地图导览。"),
                                _cE("view", _uM("class" to "consent_btns"), _uA(
                                    _cE("view", _uM("class" to "consent_btn", "onClick" to ::rejectLocationConsent), _uA(
                                        _cE("text", _uM("class" to "consent_btn_text"), "暂不开启")
                                    )),
                                    _cE("view", _uM("class" to "consent_btn consent_btn_ok", "onClick" to ::confirmLocationConsent), _uA(
                                        _cE("text", _uM("class" to "consent_btn_text consent_btn_text_ok"), "同意")
                                    ))
                                ))
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        // Normalized once, on first use, from the style table below.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "position" to "relative", "backgroundColor" to "#ffffff")), "map-web" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0)), "top" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingLeft" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "16rpx", "backgroundColor" to "rgba(255,255,255,0.9)")), "top_back" to _pS(_uM("width" to "56rpx", "height" to "56rpx")), "top_title" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "textAlign" to "center", "fontSize" to "32rpx", "fontWeight" to 500, "color" to "#1D2129")), "top_list" to _pS(_uM("paddingTop" to "8rpx", "paddingRight" to "20rpx", "paddingBottom" to "8rpx", "paddingLeft" to "20rpx", "borderTopLeftRadius" to "28rpx", "borderTopRightRadius" to "28rpx", "borderBottomRightRadius" to "28rpx", "borderBottomLeftRadius" to "28rpx", "backgroundColor" to "#1D2129")), "top_list_text" to _pS(_uM("fontSize" to "24rpx", "color" to "#ffffff")), "layers" to _pS(_uM("position" to "absolute", "left" to "24rpx", "top" to "220rpx", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "paddingTop" to "8rpx", "paddingBottom" to "8rpx")), "layer" to _pS(_uM("alignItems" to "center", "paddingTop" to "12rpx", "paddingRight" to "16rpx", "paddingBottom" to "12rpx", "paddingLeft" to "16rpx")), "layer_on" to _pS(_uM("backgroundColor" to "#FFE8EC")), "layer_icon" to _pS(_uM("width" to "40rpx", "height" to "40rpx")), "layer_text" to _pS(_uM("fontSize" to "22rpx", "color" to "#4E5969")), "layer_text_on" to _pS(_uM("color" to "#FF2451")), "bottom" to _pS(_uM("position" to "absolute", "left" to "24rpx", "right" to "24rpx", "bottom" to "40rpx")), "unlock" to _pS(_uM("marginBottom" to "16rpx", "paddingTop" to "16rpx", "paddingBottom" to "16rpx", "alignItems" to "center", "backgroundColor" to "#FF2451", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to "40rpx", "borderBottomLeftRadius" to "40rpx")), "unlock_text" to _pS(_uM("fontSize" to "26rpx", "color" to "#ffffff")), "player" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to "20rpx", "paddingRight" to "24rpx", "paddingBottom" to "20rpx", "paddingLeft" to "24rpx", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx")), "player_info" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginRight" to "16rpx")), "player_title" to _pS(_uM("fontSize" to "28rpx", "color" to "#1D2129", "marginBottom" to "12rpx")), "player_bar" to _pS(_uM("height" to "8rpx", "backgroundColor" to "#F2F3F5", "borderTopLeftRadius" to "4rpx", "borderTopRightRadius" to "4rpx", "borderBottomRightRadius" to "4rpx", "borderBottomLeftRadius" to "4rpx")), "player_bar_in" to _pS(_uM("height" to "8rpx", "backgroundColor" to "#FF2451", "borderTopLeftRadius" to "4rpx", "borderTopRightRadius" to "4rpx", "borderBottomRightRadius" to "4rpx", "borderBottomLeftRadius" to "4rpx")), "player_btn" to _pS(_uM("marginLeft" to "12rpx", "paddingTop" to "12rpx", "paddingRight" to "20rpx", "paddingBottom" to "12rpx", "paddingLeft" to "20rpx", "backgroundColor" to "#1D2129", "borderTopLeftRadius" to "28rpx", "borderTopRightRadius" to "28rpx", "borderBottomRightRadius" to "28rpx", "borderBottomLeftRadius" to "28rpx")), "player_btn_text" to _pS(_uM("fontSize" to "24rpx", "color" to "#ffffff")), "mask" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.5)", "justifyContent" to "flex-end")), "mask_center" to _pS(_uM("justifyContent" to "center", "alignItems" to "center")), "drawer" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to "32rpx", "borderTopRightRadius" to "32rpx", "paddingTop" to "24rpx", "paddingRight" to "32rpx", "paddingBottom" to "40rpx", "paddingLeft" to "32rpx")), "drawer_head" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "drawer_title" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to "32rpx", "fontWeight" to 600, "color" to "#1D2129")), "drawer_switch_text" to _pS(_uM("fontSize" to "24rpx", "color" to "#86909C")), "drawer_close" to _pS(_uM("marginLeft" to "16rpx")), "drawer_close_text" to _pS(_uM("fontSize" to "26rpx", "color" to "#86909C")), "tabs" to _pS(_uM("height" to "78rpx", "marginTop" to "16rpx")), "tabs_row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "tab" to _pS(_uM("paddingTop" to "10rpx", "paddingRight" to "12rpx", "paddingBottom" to "10rpx", "paddingLeft" to "12rpx", "marginRight" to "24rpx")), "tab_text" to _pS(_uM("fontSize" to "28rpx", "color" to "#1D2129")), "tab_text_on" to _pS(_uM("color" to "#FF2451")), "rows" to _pS(_uM("height" to "700rpx")), "row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to "24rpx")), "row_img" to _pS(_uM("width" to "96rpx", "height" to "96rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "marginRight" to "16rpx")), "row_name" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to "28rpx", "color" to "#1D2129")), "row_name_on" to _pS(_uM("color" to "#FF2451")), "row_trial" to _pS(_uM("marginLeft" to "16rpx", "paddingTop" to "2rpx", "paddingRight" to "12rpx", "paddingBottom" to "2rpx", "paddingLeft" to "12rpx", "fontSize" to "22rpx", "color" to "#00B42A", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#7BE188", "borderRightColor" to "#7BE188", "borderBottomColor" to "#7BE188", "borderLeftColor" to "#7BE188", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx")), "row_lock" to _pS(_uM("width" to "21rpx", "height" to "26rpx", "marginLeft" to "16rpx")), "row_play" to _pS(_uM("width" to "32rpx", "height" to "36rpx", "marginLeft" to "16rpx")), "row_time" to _pS(_uM("marginLeft" to "16rpx", "fontSize" to "24rpx", "color" to "#86909C")), "consent" to _pS(_uM("width" to "600rpx", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "paddingTop" to "40rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx")), "consent_title" to _pS(_uM("fontSize" to "32rpx", "fontWeight" to 600, "color" to "#1D2129", "textAlign" to "center", "marginBottom" to "20rpx")), "consent_text" to _pS(_uM("fontSize" to "26rpx", "color" to "#4E5969", "lineHeight" to "40rpx")), "consent_btns" to _pS(_uM("flexDirection" to "row", "marginTop" to "32rpx")), "consent_btn" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "alignItems" to "center", "paddingTop" to "18rpx", "paddingBottom" to "18rpx", "marginLeft" to "8rpx", "marginRight" to "8rpx", "backgroundColor" to "#F2F3F5", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to "40rpx", "borderBottomLeftRadius" to "40rpx")), "consent_btn_ok" to _pS(_uM("backgroundColor" to "#FF2451")), "consent_btn_text" to _pS(_uM("fontSize" to "28rpx", "color" to "#1D2129")), "consent_btn_text_ok" to _pS(_uM("color" to "#ffffff")))
            }
        // Component options: no props, emits, injections or child components are declared.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
