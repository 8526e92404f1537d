/*
 * Holds the playlistRefreshing Ref and the loadPlaylistList callback, and passes both to
 * gen_onPlaylistRefresh_fn each time it is invoked.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class GenSubpkgAiPagesMuseumExhibitionListSetupOnPlaylistRefresh(private val playlistRefreshing: Ref<Boolean>, private val loadPlaylistList: KFunction<Unit>): Function0<Unit> {
	override fun invoke() {
		return GenSubpkgAiPagesMuseumExhibitionList.gen_onPlaylistRefresh_fn(playlistRefreshing, loadPlaylistList)
	}
}
