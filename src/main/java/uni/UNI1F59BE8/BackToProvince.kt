/*
 * Captures the areaStep ref and hands it to gen_backToProvince_fn on every no-argument call.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref

internal class BackToProvince (private val areaStep: Ref<Number>): () -> Unit {
    override fun invoke() {
        return GenPagesPartnerCenterApplyfor.`setup$lambda$24$gen_backToProvince_fn`(areaStep)
    }
}
