/*
 * Stateless singleton that forwards a RenderMarker to gen_markerIconStyle_fn and returns its style
 * string.
 */
package uni.UNI1F59BE8

object GenPagesMapMapimageMarkerIconStyle : (RenderMarker) -> String {
    override fun invoke(item: RenderMarker): String {
        return GenPagesMapMapimage.gen_markerIconStyle_fn(item);
    }
}
