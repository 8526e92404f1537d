/*
 * A stateless singleton that forwards two MapPoint values to gen_distance_fn and returns its
 * Number.
 */
package uni.UNI1F59BE8

internal object GenPagesMapMapimageSetupDistance : Function2<MapPoint, MapPoint, Number> {
    override fun invoke(a: MapPoint, b: MapPoint): Number {
        return GenPagesMapMapimage.gen_distance_fn(a, b)
    }
}
