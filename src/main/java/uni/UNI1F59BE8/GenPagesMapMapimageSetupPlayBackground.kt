/*
 * Wraps the page's info and progress refs, the background audio manager and three helpers in a
 * no-argument callable that runs GenPagesMapMapimage.gen_playBackground_fn. The show-marker
 * wrapper receives a playBackground function reference, which gives another route into this same
 * forwarding.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniGetBackgroundAudioManager.BackgroundAudioManager

internal class GenPagesMapMapimageSetupPlayBackground(
    private val info: Ref<UTSJSONObject>,
    private val audio: BackgroundAudioManager,
    private val clearPromptedIds: KFunction<Unit>,
    private val markAudioPlaying: KFunction<Unit>,
    private val progress: Ref<Number>,
    private val startAudioTimer: KFunction<Unit>
) : Function0<Unit> {
    override fun invoke() {
        return GenPagesMapMapimage.gen_playBackground_fn(info, audio, clearPromptedIds, markAudioPlaying, progress, startAudioTimer)
    }
}
