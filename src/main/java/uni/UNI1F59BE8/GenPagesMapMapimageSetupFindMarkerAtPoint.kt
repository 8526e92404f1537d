/*
 * Bundles the computed marker list, the pan, scale and stage-size refs and two helper functions,
 * so that a single MapPoint can be looked up through gen_findMarkerAtPoint_fn. The refs are passed
 * as objects rather than as values, so every call sees their current contents.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenPagesMapMapimageSetupFindMarkerAtPoint(
    private val renderMarkers: ComputedRef<UTSArray<RenderMarker>>,
    private val panX: Ref<Number>,
    private val stageWidth: Ref<Number>,
    private val scale: Ref<Number>,
    private val panY: Ref<Number>,
    private val stageHeight: Ref<Number>,
    private val distance: KFunction<Number>,
    private val makeMapPoint: KFunction<MapPoint>
) : Function1<MapPoint, RenderMarker?> {
    override fun invoke(point: MapPoint): RenderMarker? {
        // The order mixes the axes: panX and stageWidth, then scale, then panY and stageHeight. A
        // null result is returned to the caller unchanged.
        return GenPagesMapMapimage.gen_findMarkerAtPoint_fn(renderMarkers, panX, stageWidth, scale, panY, stageHeight, distance, makeMapPoint, point)
    }
}
