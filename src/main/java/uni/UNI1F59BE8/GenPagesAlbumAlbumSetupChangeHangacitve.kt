/*
 * Forwards the captured hangacitve ref to GenPagesAlbumAlbum.gen_changehangacitve_fn each time it
 * is invoked.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref

internal class GenPagesAlbumAlbumSetupChangeHangacitve (
    private val hangacitve: Ref<Boolean>
): Function0<Unit> {
    override fun invoke() {
        return GenPagesAlbumAlbum.gen_changehangacitve_fn(hangacitve)
    }
}
