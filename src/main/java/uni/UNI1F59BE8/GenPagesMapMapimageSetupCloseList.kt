/*
 * Binds the reactive listshow flag to gen_closeList_fn as a no-argument callable.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref

internal class GenPagesMapMapimageSetupCloseList(
    private val listshow: Ref<Boolean>
) : Function0<Unit> {
    override fun invoke(): Unit {
        return GenPagesMapMapimage.gen_closeList_fn(listshow)
    }
}
