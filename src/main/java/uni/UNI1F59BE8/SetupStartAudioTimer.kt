/*
 * Wraps the page's audio-timer start routine as a no-argument callback over a shared timer holder,
 * a progress function and the audio manager.
 */
package uni.UNI1F59BE8

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniGetBackgroundAudioManager.BackgroundAudioManager

/**
 * audioTimer is a nullable ObjectRef shared by reference, so timer state set through it is visible
 * outside this object.
 */
internal class SetupStartAudioTimer (private val audioTimer: Ref.ObjectRef<Number?>, private val updateProgress: KFunction<Unit>, private val audio: BackgroundAudioManager): Function0<Unit> {
    override fun invoke()
        {
            GenPagesMapMapimage.gen_startAudioTimer_fn(audioTimer, updateProgress, audio)
        }
}
