/*
 * Keeps the areaPopup component ref, which may hold null, and forwards it to gen_closeArea_fn on
 * every call.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent

internal class CloseArea (private val areaPopup: Ref<VueComponent?>): () -> Unit {
    override fun invoke() {
        return GenPagesPartnerCenterApplyfor.`setup$lambda$24$gen_closeArea_fn`(areaPopup)
    }
}
