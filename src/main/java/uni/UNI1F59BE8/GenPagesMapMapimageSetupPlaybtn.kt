/*
 * Packs the audio manager, reactive flags and callbacks a play button needs into a zero-argument
 * function, so the handler can be stored and run later. Each call forwards all eight captured
 * values to gen_playbtn_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import uts.sdk.modules.DCloudUniGetBackgroundAudioManager.BackgroundAudioManager
import kotlin.reflect.KFunction

internal class GenPagesMapMapimageSetupPlaybtn(
	private val audio: BackgroundAudioManager,
	private val audioStatus: KFunction<String>,
	private val markAudioPlaying: KFunction<Unit>,
	private val audioMannagertype: Ref<Boolean>,
	private val audioPauseRequested: kotlin.jvm.internal.Ref.BooleanRef,
	private val audioPlaying: Ref<Boolean>,
	private val stopAudioTimer: KFunction<Unit>,
	private val updateMarkerVersion: KFunction<Unit>
) : Function0<Unit> {
	override fun invoke() {
		this.execute()
	}

	fun execute() {
		return gen_playbtn_fn(audio, audioStatus, markAudioPlaying, audioMannagertype, audioPauseRequested, audioPlaying, stopAudioTimer, updateMarkerVersion)
	}
}
