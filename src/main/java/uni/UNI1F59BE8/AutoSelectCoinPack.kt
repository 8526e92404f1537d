/*
 * Function object that forwards a number, together with the shared moneyIndex ref, to
 * gen_autoSelectCoinPack_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref

class AutoSelectCoinPack (moneyIndex: Ref<Number>) : (Number) -> Unit
{
    val moneyIndex=moneyIndex
    override operator fun invoke(value: Number) = GenPagesBuyExplanationPackageNew.gen_autoSelectCoinPack_fn(moneyIndex, value)
}
