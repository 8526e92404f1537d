/*
 * Adapts an image load event into a call to gen_onImageLoad_fn. It supplies the image, viewport
 * and stage size refs, the view helper functions, the imageReady flag and the location holder, all
 * captured at construction.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.runtime.UniImageLoadEvent
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * currentLocation is a plain mutable holder from the Kotlin runtime rather than a vue Ref, so the
 * callee reads and can replace the shared GeoLoc? through it, and the value may be null.
 */
internal class GenPagesMapMapimageSetupOnImageLoad(
    private val imageNaturalWidth: Ref<Number>,
    private val imageNaturalHeight: Ref<Number>,
    private val viewportWidth: Ref<Number>,
    private val viewportHeight: Ref<Number>,
    private val stageHeight: Ref<Number>,
    private val stageWidth: Ref<Number>,
    private val resetViewPosition: KFunction<Unit>,
    private val clampPan: KFunction<Unit>,
    private val imageReady: Ref<Boolean>,
    private val findNearestThreePoints: KFunction<Unit>,
    private val tryFocusInitialLocation: KFunction<Unit>,
    private val currentLocation: kotlin.jvm.internal.Ref.ObjectRef<GeoLoc?>
) : (UniImageLoadEvent) -> Unit {
    override fun invoke(event: UniImageLoadEvent) {
        // All arguments are positional with the event last, so this order must match the callee's
        // parameter list whenever either side changes.
        return GenPagesMapMapimage.gen_onImageLoad_fn(imageNaturalWidth, imageNaturalHeight, viewportWidth, viewportHeight, stageHeight, stageWidth, resetViewPosition, clampPan, imageReady, findNearestThreePoints, tryFocusInitialLocation, currentLocation, event)
    }
}
