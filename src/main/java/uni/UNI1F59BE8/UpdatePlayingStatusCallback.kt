/*
 * Wraps gen_updatePlayingStatus_fn as a no-argument function over one audio manager and both list
 * refs.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniGetBackgroundAudioManager.BackgroundAudioManager

internal class UpdatePlayingStatusCallback(private val audioManager: BackgroundAudioManager, private val exhibitionList: Ref<UTSArray<UTSJSONObject>>, private val playlistList: Ref<UTSArray<UTSJSONObject>>): Function0<Unit> {
    override fun invoke() {
        // Every call passes the same Ref holders, so the callee sees the lists' current contents.
        return GenSubpkgAiPagesMuseumExhibitionList.gen_updatePlayingStatus_fn(this.audioManager, this.exhibitionList, this.playlistList)
    }
}
