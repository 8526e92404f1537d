/*
 * Uses its own playlist paging, keyword, result and refresh Refs, so its page number and loading
 * flags are kept apart from the exhibition list's while the same call shape is used.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class SetupLoadPlaylistList(
    private val playlistLoadingMore: Ref<Boolean>,
    private val playlistNoMore: Ref<Boolean>,
    private val playlistPageNo: Ref<Number>,
    private val paramId: Ref<String>,
    private val listPageSize: Number,
    private val playlistSearchKeyword: Ref<String>,
    private val playlistList: Ref<UTSArray<UTSJSONObject>>,
    private val playlistRefreshing: Ref<Boolean>,
    private val mapItem: KFunction<UTSJSONObject>
) : (Boolean) -> Unit {
    override fun invoke(isRefresh: Boolean) {
        return GenSubpkgAiPagesMuseumExhibitionList.gen_loadPlaylistList_fn(playlistLoadingMore, playlistNoMore, playlistPageNo, paramId, listPageSize, playlistSearchKeyword, playlistList, playlistRefreshing, mapItem, isRefresh)
    }
}
