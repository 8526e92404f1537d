/*
 * Touch-end callback that forwards the gesture state, the block-until holder, the onMarkerTap
 * function and the marker whose touch ended to gen_onMarkerTouchEnd_fn.
 */
package uni.UNI1F59BE8

import kotlin.reflect.KFunction

internal class GenPagesMapMapimageSetupOnMarkerTouchEnd(
    private val markerGesture: MarkerGestureState,
    private val markerBlockedUntil: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val onMarkerTap: KFunction<Unit>
) : (RenderMarker) -> Unit {
    override fun invoke(marker: RenderMarker) {
        return GenPagesMapMapimage.gen_onMarkerTouchEnd_fn(markerGesture, markerBlockedUntil, onMarkerTap, marker)
    }
}
