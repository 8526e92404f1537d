/*
 * Binds the timers, flags and callbacks needed by gen_markAudioPaused_fn into a no-argument
 * function. Each invoke passes the same captured objects.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * audioPauseRequested is a shared BooleanRef box, and the two uniapp Refs are reactive. Any change
 * the callee makes to them is seen by every other holder of those objects.
 */
class GenPagesMapMapimageMarkAudioPaused(
    private val clearIosPauseVerifyTimer: KFunction<Unit>, private val audioPauseRequested: kotlin.jvm.internal.Ref.BooleanRef, private val clearPendingPoint: KFunction<Unit>, private val audioMannagertype: Ref<Boolean>, private val audioPlaying: Ref<Boolean>, private val stopAudioTimer: KFunction<Unit>, private val updateMarkerVersion: KFunction<Unit>
) : () -> Unit {
    override fun invoke() {
        return GenPagesMapMapimage.gen_markAudioPaused_fn(clearIosPauseVerifyTimer, audioPauseRequested, clearPendingPoint, audioMannagertype, audioPlaying, stopAudioTimer, updateMarkerVersion);
    }
}
