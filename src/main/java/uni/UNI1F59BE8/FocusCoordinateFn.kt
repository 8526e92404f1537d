/*
 * Holds the projection function and the pan, scale and size refs, and turns them into a
 * (Coordinate) -> Unit callable that forwards to GenPagesMapMapimage.gen_focusCoordinate_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

// Bound reference to the map page's focusCoordinate function, carrying the view state it adjusts.
internal class FocusCoordinateFn(val projectCoordinate: KFunction<MapPoint>, val imageReady: Ref<Boolean>, val scale: Ref<Number>, val panX: Ref<Number>, val viewportWidth: Ref<Number>, val stageWidth: Ref<Number>, val panY: Ref<Number>, val viewportHeight: Ref<Number>, val stageHeight: Ref<Number>, val clampPan: KFunction<Unit>): (Coordinate) -> Unit {
    override fun invoke(coordinate: Coordinate) {
        // The caller's coordinate goes last, after all held state, to match the callee's parameter
        // order.
        GenPagesMapMapimage.gen_focusCoordinate_fn(projectCoordinate, imageReady, scale, panX, viewportWidth, stageWidth, panY, viewportHeight, stageHeight, clampPan, coordinate)
    }
}
