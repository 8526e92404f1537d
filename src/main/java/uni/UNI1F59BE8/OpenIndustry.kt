/*
 * Holds the nullable hyPopup component ref and hands it to gen_openIndustry_fn each time it is
 * invoked.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent

internal class OpenIndustry (private val hyPopup: Ref<VueComponent?>): () -> Unit {
    override fun invoke() {
        return GenPagesPartnerCenterApplyfor.`setup$lambda$24$gen_openIndustry_fn`(hyPopup)
    }
}
