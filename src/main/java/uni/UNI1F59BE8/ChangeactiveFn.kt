/*
 * Callable that takes one point object and forwards it, last, to gen_changeactive_fn with
 * twenty-five captured values: function references, the iOS flag, the shared audio manager, the
 * playedIds set, reactive refs such as activenum, progress and audioPlaying, and boxed flags like
 * audioEnded and audioPauseRequested. BindAudioListenersFn captures several of the same names; if
 * both are built from the same objects, writes through one are seen by the other.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Set
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniGetBackgroundAudioManager.BackgroundAudioManager

/**
 * playedIds is a mutable Set held by reference, so any additions made during a call persist into
 * later calls and into other holders of the same set.
 */
internal class ChangeactiveFn(
	private val buyStatus: Ref<Number>,
	private val pointPreview: KFunction<Number>,
	private val isIOS: Boolean,
	private val noticeBuy: KFunction<Unit>,
	private val pointAudio: KFunction<String>,
	private val pointId: KFunction<String>,
	private val audio: BackgroundAudioManager,
	private val clearPromptedIds: KFunction<Unit>,
	private val activenum: Ref<String>,
	private val playedIds: Set<String>,
	private val markPoint: KFunction<Unit>,
	private val audioStatus: KFunction<String>,
	private val clearPendingPoint: KFunction<Unit>,
	private val audioEnded: kotlin.jvm.internal.Ref.BooleanRef,
	private val audioMannagertype: Ref<Boolean>,
	private val markAudioPlaying: KFunction<Unit>,
	private val audioPauseRequested: kotlin.jvm.internal.Ref.BooleanRef,
	private val audioPlaying: Ref<Boolean>,
	private val stopAudioTimer: KFunction<Unit>,
	private val updateMarkerVersion: KFunction<Unit>,
	private val setPendingPoint: KFunction<Unit>,
	private val progress: Ref<Number>,
	private val pointName: KFunction<String>,
	private val pointPhoto: KFunction<String>,
	private val startAudioTimer: KFunction<Unit>
): (UTSJSONObject) -> Unit {
	override fun invoke(point: UTSJSONObject):Unit {
		// The point comes after all captured values. The order must match gen_changeactive_fn's
		// parameter list exactly, since neighbouring parameters often share a type.
		return gen_changeactive_fn(buyStatus, pointPreview, isIOS, noticeBuy, pointAudio, pointId, audio, clearPromptedIds, activenum, playedIds, markPoint, audioStatus, clearPendingPoint, audioEnded, audioMannagertype, markAudioPlaying, audioPauseRequested, audioPlaying, stopAudioTimer, updateMarkerVersion, setPendingPoint, progress, pointName, pointPhoto, startAudioTimer, point);
	}
}
