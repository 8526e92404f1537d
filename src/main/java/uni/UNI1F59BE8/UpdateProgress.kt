/*
 * Packages the background audio manager, the progress ref, the platform flag and the playback
 * state holders into a no-argument callable for gen_updateProgress_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniGetBackgroundAudioManager.BackgroundAudioManager

/**
 * isIOS is fixed when the object is built. audioEnded and audioPauseRequested are shared boxes, so
 * any change to them reaches every holder.
 */
class UpdateProgress(private val audio: BackgroundAudioManager, private val progress: Ref<Number>, private val isIOS: Boolean, private val audioEnded: kotlin.jvm.internal.Ref.BooleanRef, private val audioPauseRequested: kotlin.jvm.internal.Ref.BooleanRef, private val audioMannagertype: Ref<Boolean>, private val audioPlaying: Ref<Boolean>, private val updateMarkerVersion: KFunction<Unit>): Function0<Unit> {
    override fun invoke() {
        return GenPagesMapMapimage.gen_updateProgress_fn(this.audio, this.progress, this.isIOS, this.audioEnded, this.audioPauseRequested, this.audioMannagertype, this.audioPlaying, this.updateMarkerVersion)
    }
}
