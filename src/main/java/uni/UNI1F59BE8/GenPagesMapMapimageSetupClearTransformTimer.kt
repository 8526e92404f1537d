/*
 * Binds one timer holder so gen_clearTransformTimer_fn can run with no arguments.
 */
package uni.UNI1F59BE8

import kotlin.jvm.internal.Ref

internal class GenPagesMapMapimageSetupClearTransformTimer(
    private val transformTimer: Ref.ObjectRef<Number>
) : Function0<Unit> {
    override fun invoke(): Unit {
        return GenPagesMapMapimage.gen_clearTransformTimer_fn(transformTimer)
    }
}
