/*
 * A stateless singleton that exposes gen_priceYuanFromCents_fn as a Number-to-String function
 * value.
 */
package uni.UNI1F59BE8

object PriceYuanFromCentsFn: Function1<Number, String> {
    override fun invoke(cents: Number): String {
        return GenPagesBuyExplanationPackageNew.gen_priceYuanFromCents_fn(cents)
    }
}
