/*
 * Adapts the previous-track action into a no-argument callback for the shared routine, which gets
 * the exhibition list, the purchase flag, the play function and the active-item ref.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class GenSetupPlayPrevious(
    private val exhibitionList: io.dcloud.uniapp.vue.Ref<UTSArray<UTSJSONObject>?>,
    private val isPurchased: io.dcloud.uniapp.vue.Ref<Boolean>,
    private val playAudio: KFunction<Unit>,
    private val activenum: io.dcloud.uniapp.vue.Ref<String>
) : Function0<Unit> {
    override fun invoke(): Unit {
        // Here activenum comes last, the reverse of the next-track adapter; swapping them would
        // pass refs to the wrong parameters.
        GenSubpkgAiPagesMuseumExhibitionList.gen_playPrevious_fn(exhibitionList, isPurchased,
            playAudio, activenum);
    }
}
