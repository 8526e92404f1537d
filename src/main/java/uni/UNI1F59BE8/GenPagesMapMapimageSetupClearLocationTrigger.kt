/*
 * Binds a timer holder and an id holder so that gen_clearLocationTrigger_fn can be called with no
 * arguments.
 */
package uni.UNI1F59BE8

import kotlin.jvm.internal.Ref

internal class GenPagesMapMapimageSetupClearLocationTrigger(
    private val locationCandidateTimer: Ref.ObjectRef<Number>,
    private val locationCandidateId: Ref.ObjectRef<String>
) : Function0<Unit> {
    override fun invoke(): Unit {
        // The holders are shared objects, so any write the callee makes to them is seen by every
        // other holder of the same objects.
        return GenPagesMapMapimage.gen_clearLocationTrigger_fn(locationCandidateTimer, locationCandidateId)
    }
}
