package uni.app

import uni.UNI1F59BE8.GenPagesBuyExplanationPackage
// Function reference to the page's cents-to-yuan price formatter.
internal object SetupPriceYuanFromCentsFn : (Number) -> String {
    /**
     * An object, since the formatter captures no state; one instance serves all calls.
     */
    override fun invoke(cents: Number): String {
        return GenPagesBuyExplanationPackage.gen_priceYuanFromCents_fn(cents)
    }
}
