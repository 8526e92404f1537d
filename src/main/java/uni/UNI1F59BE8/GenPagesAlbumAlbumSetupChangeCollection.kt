/*
 * A no-argument function object that forwards the captured article id ref, member id getter,
 * collect flag ref and applyInfo reference to GenPagesAlbumAlbum.gen_changecollection_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesAlbumAlbumSetupChangeCollection (
    private val articleId: Ref<String>,
    private val getMemberId: KFunction<String>,
    private val isCollect: Ref<Boolean>,
    private val applyInfo: KFunction<Unit>
): Function0<Unit> {
    override fun invoke() {
        return GenPagesAlbumAlbum.gen_changecollection_fn(articleId, getMemberId, isCollect, applyInfo)
    }
}
