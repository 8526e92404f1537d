/*
 * Wraps the iOS pause verification routine as a two-argument function object. The constructor
 * captures the audio manager, a timer ref, the ended flag and four callbacks. Invoke forwards
 * these, followed by the event string and time, to gen_verifyIosPause_fn.
 */
package uni.UNI1F59BE8

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniGetBackgroundAudioManager.BackgroundAudioManager

/** Forwards a call to the page's iOS pause verification routine with its captured state. */
internal class VerifyIosPauseFunction(private val clearIosPauseVerifyTimer: KFunction<Unit>, private val iosPauseVerifyTimer: Ref.ObjectRef<Number?>, private val audioEnded: Ref.BooleanRef, private val audio: BackgroundAudioManager, private val markAudioPlaying: KFunction<Unit>, private val updateMarkerVersion: KFunction<Unit>, private val markAudioPaused: KFunction<Unit>): Function2<String, Number, Unit> {
    /**
     * Only event and time vary per call; all else comes from construction.
     */
    override fun invoke(event: String, time: Number) {
        // Captured state goes first, then the two call arguments last.
        gen_verifyIosPause_fn(clearIosPauseVerifyTimer, iosPauseVerifyTimer, audioEnded, audio, markAudioPlaying, updateMarkerVersion, markAudioPaused, event, time)
    }
}
