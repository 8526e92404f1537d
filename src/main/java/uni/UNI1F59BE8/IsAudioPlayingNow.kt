/*
 * Packages GenPagesMapMapimage.gen_isAudioPlayingNow_fn as a no-argument function value that
 * yields a Boolean. The audioEnded box, the background audio manager and two reactive flags are
 * bound when it is built.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.BooleanRef
import uts.sdk.modules.DCloudUniGetBackgroundAudioManager.BackgroundAudioManager

internal class IsAudioPlayingNow(private val audioEnded: BooleanRef, private val audio: BackgroundAudioManager, private val audioMannagertype: Ref<Boolean>, private val audioPlaying: Ref<Boolean>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_isAudioPlayingNow_fn", "gen_isAudioPlayingNow_fn(Lkotlin/jvm/internal/Ref\$BooleanRef;Luts/sdk/modules/DCloudUniGetBackgroundAudioManager/BackgroundAudioManager;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;)Z", 0), Function0<Any?> {
    /**
     * Returns the target's result unchanged, and the descriptor ends in Z, so callers get a
     * primitive Boolean.
     */
    override fun invoke(): Boolean {
        return GenPagesMapMapimage.gen_isAudioPlayingNow_fn(this.audioEnded, this.audio, this.audioMannagertype, this.audioPlaying)
    }
}
