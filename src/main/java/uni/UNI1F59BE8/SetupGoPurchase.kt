/*
 * Binds paramScenicAreaId at construction so the purchase handler can later be invoked with no
 * arguments.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref

internal class SetupGoPurchase(
    private val paramScenicAreaId: Ref<String>
) : () -> Unit {
    override fun invoke() {
        return GenSubpkgAiPagesMuseumExhibitionList.gen_goPurchase_fn(paramScenicAreaId)
    }
}
