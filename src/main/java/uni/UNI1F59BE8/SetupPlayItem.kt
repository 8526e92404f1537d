/*
 * Lets a point JSON object alone trigger GenPagesMapMaptwo.gen_playItem_fn. It holds the id
 * getter, the buy-status and active refs, the playedIds set, the current audio source box and
 * three function references.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Set
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

/** 指向 setup 内局部函数 gen_playItem_fn 的函数引用。 */
internal class SetupPlayItem(private val pointId: KFunction<String>, private val buyStatus: Ref<Number>, private val activenum: Ref<String>, private val playedIds: Set<String>, private val curAudioSrc: kotlin.jvm.internal.Ref.ObjectRef<String>, private val plearvideoToggle: KFunction<Unit>, private val plearvideoPlay: KFunction<Unit>, private val changenavto: KFunction<Unit>): (UTSJSONObject) -> Unit {
    override fun invoke(point: UTSJSONObject) {
        // playedIds is a single shared set object, so any additions made during one call are still
        // there for later calls.
        GenPagesMapMaptwo.gen_playItem_fn(this.pointId, this.buyStatus, this.activenum, this.playedIds, this.curAudioSrc, this.plearvideoToggle, this.plearvideoPlay, this.changenavto, point)
    }
}
