/*
 * Captures several page-state Refs, the background audio manager and three helper function
 * references once, then turns each call with a detail object into a gen_goToDetail_fn call. The
 * Ref objects themselves are held, not their values, so the callee sees whatever they contain at
 * call time.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniGetBackgroundAudioManager.BackgroundAudioManager

internal class SetupGoToDetail(
    private val isPurchased: Ref<Boolean>,
    private val activenum: Ref<String>,
    private val audioManager: BackgroundAudioManager,
    private val showPlayDetail: Ref<Boolean>,
    private val playAudio: KFunction<Unit>,
    private val checkTrialLimit: KFunction<Boolean>,
    private val startTrialPlay: KFunction<Unit>
) : (UTSJSONObject) -> Unit {
    /**
     * Argument order must match gen_goToDetail_fn's parameter list, with detail passed last.
     */
    override fun invoke(detail: UTSJSONObject) {
        return GenSubpkgAiPagesMuseumExhibitionList.gen_goToDetail_fn(isPurchased, activenum, audioManager, showPlayDetail, playAudio, checkTrialLimit, startTrialPlay, detail)
    }
}
