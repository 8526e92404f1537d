/*
 * Adapts the page's view-reset routine to a no-argument callback, carrying the timer-clearing
 * function and the scale, pan, viewport and stage Refs.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class SetupResetViewPosition (private val clearTransformTimer: KFunction<Unit>, private val scale: Ref<Number>, private val panX: Ref<Number>, private val viewportWidth: Ref<Number>, private val stageWidth: Ref<Number>, private val panY: Ref<Number>, private val viewportHeight: Ref<Number>, private val stageHeight: Ref<Number>): Function0<Unit> {
    override fun invoke()
        {
            // The pan and size Refs are interleaved by axis: X with the widths, then Y with the
            // heights.
            GenPagesMapMapimage.gen_resetViewPosition_fn(clearTransformTimer, scale, panX, viewportWidth, stageWidth, panY, viewportHeight, stageHeight)
        }
}
