/*
 * Stateless singleton that passes range and min to GenPagesMapMaptwo.gen_clampRange_fn and returns
 * its Number.
 */
package uni.UNI1F59BE8

internal object ClampRangeAction : Function2<Number, Number, Number> {
	override fun invoke(range: Number, min: Number): Number {
		return GenPagesMapMaptwo.gen_clampRange_fn(range, min)
	}
}
