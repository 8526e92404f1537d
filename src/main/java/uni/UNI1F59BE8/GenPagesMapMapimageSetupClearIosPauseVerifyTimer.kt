/*
 * Turns gen_clearIosPauseVerifyTimer_fn into a no-argument callable bound to one timer holder.
 */
package uni.UNI1F59BE8

import kotlin.jvm.internal.Ref

internal class GenPagesMapMapimageSetupClearIosPauseVerifyTimer(
    private val iosPauseVerifyTimer: Ref.ObjectRef<Number>
) : Function0<Unit> {
    override fun invoke(): Unit {
        return GenPagesMapMapimage.gen_clearIosPauseVerifyTimer_fn(iosPauseVerifyTimer)
    }
}
