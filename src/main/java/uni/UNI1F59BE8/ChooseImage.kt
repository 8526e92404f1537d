/*
 * Captures the pictureUrl ref and passes it to gen_chooseImage_fn whenever this no-argument
 * function runs.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref

internal class ChooseImage (private val pictureUrl: Ref<String>): () -> Unit {
    override fun invoke() {
        return GenPagesPartnerCenterApplyfor.`setup$lambda$24$gen_chooseImage_fn`(pictureUrl)
    }
}
