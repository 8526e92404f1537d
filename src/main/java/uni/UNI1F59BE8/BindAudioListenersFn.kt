/*
 * Bundles the state and callbacks that gen_bindAudioListeners_fn needs into one no-argument
 * callable. The kotlin.jvm.internal.Ref boxes (audioBound, audioEnded, audioPauseRequested,
 * pendingPoint, locationTriggeredId) are mutable holders, and the io.dcloud.uniapp.vue.Ref fields
 * are reactive refs. Each call passes these same objects, so a write through them is seen by every
 * other holder.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniGetBackgroundAudioManager.BackgroundAudioManager

/**
 * isIOS is a plain Boolean fixed at construction, unlike the boxed flags and refs beside it, which
 * can change between calls.
 */
internal class BindAudioListenersFn(
	private val audioBound: kotlin.jvm.internal.Ref.BooleanRef,
	private val audio: BackgroundAudioManager,
	private val updateProgress: KFunction<Unit>,
	private val markAudioPlaying: KFunction<Unit>,
	private val pendingPoint: kotlin.jvm.internal.Ref.ObjectRef<UTSJSONObject>,
	private val pointAudio: KFunction<String>,
	private val markPoint: KFunction<Unit>,
	private val clearPendingPoint: KFunction<Unit>,
	private val updateMarkerVersion: KFunction<Unit>,
	private val audioEnded: kotlin.jvm.internal.Ref.BooleanRef,
	private val isIOS: Boolean,
	private val audioPauseRequested: kotlin.jvm.internal.Ref.BooleanRef,
	private val audioMannagertype: Ref<Boolean>,
	private val audioPlaying: Ref<Boolean>,
	private val startAudioTimer: KFunction<Unit>,
	private val verifyIosPause: KFunction<Unit>,
	private val markAudioPaused: KFunction<Unit>,
	private val clearIosPauseVerifyTimer: KFunction<Unit>,
	private val progress: Ref<Number>,
	private val stopAudioTimer: KFunction<Unit>,
	private val clearPromptedIds: KFunction<Unit>,
	private val locationTriggeredId: kotlin.jvm.internal.Ref.ObjectRef<String>,
	private val activenum: Ref<String>,
	private val audioPromptEnabled: Ref<Boolean>
): () -> Unit {
	override fun invoke():Unit {
		// Arguments go by position in constructor order. Many share the type KFunction<Unit> or
		// BooleanRef, so reordering either list swaps values without a compile error.
		return gen_bindAudioListeners_fn(audioBound, audio, updateProgress, markAudioPlaying, pendingPoint, pointAudio, markPoint, clearPendingPoint, updateMarkerVersion, audioEnded, isIOS, audioPauseRequested, audioMannagertype, audioPlaying, startAudioTimer, verifyIosPause, markAudioPaused, clearIosPauseVerifyTimer, progress, stopAudioTimer, clearPromptedIds, locationTriggeredId, activenum, audioPromptEnabled);
	}
}
