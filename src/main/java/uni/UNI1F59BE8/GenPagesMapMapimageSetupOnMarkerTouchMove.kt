/*
 * Touch-move callback that sends each UniTouchEvent to gen_onMarkerTouchMove_fn. With it go the
 * gesture state, the block-until holder and the touchPoint, distance and makeMapPoint helpers.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.runtime.UniTouchEvent
import kotlin.reflect.KFunction

/**
 * Only the event differs between calls, and every other argument is fixed when the object is
 * built.
 */
internal class GenPagesMapMapimageSetupOnMarkerTouchMove(
    private val markerGesture: MarkerGestureState,
    private val touchPoint: KFunction<MapPoint>,
    private val distance: KFunction<Number>,
    private val makeMapPoint: KFunction<MapPoint>,
    private val markerBlockedUntil: kotlin.jvm.internal.Ref.ObjectRef<Number>
) : (UniTouchEvent) -> Unit {
    override fun invoke(event: UniTouchEvent) {
        return GenPagesMapMapimage.gen_onMarkerTouchMove_fn(markerGesture, touchPoint, distance, makeMapPoint, markerBlockedUntil, event)
    }
}
