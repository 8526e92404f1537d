/*
 * Adapts the next-track action into a no-argument callback for the shared routine, which gets the
 * active-item ref, the exhibition list, the purchase flag and the play function.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class GenSetupPlayNext(
    private val activenum: io.dcloud.uniapp.vue.Ref<String>,
    private val exhibitionList: io.dcloud.uniapp.vue.Ref<UTSArray<UTSJSONObject>?>,
    private val isPurchased: io.dcloud.uniapp.vue.Ref<Boolean>,
    private val playAudio: KFunction<Unit>
) : Function0<Unit> {
    override fun invoke(): Unit {
        // Here activenum comes first, unlike in the previous-track adapter, so the order must
        // match this target's own signature.
        GenSubpkgAiPagesMuseumExhibitionList.gen_playNext_fn(activenum, exhibitionList, isPurchased,
            playAudio);
    }
}
