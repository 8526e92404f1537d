package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniGetBackgroundAudioManager.BackgroundAudioManager

/** 指向 setup 内局部函数 gen_plearvideoPlay_fn 的函数引用，接收四个字符串参数。 */
internal class SetupPlearvideoPlay(private val bindAudioListeners: KFunction<Unit>, private val audioMannagertype: Ref<Boolean>, private val progress: Ref<Number>, private val audio: BackgroundAudioManager, private val curAudioSrc: kotlin.jvm.internal.Ref.ObjectRef<String>, private val addmarkersmap: KFunction<Unit>): (String, String, String, String) -> Unit {
    override fun invoke(url: String, status: String, singer: String, title: String) {
        // The four strings map by position to url, status, singer and title; swapping them
        // still compiles but passes wrong values, since all share one type.
        GenPagesMapMaptwo.gen_plearvideoPlay_fn(this.bindAudioListeners, this.audioMannagertype, this.progress, this.audio, this.curAudioSrc, this.addmarkersmap, url, status, singer, title)
    }
}
