/*
 * Singleton function that turns a Number into a string through gen_priceText_fn.
 */
package uni.UNI1F59BE8

internal object GenPagesMapMapimageSetupPriceText : Function1<Number, String> {
	override fun invoke(item: Number): String {
		return gen_priceText_fn(item)
	}
}
