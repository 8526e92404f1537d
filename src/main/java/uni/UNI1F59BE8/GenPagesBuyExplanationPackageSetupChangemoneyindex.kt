/*
 * Callable that passes each index, with the held moneyindex ref, to gen_changemoneyindex_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref

private class GenPagesBuyExplanationPackageSetupChangemoneyindex(private val moneyindex: Ref<Number>): (Number) -> Unit {
    override fun invoke(index: Number) {
        return GenPagesBuyExplanationPackage.gen_changemoneyindex_fn(moneyindex, index)
    }
}
