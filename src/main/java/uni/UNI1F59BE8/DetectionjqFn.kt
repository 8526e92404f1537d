/*
 * Wraps the detectionjq step as a callback with the same four-argument shape as the city-change
 * callback.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

/**
 * It captures only the flow check, computeAreaCode and navToGuide, and none of the city refs held
 * by ChangecityFn.
 */
internal class DetectionjqFn(val isLocationFlowActive: KFunction<Boolean>, val computeAreaCode: KFunction<String>, val navToGuide: KFunction<Unit>): (UTSJSONObject, Number, Number, Number) -> Unit {
    override operator fun invoke(data: UTSJSONObject, errCode: Number, flowLocation: Number, locationFlowId: Number) {
        return GenPagesIndexIndex.gen_detectionjq_fn(isLocationFlowActive, computeAreaCode, navToGuide, data, errCode, flowLocation, locationFlowId)
    }
}
