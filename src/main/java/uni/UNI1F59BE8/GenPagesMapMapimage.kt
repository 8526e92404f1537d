/*
 * Runs a map page for an area: a pannable, zoomable map image with explanation-point markers, a
 * player for their audio and playback started by walking into a point. setup holds all reactive
 * state and wraps each companion gen_*_fn body in a local function that passes that state in, then
 * returns the render function. onLoad drives loadPage, whose two requests fill info, points and
 * sceneBounds; places are projected to fractions of the image, then to pixels through pan and
 * scale. Location readings run through feedLocation and handleLocationChange into the shared
 * background audio manager. visible, the route check and promptSessionId gate every delayed
 * action, so onHide and onUnload must end the session.
 */
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package uni.UNI1F59BE8

import io.dcloud.uniapp.extapi.getAppAuthorizeSetting as uni_getAppAuthorizeSetting
import io.dcloud.uniapp.extapi.getBackgroundAudioManager as uni_getBackgroundAudioManager
import io.dcloud.uniapp.extapi.getImageInfo as uni_getImageInfo
import io.dcloud.uniapp.extapi.getLocation as uni_getLocation
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.getSystemInfoSync as uni_getSystemInfoSync
import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.offLocationChange as uni_offLocationChange
import io.dcloud.uniapp.extapi.onLocationChange as uni_onLocationChange
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.startLocationUpdate as uni_startLocationUpdate
import io.dcloud.uniapp.extapi.stopLocationUpdate as uni_stopLocationUpdate
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.UniSwitchChangeEvent
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.onHide
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniImageLoadEvent
import io.dcloud.uniapp.runtime.UniTouch
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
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
import io.dcloud.uts.Date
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
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.isNaN
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.plus
import io.dcloud.uts.resolveUTSKeyIterator
import io.dcloud.uts.setInterval
import io.dcloud.uts.setTimeout
import io.dcloud.uts.times
import io.dcloud.uts.toString
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniGetBackgroundAudioManager.BackgroundAudioManager
import uts.sdk.modules.DCloudUniLocation.GetLocationFail
import uts.sdk.modules.DCloudUniLocation.GetLocationOptions
import uts.sdk.modules.DCloudUniLocation.GetLocationSuccess
import uts.sdk.modules.DCloudUniLocation.StartLocationUpdateOptions
import uts.sdk.modules.DCloudUniMedia.GetImageInfoOptions
import uts.sdk.modules.DCloudUniMedia.GetImageInfoSuccess
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess

// The stored answer to the page's own location dialog, and the system's "location allowed" value.
private val MAP_IMAGE_LOCATION_CONSENT_KEY = "mapImageLocationConsent"
/**
 * Only these two values are ever written under the consent key; any other stored value sends
 * requestLocationConsent on to the system status check and possibly the page's dialog.
 */
private val MAP_IMAGE_LOCATION_CONSENT_CONFIRMED = "confirmed"
private val MAP_IMAGE_LOCATION_CONSENT_REJECTED = "rejected"
/**
 * Compared for equality with the system's location authorization status; any other non-empty
 * status that is none of the three undetermined spellings in setup is handled as a refusal.
 */
private val LOCATION_AUTHORIZED = "authorized"


/**
 * The instance only passes the framework's constructor arguments on; all behaviour is built by the
 * companion's setup closure.
 */
