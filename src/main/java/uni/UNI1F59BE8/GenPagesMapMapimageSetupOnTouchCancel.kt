/*
 * Bundles the state that gen_onTouchCancel_fn needs into a no-argument callable for the
 * touch-cancel handler.
 */
package uni.UNI1F59BE8

import kotlin.reflect.KFunction

internal class GenPagesMapMapimageSetupOnTouchCancel(
    private val settleTransform: KFunction<Unit>,
    private val lastTapPoint: kotlin.jvm.internal.Ref.ObjectRef<MapPoint?>,
    private val lastTapTime: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val gesture: GestureState
) : Function0<Unit> {
    override fun invoke() {
        return GenPagesMapMapimage.gen_onTouchCancel_fn(settleTransform, lastTapPoint, lastTapTime, gesture)
    }
}
