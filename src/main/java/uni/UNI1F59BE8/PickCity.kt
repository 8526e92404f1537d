/*
 * Takes one Number argument per call and forwards it, placed after the seven captured values, to
 * gen_pickCity_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

/**
 * The childrenOf, getName and closeArea references are relayed untouched alongside the province
 * index, province list and city refs; this class adds no logic of its own.
 */
internal class PickCity (private val areaProvIndex: Ref<Number>, private val provinceList: Ref<UTSArray<UTSJSONObject>>, private val childrenOf: KFunction<UTSArray<UTSJSONObject>>, private val getName: KFunction<String>, private val cityname: Ref<String>, private val citynameid: Ref<String>, private val closeArea: KFunction<Unit>): (Number) -> Unit {
    override fun invoke(number: Number) {
        return GenPagesPartnerCenterApplyfor.`setup$lambda$24$gen_pickCity_fn`(areaProvIndex, provinceList, childrenOf, getName, cityname, citynameid, closeArea, number)
    }
}
