/*
 * Holds nine captured values so that a single numeric id is enough to invoke
 * GenPagesMapMaptwo.gen_onShowMarker_fn. The nine are reactive refs, a point-list cache box and
 * function references.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

/** 指向 setup 内局部函数 gen_onShowMarker_fn 的函数引用。 */
internal class SetupOnShowMarker(private val tccType: Ref<Number>, private val plearvideoPlay: KFunction<Unit>, private val info: Ref<UTSJSONObject>, private val mapchangenum: Ref<Number>, private val pointListCache: kotlin.jvm.internal.Ref.ObjectRef<UTSArray<UTSJSONObject>?>, private val pointList: Ref<UTSArray<UTSJSONObject>?>, private val callHtml: KFunction<Unit>, private val addmarkersmap: KFunction<Unit>, private val newid: Ref<String>): (Number) -> Unit {
    override fun invoke(id: Number) {
        // plearvideoPlay, callHtml and addmarkersmap all have the type KFunction<Unit>, so
        // swapping them here would still compile but pass the wrong function.
        GenPagesMapMaptwo.gen_onShowMarker_fn(this.tccType, this.plearvideoPlay, this.info, this.mapchangenum, this.pointListCache, this.pointList, this.callHtml, this.addmarkersmap, this.newid, id)
    }
}
