/*
 * Touch-cancel callback that forwards the marker gesture state and the block-until holder to
 * gen_onMarkerTouchCancel_fn.
 */
package uni.UNI1F59BE8

internal class GenPagesMapMapimageSetupOnMarkerTouchCancel(
    private val markerGesture: MarkerGestureState,
    private val markerBlockedUntil: kotlin.jvm.internal.Ref.ObjectRef<Number>
) : () -> Unit {
    override fun invoke() {
        return GenPagesMapMapimage.gen_onMarkerTouchCancel_fn(markerGesture, markerBlockedUntil)
    }
}
