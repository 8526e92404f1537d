/*
 * Forwards the captured info ref itself, not its current value, to
 * GenPagesAlbumAlbum.gen_changelocation_fn on every call.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

internal class GenPagesAlbumAlbumSetupChangeLocation (
    private val info: Ref<UTSJSONObject>
): Function0<Unit> {
    override fun invoke() {
        return GenPagesAlbumAlbum.gen_changelocation_fn(info)
    }
}
