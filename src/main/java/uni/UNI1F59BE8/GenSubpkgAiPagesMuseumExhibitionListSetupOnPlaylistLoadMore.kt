/*
 * Wraps loadPlaylistList as a Function0 that hands it to gen_onPlaylistLoadMore_fn on every call.
 */
package uni.UNI1F59BE8

import kotlin.reflect.KFunction

class GenSubpkgAiPagesMuseumExhibitionListSetupOnPlaylistLoadMore(private val loadPlaylistList: KFunction<Unit>): Function0<Unit> {
	override fun invoke() {
		return GenSubpkgAiPagesMuseumExhibitionList.gen_onPlaylistLoadMore_fn(loadPlaylistList)
	}
}