open class GenPagesMapMapimage : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    /**
     * Holds setup, the gen_*_fn bodies that setup's local functions delegate to, and the page
     * options the framework reads: styles, props, emits and the rest.
     */
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMapMapimage) -> Any? = fun(__props): Any? {
            // setup runs while the component is being created, when getCurrentInstance has a
            // current instance; hence the non-null assertion.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMapMapimage
            val _cache = __ins.renderCache
            // Filled in onLoad from the window info; the nav bar is padded by it and the tab row
            // sits at this height plus 52 px.
            val statusBarHeight = ref<Number>(0)
            // True from onLoad or onShow until onHide, onUnload or a navigation away; location
            // handling, delayed triggers and the buy dialog check it before acting.
            val visible = ref(false)
            // packageId and scenicId come from the onLoad options id and scenicAreaId; they key
            // both requests and the URLs of the buy and list pages.
            val packageId = ref("")
            val scenicId = ref("")
            val loading = ref(false)
            // Set only once the package request succeeds; onShow refreshes data and starts
            // location only after that, and the buy bar waits for it too.
            val initialized = ref(false)
            // The package response: the drawer's groups, the nav title's name and buyStatus are
            // read from it.
            val detail = ref<UTSJSONObject?>(null)
            // The area response: its polygon, image fields, name and audioText feed the outline,
            // the image candidates and the area's own audio.
            val info = ref<UTSJSONObject>(_uO())
            // The appAttractionsRespVO object of every point that has one, kept so buildBounds can
            // include their places in the map's extent.
            val attractions = ref<UTSArray<UTSJSONObject>>(UTSArray())
            // The points drawn and used for location triggers; emptied while tccType is 2 (area
            // audio) and refilled from pointsCache when the tab returns to 1.
            val points = ref<UTSArray<UTSJSONObject>>(UTSArray())
            // A plain ObjectRef, not a reactive ref, so computed values that read it only
            // recompute when some reactive value they also read changes; activePoint therefore
            // follows activenum.
            val pointsCache = ObjectRef<UTSArray<UTSJSONObject>>()
            pointsCache.element = UTSArray()
            val pointCount = ref<Number>(0)
            // 1 means the package is bought: every point plays and the buy bar is hidden;
            // otherwise only points whose isPreView is 1 play, and the rest raise the buy dialog.
            val buyStatus = ref<Number>(0)
            val priceYuan = ref("")
            val groupKeys = ref<UTSArray<String>>(UTSArray())
            // The group key shown in the drawer; loadGroups resets it to the first key whenever
            // the current one is not among the groups.
            val playlistindex = ref("")
            val listshow = ref(false)
            // 1: the explanation points; 2: the area's own audio.
            val tccType = ref<Number>(1)
            // Set together with tccType in onShowMarker; the render function reads it only to
            // highlight the active tab.
            val mapChange = ref<Number>(1)
            // The switch state; onPlayValueChange and onShow copy it into audioPromptEnabled,
            // which is what the location triggers actually check.
            val playvalue = ref(true)
            // The map image and the stage it is drawn on (px); marker places are fractions of it.
            val mapImage = ref("")
            // Ordered, de-duplicated image URLs from prepareImage; onImageError advances
            // imageCandidateIndex through them and stops after the last one.
            val imageCandidates = ref<UTSArray<String>>(UTSArray())
            val imageCandidateIndex = ref<Number>(0)
            // Zero until getImageInfo or the image's load event reports a size; updateViewport
            // does no stage sizing while either is zero.
            val imageNaturalWidth = ref<Number>(0)
            val imageNaturalHeight = ref<Number>(0)
            // The window size in px; the stage below is the image scaled to cover this area at
            // scale 1.
            val viewportWidth = ref<Number>(0)
            val viewportHeight = ref<Number>(0)
            val stageWidth = ref<Number>(0)
            val stageHeight = ref<Number>(0)
            // Turns true the first time the stage is sized; renderMarkers, circles, focusing and
            // the initial dot all wait for it.
            val imageReady = ref(false)
            // Zoom of the stage; the render transform translates by panX/panY and then scales from
            // the top left, so a stage fraction f lands at pan + f * size * scale px.
            val scale = ref<Number>(1)
            val panX = ref<Number>(0)
            val panY = ref<Number>(0)
            // scaleMin and scaleMax bound every pinch, double tap and settle through clampScale,
            // so the scale stays within 1..4.
            val scaleMin: Number = 1
            val scaleMax: Number = 4
            // Interval id of the settle animation; 0 means none is running, which is why each
            // clear also writes 0 back.
            val transformTimer = ObjectRef<Number>()
            transformTimer.element = 0
            // The latitude/longitude box the image is treated as covering; null until buildBounds
            // finds a place, and projectCoordinate returns (-1, -1) while it is null.
            val sceneBounds = ref<Bounds?>(null)
            // Read by renderMarkers only as a dependency; the played flags and active state live
            // in plain objects, so updateMarkerVersion bumps this to make markers and icons
            // recompute.
            val markerVersion = ref<Number>(0)
            val circles = ref<UTSArray<RenderCircle>>(UTSArray())
            // Mutable state of the one- or two-finger map gesture; mode is "none", "pan" or
            // "pinch", and the start fields are snapshots taken at touch start.
            val gesture = GestureState(mode = "none", startX = 0, startY = 0, startPanX = 0, startPanY = 0, startScale = 1, startDistance = 0, anchorX = 0, anchorY = 0, lastCenterX = 0, lastCenterY = 0, startTime = 0)
            val markerGesture = MarkerGestureState(startX = 0, startY = 0)
            // The previous single tap on empty map; a second tap within 300 ms and 30 px of it
            // becomes a double tap.
            val lastTapPoint = ObjectRef<MapPoint?>()
            val lastTapTime = ObjectRef<Number>()
            lastTapTime.element = 0
            // A Date.now() deadline before which marker taps are ignored, so the end of a drag or
            // a cancelled touch does not act as a tap.
            val markerBlockedUntil = ObjectRef<Number>()
            markerBlockedUntil.element = 0
            // The last marker acted on and when; the same marker again within 400 ms is dropped,
            // because one touch reaches onMarkerTap along several paths.
            val lastMarkerId = ObjectRef<String?>()
            val lastMarkerTapTime = ObjectRef<Number?>()
            // Location, the page's consent dialog and the position dot.
            val currentLocation = ObjectRef<GeoLoc?>()
            // The position dot in stage fractions; visible only while the projected reading lies
            // within 0..1 on both axes.
            val locationPoint = ref(LocationPoint(false, 0, 0))
            // The dot's glide timer and targets; clearing the timer resets it to 0 so a later call
            // can tell that no glide is running.
            val locationAnimationTimer = ObjectRef<Number>()
            locationAnimationTimer.element = 0
            val locationAnimationTargetX = ObjectRef<Number>()
            locationAnimationTargetX.element = 0
            val locationAnimationTargetY = ObjectRef<Number>()
            locationAnimationTargetY.element = 0
            // Spread over 10 steps by syncVisualLocation, giving one step every 30 ms.
            val locationAnimationDuration: Number = 300
            // True between startLocationService and stopLocationService, so neither subscribes nor
            // unsubscribes the change listener twice.
            val locationStarted = BooleanRef()
            // A one-off location request runs every locationPollInterval ms while the service is
            // on, alongside the change listener.
            val locationPollTimer = ObjectRef<Number>()
            locationPollTimer.element = 0
            val locationPollInterval: Number = 5000
            // locationConsentVisible shows the dialog; locationConsentGranted allows the location
            // service to start; locationConsentAsked keeps the dialog from appearing twice on one
            // page instance; locationHintEnabled allows location-triggered playback.
            val locationConsentVisible = ref(false)
            val locationConsentGranted = ref(false)
            val locationConsentAsked = BooleanRef()
            val locationHintEnabled = ref(false)
            // Three spellings of the undetermined status, all accepted by
            // isLocationAuthorizationUndetermined.
            val locationAuthUndetermined = "not determined"
            val locationAuthUndeterminedAlt = "not_determined"
            val locationAuthUndeterminedCamel = "notDetermined"
            // Entering a point's radius: played and prompted points, and points blocked until left.
            val playedIds = Set<String>()
            // Ids whose buy dialog was raised by location; cleared whenever audio starts by tap or
            // area audio, when audio ends with nothing queued, and at a session's first reading.
            val promptedIds = Set<String>()
            // Ids that were triggered by location (played, queued or prompted) and may not trigger
            // again until a reading falls outside their radius.
            val reentryBlockedIds = UTSArray<String>()
            // The point waiting out its one-second stay inside its radius, and that timeout's id;
            // clearLocationTrigger resets both.
            val locationCandidateId = ObjectRef<String>()
            locationCandidateId.element = ""
            val locationCandidateTimer = ObjectRef<Number>()
            locationCandidateTimer.element = 0
            // The id last started by location or taken from the queue; cleared when audio ends,
            // when the tab changes and when the session ends.
            val locationTriggeredId = ObjectRef<String>()
            locationTriggeredId.element = ""
            // Incremented by invalidatePromptSession; a delayed trigger captures the value when it
            // is scheduled and acts only if it is still current.
            val promptSessionId = ObjectRef<Number>()
            promptSessionId.element = 0
            // False at the start of each session; the first reading that reaches the trigger logic
            // sets it and clears promptedIds, so locked points may ask once more.
            val triggerPromptReady = BooleanRef()
            // Location playback on or off: the switch value while the page is shown, false after
            // invalidatePromptSession until onShow copies the switch back.
            val audioPromptEnabled = ref(false)
            // A point reached while other audio played; onEnded starts it, and its timer drops it
            // after 600000 ms (ten minutes).
            val pendingPoint = ObjectRef<UTSJSONObject?>()
            val pendingPointTimer = ObjectRef<Number?>()
            // The background audio manager, shared with the rest of the app.
            val audio = uni_getBackgroundAudioManager()
            // On iOS a pause event goes through verifyIosPause, which checks the player again 300
            // ms later, instead of being marked paused at once.
            val isIOS = uni_getSystemInfoSync().platform == "ios"
            // Id of the point the player belongs to; empty for the area's own audio or for
            // nothing, and sameId never matches an empty id.
            val activenum = ref("")
            // audioMannagertype and audioPlaying both mean "shown as playing"; every write in this
            // file sets them together, and audioMannagertype drives the button and the marker
            // icon.
            val audioMannagertype = ref(false)
            val audioPlaying = ref(false)
            // Set by onEnded and cleared whenever playback starts; while it holds, audioStatus
            // reports "ended", so playbtn plays again instead of pausing.
            val audioEnded = BooleanRef()
            // Set while the page itself asked for a pause, so updateProgress does not take a
            // player that has not yet reported the pause for one started elsewhere.
            val audioPauseRequested = BooleanRef()
            // Guards bindAudioListeners so the player's listeners are added only once per page
            // instance.
            val audioBound = BooleanRef()
            // Percent 0..100 of the current audio, drawn as the width of the progress fill.
            val progress = ref<Number>(0)
            // Interval id of the 500 ms progress poll; 0 means none, and startAudioTimer will not
            // start a second one while it is non-zero.
            val audioTimer = ObjectRef<Number>()
            audioTimer.element = 0
            val iosPauseVerifyTimer = ObjectRef<Number>()
            iosPauseVerifyTimer.element = 0

            // The local functions below bind setup's state to the companion bodies; other bodies
            // receive them as function references, so each can call back into the page's state
            // without a class instance.
            fun pointId(item: UTSJSONObject): String {
                return gen_pointId_fn(item)
            }
            fun nested(json: UTSJSONObject, key: String): UTSJSONObject {
                return gen_nested_fn(json, key)
            }
            fun objectNumber(json: UTSJSONObject, key: String): Number {
                return gen_objectNumber_fn(json, key)
            }
            fun makeCoordinate(lat: Number, lng: Number): Coordinate {
                return gen_makeCoordinate_fn(lat, lng)
            }
            fun makeGeoLoc(latitude: Number, longitude: Number): GeoLoc {
                return gen_makeGeoLoc_fn(latitude, longitude)
            }
            fun makeMapPoint(x: Number, y: Number): MapPoint {
                return gen_makeMapPoint_fn(x, y)
            }
            fun makeLocationPoint(visible: Boolean, x: Number, y: Number): LocationPoint {
                return gen_makeLocationPoint_fn(visible, x, y)
            }
            fun sameId(first: String, second: String): Boolean {
                return gen_sameId_fn(first, second)
            }
            fun priceText(item: Number): String {
                return gen_priceText_fn(item)
            }
            // Goes through nested, so the result is an empty object rather than null when the
            // point has no appAttractionsRespVO.
            fun pointAttraction(item: UTSJSONObject): UTSJSONObject {
                return gen_pointAttraction_fn(::nested, item)
            }
            fun pointName(item: UTSJSONObject): String {
                return gen_pointName_fn(::pointAttraction, item)
            }
            fun pointPhoto(item: UTSJSONObject): String {
                return gen_pointPhoto_fn(::pointAttraction, item)
            }
            fun pointCategory(item: UTSJSONObject): Number {
                return gen_pointCategory_fn(::pointAttraction, item)
            }
            fun pointRadius(item: UTSJSONObject): Number {
                return gen_pointRadius_fn(::pointAttraction, item)
            }
            fun pointAudio(item: UTSJSONObject): String {
                return gen_pointAudio_fn(item)
            }
            fun pointPreview(item: UTSJSONObject): Number {
                return gen_pointPreview_fn(item)
            }
            fun pointTime(item: UTSJSONObject): String {
                return gen_pointTime_fn(item)
            }
            // Accepts either a {lat, lng} object or its JSON text; see gen_parseLonlag_fn for
            // which values count as no place.
            fun parseLonlag(value: Any?): Coordinate? {
                return gen_parseLonlag_fn(::objectNumber, ::makeCoordinate, value)
            }
            fun parseCoordinates(text: String): UTSArray<Coordinate> {
                return gen_parseCoordinates_fn(::parseLonlag, text)
            }
            fun pointCoordinate(item: UTSJSONObject): Coordinate? {
                return gen_pointCoordinate_fn(::pointAttraction, ::parseLonlag, item)
            }
            // The helpers that take this as a KFunction<Coordinate> treat a null result as "no place".
            val pointCoordinateRef = ::pointCoordinate as KFunction<Coordinate>
            // Reads info on every call, so the outline follows the latest area response.
            fun scenicPolygon(): UTSArray<GeoPoint> {
                return gen_scenicPolygon_fn(info)
            }
            // Needs at least three outline vertices; with fewer every reading counts as outside,
            // and Locate then shows the whole map.
            fun isInScenic(loc: GeoLoc): Boolean {
                return gen_isInScenic_fn(::scenicPolygon, loc)
            }
            // Straight-line distance in px between two screen points, used for tap slop, pinch
            // distance and marker hits.
            fun distance(a: MapPoint, b: MapPoint): Number {
                return gen_distance_fn(a, b)
            }
            fun touchPoint(e: UniTouch): MapPoint {
                return gen_touchPoint_fn(::makeMapPoint, e)
            }
            // Returns fractions of the stage; (-1, -1) when there are no bounds or no place, which
            // every caller treats as off the map.
            fun projectCoordinate(coordinate: Coordinate?): MapPoint {
                return gen_projectCoordinate_fn(sceneBounds, ::makeMapPoint, coordinate)
            }
            // The stage: pan and zoom kept within the image.
            fun clearTransformTimer() {
                gen_clearTransformTimer_fn(transformTimer)
            }
            fun transformBounds(scale: Number): UTSJSONObject {
                return gen_transformBounds_fn(stageWidth, stageHeight, viewportWidth, viewportHeight, scale)
            }
            fun clampScale(value: Number): Number {
                return gen_clampScale_fn(scaleMax, scaleMin, value)
            }
            // Applies bounds at once, without animation; settleTransform is the animated form used
            // after gestures.
            fun clampPan() {
                gen_clampPan_fn(::transformBounds, scale, panX, panY)
            }
            fun resetViewPosition() {
                gen_resetViewPosition_fn(::clearTransformTimer, scale, panX, viewportWidth, stageWidth, panY, viewportHeight, stageHeight)
            }
            // The cast lets the settle timer share this ObjectRef with clearTransformTimer, which
            // reads it as a non-null Number.
            fun settleTransform() {
                gen_settleTransform_fn(::clampScale, scale, ::transformBounds, panX, panY, ::clearTransformTimer, transformTimer as ObjectRef<Number?>)
            }
            fun focusCoordinate(coordinate: Coordinate) {
                gen_focusCoordinate_fn(::projectCoordinate, imageReady, scale, panX, viewportWidth, stageWidth, panY, viewportHeight, stageHeight, ::clampPan, coordinate)
            }
            // Also called from updateMarkerVersion, so the circles are rebuilt after every marker
            // state change, not only on a new reading.
            fun findNearestThreePoints() {
                gen_findNearestThreePoints_fn(currentLocation, tccType, imageReady, circles, points, pointCoordinateRef, ::projectCoordinate, sceneBounds, ::pointRadius, ::pointId, stageWidth, stageHeight, ::sameId, activenum)
            }
            fun updateMarkerVersion() {
                gen_updateMarkerVersion_fn(markerVersion, ::findNearestThreePoints)
            }
            fun tryFocusInitialLocation(loc: GeoLoc) {
                gen_tryFocusInitialLocation_fn(imageReady, ::makeCoordinate, ::projectCoordinate, locationPoint, ::focusCoordinate, loc)
            }
            fun syncVisualLocation(loc: GeoLoc) {
                gen_syncVisualLocation_fn(::makeCoordinate, ::projectCoordinate, locationAnimationTimer, locationPoint, ::makeLocationPoint, locationAnimationTargetX, locationAnimationTargetY, locationAnimationDuration, loc)
            }
            // Called in onLoad before any image size is known, which only records the window size;
            // the stage is sized once the image reports its size.
            fun updateViewport() {
                gen_updateViewport_fn(viewportWidth, viewportHeight, imageNaturalWidth, imageNaturalHeight, stageHeight, stageWidth, ::resetViewPosition, ::clampPan, imageReady, ::findNearestThreePoints, ::tryFocusInitialLocation, currentLocation)
            }
            // Both this request and the image's load event can size the stage; whichever arrives
            // first makes imageReady true and resets the view.
            fun loadImageInfo() {
                gen_loadImageInfo_fn(mapImage, imageNaturalWidth, imageNaturalHeight, viewportWidth, viewportHeight, stageHeight, stageWidth, ::resetViewPosition, ::clampPan, imageReady, ::findNearestThreePoints, ::tryFocusInitialLocation, currentLocation)
            }
            fun onImageLoad(event: UniImageLoadEvent) {
                gen_onImageLoad_fn(imageNaturalWidth, imageNaturalHeight, viewportWidth, viewportHeight, stageHeight, stageWidth, ::resetViewPosition, ::clampPan, imageReady, ::findNearestThreePoints, ::tryFocusInitialLocation, currentLocation, event)
            }
            fun onImageError() {
                gen_onImageError_fn(imageCandidateIndex, imageCandidates, mapImage, ::loadImageInfo)
            }
            // The casts let the helper accept a nullable info and the shared timers without
            // changing the Refs setup owns.
            fun prepareImage() {
                gen_prepareImage_fn(info as Ref<UTSJSONObject?>, imageCandidates, imageCandidateIndex, mapImage, ::loadImageInfo)
            }
            // Must run after info and after points arrive; loadPage calls it after each of its two
            // requests, so the later one sees both.
            fun buildBounds() {
                gen_buildBounds_fn(::parseCoordinates, info, points, pointCoordinateRef, attractions, sceneBounds)
            }
            // Markers.
            fun markerIcon(item: UTSJSONObject, index: Number): String {
                return gen_markerIcon_fn(::pointPreview, buyStatus, ::sameId, ::pointId, activenum, audioMannagertype, item, index)
            }
            // Markers for every point with a place, as stage fractions; empty until the image is
            // sized and sceneBounds exists, since projection needs both.
            val renderMarkers = computed<UTSArray<RenderMarker>>(fun(): UTSArray<RenderMarker> {
                // Reading markerVersion here makes this computed depend on it; without that,
                // changes to a point's played flag or to the playing state would not redraw the
                // icons.
                val version = markerVersion.value
                val list = UTSArray<RenderMarker>()
                if (!imageReady.value || sceneBounds.value == null) {
                    return list
                }
                // Counts every point, including those without a place, so markerIcon receives the
                // point's position within points rather than within the markers.
                var index = 0
                for (item in points.value) {
                    val coordinate = pointCoordinate(item)
                    if (coordinate != null) {
                        val place = projectCoordinate(coordinate)
                        // 36 by 44 matches the map-marker-icon style; attraction is true for
                        // category 1, which gives the callout bold text.
                        list.push(RenderMarker(key = pointId(item), item = item, name = pointName(item), icon = markerIcon(item, index), x = place.x, y = place.y, width = 36, height = 44, attraction = numberEquals(pointCategory(item), 1)))
                    }
                    index++
                }
                return list
            })
            // Hit-testing uses the same pan and scale as the drawing, so a marker is found where
            // it appears on screen.
            fun findMarkerAtPoint(point: MapPoint): RenderMarker? {
                return gen_findMarkerAtPoint_fn(renderMarkers, panX, stageWidth, scale, panY, stageHeight, ::distance, ::makeMapPoint, point)
            }
            // Markers, callouts and circles sit outside the transformed stage, so each style
            // helper applies pan and scale itself.
            fun markerStyle(marker: RenderMarker): String {
                return gen_markerStyle_fn(panX, stageWidth, scale, panY, stageHeight, marker)
            }
            fun markerCalloutStyle(item: RenderMarker): String {
                return gen_markerCalloutStyle_fn(panX, stageWidth, scale, panY, stageHeight, item)
            }
            fun markerIconStyle(item: RenderMarker): String {
                return gen_markerIconStyle_fn(item)
            }
            fun circleStyle(circle: RenderCircle): String {
                return gen_circleStyle_fn(panX, stageWidth, scale, panY, stageHeight, circle)
            }
            // Audio.
            fun clearIosPauseVerifyTimer() {
                gen_clearIosPauseVerifyTimer_fn(iosPauseVerifyTimer)
            }
            fun stopAudioTimer() {
                gen_stopAudioTimer_fn(audioTimer)
            }
            // One of "idle", "ended", "paused" or "playing"; playbtn and changeactive branch on
            // it.
            fun audioStatus(): String {
                return gen_audioStatus_fn(audio, audioEnded)
            }
            fun isAudioPlayingNow(): Boolean {
                return gen_isAudioPlayingNow_fn(audioEnded, audio, audioMannagertype, audioPlaying)
            }
            fun updateProgress() {
                gen_updateProgress_fn(audio, progress, isIOS, audioEnded, audioPauseRequested, audioMannagertype, audioPlaying, ::updateMarkerVersion)
            }
            // The cast lets the timer be read as nullable inside startAudioTimer, where a null
            // counts as not running.
            fun startAudioTimer() {
                gen_startAudioTimer_fn(audioTimer as ObjectRef<Number?>, ::updateProgress, audio)
            }
            fun markAudioPlaying() {
                gen_markAudioPlaying_fn(::clearIosPauseVerifyTimer, audioPauseRequested, audioEnded, audioMannagertype, audioPlaying, ::startAudioTimer)
            }
            fun clearPendingPoint() {
                gen_clearPendingPoint_fn(pendingPoint, pendingPointTimer)
            }
            // A queued point is only started by onEnded; pausing or tapping another point clears
            // it.
            fun setPendingPoint(point: UTSJSONObject) {
                gen_setPendingPoint_fn(pendingPoint, pendingPointTimer, ::pointId, activenum, point)
            }
            fun markAudioPaused() {
                gen_markAudioPaused_fn(::clearIosPauseVerifyTimer, audioPauseRequested, ::clearPendingPoint, audioMannagertype, audioPlaying, ::stopAudioTimer, ::updateMarkerVersion)
            }
            // Receives the event name and the playback position at the time of the pause event.
            fun verifyIosPause(event: String, time: Number) {
                gen_verifyIosPause_fn(::clearIosPauseVerifyTimer, iosPauseVerifyTimer as ObjectRef<Number?>, audioEnded, audio, ::markAudioPlaying, ::updateMarkerVersion, ::markAudioPaused, event, time)
            }
            fun clearPromptedIds() {
                gen_clearPromptedIds_fn(promptedIds)
            }
            fun markPoint(point: UTSJSONObject, index: Number) {
                gen_markPoint_fn(::pointId, playedIds, points, pointsCache, ::updateMarkerVersion, point, index)
            }
            // markAreaAudioPlaying clears activenum first, so no marker or row shows as active
            // while the area's own audio plays.
            fun playBackground() {
                // The area's own audio: no point is playing then.
                fun markAreaAudioPlaying() {
                    activenum.value = ""
                    markAudioPlaying()
                }
                gen_playBackground_fn(info, audio, ::clearPromptedIds, ::markAreaAudioPlaying, progress, ::startAudioTimer)
            }
            // Toggles whatever the player holds, including audio started before the page opened or
            // by another page.
            fun playbtn() {
                gen_playbtn_fn(audio, ::audioStatus, ::markAudioPlaying, audioMannagertype, audioPauseRequested, audioPlaying, ::stopAudioTimer, ::updateMarkerVersion)
            }
            // Goes through playbtn, so on a paused point it resumes rather than stops.
            fun stopplear() {
                gen_stopplear_fn(::playbtn)
            }
            // Only acts when id is the active point; the drawer's play icon is the only caller.
            fun stopActivePoint(id: String) {
                gen_stopActivePoint_fn(::sameId, activenum, ::stopplear, id)
            }
            fun restoreAudioState() {
                gen_restoreAudioState_fn(audio, points, ::pointAudio, activenum, ::pointId, playedIds, audioMannagertype, audioEnded, audioPlaying, ::updateMarkerVersion)
            }
            // The prompt session: location prompts belong to one stay on this page.
            fun currentRouteIsMapImage(): Boolean {
                return gen_currentRouteIsMapImage_fn()
            }
            fun clearLocationTrigger() {
                gen_clearLocationTrigger_fn(locationCandidateTimer, locationCandidateId)
            }
            // Called on hide, unload and every navigation away; it raises promptSessionId, so any
            // trigger scheduled earlier finds its session stale and does nothing.
            fun invalidatePromptSession() {
                gen_invalidatePromptSession_fn(promptSessionId, ::clearLocationTrigger, locationTriggeredId, locationCandidateId, locationCandidateTimer, triggerPromptReady, audioPromptEnabled)
            }
            // A trigger scheduled in an earlier session, or firing while hidden or covered, sees
            // false here.
            fun isPromptSessionActive(sessionId: Number): Boolean {
                return gen_isPromptSessionActive_fn(visible, promptSessionId, ::currentRouteIsMapImage, sessionId)
            }
            // noticeBuy, backpage and goList all end the session and mark the page hidden before
            // leaving, so nothing started by location runs behind the next page.
            fun noticeBuy() {
                gen_noticeBuy_fn(::invalidatePromptSession, visible, scenicId, packageId)
            }
            fun backpage() {
                gen_backpage_fn(::invalidatePromptSession, visible)
            }
            fun goList() {
                gen_goList_fn(::invalidatePromptSession, visible, packageId, scenicId)
            }
            // Taps on the map and its markers.
            fun changeactive(point: UTSJSONObject) {
                gen_changeactive_fn(buyStatus, ::pointPreview, isIOS, ::noticeBuy, ::pointAudio, ::pointId, audio, ::clearPromptedIds, activenum, playedIds, ::markPoint, ::audioStatus, ::clearPendingPoint, audioEnded, audioMannagertype, ::markAudioPlaying, audioPauseRequested, audioPlaying, ::stopAudioTimer, ::updateMarkerVersion, ::setPendingPoint, progress, ::pointName, ::pointPhoto, ::startAudioTimer, point)
            }
            // Reached from the marker's touch end, its click, the callout's click and the stage's
            // own tap test; the guards inside keep one tap acting once.
            fun onMarkerTap(marker: RenderMarker) {
                gen_onMarkerTap_fn(markerBlockedUntil, ::pointId, lastMarkerId, lastMarkerTapTime, ::changeactive, marker)
            }
            fun onMarkerTouchStart(event: UniTouchEvent) {
                gen_onMarkerTouchStart_fn(::touchPoint, ::makeMapPoint, markerGesture, event)
            }
            fun onMarkerTouchMove(event: UniTouchEvent) {
                gen_onMarkerTouchMove_fn(markerGesture, ::touchPoint, ::distance, ::makeMapPoint, markerBlockedUntil, event)
            }
            fun onMarkerTouchEnd(marker: RenderMarker) {
                gen_onMarkerTouchEnd_fn(markerGesture, markerBlockedUntil, ::onMarkerTap, marker)
            }
            fun onMarkerTouchCancel() {
                gen_onMarkerTouchCancel_fn(markerGesture, markerBlockedUntil)
            }
            // Gesture handlers take onTouchStart itself so a move that changes the finger count
            // can restart the gesture from the current touches.
            fun onTouchStart(event: UniTouchEvent) {
                gen_onTouchStart_fn(::clearTransformTimer, ::touchPoint, ::makeMapPoint, gesture, ::distance, scale, panX, panY, event)
            }
            fun onTouchMove(event: UniTouchEvent) {
                gen_onTouchMove_fn(gesture, ::onTouchStart, ::touchPoint, ::makeMapPoint, ::clampScale, ::distance, scale, panX, panY, event)
            }
            fun onTouchEnd(event: UniTouchEvent) {
                gen_onTouchEnd_fn(gesture, ::touchPoint, ::findMarkerAtPoint, ::settleTransform, lastTapPoint, lastTapTime, ::onMarkerTap, ::distance, scale, ::clampScale, panX, panY, ::clampPan, event)
            }
            fun onTouchCancel() {
                gen_onTouchCancel_fn(::settleTransform, lastTapPoint, lastTapTime, gesture)
            }
            // The cast reads pendingPoint as non-null for the helper's signature; onEnded casts it
            // back and checks for null before use.
            fun bindAudioListeners() {
                gen_bindAudioListeners_fn(audioBound, audio, ::updateProgress, ::markAudioPlaying, pendingPoint as ObjectRef<UTSJSONObject>, ::pointAudio, ::markPoint, ::clearPendingPoint, ::updateMarkerVersion, audioEnded, isIOS, audioPauseRequested, audioMannagertype, audioPlaying, ::startAudioTimer, ::verifyIosPause, ::markAudioPaused, ::clearIosPauseVerifyTimer, progress, ::stopAudioTimer, ::clearPromptedIds, locationTriggeredId, activenum, audioPromptEnabled)
            }
            // Entering a point's radius.
            fun isReentryBlocked(id: String): Boolean {
                return gen_isReentryBlocked_fn(reentryBlockedIds, id)
            }
            fun addReentryBlockedId(value: String) {
                gen_addReentryBlockedId_fn(reentryBlockedIds, value)
            }
            // An id may trigger only if it is non-empty, not played, not prompted in this session
            // and not blocked by a previous entry.
            fun canLocationTrigger(id: String): Boolean {
                return gen_canLocationTrigger_fn(playedIds, promptedIds, ::isReentryBlocked, id)
            }
            fun findNearestCandidate(loc: GeoLoc): UTSJSONObject? {
                return gen_findNearestCandidate_fn(points, ::pointId, ::canLocationTrigger, pointCoordinateRef, ::pointRadius, loc)
            }
            fun releaseReentryBlocks(loc: GeoLoc) {
                gen_releaseReentryBlocks_fn(reentryBlockedIds, points, ::pointId, pointCoordinateRef, ::pointRadius, loc)
            }
            // Receives every value the delayed trigger needs, because the trigger repeats
            // changeactive's playback steps instead of calling it.
            fun handleLocationChange(geoLoc: GeoLoc) {
                gen_handleLocationChange_fn(visible, ::currentRouteIsMapImage, points, ::syncVisualLocation, ::tryFocusInitialLocation, ::findNearestThreePoints, ::releaseReentryBlocks, ::findNearestCandidate, locationHintEnabled, ::clearLocationTrigger, locationTriggeredId as ObjectRef<String?>, audioPromptEnabled, ::pointId, locationCandidateId, locationCandidateTimer as ObjectRef<Number?>, buyStatus, ::pointPreview, triggerPromptReady, promptSessionId as ObjectRef<Number?>, ::pointName, ::isAudioPlayingNow, promptedIds as Set<String?>, currentLocation, ::isPromptSessionActive, ::noticeBuy, ::addReentryBlockedId, ::pointAudio, audio, ::clearPromptedIds, activenum, playedIds as Set<String?>, ::markPoint, ::audioStatus, ::clearPendingPoint, audioEnded, audioMannagertype, ::markAudioPlaying, audioPauseRequested, audioPlaying, ::stopAudioTimer, ::updateMarkerVersion, ::setPendingPoint, progress, ::pointPhoto, ::startAudioTimer, geoLoc)
            }
            // The single entry for readings, from both the change listener and the polling
            // request.
            fun feedLocation(lat: Number, lon: Number) {
                gen_feedLocation_fn(currentLocation, ::makeGeoLoc, visible, ::currentRouteIsMapImage, ::handleLocationChange, lat, lon)
            }
            fun onLocationChange(location: GetLocationSuccess) {
                gen_onLocationChange_fn(::feedLocation, location)
            }
            // One reference, so the listener given to onLocationChange is the one taken off again.
            val onLocationChangeRef = ::onLocationChange
            // Location consent and the location service.
            fun getLocationAuthorizationStatus(): String {
                return gen_getLocationAuthorizationStatus_fn()
            }
            fun hasLocationAuthorization(): Boolean {
                // True only when the system status equals the authorized value exactly.
                return gen_hasLocationAuthorization_fn(::getLocationAuthorizationStatus, LOCATION_AUTHORIZED)
            }
            fun isLocationAuthorizationUndetermined(status: String): Boolean {
                return gen_isLocationAuthorizationUndetermined_fn(locationAuthUndetermined, locationAuthUndeterminedAlt, locationAuthUndeterminedCamel, status)
            }
            // The answer from the page's own dialog, persisted under the consent key; empty when
            // nothing has been stored.
            fun getLocationConsent(): String {
                return gen_getLocationConsent_fn(MAP_IMAGE_LOCATION_CONSENT_KEY)
            }
            fun stopLocationService() {
                gen_stopLocationService_fn(locationPollTimer, onLocationChangeRef, locationStarted)
            }
            fun markLocationConsentConfirmed() {
                gen_markLocationConsentConfirmed_fn(locationConsentVisible, locationConsentGranted, locationConsentAsked, locationHintEnabled, MAP_IMAGE_LOCATION_CONSENT_KEY, MAP_IMAGE_LOCATION_CONSENT_CONFIRMED)
            }
            fun markLocationConsentRejected() {
                gen_markLocationConsentRejected_fn(locationConsentVisible, locationConsentGranted, locationConsentAsked, locationHintEnabled, MAP_IMAGE_LOCATION_CONSENT_KEY, MAP_IMAGE_LOCATION_CONSENT_REJECTED, ::stopLocationService)
            }
            fun requestLocationOnce() {
                gen_requestLocationOnce_fn(visible, ::currentRouteIsMapImage, locationConsentGranted, ::getLocationAuthorizationStatus, LOCATION_AUTHORIZED, ::isLocationAuthorizationUndetermined, ::markLocationConsentRejected, ::feedLocation)
            }
            fun startLocationService() {
                // Every precondition is rechecked inside, so onShow can call this freely.
                gen_startLocationService_fn(locationConsentGranted, visible, ::currentRouteIsMapImage, locationStarted, ::getLocationAuthorizationStatus, LOCATION_AUTHORIZED, ::isLocationAuthorizationUndetermined, ::markLocationConsentRejected, onLocationChangeRef, ::requestLocationOnce, locationPollTimer, locationPollInterval)
            }
            fun confirmLocationConsent() {
                gen_confirmLocationConsent_fn(::markLocationConsentConfirmed, ::startLocationService)
            }
            fun rejectLocationConsent() {
                gen_rejectLocationConsent_fn(::markLocationConsentRejected)
            }
            fun requestLocationConsent() {
                // Runs once per page load, at the end of the package request in loadPage.
                gen_requestLocationConsent_fn(::hasLocationAuthorization, ::markLocationConsentConfirmed, ::startLocationService, ::getLocationConsent, MAP_IMAGE_LOCATION_CONSENT_REJECTED, MAP_IMAGE_LOCATION_CONSENT_CONFIRMED, ::getLocationAuthorizationStatus, ::isLocationAuthorizationUndetermined, locationConsentGranted, ::markLocationConsentRejected, locationConsentAsked, locationConsentVisible)
            }
            // Locate: centres on the reading only when it falls inside the area's outline,
            // otherwise shows the whole map at scale 1.
            fun mapactivetoaddress() {
                gen_mapactivetoaddress_fn(currentLocation, ::isInScenic, ::resetViewPosition, ::focusCoordinate, ::makeCoordinate)
            }
            // The playlist drawer and the switches.
            fun loadGroups(json: UTSJSONObject) {
                gen_loadGroups_fn(groupKeys, playlistindex, json)
            }
            fun changeplaylist(id: String) {
                gen_changeplaylist_fn(playlistindex, id)
            }
            fun openlist() {
                gen_openlist_fn(listshow)
            }
            fun closeList() {
                gen_closeList_fn(listshow)
            }
            fun onShowMarker(value: Number) {
                // Tab 1 shows the explanation points and their circles; tab 2 hides them and plays
                // the area's own audio.
                gen_onShowMarker_fn(tccType, ::clearLocationTrigger, locationTriggeredId, mapChange, points, pointsCache, ::playBackground, ::findNearestThreePoints, circles, value)
            }
            fun onPlayValueChange(event: UniSwitchChangeEvent) {
                gen_onPlayValueChange_fn(playvalue, event)
                // 自动讲解 off: entering a point's radius plays nothing.
                audioPromptEnabled.value = playvalue.value
            }
            // Bound with the stop modifier so taps inside the drawer and moves on the consent mask
            // do not reach the handlers beneath.
            fun noop() {
                gen_noop_fn()
            }
            // Takes many functions so the body can chain the whole first load: listeners, two
            // requests, bounds, image, audio restore and consent.
            fun loadPage(options: OnLoadOptions) {
                gen_loadPage_fn(packageId, scenicId, loading, detail, buyStatus as Ref<Number?>, points, pointsCache, ::pointId, playedIds, pointCount, priceYuan, ::priceText, ::loadGroups, info as Ref<UTSJSONObject?>, attractions, ::buildBounds, ::prepareImage, ::bindAudioListeners, ::restoreAudioState, initialized, ::requestLocationConsent, options)
            }
            // Refetches only the package, not the area; the image and outline stay as first
            // loaded.
            fun refreshData() {
                gen_refreshData_fn(packageId, points, ::pointId, detail, buyStatus, playedIds, pointsCache, pointCount, ::loadGroups, ::buildBounds, ::updateMarkerVersion)
            }
            // The group under playlistindex in the package's group map; an absent map or key gives
            // an empty list, so the drawer shows no rows.
            val playlist = computed<UTSArray<UTSJSONObject>>(fun(): UTSArray<UTSJSONObject> {
                val groups = detail.value?.get("appExplanationPointGroupRespVOMap") as UTSJSONObject?
                return groups?.get(playlistindex.value) as UTSArray<UTSJSONObject>? ?: UTSArray()
            })
            // Searches pointsCache, not points, so the player still names the active point while
            // tab 2 has emptied points.
            val activePoint = computed<UTSJSONObject?>(fun(): UTSJSONObject? {
                for (item in pointsCache.element) {
                    if (sameId(pointId(item), activenum.value)) {
                        return item
                    }
                }
                return null
            })
            // The viewport is measured before loadPage so the stage can be sized as soon as the
            // image size arrives; audio prompts start enabled because the switch starts on.
            onLoad(fun(options: OnLoadOptions) {
                statusBarHeight.value = uni_getWindowInfo().statusBarHeight
                visible.value = true
                audioPromptEnabled.value = true
                updateViewport()
                loadPage(options)
            })
            // The first onShow follows onLoad while initialized is still false, so refresh and
            // location wait for loadPage, which reaches location itself through
            // requestLocationConsent.
            onShow(fun() {
                visible.value = true
                // Restores location playback from the switch, undoing the false set by
                // invalidatePromptSession when the page was hidden.
                audioPromptEnabled.value = playvalue.value
                if (initialized.value) {
                    refreshData()
                    restoreAudioState()
                    startLocationService()
                }
            })
            // The session ends before the service stops, so a trigger timer still pending finds
            // its session stale.
            onHide(fun() {
                invalidatePromptSession()
                visible.value = false
                stopLocationService()
            })
            // The player keeps its audio after unload; only the page's timers, its queued point
            // and its location subscription are released.
            onUnload(fun() {
                invalidatePromptSession()
                visible.value = false
                stopLocationService()
                stopAudioTimer()
                clearTransformTimer()
                clearPendingPoint()
                clearIosPauseVerifyTimer()
                // The dot's glide timer has no clear helper, so it is cleared here directly and
                // reset to 0.
                if (locationAnimationTimer.element > 0) {
                    clearInterval(locationAnimationTimer.element)
                    locationAnimationTimer.element = 0
                }
            })
            // The render function: the viewport with the transformed stage, then the overlays
            // (nav, tabs, player, buy bar, drawer, consent dialog) drawn on top in that order.
            return fun(): Any? {
                val _component_switch = resolveComponent("switch")
                // Read once per render, so the player name below and the rest of the tree use the
                // same active point.
                val active = unref(activePoint)
                return _cE("view", _uM("class" to "map-page"), _uA(
                    _cE("view", _uM("class" to "map-viewport", "style" to _nS(_uM("width" to (unref(viewportWidth) + "px"), "height" to (unref(viewportHeight) + "px"))), "onTouchstart" to ::onTouchStart, "onTouchmove" to ::onTouchMove, "onTouchend" to ::onTouchEnd, "onTouchcancel" to ::onTouchCancel), _uA(
                        _cE("view", _uM("class" to "map-stage", "style" to _nS(_uM("width" to (unref(stageWidth) + "px"), "height" to (unref(stageHeight) + "px"), "transform" to ("translate(" + unref(panX) + "px," + unref(panY) + "px) scale(" + unref(scale) + ")")))), _uA(
                            if (unref(mapImage) != "") {
                                // scaleToFill stretches the image over the stage, whose size
                                // already keeps the image's proportions, so fractions map linearly
                                // onto the picture.
                                _cE("image", _uM("key" to 0, "class" to "map-image", "src" to unref(mapImage), "mode" to "scaleToFill", "onLoad" to ::onImageLoad, "onError" to ::onImageError), null, 8, _uA("src"))
                            } else {
                                _cC("v-if", true)
                            }
                        ), 4),
                        _cE(Fragment, null, RenderHelpers.renderList(unref(circles), fun(circle, index, __index, _cached): Any {
                            // Keyed by point id, so a circle keeps its element while the nearest
                            // three change order.
                            return _cE("view", _uM("key" to circle.key, "class" to "map-circle", "style" to _nS(circleStyle(circle))), null, 4)
                        }), 128),
                        _cE(Fragment, null, RenderHelpers.renderList(unref(renderMarkers), fun(marker, index, __index, _cached): Any {
                            // The fragment is keyed by point id; each marker has an icon view and
                            // a separate callout view, both of which respond to taps.
                            return _cE(Fragment, _uM("key" to marker.key), _uA(
                                _cE("view", _uM("class" to "map-marker", "style" to _nS(markerStyle(marker)), "onTouchstart" to ::onMarkerTouchStart, "onTouchmove" to ::onMarkerTouchMove, "onTouchend" to fun() {
                                    // The touch-end path honours markerBlockedUntil, so the end of
                                    // a drag that started on a marker plays nothing.
                                    onMarkerTouchEnd(marker)
                                }, "onTouchcancel" to ::onMarkerTouchCancel, "onClick" to fun() {
                                    // A click after a touch end on the same marker is dropped by
                                    // onMarkerTap's 400 ms repeat check.
                                    onMarkerTap(marker)
                                }), _uA(
                                    _cE("image", _uM("class" to "map-marker-icon", "src" to marker.icon, "style" to _nS(markerIconStyle(marker))), null, 12, _uA("src"))
                                ), 44),
                                _cE("view", _uM("class" to _nC(_uA("map-callout", if (sameId(pointId(marker.item), unref(activenum))) "map-callout-active" else "")), "style" to _nS(markerCalloutStyle(marker)), "onClick" to fun() {
                                    // The callout gets only the click path; it has no touch
                                    // handlers of its own.
                                    onMarkerTap(marker)
                                }), _uA(
                                    _cE("text", _uM("class" to "map-callout-text"), _tD(marker.name), 1)
                                ), 14)
                            ), 64)
                        }), 128),
                        if (unref(locationPoint).visible) {
                            // The 9 px offsets centre the 18 px dot on the place. Example: panX
                            // -100, x 0.5, stageWidth 800, scale 1 gives left -100 + 400 - 9 = 291
                            // px.
                            _cE("view", _uM("key" to 0, "class" to "map-location", "style" to _nS(_uM("left" to ((unref(panX) + unref(locationPoint).x * unref(stageWidth) * unref(scale) - 9) + "px"), "top" to ((unref(panY) + unref(locationPoint).y * unref(stageHeight) * unref(scale) - 9) + "px")))), null, 4)
                        } else {
                            _cC("v-if", true)
                        }
                    ), 44),
                    _cE("view", _uM("class" to "map-nav", "style" to _nS(_uM("paddingTop" to (unref(statusBarHeight) + "px")))), _uA(
                        _cE("view", _uM("class" to "map-nav-btn", "onClick" to ::backpage), _uA(
                            _cE("text", _uM("class" to "map-nav-btn-text"), "返回")
                        )),
                        _cE("text", _uM("class" to "map-nav-title"), _tD((unref(detail)?.get("appExplanationsRespVO") as UTSJSONObject?)?.getString("name") ?: "地图"), 1),
                        _cE("view", _uM("class" to "map-nav-btn", "onClick" to ::goList), _uA(
                            _cE("text", _uM("class" to "map-nav-btn-text"), "列表")
                        ))
                    ), 4),
                    _cE("view", _uM("class" to "map-tabs", "style" to _nS(_uM("top" to ((unref(statusBarHeight) + 52) + "px")))), _uA(
                        _cE("view", _uM("class" to _nC(_uA("map-tab", if (numberEquals(unref(mapChange), 1)) "map-tab-active" else "")), "onClick" to fun() {
                            // Tab 1 restores the full point list from pointsCache and redraws the
                            // circles.
                            onShowMarker(1)
                        }), _uA(
                            _cE("text", _uM("class" to "map-tab-text"), "讲解点")
                        ), 10, _uA("onClick")),
                        _cE("view", _uM("class" to _nC(_uA("map-tab", if (numberEquals(unref(mapChange), 2)) "map-tab-active" else "")), "onClick" to fun() {
                            // Tab 2 empties points, which also blocks location triggers because
                            // findNearestCandidate scans points.
                            onShowMarker(2)
                        }), _uA(
                            _cE("text", _uM("class" to "map-tab-text"), "景区讲解")
                        ), 10, _uA("onClick")),
                        _cE("view", _uM("class" to "map-tab", "onClick" to ::mapactivetoaddress), _uA(
                            _cE("text", _uM("class" to "map-tab-text"), "定位")
                        )),
                        _cE("view", _uM("class" to "map-switch"), _uA(
                            _cE("text", _uM("class" to "map-tab-text"), "自动讲解"),
                            _cV(_component_switch, _uM("checked" to unref(playvalue), "onChange" to ::onPlayValueChange, "color" to "#FF2451"), null, 8, _uA("checked"))
                        ))
                    ), 4),
                    _cE("view", _uM("class" to "map-player"), _uA(
                        _cE("view", _uM("class" to "map-player-info"), _uA(
                            _cE("text", _uM("class" to "map-player-name"), _tD(if (numberEquals(unref(tccType), 2)) (unref(info).getString("name") ?: "") else if (active != null) pointName(active) else "点击地图上的讲解点收听"), 1),
                            _cE("view", _uM("class" to "map-progress"), _uA(
                                _cE("view", _uM("class" to "map-progress-fill", "style" to _nS(_uM("width" to (unref(progress) + "%")))), null, 4)
                            ))
                        )),
                        _cE("view", _uM("class" to _nC(_uA("map-player-btn", if (unref(audioMannagertype)) "map-player-btn-playing" else "")), "onClick" to ::playbtn), _uA(
                            _cE("text", _uM("class" to "map-player-btn-text"), _tD(if (unref(audioMannagertype)) "暂停" else "播放"), 1)
                        ), 2),
                        _cE("view", _uM("class" to "map-player-btn", "onClick" to ::openlist), _uA(
                            _cE("text", _uM("class" to "map-player-btn-text"), "播放列表")
                        ))
                    )),
                    if (!numberEquals(unref(buyStatus), 1) && unref(initialized)) {
                        // Shown only after the package has loaded and while it is not bought; the
                        // price part appears only when priceYuan is non-empty, that is when the
                        // price is above 0.
                        _cE("view", _uM("key" to 0, "class" to "map-buy", "onClick" to ::noticeBuy), _uA(
                            _cE("text", _uM("class" to "map-buy-text"), _tD((if (unref(priceYuan) != "") "¥" + unref(priceYuan) + " " else "购买讲解包，") + "解锁全部" + unref(pointCount) + "个讲解"), 1)
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (unref(listshow)) {
                        // Tapping the mask closes the drawer; the drawer itself stops click
                        // propagation through noop, so taps inside it do not close it.
                        _cE("view", _uM("key" to 1, "class" to "map-drawer-mask", "onClick" to ::closeList), _uA(
                            _cE("view", _uM("class" to "map-drawer", "onClick" to withModifiers(::noop, _uA("stop"))), _uA(
                                _cE("view", _uM("class" to "map-drawer-head"), _uA(
                                    _cE("text", _uM("class" to "map-drawer-title"), "讲解列表"),
                                    _cE("view", _uM("class" to "map-nav-btn", "onClick" to ::closeList), _uA(
                                        _cE("text", _uM("class" to "map-nav-btn-text"), "关闭")
                                    ))
                                )),
                                _cE("scroll-view", _uM("scroll-x" to "true", "class" to "map-drawer-tabs", "show-scrollbar" to false), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(groupKeys), fun(key, index, __index, _cached): Any {
                                        // Group tabs are keyed by position; a tap switches
                                        // playlistindex, and the playlist computed follows.
                                        return _cE("view", _uM("key" to index, "class" to "map-drawer-tab", "onClick" to fun() {
                                            changeplaylist(key)
                                        }), _uA(
                                            _cE("text", _uM("class" to _nC(_uA("map-drawer-tab-text", if (key == unref(playlistindex)) "map-drawer-tab-active" else ""))), _tD(key), 3)
                                        ), 8, _uA("onClick"))
                                    }), 128)
                                )),
                                _cE("scroll-view", _uM("scroll-y" to "true", "class" to "map-drawer-list", "show-scrollbar" to false), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(playlist), fun(item, index, __index, _cached): Any {
                                        // Computed once per row so the name colour and the play
                                        // icon agree.
                                        val isActive = sameId(pointId(item), unref(activenum))
                                        // A row tap goes through changeactive, so locked rows
                                        // raise the buy dialog and the active row toggles pause.
                                        return _cE("view", _uM("key" to index, "class" to "map-row", "onClick" to fun() {
                                            changeactive(item)
                                        }), _uA(
                                            _cE("image", _uM("class" to "map-row-img", "src" to pointPhoto(item)), null, 8, _uA("src")),
                                            _cE("view", _uM("class" to "map-row-center"), _uA(
                                                _cE("view", _uM("class" to "map-row-name"), _uA(
                                                    _cE("text", _uM("class" to _nC(_uA("map-row-name-text", if (isActive) "map-row-name-active" else ""))), _tD(pointName(item)), 3),
                                                    if (numberEquals(pointPreview(item), 1) && !numberEquals(unref(buyStatus), 1)) {
                                                        // Tags show only while the package is not bought: a
                                                        // preview point is marked as free to try, any other
                                                        // point gets the lock icon.
                                                        _cE("text", _uM("key" to 0, "class" to "map-row-tag"), "可试听")
                                                    } else if (!numberEquals(pointPreview(item), 1) && !numberEquals(unref(buyStatus), 1)) {
                                                        _cE("image", _uM("key" to 1, "class" to "map-row-lock", "src" to "/static/suuo.png"))
                                                    } else {
                                                        _cC("v-if", true)
                                                    },
                                                    if (item.getBoolean("played") == true) {
                                                        // played is written into the point object by
                                                        // markPoint and by collectPoints; markerVersion does
                                                        // not drive this list, so it shows the flag as of
                                                        // the last render.
                                                        _cE("text", _uM("key" to 2, "class" to "map-row-played"), "已听")
                                                    } else {
                                                        _cC("v-if", true)
                                                    }
                                                )),
                                                _cE("text", _uM("class" to "map-row-time"), _tD(pointTime(item)), 1)
                                            )),
                                            if (isActive) {
                                                // The stop modifier keeps the row's own click from
                                                // also calling changeactive, which would toggle the
                                                // same audio a second time.
                                                _cE("image", _uM("key" to 0, "class" to "map-row-play", "src" to "/static/list_play.png", "onClick" to withModifiers(fun() {
                                                    stopActivePoint(pointId(item))
                                                }, _uA("stop"))), null, 8, _uA("onClick"))
                                            } else {
                                                // Rows are numbered from 1 in playlist order.
                                                _cE("text", _uM("key" to 1, "class" to "map-row-num"), _tD(index + 1), 1)
                                            }
                                        ), 8, _uA("onClick"))
                                    }), 128)
                                ))
                            ), 8, _uA("onClick"))
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (unref(locationConsentVisible)) {
                        // The mask stops and prevents touch moves, so the map beneath cannot be
                        // panned while the dialog is open.
                        _cE("view", _uM("key" to 2, "class" to "map-consent-mask", "onTouchmove" to withModifiers(::noop, _uA("stop", "prevent"))), _uA(
                            _cE("view", _uM("class" to "map-consent"), _uA(
                                _cE("text", _uM("class" to "map-consent-title"), "使用位置信息"),
                                _cE("text", _uM("class" to "map-consent-text"), "开启定位后，地图会显示您的位置，走近讲解点时自动播放讲解。"),
                                _cE("view", _uM("class" to "map-consent-btns"), _uA(
                                    _cE("view", _uM("class" to "map-consent-btn", "onClick" to ::rejectLocationConsent), _uA(
                                        _cE("text", _uM("class" to "map-consent-btn-text"), "不允许")
                                    )),
                                    _cE("view", _uM("class" to "map-consent-btn map-consent-ok", "onClick" to ::confirmLocationConsent), _uA(
                                        _cE("text", _uM("class" to "map-consent-ok-text"), "允许")
                                    ))
                                ))
                            ))
                        ), 40)
                    } else {
                        // Without the dialog, the consent branch renders only a placeholder.
                        _cC("v-if", true)
                    }
                ))
            }
        }

        // Stage point (px) of a touch.
        fun gen_touchPoint_fn(makeMapPoint: KFunction<MapPoint>, e: UniTouch): MapPoint {
            // Window coordinates in px; pans and marker positions are compared in the same space.
            return makeMapPoint(e.clientX, e.clientY)
        }

        fun gen_distance_fn(a: MapPoint, b: MapPoint): Number {
            // Euclidean distance; e.g. from (0, 0) to (3, 4) it is 5.
            val dx = a.x - b.x
            val dy = a.y - b.y
            return Math.sqrt(dx * dx + dy * dy)
        }

        fun gen_makeMapPoint_fn(x: Number, y: Number): MapPoint {
            return MapPoint(x, y)
        }

        fun gen_makeLocationPoint_fn(visible: Boolean, x: Number, y: Number): LocationPoint {
            return LocationPoint(visible = visible, x = x, y = y)
        }

        fun gen_makeCoordinate_fn(lat: Number, lng: Number): Coordinate {
            return Coordinate(lat, lng)
        }

        internal fun gen_makeGeoLoc_fn(latitude: Number, longitude: Number): GeoLoc {
            return GeoLoc(latitude, longitude)
        }

        fun gen_sameId_fn(first: String, second: String): Boolean {
            // An empty id never matches, not even another empty id, so a point without an id is
            // never shown as active.
            return first != "" && first == second
        }

        // The object under key, or an empty one.
        fun gen_nested_fn(json: UTSJSONObject, key: String): UTSJSONObject {
            // Anything other than an object, including null or an array, gives a fresh empty
            // object, so callers can chain reads without null checks.
            val value = json[key]
            if (value is UTSJSONObject) {
                return value
            }
            return _uO()
        }

        // A number or a numeric string under key; NaN otherwise.
        fun gen_objectNumber_fn(json: UTSJSONObject, key: String): Number {
            // Numeric strings are read with parseFloat; a missing key or any other type gives NaN,
            // which parseLonlag rejects.
            val value = json[key]
            if (value is Number) {
                return value
            }
            if (value is String) {
                return parseFloat(value)
            }
            return Double.NaN
        }

        // A place given as {lat, lng}, either an object or its JSON text.
        fun gen_parseLonlag_fn(objectNumber: KFunction<Number>, makeCoordinate: KFunction<Coordinate>, value: Any?): Coordinate? {
            // Example: the text {"lat":"30.25","lng":120.1} parses, the string lat goes through
            // objectNumber, and the result is Coordinate(30.25, 120.1).
            var obj: UTSJSONObject? = null
            if (value is UTSJSONObject) {
                obj = value
            } else if (value is String && value.length > 0) {
                // Text that is not valid JSON gives no place instead of throwing out of the marker
                // and bounds code.
                try {
                    obj = JSON.parse(value) as UTSJSONObject?
                } catch (e: Throwable) {
                    return null
                }
            }
            if (obj == null) {
                return null
            }
            val lat: Number = objectNumber(obj, "lat")
            val lng: Number = objectNumber(obj, "lng")
            // (0, 0) is treated as no place, as are NaN values; a point at exactly lat 0 or lng 0
            // alone is still accepted.
            if (isNaN(lat) || isNaN(lng) || (numberEquals(lat, 0) && numberEquals(lng, 0))) {
                return null
            }
            return makeCoordinate(lat, lng)
        }

        // The places of a JSON list of {lat, lng} (an area's outline), or of one place.
        fun gen_parseCoordinates_fn(parseLonlag: KFunction<Coordinate?>, text: String): UTSArray<Coordinate> {
            // Returns an empty list for empty or invalid text, and skips entries that do not
            // parse, so one bad vertex does not discard the rest.
            val list = UTSArray<Coordinate>()
            if (text.length == 0) {
                return list
            }
            var parsed: Any?
            try {
                parsed = JSON.parse(text)
            } catch (e: Throwable) {
                return list
            }
            // A top-level array is read entry by entry; anything else is tried as a single place,
            // so a one-point outline still contributes to the bounds.
            if (parsed is UTSArray<*>) {
                for (item in parsed) {
                    val c: Coordinate? = parseLonlag(item)
                    if (c != null) {
                        list.push(c)
                    }
                }
            } else {
                val c: Coordinate? = parseLonlag(parsed)
                if (c != null) {
                    list.push(c)
                }
            }
            return list
        }

        internal fun gen_scenicPolygon_fn(info: Ref<UTSJSONObject>): UTSArray<GeoPoint> {
            // An absent or empty polygon gives no vertices, which isInScenic treats as outside.
            val text = info.value.getString("polygon") ?: ""
            if (text.length == 0) {
                return UTSArray()
            }
            return parsePolygon(text)
        }

        internal fun gen_isInScenic_fn(scenicPolygon: KFunction<UTSArray<GeoPoint>>, loc: GeoLoc): Boolean {
            val polygon: UTSArray<GeoPoint> = scenicPolygon()
            // Fewer than three vertices cannot enclose anything, so such an outline always gives
            // false.
            return polygon.length >= 3 && isPointInPolygon(loc.latitude, loc.longitude, polygon)
        }

        // Pan limits at a scale: the stage may not leave a gap while it covers the viewport, and
        // is centred along a side where it is smaller.
        fun gen_transformBounds_fn(stageWidth: Ref<Number>, stageHeight: Ref<Number>, viewportWidth: Ref<Number>, viewportHeight: Ref<Number>, scale: Number): UTSJSONObject {
            // Example: stage 800x600, viewport 400x700, scale 1. Width 800 covers 400, so panX
            // ranges -400..0; height 600 is less than 700, so minY = 100 / 2 = 50 = maxY and the
            // stage is centred vertically.
            val width = stageWidth.value * scale
            val height = stageHeight.value * scale
            var minX = viewportWidth.value - width
            var maxX: Number = 0
            if (width < viewportWidth.value) {
                minX = minX / 2
                maxX = minX
            }
            var minY = viewportHeight.value - height
            var maxY: Number = 0
            if (height < viewportHeight.value) {
                minY = minY / 2
                maxY = minY
            }
            return _uO("minX" to minX, "maxX" to maxX, "minY" to minY, "maxY" to maxY)
        }

        fun gen_clampPan_fn(transformBounds: KFunction<UTSJSONObject>, scale: Ref<Number>, panX: Ref<Number>, panY: Ref<Number>) {
            val bounds: UTSJSONObject = transformBounds(scale.value)
            // Math.max then Math.min keeps the pan within the current scale's bounds; the bounds
            // object always holds all four keys, so the assertions hold.
            panX.value = Math.min(Math.max(panX.value, bounds.getNumber("minX")!!), bounds.getNumber("maxX")!!)
            panY.value = Math.min(Math.max(panY.value, bounds.getNumber("minY")!!), bounds.getNumber("maxY")!!)
        }

        fun gen_clampScale_fn(scaleMax: Number, scaleMin: Number, value: Number): Number {
            // Example: 0.6 becomes 1 and 5 becomes 4; double tap relies on clampScale(0) giving
            // the minimum.
            return Math.min(Math.max(value, scaleMin), scaleMax)
        }

        fun gen_clearTransformTimer_fn(transformTimer: ObjectRef<Number>) {
            // Safe to call with no timer running; it still resets the id to 0.
            if (transformTimer.element > 0) {
                clearInterval(transformTimer.element)
            }
            transformTimer.element = 0
        }

        // The whole image at scale 1, centred.
        fun gen_resetViewPosition_fn(clearTransformTimer: KFunction<Unit>, scale: Ref<Number>, panX: Ref<Number>, viewportWidth: Ref<Number>, stageWidth: Ref<Number>, panY: Ref<Number>, viewportHeight: Ref<Number>, stageHeight: Ref<Number>) {
            // At scale 1 the stage covers the viewport, so both offsets are at most 0. Example:
            // viewport 400x700, stage 1400x700 gives panX -500 and panY 0.
            clearTransformTimer()
            scale.value = 1
            panX.value = (viewportWidth.value - stageWidth.value) / 2
            panY.value = (viewportHeight.value - stageHeight.value) / 2
        }

        // Eases scale and pan back within bounds after a gesture.
        fun gen_settleTransform_fn(clampScale: KFunction<Number>, scale: Ref<Number>, transformBounds: KFunction<UTSJSONObject>, panX: Ref<Number>, panY: Ref<Number>, clearTransformTimer: KFunction<Unit>, transformTimer: ObjectRef<Number?>) {
            // Clearing first means a new settle never runs alongside an earlier one.
            clearTransformTimer()
            val fromScale = scale.value
            val fromX = panX.value
            val fromY = panY.value
            val toScale: Number = clampScale(fromScale)
            val bounds: UTSJSONObject = transformBounds(toScale)
            val toX = Math.min(Math.max(fromX, bounds.getNumber("minX")!!), bounds.getNumber("maxX")!!)
            val toY = Math.min(Math.max(fromY, bounds.getNumber("minY")!!), bounds.getNumber("maxY")!!)
            // Already in bounds: no timer is started, so transformTimer stays 0.
            if (numberEquals(toScale, fromScale) && numberEquals(toX, fromX) && numberEquals(toY, fromY)) {
                return
            }
            // 8 steps 16 ms apart, about 128 ms in all; each step interpolates linearly from the
            // snapshot, and the last step, t = 1, lands exactly on the target.
            val steps: Number = 8
            var step: Number = 0
            transformTimer.element = setInterval(fun() {
                step = step + 1
                val t = step / steps
                scale.value = fromScale + (toScale - fromScale) * t
                panX.value = fromX + (toX - fromX) * t
                panY.value = fromY + (toY - fromY) * t
                if (step >= steps) {
                    clearTransformTimer()
                }
            }, 16)
        }

        // Centres the map on a place.
        fun gen_focusCoordinate_fn(projectCoordinate: KFunction<MapPoint>, imageReady: Ref<Boolean>, scale: Ref<Number>, panX: Ref<Number>, viewportWidth: Ref<Number>, stageWidth: Ref<Number>, panY: Ref<Number>, viewportHeight: Ref<Number>, stageHeight: Ref<Number>, clampPan: KFunction<Unit>, coordinate: Coordinate) {
            // Does nothing before the stage is sized, because projection then has no stage to
            // place the point on.
            if (!imageReady.value) {
                return
            }
            val place: MapPoint = projectCoordinate(coordinate)
            // Puts the place at the viewport centre. Example: viewport width 400, x 0.75,
            // stageWidth 1000, scale 2 gives panX 200 - 1500 = -1300, which clampPan then limits.
            panX.value = viewportWidth.value / 2 - place.x * stageWidth.value * scale.value
            panY.value = viewportHeight.value / 2 - place.y * stageHeight.value * scale.value
            clampPan()
        }

        internal fun gen_onImageLoad_fn(imageNaturalWidth: Ref<Number>, imageNaturalHeight: Ref<Number>, viewportWidth: Ref<Number>, viewportHeight: Ref<Number>, stageHeight: Ref<Number>, stageWidth: Ref<Number>, resetViewPosition: KFunction<Unit>, clampPan: KFunction<Unit>, imageReady: Ref<Boolean>, findNearestThreePoints: KFunction<Unit>, tryFocusInitialLocation: KFunction<Unit>, currentLocation: ObjectRef<GeoLoc?>, event: UniImageLoadEvent) {
            // A load event with zero size is ignored, so it cannot blank a size already known.
            if (event.detail.width <= 0 || event.detail.height <= 0) {
                return
            }
            imageNaturalWidth.value = event.detail.width
            imageNaturalHeight.value = event.detail.height
            gen_updateViewport_fn(viewportWidth, viewportHeight, imageNaturalWidth, imageNaturalHeight, stageHeight, stageWidth, resetViewPosition, clampPan, imageReady, findNearestThreePoints, tryFocusInitialLocation, currentLocation)
        }

        // The natural size of the current map image.
        internal fun gen_loadImageInfo_fn(mapImage: Ref<String>, imageNaturalWidth: Ref<Number>, imageNaturalHeight: Ref<Number>, viewportWidth: Ref<Number>, viewportHeight: Ref<Number>, stageHeight: Ref<Number>, stageWidth: Ref<Number>, resetViewPosition: KFunction<Unit>, clampPan: KFunction<Unit>, imageReady: Ref<Boolean>, findNearestThreePoints: KFunction<Unit>, tryFocusInitialLocation: KFunction<Unit>, currentLocation: ObjectRef<GeoLoc?>) {
            // An empty src means no candidate exists; nothing is requested and imageReady stays
            // false.
            val src = mapImage.value
            if (src.length == 0) {
                return
            }
            uni_getImageInfo(GetImageInfoOptions(src = src, success = fun(res: GetImageInfoSuccess) {
                // A result for an image other than the current one is dropped, so an answer
                // arriving after onImageError has moved on cannot size the stage.
                if (mapImage.value != src || res.width <= 0 || res.height <= 0) {
                    return
                }
                imageNaturalWidth.value = res.width
                imageNaturalHeight.value = res.height
                gen_updateViewport_fn(viewportWidth, viewportHeight, imageNaturalWidth, imageNaturalHeight, stageHeight, stageWidth, resetViewPosition, clampPan, imageReady, findNearestThreePoints, tryFocusInitialLocation, currentLocation)
            }))
        }

        // The next candidate image when one fails to load.
        fun gen_onImageError_fn(imageCandidateIndex: Ref<Number>, imageCandidates: Ref<UTSArray<String>>, mapImage: Ref<String>, loadImageInfo: KFunction<Unit>) {
            // After the last candidate fails, nothing more is tried and the map stays without an
            // image.
            val next = imageCandidateIndex.value + 1
            if (next >= imageCandidates.value.length) {
                return
            }
            imageCandidateIndex.value = next
            mapImage.value = imageCandidates.value[next]
            loadImageInfo()
        }

        internal fun gen_findNearestThreePoints_fn(currentLocation: ObjectRef<GeoLoc?>, tccType: Ref<Number>, imageReady: Ref<Boolean>, circles: Ref<UTSArray<RenderCircle>>, points: Ref<UTSArray<UTSJSONObject>>, pointCoordinate: KFunction<Coordinate>, projectCoordinate: KFunction<MapPoint>, sceneBounds: Ref<Bounds?>, pointRadius: KFunction<Number>, pointId: KFunction<String>, stageWidth: Ref<Number>, stageHeight: Ref<Number>, sameId: KFunction<Boolean>, activenum: Ref<String>) {
            val loc = currentLocation.element
            // Without a reading, bounds, a sized image, tab 1 or a stage height, the circles are
            // cleared, so they vanish on tab 2 rather than freeze.
            if (loc == null || sceneBounds.value == null || !imageReady.value || !numberEquals(tccType.value, 1) || stageHeight.value <= 0) {
                circles.value = UTSArray()
                return
            }
            val ranked = UTSArray<UTSJSONObject>()
            for (item in points.value) {
                val c: Coordinate? = pointCoordinate(item)
                if (c != null) {
                    ranked.push(_uO("item" to item, "coordinate" to c, "distance" to calculateDistance(loc.latitude, loc.longitude, c.lat, c.lng)))
                }
            }
            // Ascending by calculateDistance, so the loop below takes the nearest three points
            // that have a place.
            ranked.sort(fun(a: UTSJSONObject, b: UTSJSONObject): Number {
                return a.getNumber("distance")!! - b.getNumber("distance")!!
            })
            val list = UTSArray<RenderCircle>()
            for (entry in ranked) {
                if (list.length >= 3) {
                    break
                }
                val item = entry["item"] as UTSJSONObject
                val c = entry["coordinate"] as Coordinate
                val center: MapPoint = projectCoordinate(c)
                // The radius in metres as longitude degrees at this latitude, then as a fraction of
                // the image; the height keeps the circle round on screen.
                val radius: Number = pointRadius(item)
                // Example: at lat 30, cos is about 0.866, so a 30 m radius is 30 / 96405, about
                // 0.000311 degrees of longitude east of the centre, projected to find the edge.
                val edge: MapPoint = projectCoordinate(Coordinate(c.lat, c.lng + radius / (111320 * Math.cos(c.lat * Math.PI / 180))))
                val radiusX = Math.abs(edge.x - center.x)
                val id: String = pointId(item)
                val active: Boolean = sameId(id, activenum.value)
                // radiusX is a fraction of the stage width; multiplying by stageWidth /
                // stageHeight turns the same pixel length into a fraction of the height, which
                // circleStyle draws as a circle.
                list.push(RenderCircle(key = id, x = center.x, y = center.y, radiusX = radiusX, radiusY = radiusX * stageWidth.value / stageHeight.value, fill = if (active) "rgba(255,36,81,0.18)" else "rgba(22,93,255,0.12)", border = if (active) "#FF2451" else "#165DFF"))
            }
            circles.value = list
        }

        fun gen_updateMarkerVersion_fn(markerVersion: Ref<Number>, findNearestThreePoints: KFunction<Unit>) {
            // The increment invalidates renderMarkers; the circle rebuild keeps their active
            // colours in step with the markers.
            markerVersion.value = markerVersion.value + 1
            findNearestThreePoints()
        }

        // Shows the position dot and centres the map on it the first time it falls on the map.
        internal fun gen_tryFocusInitialLocation_fn(imageReady: Ref<Boolean>, makeCoordinate: KFunction<Coordinate>, projectCoordinate: KFunction<MapPoint>, locationPoint: Ref<LocationPoint>, focusCoordinate: KFunction<Unit>, loc: GeoLoc) {
            // A visible dot doubles as "already focused": once shown, later readings do not
            // re-centre; if syncVisualLocation hides it because a reading left the map, the next
            // on-map reading focuses again.
            if (!imageReady.value || locationPoint.value.visible) {
                return
            }
            val coordinate: Coordinate = makeCoordinate(loc.latitude, loc.longitude)
            val place: MapPoint = projectCoordinate(coordinate)
            // Off-map readings, and (-1, -1) when there are no bounds, neither show the dot nor
            // move the map.
            if (place.x < 0 || place.x > 1 || place.y < 0 || place.y > 1) {
                return
            }
            locationPoint.value = LocationPoint(true, place.x, place.y)
            focusCoordinate(coordinate)
        }

        // Moves the position dot to a new fix, gliding from where it was.
        internal fun gen_syncVisualLocation_fn(makeCoordinate: KFunction<Coordinate>, projectCoordinate: KFunction<MapPoint>, locationAnimationTimer: ObjectRef<Number>, locationPoint: Ref<LocationPoint>, makeLocationPoint: KFunction<LocationPoint>, locationAnimationTargetX: ObjectRef<Number>, locationAnimationTargetY: ObjectRef<Number>, locationAnimationDuration: Number, loc: GeoLoc) {
            // Any glide still running is cancelled first, so a new reading starts from wherever
            // the dot is now.
            val place: MapPoint = projectCoordinate(makeCoordinate(loc.latitude, loc.longitude))
            if (locationAnimationTimer.element > 0) {
                clearInterval(locationAnimationTimer.element)
                locationAnimationTimer.element = 0
            }
            locationAnimationTargetX.element = place.x
            locationAnimationTargetY.element = place.y
            val from = locationPoint.value
            // Off the map, or with the dot hidden, there is nothing to glide from: the dot jumps,
            // and becomes visible only if the new place is inside 0..1.
            if (place.x < 0 || place.x > 1 || place.y < 0 || place.y > 1 || !from.visible) {
                locationPoint.value = makeLocationPoint(place.x >= 0 && place.x <= 1 && place.y >= 0 && place.y <= 1, place.x, place.y)
                return
            }
            // 10 steps at locationAnimationDuration / steps, i.e. 300 / 10 = 30 ms each.
            val steps: Number = 10
            var step: Number = 0
            val fromX = from.x
            val fromY = from.y
            locationAnimationTimer.element = setInterval(fun() {
                step = step + 1
                val t = step / steps
                // Interpolates from the dot's position when the glide began toward the stored
                // target; step 10 lands exactly on it.
                locationPoint.value = makeLocationPoint(true, fromX + (locationAnimationTargetX.element - fromX) * t, fromY + (locationAnimationTargetY.element - fromY) * t)
                if (step >= steps) {
                    clearInterval(locationAnimationTimer.element)
                    locationAnimationTimer.element = 0
                }
            }, locationAnimationDuration / steps)
        }

        fun gen_markerStyle_fn(panX: Ref<Number>, stageWidth: Ref<Number>, scale: Ref<Number>, panY: Ref<Number>, stageHeight: Ref<Number>, marker: RenderMarker): String {
            // Anchors the icon's bottom centre on the place. Example: panX 0, x 0.5, stageWidth
            // 800, scale 1, width 36 gives left 400 - 18 = 382 px.
            val left = panX.value + marker.x * stageWidth.value * scale.value - marker.width / 2
            val top = panY.value + marker.y * stageHeight.value * scale.value - marker.height
            return "left:" + left + "px;top:" + top + "px;width:" + marker.width + "px;height:" + marker.height + "px;"
        }

        // The name label above a marker.
        fun gen_markerCalloutStyle_fn(panX: Ref<Number>, stageWidth: Ref<Number>, scale: Ref<Number>, panY: Ref<Number>, stageHeight: Ref<Number>, item: RenderMarker): String {
            // 60 is half of the 120 px callout width, and 26 px lifts the label above the icon's
            // top.
            val left = panX.value + item.x * stageWidth.value * scale.value - 60
            val top = panY.value + item.y * stageHeight.value * scale.value - item.height - 26
            return "left:" + left + "px;top:" + top + "px;" + (if (item.attraction) "font-weight:bold;" else "")
        }

        fun gen_markerIconStyle_fn(item: RenderMarker): String {
            return "width:" + item.width + "px;height:" + item.height + "px;"
        }

        // Locked, free to try, playing, chosen, or open.
        fun gen_markerIcon_fn(pointPreview: KFunction<Number>, buyStatus: Ref<Number>, sameId: KFunction<Boolean>, pointId: KFunction<String>, activenum: Ref<String>, audioMannagertype: Ref<Boolean>, item: UTSJSONObject, index: Number): String {
            // Checks run in priority order: playing active, active, bought, free to try, locked;
            // so the active point keeps its icon even when locked.
            val active: Boolean = sameId(pointId(item), activenum.value)
            if (active && audioMannagertype.value) {
                return "/static/map/marker-playing.png"
            }
            if (active) {
                return "/static/map/marker-active.png"
            }
            if (numberEquals(buyStatus.value, 1)) {
                return "/static/map/marker.png"
            }
            if (numberEquals(pointPreview(item), 1)) {
                return "/static/map/marker-preview.png"
            }
            return "/static/map/marker-lock.png"
        }

        // The marker under a touch (px), within 30 px of its pin.
        fun gen_findMarkerAtPoint_fn(renderMarkers: ComputedRef<UTSArray<RenderMarker>>, panX: Ref<Number>, stageWidth: Ref<Number>, scale: Ref<Number>, panY: Ref<Number>, stageHeight: Ref<Number>, distance: KFunction<Number>, makeMapPoint: KFunction<MapPoint>, point: MapPoint): RenderMarker? {
            // The pin point is the icon's vertical middle, since the icon's bottom sits on the
            // place; touches more than 30 px from every pin find nothing.
            var found: RenderMarker? = null
            var best: Number = 30
            for (marker in renderMarkers.value) {
                val pin: MapPoint = makeMapPoint(panX.value + marker.x * stageWidth.value * scale.value, panY.value + marker.y * stageHeight.value * scale.value - marker.height / 2)
                val d: Number = distance(pin, point)
                // best shrinks with each hit, so the nearest marker within 30 px wins, and on an
                // equal distance the later one in the list.
                if (d <= best) {
                    best = d
                    found = marker
                }
            }
            return found
        }

        fun gen_onMarkerTouchStart_fn(touchPoint: KFunction<MapPoint>, makeMapPoint: KFunction<MapPoint>, markerGesture: MarkerGestureState, event: UniTouchEvent) {
            // A touch event with no touches starts from (0, 0), which only matters if moves
            // follow.
            val p: MapPoint = if (event.touches.length > 0) touchPoint(event.touches[0]) else makeMapPoint(0, 0)
            markerGesture.active = true
            markerGesture.moved = false
            markerGesture.startX = p.x
            markerGesture.startY = p.y
        }

        fun gen_onMarkerTouchMove_fn(markerGesture: MarkerGestureState, touchPoint: KFunction<MapPoint>, distance: KFunction<Number>, makeMapPoint: KFunction<MapPoint>, markerBlockedUntil: ObjectRef<Number>, event: UniTouchEvent) {
            if (!markerGesture.active || event.touches.length == 0) {
                return
            }
            val p: MapPoint = touchPoint(event.touches[0])
            val moved: Number = distance(p, makeMapPoint(markerGesture.startX, markerGesture.startY))
            // More than 10 px of travel marks a drag and blocks marker taps for the next 300 ms.
            if (moved > 10) {
                markerGesture.moved = true
                markerBlockedUntil.element = Date.now() + 300
            }
        }

        fun gen_onMarkerTouchEnd_fn(markerGesture: MarkerGestureState, markerBlockedUntil: ObjectRef<Number>, onMarkerTap: KFunction<Unit>, marker: RenderMarker) {
            // The state is reset whether or not this counts as a tap, so the next touch starts
            // clean.
            val tapped = markerGesture.active && !markerGesture.moved
            markerGesture.active = false
            markerGesture.moved = false
            if (tapped && Date.now() >= markerBlockedUntil.element) {
                onMarkerTap(marker)
            }
        }

        fun gen_onMarkerTouchCancel_fn(markerGesture: MarkerGestureState, markerBlockedUntil: ObjectRef<Number>) {
            markerGesture.active = false
            markerGesture.moved = false
            // A cancelled touch also blocks taps for 300 ms, so a click the platform still
            // delivers afterwards is ignored.
            markerBlockedUntil.element = Date.now() + 300
        }

        // One tap reaches a marker by touch, by click and through the stage; it acts once.
        fun gen_onMarkerTap_fn(markerBlockedUntil: ObjectRef<Number>, pointId: KFunction<String>, lastMarkerId: ObjectRef<String?>, lastMarkerTapTime: ObjectRef<Number?>, changeactive: KFunction<Unit>, marker: RenderMarker) {
            // Ignored inside the window set by a drag or cancel.
            val now = Date.now()
            if (now < markerBlockedUntil.element) {
                return
            }
            val id: String = pointId(marker.item)
            val last = lastMarkerTapTime.element
            // The same marker again within 400 ms is treated as the same tap arriving by another
            // path; a different marker acts at once.
            if (lastMarkerId.element == id && last != null && now - last < 400) {
                return
            }
            lastMarkerId.element = id
            lastMarkerTapTime.element = now
            changeactive(marker.item)
        }

        // One finger pans, two pinch around their centre.
        internal fun gen_onTouchStart_fn(clearTransformTimer: KFunction<Unit>, touchPoint: KFunction<MapPoint?>, makeMapPoint: KFunction<MapPoint>, gesture: GestureState, distance: KFunction<Number>, scale: Ref<Number>, panX: Ref<Number>, panY: Ref<Number>, event: UniTouchEvent) {
            // Any settle animation is stopped, so it does not fight the finger.
            clearTransformTimer()
            val touches = event.touches
            if (touches.length == 0) {
                return
            }
            // Snapshots of pan and scale; moves apply their deltas to these, not to the live
            // values.
            gesture.startPanX = panX.value
            gesture.startPanY = panY.value
            gesture.startScale = scale.value
            gesture.startTime = Date.now()
            if (touches.length >= 2) {
                val a: MapPoint = touchPoint(touches[0])!!
                val b: MapPoint = touchPoint(touches[1])!!
                val center: MapPoint = makeMapPoint((a.x + b.x) / 2, (a.y + b.y) / 2)
                gesture.mode = "pinch"
                gesture.multiTouch = true
                gesture.startDistance = distance(a, b)
                // The stage point under the fingers' centre, at scale 1. Example: centre x 300,
                // panX -100, scale 2 gives anchorX 200; pinching keeps that stage point under the
                // centre.
                gesture.anchorX = (center.x - panX.value) / scale.value
                gesture.anchorY = (center.y - panY.value) / scale.value
                gesture.lastCenterX = center.x
                gesture.lastCenterY = center.y
                return
            }
            val p: MapPoint = touchPoint(touches[0])!!
            // Returning from a pinch to one finger keeps moved and multiTouch, so lifting the
            // remaining finger does not count as a tap.
            if (gesture.mode != "pan") {
                gesture.moved = false
                gesture.multiTouch = false
            }
            gesture.mode = "pan"
            gesture.startX = p.x
            gesture.startY = p.y
        }

        internal fun gen_onTouchMove_fn(gesture: GestureState, onTouchStart: KFunction<Unit>, touchPoint: KFunction<MapPoint?>, makeMapPoint: KFunction<MapPoint>, clampScale: KFunction<Number>, distance: KFunction<Number>, scale: Ref<Number>, panX: Ref<Number>, panY: Ref<Number>, event: UniTouchEvent) {
            val touches = event.touches
            if (touches.length == 0) {
                return
            }
            // A finger added or lifted starts the gesture again from here.
            if ((touches.length >= 2) != (gesture.mode == "pinch")) {
                // Restarting takes fresh snapshots, so the scale or pan does not jump when a
                // finger is added or lifted.
                onTouchStart(event)
                return
            }
            if (gesture.mode == "pinch") {
                val a: MapPoint = touchPoint(touches[0])!!
                val b: MapPoint = touchPoint(touches[1])!!
                // Two fingers starting at the same spot give a zero distance; the guard avoids
                // dividing by it.
                if (gesture.startDistance <= 0) {
                    return
                }
                val d: Number = distance(a, b)
                val center: MapPoint = makeMapPoint((a.x + b.x) / 2, (a.y + b.y) / 2)
                // Example: startScale 1, startDistance 100 and a current distance of 150 give 1.5;
                // clampScale keeps the result within 1..4 while pinching.
                val next: Number = clampScale(gesture.startScale * d / gesture.startDistance)
                scale.value = next
                // Recomputes pan so the anchored stage point stays under the current centre, which
                // also lets a two-finger drag pan.
                panX.value = center.x - gesture.anchorX * next
                panY.value = center.y - gesture.anchorY * next
                gesture.lastCenterX = center.x
                gesture.lastCenterY = center.y
                gesture.moved = true
                return
            }
            if (gesture.mode != "pan") {
                return
            }
            val p: MapPoint = touchPoint(touches[0])!!
            val moved: Number = distance(p, makeMapPoint(gesture.startX, gesture.startY))
            // A 6 px slop before panning starts; after that the pan follows from the start point,
            // so the first 6 px are not lost.
            if (!gesture.moved && moved < 6) {
                return
            }
            gesture.moved = true
            panX.value = gesture.startPanX + (p.x - gesture.startX)
            panY.value = gesture.startPanY + (p.y - gesture.startY)
        }

        // A tap plays the marker under it, a double tap zooms in (or back out at the largest
        // scale), anything else settles the map within bounds.
        internal fun gen_onTouchEnd_fn(gesture: GestureState, touchPoint: KFunction<MapPoint?>, findMarkerAtPoint: KFunction<RenderMarker?>, settleTransform: KFunction<Unit>, lastTapPoint: ObjectRef<MapPoint?>, lastTapTime: ObjectRef<Number>, onMarkerTap: KFunction<Unit>, distance: KFunction<Number>, scale: Ref<Number>, clampScale: KFunction<Number>, panX: Ref<Number>, panY: Ref<Number>, clampPan: KFunction<Unit>, event: UniTouchEvent) {
            // Waits until the last finger lifts; ends with fingers remaining are ignored.
            if (event.touches.length > 0) {
                return
            }
            // Only a one-finger touch that never moved and never had a second finger counts as a
            // tap.
            val tapped = gesture.mode == "pan" && !gesture.moved && !gesture.multiTouch
            gesture.mode = "none"
            gesture.moved = false
            gesture.multiTouch = false
            if (!tapped) {
                // Drags and pinches ease back into bounds instead of snapping.
                settleTransform()
                return
            }
            // The tap is tested at its start point, where the slop check measured from.
            val point = MapPoint(gesture.startX, gesture.startY)
            val marker: RenderMarker? = findMarkerAtPoint(point)
            // A marker hit takes precedence and resets the double-tap memory, so a tap on a marker
            // never starts a double tap.
            if (marker != null) {
                lastTapPoint.element = null
                onMarkerTap(marker)
                return
            }
            val now = Date.now()
            val last = lastTapPoint.element
            // A second empty-map tap within 300 ms and 30 px of the first zooms.
            if (last != null && now - lastTapTime.element < 300 && distance(last, point) < 30) {
                lastTapPoint.element = null
                lastTapTime.element = 0
                val from = scale.value
                // Doubles the scale; at the maximum, clampScale(8) equals 4, so clampScale(0)
                // returns to 1. Example: 1 becomes 2, 2 becomes 4, 4 becomes 1.
                var to: Number = clampScale(from * 2)
                if (numberEquals(to, from)) {
                    to = clampScale(0)
                }
                // The tapped stage point is kept under the finger, and clampPan then applies
                // bounds at once rather than animating.
                val anchorX = (point.x - panX.value) / from
                val anchorY = (point.y - panY.value) / from
                scale.value = to
                panX.value = point.x - anchorX * to
                panY.value = point.y - anchorY * to
                clampPan()
                return
            }
            // Otherwise this tap becomes the first of a possible double tap.
            lastTapPoint.element = point
            lastTapTime.element = now
        }

        internal fun gen_onTouchCancel_fn(settleTransform: KFunction<Unit>, lastTapPoint: ObjectRef<MapPoint?>, lastTapTime: ObjectRef<Number>, gesture: GestureState) {
            // A cancelled touch forgets any pending double tap and eases the map back into bounds.
            gesture.mode = "none"
            gesture.moved = false
            gesture.multiTouch = false
            lastTapPoint.element = null
            lastTapTime.element = 0
            settleTransform()
        }

        // Audio through the background audio manager.
        fun gen_stopAudioTimer_fn(audioTimer: ObjectRef<Number>) {
            // Safe with no timer running; it still writes 0.
            if (audioTimer.element > 0) {
                clearInterval(audioTimer.element)
            }
            audioTimer.element = 0
        }

        fun gen_startAudioTimer_fn(audioTimer: ObjectRef<Number?>, updateProgress: KFunction<Unit>, audio: BackgroundAudioManager) {
            // Does nothing while a poll is already running, so repeated starts do not stack
            // intervals.
            val timer = audioTimer.element
            if (timer != null && timer > 0) {
                return
            }
            audioTimer.element = setInterval(fun() {
                // Polls only while the player holds audio.
                if (audio.src.length > 0) {
                    updateProgress()
                }
            }, 500)
        }

        fun gen_updateProgress_fn(audio: BackgroundAudioManager, progress: Ref<Number>, isIOS: Boolean, audioEnded: BooleanRef, audioPauseRequested: BooleanRef, audioMannagertype: Ref<Boolean>, audioPlaying: Ref<Boolean>, updateMarkerVersion: KFunction<Unit>) {
            // Example: currentTime 30 and duration 120 give 25 percent; a duration of 0 leaves
            // progress unchanged, and the result never exceeds 100.
            val duration = audio.duration
            if (duration > 0) {
                progress.value = Math.min(100, audio.currentTime / duration * 100)
            }
            // A player that runs without the page having been told (it was started elsewhere).
            if (!audio.paused && !audioPlaying.value && !audioPauseRequested.element && !(isIOS && audioEnded.element)) {
                // Adopts the playing state and redraws the markers so the icons show playing.
                audioEnded.element = false
                audioMannagertype.value = true
                audioPlaying.value = true
                updateMarkerVersion()
            }
        }

        fun gen_isAudioPlayingNow_fn(audioEnded: BooleanRef, audio: BackgroundAudioManager, audioMannagertype: Ref<Boolean>, audioPlaying: Ref<Boolean>): Boolean {
            // No audio, or audio that has ended, counts as not playing; otherwise either the
            // player's own state or the page's flags are enough.
            if (audioEnded.element || audio.src.length == 0) {
                return false
            }
            return !audio.paused || (audioMannagertype.value && audioPlaying.value)
        }

        fun gen_markAudioPlaying_fn(clearIosPauseVerifyTimer: KFunction<Unit>, audioPauseRequested: BooleanRef, audioEnded: BooleanRef, audioMannagertype: Ref<Boolean>, audioPlaying: Ref<Boolean>, startAudioTimer: KFunction<Unit>) {
            // Cancels any pending iOS pause check, so an earlier pause cannot be applied after
            // playback has resumed.
            clearIosPauseVerifyTimer()
            audioPauseRequested.element = false
            audioEnded.element = false
            audioMannagertype.value = true
            audioPlaying.value = true
            startAudioTimer()
        }

        fun gen_markAudioPaused_fn(clearIosPauseVerifyTimer: KFunction<Unit>, audioPauseRequested: BooleanRef, clearPendingPoint: KFunction<Unit>, audioMannagertype: Ref<Boolean>, audioPlaying: Ref<Boolean>, stopAudioTimer: KFunction<Unit>, updateMarkerVersion: KFunction<Unit>) {
            // Also drops the queued point, so a queued point plays only after audio ends, never
            // after a pause.
            clearIosPauseVerifyTimer()
            audioPauseRequested.element = false
            clearPendingPoint()
            audioMannagertype.value = false
            audioPlaying.value = false
            stopAudioTimer()
            updateMarkerVersion()
        }

        fun gen_clearIosPauseVerifyTimer_fn(iosPauseVerifyTimer: ObjectRef<Number>) {
            // Safe with no timeout pending; it still writes 0.
            if (iosPauseVerifyTimer.element > 0) {
                clearTimeout(iosPauseVerifyTimer.element)
            }
            iosPauseVerifyTimer.element = 0
        }

        fun gen_clearPendingPoint_fn(pendingPoint: ObjectRef<UTSJSONObject?>, pendingPointTimer: ObjectRef<Number?>) {
            // Clears both the point and its expiry timeout, so the timeout cannot fire later
            // against a new point.
            val timer = pendingPointTimer.element
            if (timer != null) {
                clearTimeout(timer)
            }
            pendingPointTimer.element = null
            pendingPoint.element = null
        }

        // Queues a point reached while another plays; the queue lapses after ten minutes.
        fun gen_setPendingPoint_fn(pendingPoint: ObjectRef<UTSJSONObject?>, pendingPointTimer: ObjectRef<Number?>, pointId: KFunction<String>, activenum: Ref<String>, point: UTSJSONObject) {
            // The point already active is not queued; any other point replaces the previous queue
            // and restarts its ten-minute expiry.
            if (pointId(point) == activenum.value) {
                return
            }
            val timer = pendingPointTimer.element
            if (timer != null) {
                clearTimeout(timer)
            }
            pendingPoint.element = point
            pendingPointTimer.element = setTimeout(fun() {
                pendingPoint.element = null
                pendingPointTimer.element = null
            }, 600000)
        }

        fun gen_clearPromptedIds_fn(promptedIds: Set<String>) {
            promptedIds.clear()
        }

        // A point played: it is not started again by walking into it.
        fun gen_markPoint_fn(pointId: KFunction<String>, playedIds: Set<String>, points: Ref<UTSArray<UTSJSONObject>>, pointsCache: ObjectRef<UTSArray<UTSJSONObject>>, updateMarkerVersion: KFunction<Unit>, point: UTSJSONObject, index: Number) {
            // Points without an id are never recorded. The flag is written on the given object and
            // on every object with the same id in both lists, since the lists may hold separate
            // objects for one point.
            val id: String = pointId(point)
            if (id.length == 0) {
                return
            }
            playedIds.add(id)
            point["played"] = true
            for (item in pointsCache.element) {
                if (pointId(item) == id) {
                    item["played"] = true
                }
            }
            for (item in points.value) {
                if (pointId(item) == id) {
                    item["played"] = true
                }
            }
            // Redraws markers and circles so the played state shows.
            updateMarkerVersion()
        }

        // The area's own audio.
        fun gen_playBackground_fn(info: Ref<UTSJSONObject>, audio: BackgroundAudioManager, clearPromptedIds: KFunction<Unit>, markAudioPlaying: KFunction<Unit>, progress: Ref<Number>, startAudioTimer: KFunction<Unit>) {
            // An area without audioText plays nothing and leaves the player and state unchanged.
            val src = info.value.getString("audioText") ?: ""
            if (src.length == 0) {
                return
            }
            audio.title = info.value.getString("name") ?: ""
            audio.coverImgUrl = info.value.getString("image") ?: ""
            progress.value = 0
            audio.src = src
            audio.play()
            clearPromptedIds()
            markAudioPlaying()
            startAudioTimer()
        }

        fun gen_stopplear_fn(playbtn: KFunction<Unit>) {
            // Used by the drawer's play icon; it toggles through playbtn.
            playbtn()
        }

        fun gen_stopActivePoint_fn(sameId: KFunction<Boolean>, activenum: Ref<String>, stopplear: KFunction<Unit>, id: String) {
            // A tap on any other row's icon does nothing.
            if (sameId(id, activenum.value)) {
                stopplear()
            }
        }

        // On coming back to the page: the point whose audio the player holds.
        fun gen_restoreAudioState_fn(audio: BackgroundAudioManager, points: Ref<UTSArray<UTSJSONObject>>, pointAudio: KFunction<String>, activenum: Ref<String>, pointId: KFunction<String>, playedIds: Set<String>, audioMannagertype: Ref<Boolean>, audioEnded: BooleanRef, audioPlaying: Ref<Boolean>, updateMarkerVersion: KFunction<Unit>) {
            // An empty src means the player holds nothing, and the page's state is left as it is.
            val src = audio.src
            if (src.length == 0) {
                return
            }
            // The first point whose audioUrl matches the player becomes active and counts as
            // played; area audio matches no point, leaving activenum as it was.
            for (item in points.value) {
                if (pointAudio(item) == src) {
                    val id: String = pointId(item)
                    activenum.value = id
                    playedIds.add(id)
                    break
                }
            }
            // The page's flags follow the player's paused state; a playing player also clears
            // audioEnded.
            val playing = !audio.paused
            audioMannagertype.value = playing
            audioPlaying.value = playing
            if (playing) {
                audioEnded.element = false
            }
            updateMarkerVersion()
        }

        // Location, the consent dialog and the prompt session.
        fun gen_currentRouteIsMapImage_fn(): Boolean {
            // Compares the top page's route, so the check fails whenever another page is pushed on
            // top of this one.
            val pages = getCurrentPages()
            return pages.length > 0 && pages[pages.length - 1].route == "pages/map/mapimage"
        }

        fun gen_getLocationAuthorizationStatus_fn(): String {
            // Empty when the setting reports no status.
            return uni_getAppAuthorizeSetting().locationAuthorized ?: ""
        }

        fun gen_hasLocationAuthorization_fn(getLocationAuthorizationStatus: KFunction<String>, locationAuthorized: String): Boolean {
            val status: String = getLocationAuthorizationStatus()
            return status == locationAuthorized
        }

        fun gen_isLocationAuthorizationUndetermined_fn(locationAuthUndetermined: String, locationAuthUndeterminedAlt: String, locationAuthUndeterminedCamel: String, status: String): Boolean {
            // True only for an exact match with one of the three spellings.
            return status == locationAuthUndetermined || status == locationAuthUndeterminedAlt || status == locationAuthUndeterminedCamel
        }

        fun gen_getLocationConsent_fn(consentKey: String): String {
            // A stored value that is not a String reads as empty, which requestLocationConsent
            // treats as not yet answered.
            val value = uni_getStorageSync(consentKey)
            if (value is String) {
                return value
            }
            return ""
        }

        fun gen_markLocationConsentConfirmed_fn(locationConsentVisible: Ref<Boolean>, locationConsentGranted: Ref<Boolean>, locationConsentAsked: BooleanRef, locationHintEnabled: Ref<Boolean>, consentKey: String, confirmed: String) {
            // Hides the dialog, enables location-triggered playback and persists the answer, so
            // later visits skip the dialog.
            locationConsentVisible.value = false
            locationConsentGranted.value = true
            locationConsentAsked.element = true
            locationHintEnabled.value = true
            uni_setStorageSync(consentKey, confirmed)
        }

        fun gen_markLocationConsentRejected_fn(locationConsentVisible: Ref<Boolean>, locationConsentGranted: Ref<Boolean>, locationConsentAsked: BooleanRef, locationHintEnabled: Ref<Boolean>, consentKey: String, rejected: String, stopLocationService: KFunction<Unit>) {
            // Persists the refusal and stops any running service, so location updates end at once.
            locationConsentVisible.value = false
            locationConsentGranted.value = false
            locationConsentAsked.element = true
            locationHintEnabled.value = false
            uni_setStorageSync(consentKey, rejected)
            stopLocationService()
        }

        fun gen_confirmLocationConsent_fn(markLocationConsentConfirmed: KFunction<Unit>, startLocationService: KFunction<Unit>) {
            // Marking must come first: startLocationService returns at once unless
            // locationConsentGranted is already true.
            markLocationConsentConfirmed()
            startLocationService()
        }

        fun gen_rejectLocationConsent_fn(markLocationConsentRejected: KFunction<Unit>) {
            markLocationConsentRejected()
        }

        // The page's own question comes before the system's: location already allowed starts at
        // once, as does an earlier yes; an earlier no, or the system's refusal, stands; otherwise
        // the page asks once.
        fun gen_requestLocationConsent_fn(hasLocationAuthorization: KFunction<Boolean>, markLocationConsentConfirmed: KFunction<Unit>, startLocationService: KFunction<Unit>, getLocationConsent: KFunction<String>, rejected: String, confirmed: String, getLocationAuthorizationStatus: KFunction<String>, isLocationAuthorizationUndetermined: KFunction<Boolean>, locationConsentGranted: Ref<Boolean>, markLocationConsentRejected: KFunction<Unit>, locationConsentAsked: BooleanRef, locationConsentVisible: Ref<Boolean>) {
            if (hasLocationAuthorization()) {
                markLocationConsentConfirmed()
                startLocationService()
                return
            }
            val stored: String = getLocationConsent()
            if (stored == rejected) {
                return
            }
            if (stored == confirmed) {
                markLocationConsentConfirmed()
                startLocationService()
                return
            }
            val status: String = getLocationAuthorizationStatus()
            // An empty or undetermined status goes on to the page's dialog; any other status that
            // is not authorized is recorded as a refusal without asking.
            if (status.length > 0 && !isLocationAuthorizationUndetermined(status)) {
                markLocationConsentRejected()
                return
            }
            // The dialog appears at most once per page instance.
            if (locationConsentGranted.value || locationConsentAsked.element) {
                return
            }
            locationConsentAsked.element = true
            locationConsentVisible.value = true
        }

        fun gen_startLocationService_fn(locationConsentGranted: Ref<Boolean>, visible: Ref<Boolean>, currentRouteIsMapImage: KFunction<Boolean>, locationStarted: BooleanRef, getLocationAuthorizationStatus: KFunction<String?>, locationAuthorized: String, isLocationAuthorizationUndetermined: KFunction<Boolean>, markLocationConsentRejected: KFunction<Unit>, onLocationChange: KFunction<Unit>, requestLocationOnce: KFunction<Unit>, locationPollTimer: ObjectRef<Number>, locationPollInterval: Number) {
            // Every guard must pass: consent granted, page visible, page on top and not already
            // started.
            if (!locationConsentGranted.value || !visible.value || !currentRouteIsMapImage() || locationStarted.element) {
                return
            }
            val status: String = getLocationAuthorizationStatus() ?: ""
            // A refusal noticed here is recorded and stops the attempt; authorized, undetermined
            // and empty statuses go ahead.
            if (status.length > 0 && status != locationAuthorized && !isLocationAuthorizationUndetermined(status)) {
                markLocationConsentRejected()
                return
            }
            // Marked started before subscribing, so a re-entrant call during start returns early.
            locationStarted.element = true
            uni_onLocationChange(onLocationChange as (GetLocationSuccess) -> Unit)
            // Readings are requested in wgs84, the same system requestLocationOnce asks for, so
            // both sources agree.
            uni_startLocationUpdate(StartLocationUpdateOptions(type = "wgs84"))
            // One immediate request, then one every locationPollInterval (5000) ms; any previous
            // poll is cleared first so only one runs.
            requestLocationOnce()
            if (locationPollTimer.element > 0) {
                clearInterval(locationPollTimer.element)
            }
            locationPollTimer.element = setInterval(fun() {
                requestLocationOnce()
            }, locationPollInterval)
        }

        fun gen_stopLocationService_fn(locationPollTimer: ObjectRef<Number>, onLocationChange: KFunction<Unit>, locationStarted: BooleanRef) {
            // The poll is cleared even when the service was never started.
            if (locationPollTimer.element > 0) {
                clearInterval(locationPollTimer.element)
            }
            locationPollTimer.element = 0
            if (!locationStarted.element) {
                return
            }
            locationStarted.element = false
            uni_offLocationChange(onLocationChange as (GetLocationSuccess) -> Unit)
            uni_stopLocationUpdate()
        }

        fun gen_requestLocationOnce_fn(visible: Ref<Boolean>, currentRouteIsMapImage: KFunction<Boolean>, locationConsentGranted: Ref<Boolean>, getLocationAuthorizationStatus: KFunction<String>, locationAuthorized: String, isLocationAuthorizationUndetermined: KFunction<Boolean>, markLocationConsentRejected: KFunction<Unit>, feedLocation: KFunction<Unit>) {
            // Skipped while hidden, covered or without consent, so polls keep running cheaply
            // after a hide only until stopLocationService clears them.
            if (!visible.value || !currentRouteIsMapImage() || !locationConsentGranted.value) {
                return
            }
            val status: String = getLocationAuthorizationStatus()
            if (status.length > 0 && status != locationAuthorized && !isLocationAuthorizationUndetermined(status)) {
                markLocationConsentRejected()
                return
            }
            // Failures are ignored; the next poll tries again.
            uni_getLocation(GetLocationOptions(type = "wgs84", success = fun(res: GetLocationSuccess) {
                feedLocation(res.latitude, res.longitude)
            }, fail = fun(_err: GetLocationFail) {}))
        }

        fun gen_onLocationChange_fn(feedLocation: KFunction<Unit>, location: GetLocationSuccess) {
            feedLocation(location.latitude, location.longitude)
        }

        internal fun gen_feedLocation_fn(currentLocation: ObjectRef<GeoLoc?>, makeGeoLoc: KFunction<GeoLoc>, visible: Ref<Boolean>, currentRouteIsMapImage: KFunction<Boolean>, handleLocationChange: KFunction<Unit>, lat: Number, lon: Number) {
            // Readings while hidden or covered are dropped and do not update currentLocation.
            if (!visible.value || !currentRouteIsMapImage()) {
                return
            }
            val loc: GeoLoc = makeGeoLoc(lat, lon)
            currentLocation.element = loc
            handleLocationChange(loc)
        }

        fun gen_clearLocationTrigger_fn(locationCandidateTimer: ObjectRef<Number>, locationCandidateId: ObjectRef<String>) {
            // Safe with no timeout pending; both the timer and the waiting id are reset.
            if (locationCandidateTimer.element > 0) {
                clearTimeout(locationCandidateTimer.element)
            }
            locationCandidateTimer.element = 0
            locationCandidateId.element = ""
        }

        // Leaving the page ends the prompt session: nothing started by location is pending.
        fun gen_invalidatePromptSession_fn(promptSessionId: ObjectRef<Number>, clearLocationTrigger: KFunction<Unit>, locationTriggeredId: ObjectRef<String>, locationCandidateId: ObjectRef<String>, locationCandidateTimer: ObjectRef<Number>, triggerPromptReady: BooleanRef, audioPromptEnabled: Ref<Boolean>) {
            // Incrementing makes every trigger scheduled in this session stale; the later writes
            // also turn off location playback until onShow restores it.
            promptSessionId.element = promptSessionId.element + 1
            clearLocationTrigger()
            locationTriggeredId.element = ""
            locationCandidateId.element = ""
            locationCandidateTimer.element = 0
            triggerPromptReady.element = false
            audioPromptEnabled.value = false
        }

        fun gen_isPromptSessionActive_fn(visible: Ref<Boolean>, promptSessionId: ObjectRef<Number>, currentRouteIsMapImage: KFunction<Boolean>, sessionId: Number): Boolean {
            // All three must hold: visible, the same session number and this page on top.
            return visible.value && numberEquals(promptSessionId.element, sessionId) && currentRouteIsMapImage()
        }

        fun gen_isReentryBlocked_fn(reentryBlockedIds: UTSArray<String>, id: String): Boolean {
            // Linear search; the list stays short because entries are released once the reading
            // moves out of their radius.
            return reentryBlockedIds.indexOf(id) >= 0
        }

        // The nearest point whose radius holds the fix and that may still start by location.
        internal fun gen_findNearestCandidate_fn(points: Ref<UTSArray<UTSJSONObject>>, pointId: KFunction<String>, canLocationTrigger: KFunction<Boolean>, pointCoordinate: KFunction<Coordinate>, pointRadius: KFunction<Number>, currentLocation: GeoLoc): UTSJSONObject? {
            // Example: points at 12 and 25 from the reading, with radii 30 and 30, both qualify;
            // the one at 12 wins. A point at 40 with radius 30 is outside.
            var found: UTSJSONObject? = null
            var best: Number = 0
            for (item in points.value) {
                val c: Coordinate? = pointCoordinate(item)
                val id: String = pointId(item)
                if (c == null || !canLocationTrigger(id)) {
                    continue
                }
                val d = calculateDistance(currentLocation.latitude, currentLocation.longitude, c.lat, c.lng)
                val radius: Number = pointRadius(item)
                // Only points whose radius holds the reading qualify, and among those the nearest
                // wins.
                if (d <= radius && (found == null || d < best)) {
                    found = item
                    best = d
                }
            }
            return found
        }

        // Points left behind (outside their radius) may start again when entered again.
        internal fun gen_releaseReentryBlocks_fn(reentryBlockedIds: UTSArray<String>, points: Ref<UTSArray<UTSJSONObject>>, pointId: KFunction<String>, pointCoordinate: KFunction<Coordinate>, pointRadius: KFunction<Number>, loc: GeoLoc) {
            // Walks backwards because splice removes entries in place; a blocked id whose point is
            // gone or has no place is released as well.
            var i = reentryBlockedIds.length - 1
            while (i >= 0) {
                val id = reentryBlockedIds[i]
                var inside = false
                for (item in points.value) {
                    val c: Coordinate? = pointCoordinate(item)
                    if (c != null && pointId(item) == id) {
                        val radius: Number = pointRadius(item)
                        inside = calculateDistance(loc.latitude, loc.longitude, c.lat, c.lng) <= radius
                        break
                    }
                }
                if (!inside) {
                    reentryBlockedIds.splice(i, 1)
                }
                i = i - 1
            }
        }

        // A fix: the dot, the circles, and a point entered. It starts after the fix stays inside
        // for a second; a locked point asks to buy once per prompt session; a point reached while
        // another plays waits for it to end.
        internal fun gen_handleLocationChange_fn(visible: Ref<Boolean>, currentRouteIsMapImage: KFunction<Boolean>, points: Ref<UTSArray<UTSJSONObject>>, syncVisualLocation: KFunction<Unit>, tryFocusInitialLocation: KFunction<Unit>, findNearestThreePoints: KFunction<Unit>, releaseReentryBlocks: KFunction<Unit>, findNearestCandidate: KFunction<UTSJSONObject?>, locationHintEnabled: Ref<Boolean>, clearLocationTrigger: KFunction<Unit>, locationTriggeredId: ObjectRef<String?>, audioPromptEnabled: Ref<Boolean>, pointId: KFunction<String>, locationCandidateId: ObjectRef<String>, locationCandidateTimer: ObjectRef<Number?>, buyStatus: Ref<Number>, pointPreview: KFunction<Number>, triggerPromptReady: BooleanRef, promptSessionId: ObjectRef<Number?>, pointName: KFunction<String>, isAudioPlayingNow: KFunction<Boolean>, promptedIds: Set<String?>, currentLocation: ObjectRef<GeoLoc?>, isPromptSessionActive: KFunction<Boolean>, noticeBuy: KFunction<Unit>, addReentryBlockedId: KFunction<Unit>, pointAudio: KFunction<String>, audio: BackgroundAudioManager, clearPromptedIds: KFunction<Unit>, activenum: Ref<String>, playedIds: Set<String?>, markPoint: KFunction<Unit>, audioStatus: KFunction<String>, clearPendingPoint: KFunction<Unit>, audioEnded: BooleanRef, audioMannagertype: Ref<Boolean>, markAudioPlaying: KFunction<Unit>, audioPauseRequested: BooleanRef, audioPlaying: Ref<Boolean>, stopAudioTimer: KFunction<Unit>, updateMarkerVersion: KFunction<Unit>, setPendingPoint: KFunction<Unit>, progress: Ref<Number>, pointPhoto: KFunction<String>, startAudioTimer: KFunction<Unit>, geoLoc: GeoLoc) {
            // Readings while hidden or covered change nothing.
            if (!visible.value || !currentRouteIsMapImage()) {
                return
            }
            // Focus runs before the dot update, so the first on-map reading centres the map and
            // shows the dot without a glide.
            tryFocusInitialLocation(geoLoc)
            syncVisualLocation(geoLoc)
            findNearestThreePoints()
            releaseReentryBlocks(geoLoc)
            // With location playback off, any waiting candidate is cancelled but the dot and
            // circles still update.
            if (!locationHintEnabled.value || !audioPromptEnabled.value) {
                clearLocationTrigger()
                return
            }
            // The first fix of a session: locked points may ask once again.
            if (!triggerPromptReady.element) {
                triggerPromptReady.element = true
                clearPromptedIds()
            }
            // A reading outside every eligible radius cancels any waiting candidate, so the
            // one-second stay must be continuous.
            val candidate: UTSJSONObject? = findNearestCandidate(geoLoc)
            if (candidate == null) {
                clearLocationTrigger()
                return
            }
            val id: String = pointId(candidate)
            // The same candidate keeps its running timer; restarting it on every reading would
            // stop it from ever firing.
            if (locationCandidateId.element == id) {
                return
            }
            clearLocationTrigger()
            locationCandidateId.element = id
            // The session number is captured now; the timer acts only if it is still current when
            // it fires.
            val sessionId = promptSessionId.element ?: 0
            // After one second inside the radius the reading is checked again, and only a point
            // that is still the nearest candidate starts.
            locationCandidateTimer.element = setTimeout(fun() {
                locationCandidateTimer.element = 0
                locationCandidateId.element = ""
                val loc = currentLocation.element
                // Drops the trigger if there is no reading or the session has ended.
                if (loc == null || !isPromptSessionActive(sessionId)) {
                    return
                }
                // The latest reading must still pick this same point, so walking through a radius
                // in under a second plays nothing.
                val point: UTSJSONObject? = findNearestCandidate(loc)
                if (point == null || pointId(point) != id) {
                    return
                }
                // Blocked before any branch, so the point cannot trigger again until the reading
                // leaves its radius, whether it plays, queues or asks to buy.
                addReentryBlockedId(id)
                // A locked point asks to buy once per session: promptedIds keeps it out of later
                // candidate scans.
                if (!numberEquals(buyStatus.value, 1) && !numberEquals(pointPreview(point), 1)) {
                    promptedIds.add(id)
                    noticeBuy()
                    return
                }
                // Busy player: the point is queued for onEnded instead of interrupting.
                if (isAudioPlayingNow()) {
                    setPendingPoint(point)
                    return
                }
                clearPendingPoint()
                // Repeats changeactive's start steps with locationTriggeredId set and the pause
                // request cleared, since there is no earlier toggle to honour here.
                activenum.value = id
                locationTriggeredId.element = id
                audio.title = pointName(point)
                audio.coverImgUrl = pointPhoto(point)
                audioEnded.element = false
                audioPauseRequested.element = false
                progress.value = 0
                audio.src = pointAudio(point)
                audio.play()
                // The index is the point's position in points, or -1 if this object is not in it.
                markPoint(point, points.value.indexOf(point))
                markAudioPlaying()
                // Redraws markers and circles after activenum and played change, since these
                // writes are not reactive on their own.
                updateMarkerVersion()
            }, 1000)
        }

        // Locate me: the map centres on the position inside the area, else shows the whole map.
        internal fun gen_mapactivetoaddress_fn(currentLocation: ObjectRef<GeoLoc?>, isInScenic: KFunction<Boolean>, resetViewPosition: KFunction<Unit>, focusCoordinate: KFunction<Unit>, makeCoordinate: KFunction<Coordinate>) {
            // Without a reading, or with one outside the outline, the view resets to the whole map
            // at scale 1.
            val loc = currentLocation.element
            if (loc == null || !isInScenic(loc)) {
                resetViewPosition()
                return
            }
            focusCoordinate(makeCoordinate(loc.latitude, loc.longitude))
        }

        // Navigation.
        fun gen_noticeBuy_fn(invalidatePromptSession: KFunction<Unit>, visible: Ref<Boolean>, scenicId: Ref<String>, packageId: Ref<String>) {
            // Hidden pages raise no dialog, which also covers a delayed trigger firing after
            // navigation.
            if (!visible.value) {
                return
            }
            // Cancelling the dialog changes nothing; confirming ends the session and hides the
            // page before navigating, so no trigger survives into the next page.
            uni_showModal(ShowModalOptions(title = "提示", content = "该讲解需购买讲解包后收听，是否前往购买？", success = fun(res: ShowModalSuccess) {
                if (!res.confirm) {
                    return
                }
                invalidatePromptSession()
                visible.value = false
                uni_navigateTo(NavigateToOptions(url = "/pages/buy/explanationPackageNew?id=" + scenicId.value))
            }))
        }

        fun gen_goList_fn(invalidatePromptSession: KFunction<Unit>, visible: Ref<Boolean>, packageId: Ref<String>, scenicId: Ref<String>) {
            // The session ends and the page is marked hidden before navigating, as in backpage and
            // noticeBuy.
            invalidatePromptSession()
            visible.value = false
            uni_navigateTo(NavigateToOptions(url = "/pages/album/list?id=" + packageId.value + "&scenicAreaId=" + scenicId.value))
        }

        // The playlist drawer and the switches.
        fun gen_loadGroups_fn(groupKeys: Ref<UTSArray<String>>, playlistindex: Ref<String>, json: UTSJSONObject) {
            // Only keys whose value is an array become groups, in the object's key order.
            val names = UTSArray<String>()
            val groups = json["appExplanationPointGroupRespVOMap"] as UTSJSONObject?
            if (groups != null) {
                for (key in resolveUTSKeyIterator(groups)) {
                    if (groups[key] is UTSArray<*>) {
                        names.push(key)
                    }
                }
            }
            groupKeys.value = names
            // A missing current key falls back to the first group; with no groups playlistindex is
            // left unchanged and the playlist is empty.
            if (names.length > 0 && names.indexOf(playlistindex.value) < 0) {
                playlistindex.value = names[0]
            }
        }

        fun gen_openlist_fn(listshow: Ref<Boolean>) {
            // Shows the drawer; it is closed by the mask or the close button.
            listshow.value = true
        }

        fun gen_closeList_fn(listshow: Ref<Boolean>) {
            listshow.value = false
        }

        // 1 shows the explanation points; 2 hides them and plays the area's own audio.
        fun gen_onShowMarker_fn(tccType: Ref<Number>, clearLocationTrigger: KFunction<Unit>, locationTriggeredId: ObjectRef<String>, mapChange: Ref<Number>, points: Ref<UTSArray<UTSJSONObject>>, pointsCache: ObjectRef<UTSArray<UTSJSONObject>>, playBackground: KFunction<Unit>, findNearestThreePoints: KFunction<Unit>, circles: Ref<UTSArray<RenderCircle>>, value: Number) {
            // Both Refs change together; any waiting location candidate is cancelled, since the
            // set of eligible points changes.
            tccType.value = value
            mapChange.value = value
            clearLocationTrigger()
            locationTriggeredId.element = ""
            // Tab 2 empties points and circles, so no markers draw and no location triggers fire,
            // then plays the area's own audio.
            if (numberEquals(value, 2)) {
                points.value = UTSArray()
                circles.value = UTSArray()
                playBackground()
                return
            }
            // Tab 1 shares pointsCache's array with points again, then rebuilds the circles.
            points.value = pointsCache.element
            findNearestThreePoints()
        }

        fun gen_onPlayValueChange_fn(playvalue: Ref<Boolean>, event: UniSwitchChangeEvent) {
            // Only records the switch; onPlayValueChange in setup copies it into
            // audioPromptEnabled.
            playvalue.value = event.detail.value
        }

        /**
         * Used as a click or touch handler whose only effect is the modifiers attached to it.
         */
        fun gen_noop_fn() {}

        // onLoad: the area and the package with its points; then the map, the audio state and
        // the location consent.
        fun gen_loadPage_fn(packageId: Ref<String>, scenicId: Ref<String>, loading: Ref<Boolean>, detail: Ref<UTSJSONObject?>, buyStatus: Ref<Number?>, points: Ref<UTSArray<UTSJSONObject>>, pointsCache: ObjectRef<UTSArray<UTSJSONObject>>, pointId: KFunction<String>, playedIds: Set<String>, pointCount: Ref<Number>, priceYuan: Ref<String>, priceText: KFunction<String>, loadGroups: KFunction<Unit>, info: Ref<UTSJSONObject?>, attractions: Ref<UTSArray<UTSJSONObject>>, buildBounds: KFunction<Unit>, prepareImage: KFunction<Unit>, bindAudioListeners: KFunction<Unit>, restoreAudioState: KFunction<Unit>, initialized: Ref<Boolean>, requestLocationConsent: KFunction<Unit>, options: OnLoadOptions) {
            // Missing options give empty ids, and the requests still run with them.
            packageId.value = options["id"] ?: ""
            scenicId.value = options["scenicAreaId"] ?: ""
            loading.value = true
            // Listeners are bound before any request, so player events that arrive meanwhile are
            // tracked.
            bindAudioListeners()
            // The area and package requests run concurrently; buildBounds runs after each, so
            // whichever finishes second sees both the outline and the points.
            appScenic(_uO("id" to scenicId.value)).then(fun(res: ApiResponse) {
                val data = res.data as UTSJSONObject?
                if (data != null) {
                    info.value = data
                    prepareImage()
                    buildBounds()
                }
            }).`catch`(fun(_: Any?) {})
            appExdetaDetail(_uO("id" to packageId.value, "category" to 0, "scenicCategory" to 0)).then(fun(res: ApiResponse) {
                loading.value = false
                val data = res.data as UTSJSONObject?
                if (data == null) {
                    return
                }
                detail.value = data
                // Truncated, so a buyStatus of 1.0 compares equal to 1 everywhere else.
                buyStatus.value = Math.trunc(data.getNumber("buyStatus") ?: 0)
                val explanation = data["appExplanationsRespVO"] as UTSJSONObject?
                pointCount.value = Math.trunc(explanation?.getNumber("pointCount") ?: 0)
                val price = explanation?.getNumber("price") ?: 0
                // A price of 0 or none leaves priceYuan empty, and the buy bar then shows its
                // wording without a price.
                priceYuan.value = if (price > 0) priceText(price) else ""
                // Builds the de-duplicated point list and marks each point with its played state
                // from playedIds.
                val list = collectPoints(data, pointId, playedIds)
                pointsCache.element = list
                points.value = list
                val found = UTSArray<UTSJSONObject>()
                for (item in list) {
                    val attraction = item["appAttractionsRespVO"]
                    if (attraction is UTSJSONObject) {
                        found.push(attraction)
                    }
                }
                attractions.value = found
                // Order matters: groups and bounds need the new data, audio restore needs the
                // points, and initialized must be true before consent may start location and
                // before onShow refreshes.
                loadGroups(data)
                buildBounds()
                restoreAudioState()
                initialized.value = true
                requestLocationConsent()
            }).`catch`(fun(_: Any?) {
                // On failure initialized stays false, so onShow never refreshes and location never
                // starts for this page instance.
                loading.value = false
            })
        }

        /**
         * Built on first use from styles0 and reused for every instance of the page.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Class names here match the class values in the render function; the marker icon
                // and dot sizes must match the sizes used in the position calculations.
                return _uM("map-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "position" to "relative", "overflow" to "hidden", "backgroundColor" to "#E8F3FF")), "map-viewport" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "overflow" to "hidden")), "map-stage" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "transformOrigin" to "0 0")), "map-image" to _pS(_uM("width" to "100%", "height" to "100%")), "map-circle" to _pS(_uM("position" to "absolute", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid")), "map-marker" to _pS(_uM("position" to "absolute", "alignItems" to "center")), "map-marker-icon" to _pS(_uM("width" to 36, "height" to 44)), "map-callout" to _pS(_uM("position" to "absolute", "width" to 120, "alignItems" to "center")), "map-callout-text" to _pS(_uM("fontSize" to 12, "color" to "#1D2129", "backgroundColor" to "#FFFFFF", "paddingTop" to 2, "paddingRight" to 6, "paddingBottom" to 2, "paddingLeft" to 6, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "map-callout-active" to _pS(_uM("zIndex" to 2)), "map-location" to _pS(_uM("position" to "absolute", "width" to 18, "height" to 18, "borderTopLeftRadius" to 9, "borderTopRightRadius" to 9, "borderBottomRightRadius" to 9, "borderBottomLeftRadius" to 9, "backgroundColor" to "#165DFF", "borderTopWidth" to 3, "borderRightWidth" to 3, "borderBottomWidth" to 3, "borderLeftWidth" to 3, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FFFFFF", "borderRightColor" to "#FFFFFF", "borderBottomColor" to "#FFFFFF", "borderLeftColor" to "#FFFFFF")), "map-nav" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "750rpx", "height" to 96, "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingLeft" to 12, "paddingRight" to 12)), "map-nav-btn" to _pS(_uM("height" to 32, "paddingLeft" to 14, "paddingRight" to 14, "justifyContent" to "center", "backgroundColor" to "#4E5969", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16)), "map-nav-btn-text" to _pS(_uM("fontSize" to 14, "color" to "#FFFFFF")), "map-nav-title" to _pS(_uM("fontSize" to 16, "fontWeight" to 500, "color" to "#1D2129", "backgroundColor" to "rgba(255,255,255,0.9)", "paddingTop" to 4, "paddingRight" to 12, "paddingBottom" to 4, "paddingLeft" to 12, "borderTopLeftRadius" to 14, "borderTopRightRadius" to 14, "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14)), "map-tabs" to _pS(_uM("position" to "absolute", "left" to 12, "flexDirection" to "row", "alignItems" to "center")), "map-tab" to _pS(_uM("height" to 30, "paddingLeft" to 12, "paddingRight" to 12, "marginRight" to 8, "justifyContent" to "center", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15)), "map-tab-active" to _pS(_uM("backgroundColor" to "#FFE8EC")), "map-tab-text" to _pS(_uM("fontSize" to 13, "color" to "#1D2129")), "map-switch" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "backgroundColor" to "#FFFFFF", "paddingLeft" to 10, "borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15)), "map-player" to _pS(_uM("position" to "absolute", "left" to 12, "right" to 12, "bottom" to 64, "flexDirection" to "row", "alignItems" to "center", "backgroundColor" to "#FFFFFF", "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 12, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12)), "map-player-info" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginRight" to 8)), "map-player-name" to _pS(_uM("fontSize" to 14, "color" to "#1D2129", "lines" to 1)), "map-progress" to _pS(_uM("height" to 4, "marginTop" to 8, "backgroundColor" to "#E5E6EB", "borderTopLeftRadius" to 2, "borderTopRightRadius" to 2, "borderBottomRightRadius" to 2, "borderBottomLeftRadius" to 2)), "map-progress-fill" to _pS(_uM("height" to 4, "backgroundColor" to "#FF2451")), "map-player-btn" to _pS(_uM("height" to 32, "paddingLeft" to 12, "paddingRight" to 12, "marginLeft" to 6, "justifyContent" to "center", "backgroundColor" to "#00B42A", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16)), "map-player-btn-playing" to _pS(_uM("backgroundColor" to "#FF7D00")), "map-player-btn-text" to _pS(_uM("fontSize" to 13, "color" to "#FFFFFF")), "map-buy" to _pS(_uM("position" to "absolute", "left" to 12, "right" to 12, "bottom" to 16, "height" to 40, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#FF2451", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20)), "map-buy-text" to _pS(_uM("fontSize" to 15, "color" to "#FFFFFF")), "map-drawer-mask" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.4)", "justifyContent" to "flex-end")), "map-drawer" to _pS(_uM("height" to "900rpx", "backgroundColor" to "#FFFFFF", "paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16)), "map-drawer-head" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginBottom" to 8)), "map-drawer-title" to _pS(_uM("fontSize" to 16, "fontWeight" to 600, "color" to "#1D2129")), "map-drawer-tabs" to _pS(_uM("height" to 40, "flexDirection" to "row")), "map-drawer-tab" to _pS(_uM("paddingTop" to 6, "paddingRight" to 8, "paddingBottom" to 6, "paddingLeft" to 8, "marginRight" to 12)), "map-drawer-tab-text" to _pS(_uM("fontSize" to 14, "color" to "#1D2129")), "map-drawer-tab-active" to _pS(_uM("color" to "#FF2451")), "map-drawer-list" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "map-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to 12)), "map-row-img" to _pS(_uM("width" to 64, "height" to 64, "marginRight" to 8, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "map-row-center" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "map-row-name" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "map-row-name-text" to _pS(_uM("fontSize" to 15, "fontWeight" to 600, "color" to "#1D2129")), "map-row-name-active" to _pS(_uM("color" to "#FF2451")), "map-row-tag" to _pS(_uM("marginLeft" to 8, "fontSize" to 12, "color" to "#00B42A")), "map-row-lock" to _pS(_uM("width" to 11, "height" to 13, "marginLeft" to 8)), "map-row-played" to _pS(_uM("marginLeft" to 8, "fontSize" to 12, "color" to "#86909C")), "map-row-time" to _pS(_uM("marginTop" to 6, "fontSize" to 12, "color" to "#86909C")), "map-row-play" to _pS(_uM("width" to 16, "height" to 18)), "map-row-num" to _pS(_uM("fontSize" to 15, "fontWeight" to 600, "color" to "#1D2129")), "map-consent-mask" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.5)", "alignItems" to "center", "justifyContent" to "center")), "map-consent" to _pS(_uM("width" to "600rpx", "backgroundColor" to "#FFFFFF", "paddingTop" to 20, "paddingRight" to 20, "paddingBottom" to 16, "paddingLeft" to 20, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12)), "map-consent-title" to _pS(_uM("fontSize" to 17, "fontWeight" to 600, "color" to "#1D2129", "textAlign" to "center")), "map-consent-text" to _pS(_uM("marginTop" to 12, "fontSize" to 14, "color" to "#4E5969")), "map-consent-btns" to _pS(_uM("flexDirection" to "row", "marginTop" to 20)), "map-consent-btn" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 40, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#F2F3F5", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "marginLeft" to 6, "marginRight" to 6)), "map-consent-btn-text" to _pS(_uM("fontSize" to 15, "color" to "#4E5969")), "map-consent-ok" to _pS(_uM("backgroundColor" to "#FF2451")), "map-consent-ok-text" to _pS(_uM("fontSize" to 15, "color" to "#FFFFFF")))
            }
        /**
         * Component options the framework reads for this page: no props, emits, injections or
         * local components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

// Bodies of setup's local functions that sit at the top level, outside the companion.

fun gen_pointId_fn(item: UTSJSONObject): String {
    // A non-empty string id wins; otherwise a numeric id is truncated and printed in base 10, e.g.
    // 42.0 becomes "42". With neither the id is empty.
    val idStr = item.getString("id")
    if (idStr != null && idStr.length > 0) {
        return idStr
    }
    val idNum = item.getNumber("id")
    if (idNum != null) {
        return "" + Math.trunc(idNum).toString(10)
    }
    return ""
}

fun gen_pointAttraction_fn(nested: KFunction<UTSJSONObject>, item: UTSJSONObject): UTSJSONObject {
    // Points carry their place, name, photo, category and radius in this nested object.
    return nested(item, "appAttractionsRespVO")
}

fun gen_pointName_fn(pointAttraction: KFunction<UTSJSONObject?>, item: UTSJSONObject): String {
    // The point's own name wins; otherwise the attraction's name, otherwise empty.
    val name = item.getString("name") ?: ""
    if (name.length > 0) {
        return name
    }
    val attraction: UTSJSONObject? = pointAttraction(item)
    return attraction?.getString("name") ?: ""
}

fun gen_pointPhoto_fn(pointAttraction: KFunction<UTSJSONObject?>, item: UTSJSONObject): String {
    // Only the attraction's photoUrl is used; empty when it has none.
    val attraction: UTSJSONObject? = pointAttraction(item)
    return attraction?.getString("photoUrl") ?: ""
}

fun gen_pointCategory_fn(pointAttraction: KFunction<UTSJSONObject?>, item: UTSJSONObject): Number {
    // Truncated to a whole number; 0 when there is no category, and only 1 gives a bold callout.
    val attraction: UTSJSONObject? = pointAttraction(item)
    return Math.trunc(attraction?.getNumber("category") ?: 0)
}

// The point's radius in metres; 30 when it has none.
fun gen_pointRadius_fn(pointAttraction: KFunction<UTSJSONObject?>, item: UTSJSONObject): Number {
    // Example: a radius of 0, a negative radius or none gives 30; a radius of 50 stays 50.
    val attraction: UTSJSONObject? = pointAttraction(item)
    val radius = attraction?.getNumber("radius") ?: 0
    return if (radius > 0) radius else 30
}

fun gen_pointCoordinate_fn(pointAttraction: KFunction<UTSJSONObject?>, parseLonlag: KFunction<Coordinate?>, item: UTSJSONObject): Coordinate? {
    // The point's own lonlag wins; the attraction's is the fallback, and with neither the point
    // has no place and no marker.
    val own: Coordinate? = parseLonlag(item["lonlag"])
    if (own != null) {
        return own
    }
    val attraction: UTSJSONObject? = pointAttraction(item)
    return parseLonlag(attraction?.get("lonlag"))
}

fun gen_pointAudio_fn(item: UTSJSONObject): String {
    // Empty when the point has no audioUrl, in which case changeactive plays nothing.
    return item.getString("audioUrl") ?: ""
}

fun gen_pointPreview_fn(item: UTSJSONObject): Number {
    // 1 marks a point playable before purchase; the value is truncated and defaults to 0, i.e.
    // locked.
    return Math.trunc(item.getNumber("isPreView") ?: 0)
}

fun gen_pointTime_fn(item: UTSJSONObject): String {
    // realTime is shown under the row name as given.
    return item.getString("realTime") ?: ""
}

// Fen as yuan, two decimals.
fun gen_priceText_fn(item: Number): String {
    // Example: 1250 gives yuan 12 and rest 50, so "12.50"; 1205 gives rest 5, padded to "12.05".
    val total = Math.trunc(item)
    val yuan = Math.trunc(total / 100)
    val rest = total - yuan * 100
    return "" + yuan.toString(10) + "." + (if (rest < 10) "0" else "") + rest.toString(10)
}

// The area's map image and its fallbacks, tried in turn when one fails to load.
fun gen_prepareImage_fn(info: Ref<UTSJSONObject?>, imageCandidates: Ref<UTSArray<String>>, imageCandidateIndex: Ref<Number>, mapImage: Ref<String>, loadImageInfo: KFunction<Unit>) {
    // Without area data nothing changes. Candidates come from mapImage, mapPhotoThumb and image in
    // that order, skipping empty and repeated URLs.
    val data = info.value ?: return
    val list = UTSArray<String>()
    for (key in _uA("mapImage", "mapPhotoThumb", "image")) {
        val src = data.getString(key) ?: ""
        if (src.length > 0 && list.indexOf(src) < 0) {
            list.push(src)
        }
    }
    imageCandidates.value = list
    imageCandidateIndex.value = 0
    // An empty list leaves mapImage empty, so loadImageInfo returns at once and no image is drawn.
    mapImage.value = if (list.length > 0) list[0] else ""
    loadImageInfo()
}

// A place as fractions of the map image, from the area's bounds; (-1, -1) without either.
fun gen_projectCoordinate_fn(sceneBounds: Ref<Bounds?>, makeMapPoint: KFunction<MapPoint?>, coordinate: Coordinate?): MapPoint {
    val bounds = sceneBounds.value
    if (bounds == null || coordinate == null) {
        return MapPoint(-1, -1)
    }
    // x grows eastward and y southward from the top-left. Example: bounds lng 120..120.01, lat
    // 30..30.01; place (30.0025, 120.005) gives x 0.5 and y (30.01 - 30.0025) / 0.01 = 0.75.
    val x = (coordinate.lng - bounds.minLng) / (bounds.maxLng - bounds.minLng)
    val y = (bounds.maxLat - coordinate.lat) / (bounds.maxLat - bounds.minLat)
    val point: MapPoint? = makeMapPoint(x, y)
    return point ?: MapPoint(x, y)
}

// The area the map image shows: its outline, its points and their attractions.
fun gen_buildBounds_fn(parseCoordinates: KFunction<UTSArray<Coordinate>>, info: Ref<UTSJSONObject>, points: Ref<UTSArray<UTSJSONObject>>, pointCoordinate: KFunction<Coordinate>, attractions: Ref<UTSArray<UTSJSONObject>>, sceneBounds: Ref<Bounds?>) {
    // The extent covers the outline, every point's place and every attraction's place, so all
    // markers fall inside the image's 0..1 range.
    val all: UTSArray<Coordinate> = parseCoordinates(info.value.getString("polygon") ?: "")
    for (item in points.value) {
        val c: Coordinate? = pointCoordinate(item)
        if (c != null) {
            all.push(c)
        }
    }
    for (item in attractions.value) {
        val c: Coordinate? = pointCoordinate(item)
        if (c != null) {
            all.push(c)
        }
    }
    // With no places at all the bounds become null, which hides markers and circles.
    if (all.length == 0) {
        sceneBounds.value = null
        return
    }
    var minLat = all[0].lat
    var maxLat = all[0].lat
    var minLng = all[0].lng
    var maxLng = all[0].lng
    for (c in all) {
        minLat = Math.min(minLat, c.lat)
        maxLat = Math.max(maxLat, c.lat)
        minLng = Math.min(minLng, c.lng)
        maxLng = Math.max(maxLng, c.lng)
    }
    // A single place still gets an area around it.
    if (maxLat - minLat < 0.0005) {
        minLat = minLat - 0.0005
        maxLat = maxLat + 0.0005
    }
    if (maxLng - minLng < 0.0005) {
        minLng = minLng - 0.0005
        maxLng = maxLng + 0.0005
    }
    sceneBounds.value = Bounds(minLat = minLat, maxLat = maxLat, minLng = minLng, maxLng = maxLng)
}

// The stage covers the window at scale 1 and keeps the image's proportions.
internal fun gen_updateViewport_fn(viewportWidth: Ref<Number>, viewportHeight: Ref<Number>, imageNaturalWidth: Ref<Number>, imageNaturalHeight: Ref<Number>, stageHeight: Ref<Number>, stageWidth: Ref<Number>, resetViewPosition: KFunction<Unit>, clampPan: KFunction<Unit>, imageReady: Ref<Boolean>, findNearestThreePoints: KFunction<Unit>, tryFocusInitialLocation: KFunction<Unit>, currentLocation: ObjectRef<GeoLoc?>) {
    // The window size is read on every call, so any re-measure picks up a resized window.
    val win = uni_getSystemInfoSync()
    viewportWidth.value = win.windowWidth
    viewportHeight.value = win.windowHeight
    if (imageNaturalWidth.value <= 0 || imageNaturalHeight.value <= 0) {
        return
    }
    // The larger of the two ratios makes the stage cover the window. Example: window 400x700,
    // image 1000x500: ratios 0.4 and 1.4, so the stage is 1400x700.
    val ratio = Math.max(viewportWidth.value / imageNaturalWidth.value, viewportHeight.value / imageNaturalHeight.value)
    stageWidth.value = imageNaturalWidth.value * ratio
    stageHeight.value = imageNaturalHeight.value * ratio
    // Only the first sizing resets the view; later ones keep the user's pan and only clamp it.
    val first = !imageReady.value
    imageReady.value = true
    if (first) {
        resetViewPosition()
    } else {
        clampPan()
    }
    findNearestThreePoints()
    // A reading that arrived before the image was ready can now show the dot and centre the map.
    val loc = currentLocation.element
    if (loc != null) {
        tryFocusInitialLocation(loc)
    }
}

// A pause reported on iOS counts once the player has really stopped.
fun gen_verifyIosPause_fn(clearIosPauseVerifyTimer: KFunction<Unit>, iosPauseVerifyTimer: ObjectRef<Number?>, audioEnded: BooleanRef, audio: BackgroundAudioManager, markAudioPlaying: KFunction<Unit>, updateMarkerVersion: KFunction<Unit>, markAudioPaused: KFunction<Unit>, event: String, time: Number) {
    // A "stop" event counts at once; any other event is checked 300 ms later.
    clearIosPauseVerifyTimer()
    if (event == "stop") {
        markAudioPaused()
        return
    }
    iosPauseVerifyTimer.element = setTimeout(fun() {
        iosPauseVerifyTimer.element = 0
        if (audioEnded.element) {
            return
        }
        // If the player is running and its position has passed the time reported at the event, the
        // pause did not take hold, and the state becomes playing again.
        if (!audio.paused && audio.currentTime > time) {
            markAudioPlaying()
            updateMarkerVersion()
            return
        }
        markAudioPaused()
    }, 300)
}

/**
 * Order matters: an empty src is "idle" before "ended" is considered, and "ended" wins over the
 * player's paused flag.
 */
