/*
 * Captures the two scale limits once and forwards each value to gen_clampScale_fn.
 */
package uni.UNI1F59BE8

internal class GenPagesMapMapimageSetupClampScale(
    private val scaleMax: Number,
    private val scaleMin: Number
) : Function1<Number, Number> {
    override fun invoke(value: Number): Number {
        // The maximum comes before the minimum in this argument order.
        return GenPagesMapMapimage.gen_clampScale_fn(scaleMax, scaleMin, value)
    }
}
