/*
 * Callable that passes each price, together with the held moneyindex ref, on to
 * GenPagesBuyExplanationPackage.gen_autoSelectCoinPack_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref

private class GenPagesBuyExplanationPackageSetupAutoSelectCoinPack(private val moneyindex: Ref<Number>): (Number) -> Unit {
    override fun invoke(price: Number) {
        return GenPagesBuyExplanationPackage.gen_autoSelectCoinPack_fn(moneyindex, price)
    }
}
