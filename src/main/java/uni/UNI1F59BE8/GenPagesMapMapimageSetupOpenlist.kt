/*
 * Wraps the listshow ref in a no-argument callable that forwards to
 * GenPagesMapMapimage.gen_openlist_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref

internal class GenPagesMapMapimageSetupOpenlist(
    private val listshow: Ref<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        return GenPagesMapMapimage.gen_openlist_fn(listshow)
    }
}
