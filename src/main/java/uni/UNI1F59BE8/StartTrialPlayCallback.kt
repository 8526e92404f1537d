/*
 * Wraps setupGenStartTrialPlay as a one-argument function that carries the trial refs and audio
 * manager captured at construction.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniGetBackgroundAudioManager.BackgroundAudioManager

internal class StartTrialPlayCallback(private val trialPlayItem: Ref<UTSJSONObject?>, private val trialProgress: Ref<Number>, private val trialCurrentTime: Ref<Number>, private val isTrialPlaying: Ref<Boolean>, private val showTrialDetail: Ref<Boolean>, private val audioManager: BackgroundAudioManager): Function1<UTSJSONObject, Unit> {
    override fun invoke(item: UTSJSONObject) {
        // Passes the stored values in constructor order with item last; because the Ref objects
        // are shared, the callee's changes reach every holder.
        GenSubpkgAiPagesMuseumExhibitionList.setupGenStartTrialPlay(this.trialPlayItem, this.trialProgress, this.trialCurrentTime, this.isTrialPlaying, this.showTrialDetail, this.audioManager, item)
    }
}
