/*
 * Packs the page state that gen_getAddress_fn needs into a function value taking three numbers, so
 * callers pass only the flow id, the retry count and the duration.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

// Binds the home page's captured state to its getAddress handler.
internal class GetAddressAdapter(private val isLocationFlowActive: (flowId: Number) -> Boolean, private val provinceList: Ref<UTSArray<UTSJSONObject>>, private val cityName: Ref<String>, private val detectionjq: () -> Unit, private val changecity: () -> Unit): (Number, Number, Number) -> Unit {
    override fun invoke(flowId: Number, locationRetryCount: Number, duration: Number) {
        // The stored fields go first and the three call arguments last, in this fixed order.
        return GenPagesIndexIndex.gen_getAddress_fn(this.isLocationFlowActive, this.provinceList, this.cityName, this.detectionjq, this.changecity, flowId, locationRetryCount, duration)
    }
}
