/*
 * Wraps the viewport update routine as a zero-argument function object. The constructor captures
 * refs for the viewport, image natural and stage sizes, the image-ready flag and the current
 * location, plus four callbacks. Each invoke passes all of them to gen_updateViewport_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/** Forwards a call to the page's viewport update routine with its captured state. */
internal class UpdateViewportFunction(private val viewportWidth: Ref<Number>, private val viewportHeight: Ref<Number>, private val imageNaturalWidth: Ref<Number>, private val imageNaturalHeight: Ref<Number>, private val stageHeight: Ref<Number>, private val stageWidth: Ref<Number>, private val resetViewPosition: KFunction<Unit>, private val clampPan: KFunction<Unit>, private val imageReady: Ref<Boolean>, private val findNearestThreePoints: KFunction<Unit>, private val tryFocusInitialLocation: KFunction<Unit>, private val currentLocation: kotlin.jvm.internal.Ref.ObjectRef<GeoLoc?>): Function0<Unit> {
    /**
     * Takes no arguments, so an instance can be passed wherever a Function0<Unit> callback is
     * expected.
     */
    override fun invoke() {
        // Arguments follow the constructor's order; stage height comes before stage width, unlike
        // the viewport pair.
        gen_updateViewport_fn(viewportWidth, viewportHeight, imageNaturalWidth, imageNaturalHeight, stageHeight, stageWidth, resetViewPosition, clampPan, imageReady, findNearestThreePoints, tryFocusInitialLocation, currentLocation)
    }
}
