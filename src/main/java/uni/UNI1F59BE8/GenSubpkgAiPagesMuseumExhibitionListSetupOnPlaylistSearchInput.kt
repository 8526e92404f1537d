/*
 * Passes the playlistDebounceTimer box and loadPlaylistList to gen_onPlaylistSearchInput_fn on
 * each invoke. The boxed Number may be null.
 */
package uni.UNI1F59BE8

import kotlin.reflect.KFunction

class GenSubpkgAiPagesMuseumExhibitionListSetupOnPlaylistSearchInput(private val playlistDebounceTimer: kotlin.jvm.internal.Ref.ObjectRef<Number?>, private val loadPlaylistList: KFunction<Unit>): Function0<Unit> {
	override fun invoke() {
		return GenSubpkgAiPagesMuseumExhibitionList.gen_onPlaylistSearchInput_fn(playlistDebounceTimer, loadPlaylistList)
	}
}
