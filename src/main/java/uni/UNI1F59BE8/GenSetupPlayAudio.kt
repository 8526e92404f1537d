/*
 * Turns a play request for one exhibition and its audio URL into a call to the shared play
 * routine. It also passes the reactive detail data and both playback functions, the full one and
 * the trial one.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class GenSetupPlayAudio(
    private val detailData: io.dcloud.uniapp.vue.Ref<UTSJSONObject?>,
    private val startPlayAudio: KFunction<Unit>,
    private val startTrialPlay: KFunction<Unit>
) : Function2<UTSJSONObject, String, Unit> {
    override fun invoke(exhibition: UTSJSONObject, audioUrl: String): Unit {
        GenSubpkgAiPagesMuseumExhibitionList.gen_playAudio_fn(detailData, startPlayAudio,
            startTrialPlay, exhibition, audioUrl);
    }
}
