/*
 * Forwards a number and the shared typenum ref to gen_changpage_fn on each call.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref

class ChangPage (typenum: Ref<Number>) : (Number) -> Unit
{
    val typenum=typenum
    override operator fun invoke(value: Number) = GenPagesBuyExplanationPackageNew.gen_changpage_fn(typenum, value)
}
