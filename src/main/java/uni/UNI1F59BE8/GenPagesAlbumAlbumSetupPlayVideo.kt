/*
 * Forwards the captured info ref to GenPagesAlbumAlbum.gen_playvideo_fn on each call and takes no
 * arguments.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

internal class GenPagesAlbumAlbumSetupPlayVideo (
    private val info: Ref<UTSJSONObject>
): Function0<Unit> {
    override fun invoke() {
        return GenPagesAlbumAlbum.gen_playvideo_fn(info)
    }
}
