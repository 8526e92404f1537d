/*
 * Forwards the captured popup ref, whose value may be null, to GenPagesAlbumAlbum.gen_openTime_fn
 * on each call.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent

internal class GenPagesAlbumAlbumSetupOpenTime (
    private val popup: Ref<VueComponent?>
): Function0<Unit> {
    override fun invoke() {
        return GenPagesAlbumAlbum.gen_openTime_fn(popup)
    }
}
