/*
 * Makes a no-argument callable for the play/pause toggle. It forwards the audioMannagertype ref,
 * the background audio manager and the addmarkersmap reference to
 * GenPagesMapMaptwo.gen_plearvideoToggle_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniGetBackgroundAudioManager.BackgroundAudioManager

/** 指向 setup 内局部函数 gen_plearvideoToggle_fn 的函数引用：播放/暂停切换。 */
internal class SetupPlearvideoToggle(private val audioMannagertype: Ref<Boolean>, private val audio: BackgroundAudioManager, private val addmarkersmap: KFunction<Unit>): () -> Unit {
    override fun invoke() {
        GenPagesMapMaptwo.gen_plearvideoToggle_fn(this.audioMannagertype, this.audio, this.addmarkersmap)
    }
}
