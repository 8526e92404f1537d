/*
 * One-argument function: each Number it receives goes to gen_pickIndustry_fn as the last argument,
 * after the captured hycolumns array, the hyname and hynameid refs and closeIndustry.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class PickIndustry (private val hycolumns: UTSArray<IndustryItem>, private val hyname: Ref<String>, private val hynameid: Ref<Number>, private val closeIndustry: KFunction<Unit>): (Number) -> Unit {
    override fun invoke(number: Number) {
        return GenPagesPartnerCenterApplyfor.`setup$lambda$24$gen_pickIndustry_fn`(hycolumns, hyname, hynameid, closeIndustry, number)
    }
}