fun gen_audioStatus_fn(audio: BackgroundAudioManager, audioEnded: BooleanRef): String {
    if (audio.src.length == 0) {
        return "idle"
    }
    if (audioEnded.element) {
        return "ended"
    }
    return if (audio.paused) "paused" else "playing"
}

// Play and pause of whatever the player holds.
fun gen_playbtn_fn(audio: BackgroundAudioManager, audioStatus: KFunction<String>, markAudioPlaying: KFunction<Unit>, audioMannagertype: Ref<Boolean>, audioPauseRequested: BooleanRef, audioPlaying: Ref<Boolean>, stopAudioTimer: KFunction<Unit>, updateMarkerVersion: KFunction<Unit>) {
    // Nothing happens with no audio; playing pauses; paused or ended plays again.
    val status: String = audioStatus()
    if (status == "idle") {
        return
    }
    if (status == "playing") {
        // The pause request is flagged before pausing so updateProgress does not re-adopt a player
        // that has not yet reported its pause.
        audioPauseRequested.element = true
        audio.pause()
        audioMannagertype.value = false
        audioPlaying.value = false
        stopAudioTimer()
        updateMarkerVersion()
        return
    }
    audio.play()
    markAudioPlaying()
    updateMarkerVersion()
}

// A tap on a point: a free or bought one plays (the playing one pauses and resumes), a locked
// one asks to buy.
fun gen_changeactive_fn(buyStatus: Ref<Number>, pointPreview: KFunction<Number>, isIOS: Boolean, noticeBuy: KFunction<Unit>, pointAudio: KFunction<String>, pointId: KFunction<String>, audio: BackgroundAudioManager, clearPromptedIds: KFunction<Unit>, activenum: Ref<String>, playedIds: Set<String>, markPoint: KFunction<Unit>, audioStatus: KFunction<String>, clearPendingPoint: KFunction<Unit>, audioEnded: BooleanRef, audioMannagertype: Ref<Boolean>, markAudioPlaying: KFunction<Unit>, audioPauseRequested: BooleanRef, audioPlaying: Ref<Boolean>, stopAudioTimer: KFunction<Unit>, updateMarkerVersion: KFunction<Unit>, setPendingPoint: KFunction<Unit>, progress: Ref<Number>, pointName: KFunction<String>, pointPhoto: KFunction<String>, startAudioTimer: KFunction<Unit>, point: UTSJSONObject) {
    // Locked points ask to buy instead of playing; bought packages and preview points continue.
    if (!numberEquals(buyStatus.value, 1) && !numberEquals(pointPreview(point), 1)) {
        noticeBuy()
        return
    }
    val src: String = pointAudio(point)
    // A point without audio does nothing, leaving the current playback alone.
    if (src.length == 0) {
        return
    }
    val id: String = pointId(point)
    clearPendingPoint()
    // A tap on the point already loaded toggles it; if it has ended or is idle, it falls through
    // and starts again from the beginning.
    if (id == activenum.value && audio.src == src) {
        val status: String = audioStatus()
        if (status == "playing") {
            audioPauseRequested.element = true
            audio.pause()
            audioMannagertype.value = false
            audioPlaying.value = false
            stopAudioTimer()
            updateMarkerVersion()
            return
        }
        if (status == "paused") {
            audio.play()
            markAudioPlaying()
            updateMarkerVersion()
            return
        }
    }
    // A new point replaces whatever plays: metadata first, then src and play, then the played mark
    // and the playing state.
    activenum.value = id
    audio.title = pointName(point)
    audio.coverImgUrl = pointPhoto(point)
    audioEnded.element = false
    progress.value = 0
    audio.src = src
    audio.play()
    clearPromptedIds()
    // -1 stands for no list position.
    markPoint(point, -1)
    markAudioPlaying()
    startAudioTimer()
    updateMarkerVersion()
}

