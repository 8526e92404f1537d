/*
 * Passes the captured category ref and an untyped item, which may be null, to
 * GenPagesAlbumAlbum.gen_navtourl_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref

internal class GenPagesAlbumAlbumSetupNavToUrl (
    private val category: Ref<Number>
): Function1<Any?, Unit> {
    override fun invoke(item: Any?) {
        return GenPagesAlbumAlbum.gen_navtourl_fn(category, item)
    }
}
