/*
 * Handles picking a playlist item by passing that item, last, to the shared routine. It also
 * passes the purchase and iOS flags, the play function and the playlist-visibility ref.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class GenSetupPlayFromPlaylist(
    private val isPurchased: io.dcloud.uniapp.vue.Ref<Boolean>,
    private val isIOS: io.dcloud.uniapp.vue.Ref<Boolean>,
    private val playAudio: KFunction<Unit>,
    private val showPlaylist: io.dcloud.uniapp.vue.Ref<Boolean>
) : Function1<UTSJSONObject, Unit> {
    override fun invoke(item: UTSJSONObject): Unit {
        GenSubpkgAiPagesMuseumExhibitionList.gen_playFromPlaylist_fn(isPurchased, isIOS, playAudio,
            showPlaylist, item);
    }
}
