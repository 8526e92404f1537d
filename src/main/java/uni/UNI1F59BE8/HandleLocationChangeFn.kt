/*
 * Bundles the map page's location, prompt, purchase and audio state with its helper functions, so
 * a location update can be delivered through a single (GeoLoc) -> Unit call. Each invoke passes
 * every held value plus the new GeoLoc to GenPagesMapMapimage.gen_handleLocationChange_fn, which
 * does all the work. Values kept in kotlin.jvm.internal.Ref holders and Vue refs are shared
 * objects, so updates made during one call are seen by the page and by the next call.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Set
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniGetBackgroundAudioManager.BackgroundAudioManager

// Bound reference to the map page's handleLocationChange function, carrying the page and audio state it uses.
internal class HandleLocationChangeFn(val visible: Ref<Boolean>, val currentRouteIsMapImage: KFunction<Boolean>, val points: Ref<UTSArray<UTSJSONObject>>, val syncVisualLocation: KFunction<Unit>, val tryFocusInitialLocation: KFunction<Unit>, val findNearestThreePoints: KFunction<Unit>, val releaseReentryBlocks: KFunction<Unit>, val findNearestCandidate: KFunction<UTSJSONObject?>, val locationHintEnabled: Ref<Boolean>, val clearLocationTrigger: KFunction<Unit>, val locationTriggeredId: kotlin.jvm.internal.Ref.ObjectRef<String?>, val audioPromptEnabled: Ref<Boolean>, val pointId: KFunction<String>, val locationCandidateId: kotlin.jvm.internal.Ref.ObjectRef<String>, val locationCandidateTimer: kotlin.jvm.internal.Ref.ObjectRef<Number?>, val buyStatus: Ref<Number>, val pointPreview: KFunction<Number>, val triggerPromptReady: kotlin.jvm.internal.Ref.BooleanRef, val promptSessionId: kotlin.jvm.internal.Ref.ObjectRef<Number?>, val pointName: KFunction<String>, val isAudioPlayingNow: KFunction<Boolean>, val promptedIds: Set<String?>, val currentLocation: kotlin.jvm.internal.Ref.ObjectRef<GeoLoc?>, val isPromptSessionActive: KFunction<Boolean>, val noticeBuy: KFunction<Unit>, val addReentryBlockedId: KFunction<Unit>, val pointAudio: KFunction<String>, val audio: BackgroundAudioManager, val clearPromptedIds: KFunction<Unit>, val activenum: Ref<String>, val playedIds: Set<String?>, val markPoint: KFunction<Unit>, val audioStatus: KFunction<String>, val clearPendingPoint: KFunction<Unit>, val audioEnded: kotlin.jvm.internal.Ref.BooleanRef, val audioMannagertype: Ref<Boolean>, val markAudioPlaying: KFunction<Unit>, val audioPauseRequested: kotlin.jvm.internal.Ref.BooleanRef, val audioPlaying: Ref<Boolean>, val stopAudioTimer: KFunction<Unit>, val updateMarkerVersion: KFunction<Unit>, val setPendingPoint: KFunction<Unit>, val progress: Ref<Number>, val pointPhoto: KFunction<String>, val startAudioTimer: KFunction<Unit>): (GeoLoc) -> Unit {
    // Runs once for each delivered GeoLoc. Beyond the references fixed at construction the object
    // keeps no state of its own, so repeated calls differ only through what those shared holders
    // contain.
    override fun invoke(geoLoc: GeoLoc) {
        // The argument list must stay in step with the callee's parameters. Adding state to this
        // handler means adding a constructor field and inserting it here at the same position,
        // with geoLoc kept last. Helpers such as markPoint and startAudioTimer are passed as
        // KFunction references rather than called here.
        GenPagesMapMapimage.gen_handleLocationChange_fn(visible, currentRouteIsMapImage, points, syncVisualLocation, tryFocusInitialLocation, findNearestThreePoints, releaseReentryBlocks, findNearestCandidate, locationHintEnabled, clearLocationTrigger, locationTriggeredId, audioPromptEnabled, pointId, locationCandidateId, locationCandidateTimer, buyStatus, pointPreview, triggerPromptReady, promptSessionId, pointName, isAudioPlayingNow, promptedIds, currentLocation, isPromptSessionActive, noticeBuy, addReentryBlockedId, pointAudio, audio, clearPromptedIds, activenum, playedIds, markPoint, audioStatus, clearPendingPoint, audioEnded, audioMannagertype, markAudioPlaying, audioPauseRequested, audioPlaying, stopAudioTimer, updateMarkerVersion, setPendingPoint, progress, pointPhoto, startAudioTimer, geoLoc)
    }
}