fun gen_changeplaylist_fn(playlistindex: Ref<String>, id: String) {
    // The playlist computed follows this key.
    playlistindex.value = id
}

fun gen_backpage_fn(invalidatePromptSession: KFunction<Unit>, visible: Ref<Boolean>) {
    // The session ends and the page is marked hidden before navigating back, so pending triggers
    // do nothing meanwhile.
    invalidatePromptSession()
    visible.value = false
    uni_navigateBack(null)
}

fun gen_circleStyle_fn(panX: Ref<Number>, stageWidth: Ref<Number>, scale: Ref<Number>, panY: Ref<Number>, stageHeight: Ref<Number>, circle: RenderCircle): String {
    // Sizes come from stage fractions times stage size and scale; the border radius of half the
    // width makes the box a circle, since radiusY already matches radiusX in px.
    val width = circle.radiusX * 2 * stageWidth.value * scale.value
    val height = circle.radiusY * 2 * stageHeight.value * scale.value
    val left = panX.value + (circle.x - circle.radiusX) * stageWidth.value * scale.value
    val top = panY.value + (circle.y - circle.radiusY) * stageHeight.value * scale.value
    return "left:" + left + "px;top:" + top + "px;width:" + width + "px;height:" + height + "px;border-radius:" + (width / 2) + "px;background-color:" + circle.fill + ";border-color:" + circle.border + ";"
}

