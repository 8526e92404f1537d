/*
 * Turns gen_togglePlayInModal_fn into a no-argument function, bound at construction to one audio
 * manager and to the isPlaying ref shared with its creator.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import uts.sdk.modules.DCloudUniGetBackgroundAudioManager.BackgroundAudioManager

internal class TogglePlayInModalCallback(private val audioManager: BackgroundAudioManager, private val isPlaying: Ref<Boolean>): Function0<Unit> {
    override fun invoke() {
        return GenSubpkgAiPagesMuseumExhibitionList.gen_togglePlayInModal_fn(this.audioManager, this.isPlaying)
    }
}
