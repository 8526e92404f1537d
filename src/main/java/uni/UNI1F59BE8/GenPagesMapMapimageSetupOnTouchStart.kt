/*
 * Forwards each touch-start event to GenPagesMapMapimage.gen_onTouchStart_fn, supplying the
 * gesture state, the scale and pan refs, and helpers such as clearTransformTimer.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesMapMapimageSetupOnTouchStart(
    private val clearTransformTimer: KFunction<Unit>,
    private val touchPoint: KFunction<MapPoint?>,
    private val makeMapPoint: KFunction<MapPoint>,
    private val gesture: GestureState,
    private val distance: KFunction<Number>,
    private val scale: Ref<Number>,
    private val panX: Ref<Number>,
    private val panY: Ref<Number>
) : Function1<UniTouchEvent, Unit> {
    override fun invoke(event: UniTouchEvent) {
        return GenPagesMapMapimage.gen_onTouchStart_fn(clearTransformTimer, touchPoint, makeMapPoint, gesture, distance, scale, panX, panY, event)
    }
}
