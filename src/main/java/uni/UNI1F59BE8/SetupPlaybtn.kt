/*
 * Packages the play-button action as a no-argument callable. It forwards the curAudioSrc box, the
 * background audio manager and the toggle function reference to GenPagesMapMaptwo.gen_playbtn_fn.
 */
package uni.UNI1F59BE8

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniGetBackgroundAudioManager.BackgroundAudioManager

/** 指向 setup 内局部函数 gen_playbtn_fn 的函数引用：播放按钮。 */
internal class SetupPlaybtn(private val curAudioSrc: Ref.ObjectRef<String>, private val audio: BackgroundAudioManager, private val plearvideoToggle: KFunction<Unit>): () -> Unit {
    override fun invoke() {
        GenPagesMapMaptwo.gen_playbtn_fn(this.curAudioSrc, this.audio, this.plearvideoToggle)
    }
}
