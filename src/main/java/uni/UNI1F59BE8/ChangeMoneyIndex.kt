/*
 * Passes the shared moneyIndex ref plus the given number to gen_changemoneyindex_fn whenever
 * invoked.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref

class ChangeMoneyIndex (moneyIndex: Ref<Number>) : (Number) -> Unit
{
    val moneyIndex=moneyIndex
    override operator fun invoke(value: Number) = GenPagesBuyExplanationPackageNew.gen_changemoneyindex_fn(moneyIndex, value)
}
