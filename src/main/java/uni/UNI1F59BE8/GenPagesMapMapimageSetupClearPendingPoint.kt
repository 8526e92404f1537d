/*
 * Captures a pending-point holder and its timer holder, and each call hands both to
 * gen_clearPendingPoint_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref

internal class GenPagesMapMapimageSetupClearPendingPoint(
    private val pendingPoint: Ref.ObjectRef<UTSJSONObject?>,
    private val pendingPointTimer: Ref.ObjectRef<Number?>
) : Function0<Unit> {
    override fun invoke(): Unit {
        return GenPagesMapMapimage.gen_clearPendingPoint_fn(pendingPoint, pendingPointTimer)
    }
}
