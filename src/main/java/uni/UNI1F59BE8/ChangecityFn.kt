/*
 * Turns the page's city-change step into a callback that takes data, errCode, flowLocation and
 * locationFlowId, adding state that was captured once.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class ChangecityFn(val isLocationFlowActive: KFunction<Boolean>, val computeAreaCode: KFunction<String>, val cityId: Ref<Number>, val cityName: Ref<String>, val saveCityStorage: KFunction<Unit>, val reloadList: KFunction<Unit>, val detectionjq: KFunction<Unit>): (UTSJSONObject, Number, Number, Number) -> Unit {
    /**
     * The four call arguments are passed after all captured fields, so the order must match the
     * parameter order of GenPagesIndexIndex.gen_changecity_fn.
     */
    override operator fun invoke(data: UTSJSONObject, errCode: Number, flowLocation: Number, locationFlowId: Number) {
        return GenPagesIndexIndex.gen_changecity_fn(isLocationFlowActive, computeAreaCode, cityId, cityName, saveCityStorage, reloadList, detectionjq, data, errCode, flowLocation, locationFlowId)
    }
}
