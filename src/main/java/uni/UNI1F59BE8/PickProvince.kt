/*
 * Relays each Number it receives to gen_pickProvince_fn, passed last after five captured values.
 * Those values are the provinceList and cityList refs, the areaProvIndex ref, the childrenOf
 * reference and the areaStep ref.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class PickProvince (private val provinceList: Ref<UTSArray<UTSJSONObject>>, private val areaProvIndex: Ref<Number>, private val cityList: Ref<UTSArray<UTSJSONObject>>, private val childrenOf: KFunction<UTSArray<UTSJSONObject>>, private val areaStep: Ref<Number>): (Number) -> Unit {
    override fun invoke(number: Number) {
        return GenPagesPartnerCenterApplyfor.`setup$lambda$24$gen_pickProvince_fn`(provinceList, areaProvIndex, cityList, childrenOf, areaStep, number)
    }
}
