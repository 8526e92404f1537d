/*
 * Wraps the shared audioTimer box in a no-argument callable for gen_stopAudioTimer_fn.
 */
package uni.UNI1F59BE8

class StopAudioTimer(private val audioTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>): Function0<Unit> {
    override fun invoke() {
        return GenPagesMapMapimage.gen_stopAudioTimer_fn(this.audioTimer)
    }
}
