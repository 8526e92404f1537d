/*
 * Captures the background audio manager, point data and playback flags so the page's audio-restore
 * routine can run as a no-argument callback.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Set
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniGetBackgroundAudioManager.BackgroundAudioManager

/**
 * playedIds and audioEnded are mutable objects shared by reference, and the Refs are shared too.
 * Whatever the routine changes in them is visible to the code that created this object.
 */
internal class SetupRestoreAudioState (private val audio: BackgroundAudioManager, private val points: Ref<UTSArray<UTSJSONObject>>, private val pointAudio: KFunction<String>, private val activenum: Ref<String>, private val pointId: KFunction<String>, private val playedIds: Set<String>, private val audioMannagertype: Ref<Boolean>, private val audioEnded: kotlin.jvm.internal.Ref.BooleanRef, private val audioPlaying: Ref<Boolean>, private val updateMarkerVersion: KFunction<Unit>): Function0<Unit> {
    override fun invoke()
        {
            // Every captured value is forwarded in constructor order, with no checks or defaults
            // of its own.
            GenPagesMapMapimage.gen_restoreAudioState_fn(audio, points, pointAudio, activenum, pointId, playedIds, audioMannagertype, audioEnded, audioPlaying, updateMarkerVersion)
        }
}
