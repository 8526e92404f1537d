/*
 * Callable that passes each index, with the held typenum ref, to gen_changpage_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref

private class GenPagesBuyExplanationPackageSetupChangpage(private val typenum: Ref<Number>): (Number) -> Unit {
    override fun invoke(index: Number) {
        return GenPagesBuyExplanationPackage.gen_changpage_fn(typenum, index)
    }
}
