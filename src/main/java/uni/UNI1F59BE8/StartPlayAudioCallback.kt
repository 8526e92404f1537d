package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniGetBackgroundAudioManager.BackgroundAudioManager

/**
 * Holds the page's refs and audio manager; each call forwards them, with the given item, to
 * gen_startPlayAudio_fn, so changes land in the shared refs.
 */
internal class StartPlayAudioCallback(private val exhibitionList: Ref<UTSArray<UTSJSONObject>>, private val activenum: Ref<String>, private val currentPlayItem: Ref<UTSJSONObject?>, private val swiperIndex: Ref<Number>, private val audioManager: BackgroundAudioManager, private val isPlaying: Ref<Boolean>, private val showPlayDetail: Ref<Boolean>): Function1<UTSJSONObject, Unit> {
    override fun invoke(item: UTSJSONObject) {
        GenSubpkgAiPagesMuseumExhibitionList.gen_startPlayAudio_fn(this.exhibitionList, this.activenum, this.currentPlayItem, this.swiperIndex, this.audioManager, this.isPlaying, this.showPlayDetail, item)
    }
}
