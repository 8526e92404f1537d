/*
 * Turns a touch-end event into a call to GenPagesMapMapimage.gen_onTouchEnd_fn, adding the gesture
 * state, view refs and helper functions captured at construction. It sits with the touch start,
 * move and cancel wrappers, which take the same GestureState type and the scale, panX and panY
 * refs.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesMapMapimageSetupOnTouchEnd(
    private val gesture: GestureState,
    private val touchPoint: KFunction<MapPoint?>,
    private val findMarkerAtPoint: KFunction<RenderMarker?>,
    private val settleTransform: KFunction<Unit>,
    private val lastTapPoint: kotlin.jvm.internal.Ref.ObjectRef<MapPoint?>,
    private val lastTapTime: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val onMarkerTap: KFunction<Unit>,
    private val distance: KFunction<Number>,
    private val scale: Ref<Number>,
    private val clampScale: KFunction<Number>,
    private val panX: Ref<Number>,
    private val panY: Ref<Number>,
    private val clampPan: KFunction<Unit>
) : Function1<UniTouchEvent, Unit> {
    override fun invoke(event: UniTouchEvent) {
        // The event is passed last, after all thirteen captured values, in the order
        // gen_onTouchEnd_fn declares.
        return GenPagesMapMapimage.gen_onTouchEnd_fn(gesture, touchPoint, findMarkerAtPoint, settleTransform, lastTapPoint, lastTapTime, onMarkerTap, distance, scale, clampScale, panX, panY, clampPan, event)
    }
}