fun gen_addReentryBlockedId_fn(reentryBlockedIds: UTSArray<String>, value: String) {
    // Each id is blocked at most once.
    if (reentryBlockedIds.indexOf(value) < 0) {
        reentryBlockedIds.push(value)
    }
}

fun gen_canLocationTrigger_fn(playedIds: Set<String>, promptedIds: Set<String>, isReentryBlocked: KFunction<Boolean>, id: String): Boolean {
    // Example: an id that is non-empty and in none of the three collections may trigger; an empty
    // id never can.
    return id.length > 0 && !playedIds.has(id) && !promptedIds.has(id) && !isReentryBlocked(id)
}

// The player's events, bound once: state and progress follow it, and when a point ends the one
// reached meanwhile plays.
fun gen_bindAudioListeners_fn(audioBound: BooleanRef, audio: BackgroundAudioManager, updateProgress: KFunction<Unit>, markAudioPlaying: KFunction<Unit>, pendingPoint: ObjectRef<UTSJSONObject>, pointAudio: KFunction<String>, markPoint: KFunction<Unit>, clearPendingPoint: KFunction<Unit>, updateMarkerVersion: KFunction<Unit>, audioEnded: BooleanRef, isIOS: Boolean, audioPauseRequested: BooleanRef, audioMannagertype: Ref<Boolean>, audioPlaying: Ref<Boolean>, startAudioTimer: KFunction<Unit>, verifyIosPause: KFunction<Unit>, markAudioPaused: KFunction<Unit>, clearIosPauseVerifyTimer: KFunction<Unit>, progress: Ref<Number>, stopAudioTimer: KFunction<Unit>, clearPromptedIds: KFunction<Unit>, locationTriggeredId: ObjectRef<String>, activenum: Ref<String>, audioPromptEnabled: Ref<Boolean>) {
    // The guard is per page instance, so the player's listeners are added once per page.
    if (audioBound.element) {
        return
    }
    audioBound.element = true
    audio.onPlay(fun(_: Any?) {
        audioEnded.element = false
        markAudioPlaying()
        updateMarkerVersion()
    })
    audio.onPause(fun(_: Any?) {
        // iOS pauses are re-checked 300 ms later with the position at the event, because the
        // player may keep running after the event.
        if (isIOS) {
            verifyIosPause("pause", audio.currentTime)
            return
        }
        markAudioPaused()
    })
    // A stop always counts at once and cancels any pending iOS check.
    audio.onStop(fun(_: Any?) {
        clearIosPauseVerifyTimer()
        markAudioPaused()
    })
    audio.onTimeUpdate(fun(_: Any?) {
        updateProgress()
    })
    // Resets progress and the playing state, and starts the queued point only while location
    // playback is on; otherwise the queue is left and promptedIds cleared.
    audio.onEnded(fun(_: Any?) {
        audioEnded.element = true
        clearIosPauseVerifyTimer()
        stopAudioTimer()
        progress.value = 0
        audioMannagertype.value = false
        audioPlaying.value = false
        locationTriggeredId.element = ""
        // pendingPoint was cast to non-null for this signature; the cast back allows the null
        // check below.
        val next = (pendingPoint as ObjectRef<UTSJSONObject?>).element
        if (next == null || !audioPromptEnabled.value) {
            clearPromptedIds()
            updateMarkerVersion()
            return
        }
        // The queue is cleared before the point starts, so it plays only once.
        clearPendingPoint()
        val src: String = pointAudio(next)
        if (src.length == 0) {
            updateMarkerVersion()
            return
        }
        // Reads the id through gen_pointId_fn directly, as pointId, with the same result.
        activenum.value = gen_pointId_fn(next)
        locationTriggeredId.element = activenum.value
        audio.title = next.getString("name") ?: ""
        audioEnded.element = false
        audioPauseRequested.element = false
        audio.src = src
        audio.play()
        markPoint(next, -1)
        markAudioPlaying()
        startAudioTimer()
        updateMarkerVersion()
    })
}

