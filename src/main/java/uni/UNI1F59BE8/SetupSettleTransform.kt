/*
 * Carries the clamp, bounds and timer helpers together with the scale and pan Refs, so the page's
 * transform-settling routine can run as a no-argument callback.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

/**
 * transformTimer is a nullable shared holder, and clearTransformTimer is passed alongside it. Both
 * refer to the same timer state held outside this object.
 */
internal class SetupSettleTransform (private val clampScale: KFunction<Number>, private val scale: Ref<Number>, private val transformBounds: KFunction<UTSJSONObject>, private val panX: Ref<Number>, private val panY: Ref<Number>, private val clearTransformTimer: KFunction<Unit>, private val transformTimer: kotlin.jvm.internal.Ref.ObjectRef<Number?>): Function0<Unit> {
    override fun invoke()
        {
            GenPagesMapMapimage.gen_settleTransform_fn(clampScale, scale, transformBounds, panX, panY, clearTransformTimer, transformTimer)
        }
}
