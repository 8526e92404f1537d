/*
 * Makes a one-argument callable that forwards the given id, together with the captured sameId,
 * activenum and stopplear, to gen_stopActivePoint_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class StopActivePoint(private val sameId: KFunction<Boolean>, private val activenum: Ref<String>, private val stopplear: KFunction<Unit>): Function1<String, Unit> {
    override fun invoke(id: String) {
        return GenPagesMapMapimage.gen_stopActivePoint_fn(this.sameId, this.activenum, this.stopplear, id)
    }
}
