/*
 * Stateless singleton that forwards x and y to GenPagesMapMapimage.gen_makeMapPoint_fn unchanged.
 */
package uni.UNI1F59BE8

object GenPagesMapMapimageMakeMapPoint : (Number, Number) -> MapPoint {
    override fun invoke(x: Number, y: Number): MapPoint {
        return GenPagesMapMapimage.gen_makeMapPoint_fn(x, y);
    }
}
