/*
 * Marker tap callback that passes the tapped marker to gen_onMarkerTap_fn along with its captured
 * state. That state is the block-until holder, the nullable last-marker id and tap-time holders,
 * and the pointId and changeactive functions.
 */
package uni.UNI1F59BE8

import kotlin.reflect.KFunction

internal class GenPagesMapMapimageSetupOnMarkerTap(
    private val markerBlockedUntil: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val pointId: KFunction<String>,
    private val lastMarkerId: kotlin.jvm.internal.Ref.ObjectRef<String?>,
    private val lastMarkerTapTime: kotlin.jvm.internal.Ref.ObjectRef<Number?>,
    private val changeactive: KFunction<Unit>
) : (RenderMarker) -> Unit {
    override fun invoke(marker: RenderMarker) {
        return GenPagesMapMapimage.gen_onMarkerTap_fn(markerBlockedUntil, pointId, lastMarkerId, lastMarkerTapTime, changeactive, marker)
    }
}
