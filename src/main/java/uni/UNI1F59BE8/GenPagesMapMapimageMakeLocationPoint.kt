/*
 * Singleton function value that passes visible, x and y unchanged to
 * GenPagesMapMapimage.gen_makeLocationPoint_fn and returns its LocationPoint.
 */
package uni.UNI1F59BE8

object GenPagesMapMapimageMakeLocationPoint : (Boolean, Number, Number) -> LocationPoint {
    override fun invoke(visible: Boolean, x: Number, y: Number): LocationPoint {
        return GenPagesMapMapimage.gen_makeLocationPoint_fn(visible, x, y);
    }
}
