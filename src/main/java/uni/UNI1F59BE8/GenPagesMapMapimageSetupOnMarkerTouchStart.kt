/*
 * Touch-start callback that forwards each UniTouchEvent, the touchPoint and makeMapPoint helpers
 * and the MarkerGestureState to gen_onMarkerTouchStart_fn. Unlike the move, end and cancel
 * wrappers, it carries no block-until holder.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.runtime.UniTouchEvent
import kotlin.reflect.KFunction

internal class GenPagesMapMapimageSetupOnMarkerTouchStart(
    private val touchPoint: KFunction<MapPoint>,
    private val makeMapPoint: KFunction<MapPoint>,
    private val markerGesture: MarkerGestureState
) : (UniTouchEvent) -> Unit {
    override fun invoke(event: UniTouchEvent) {
        return GenPagesMapMapimage.gen_onMarkerTouchStart_fn(touchPoint, makeMapPoint, markerGesture, event)
    }
}