// onShow: the package again (a purchase may have unlocked it).
fun gen_refreshData_fn(packageId: Ref<String>, points: Ref<UTSArray<UTSJSONObject>>, pointId: KFunction<String>, detail: Ref<UTSJSONObject?>, buyStatus: Ref<Number>, playedIds: Set<String>, pointsCache: ObjectRef<UTSArray<UTSJSONObject>>, pointCount: Ref<Number>, loadGroups: KFunction<Unit>, buildBounds: KFunction<Unit>, updateMarkerVersion: KFunction<Unit>) {
    // Without a package id there is nothing to fetch.
    if (packageId.value.length == 0) {
        return
    }
    appExdetaDetail(_uO("id" to packageId.value, "category" to 0, "scenicCategory" to 0)).then(fun(res: ApiResponse) {
        val data = res.data as UTSJSONObject?
        if (data == null) {
            return
        }
        detail.value = data
        buyStatus.value = Math.trunc(data.getNumber("buyStatus") ?: 0)
        val explanation = data["appExplanationsRespVO"] as UTSJSONObject?
        pointCount.value = Math.trunc(explanation?.getNumber("pointCount") ?: 0)
        // While the points are hidden (the area's own audio), they stay hidden.
        val hidden = points.value.length == 0 && pointsCache.element.length > 0
        // Rebuilt with the current played set, so points played before the refresh stay marked.
        val list = collectPoints(data, pointId, playedIds)
        pointsCache.element = list
        if (!hidden) {
            points.value = list
        }
        // Groups and bounds follow the new data, then the markers redraw to show new lock and
        // played states.
        loadGroups(data)
        buildBounds()
        updateMarkerVersion()
    }).`catch`(fun(_: Any?) {})
}

// The points of the package, once each, from its groups.
private fun collectPoints(data: UTSJSONObject, pointId: KFunction<String>, playedIds: Set<String>): UTSArray<UTSJSONObject> {
    // Points come from every array-valued group in key order; a point that appears in several
    // groups is kept once, at its first occurrence.
    val list = UTSArray<UTSJSONObject>()
    val seen = Set<String>()
    val groups = data["appExplanationPointGroupRespVOMap"] as UTSJSONObject?
    if (groups == null) {
        return list
    }
    for (key in resolveUTSKeyIterator(groups)) {
        val group = groups[key]
        if (group !is UTSArray<*>) {
            continue
        }
        for (entry in group) {
            if (entry !is UTSJSONObject) {
                continue
            }
            val id: String = pointId(entry)
            if (seen.has(id)) {
                continue
            }
            seen.add(id)
            // Writes the played flag into the response object, which the drawer rows and markPoint
            // both read.
            entry["played"] = playedIds.has(id)
            list.push(entry)
        }
    }
    return list
}
