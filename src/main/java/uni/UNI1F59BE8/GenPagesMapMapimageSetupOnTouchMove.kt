/*
 * Forwards each touch-move event to GenPagesMapMapimage.gen_onTouchMove_fn together with the
 * gesture state, scale and pan refs and the helper functions captured at construction.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesMapMapimageSetupOnTouchMove(
    private val gesture: GestureState,
    private val onTouchStart: KFunction<Unit>,
    private val touchPoint: KFunction<MapPoint?>,
    private val makeMapPoint: KFunction<MapPoint>,
    private val clampScale: KFunction<Number>,
    private val distance: KFunction<Number>,
    private val scale: Ref<Number>,
    private val panX: Ref<Number>,
    private val panY: Ref<Number>
) : Function1<UniTouchEvent, Unit> {
    override fun invoke(event: UniTouchEvent) {
        // The event goes last, after the nine captured values.
        return GenPagesMapMapimage.gen_onTouchMove_fn(gesture, onTouchStart, touchPoint, makeMapPoint, clampScale, distance, scale, panX, panY, event)
    }
}
