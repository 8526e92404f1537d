package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

/**
 * loadPlaylistList is handed over as a function reference, not called here; gen_togglePlaylist_fn
 * decides whether to run it.
 */
internal class TogglePlaylistCallback(private val showPlaylist: Ref<Boolean>, private val playlistList: Ref<UTSArray<UTSJSONObject>>, private val loadPlaylistList: KFunction<Unit>): Function0<Unit> {
    override fun invoke() {
        return GenSubpkgAiPagesMuseumExhibitionList.gen_togglePlaylist_fn(this.showPlaylist, this.playlistList, this.loadPlaylistList)
    }
}
