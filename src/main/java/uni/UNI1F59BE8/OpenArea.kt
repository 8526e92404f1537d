/*
 * Captures the areaStep number ref and the nullable areaPopup ref, forwarding both, in that order,
 * to gen_openArea_fn when called.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent

internal class OpenArea (private val areaStep: Ref<Number>, private val areaPopup: Ref<VueComponent?>): () -> Unit {
    override fun invoke() {
        return GenPagesPartnerCenterApplyfor.`setup$lambda$24$gen_openArea_fn`(areaStep, areaPopup)
    }
}
