/*
 * Binds a bounds function, the scale ref and both pan refs into a no-argument callable backed by
 * gen_clampPan_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class GenPagesMapMapimageSetupClampPan(
    private val transformBounds: KFunction<UTSJSONObject>,
    private val scale: Ref<Number>,
    private val panX: Ref<Number>,
    private val panY: Ref<Number>
) : Function0<Unit> {
    override fun invoke(): Unit {
        // The Ref objects themselves are passed, so the callee reads their values at the time of
        // the call.
        return GenPagesMapMapimage.gen_clampPan_fn(transformBounds, scale, panX, panY)
    }
}
