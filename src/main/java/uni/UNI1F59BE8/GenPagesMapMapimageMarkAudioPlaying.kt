/*
 * Captures the state that gen_markAudioPlaying_fn works on and exposes it as a no-argument
 * function that forwards every captured value on each call.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * audioPauseRequested and audioEnded are plain BooleanRef boxes, not reactive Refs, so writes to
 * them do not trigger view updates by themselves.
 */
class GenPagesMapMapimageMarkAudioPlaying(
    private val clearIosPauseVerifyTimer: KFunction<Unit>, private val audioPauseRequested: kotlin.jvm.internal.Ref.BooleanRef, private val audioEnded: kotlin.jvm.internal.Ref.BooleanRef, private val audioMannagertype: Ref<Boolean>, private val audioPlaying: Ref<Boolean>, private val startAudioTimer: KFunction<Unit>
) : () -> Unit {
    override fun invoke() {
        return GenPagesMapMapimage.gen_markAudioPlaying_fn(clearIosPauseVerifyTimer, audioPauseRequested, audioEnded, audioMannagertype, audioPlaying, startAudioTimer);
    }
}
