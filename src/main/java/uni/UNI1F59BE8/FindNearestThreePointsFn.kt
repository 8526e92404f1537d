/*
 * Packages the map page state needed for the nearest-points lookup into an object that can be
 * called as a no-argument function. This lets the lookup be handed to any caller that only expects
 * () -> Unit.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

// Bound reference to the map page's findNearestThreePoints function, carrying the state it reads.
internal class FindNearestThreePointsFn(val currentLocation: kotlin.jvm.internal.Ref.ObjectRef<GeoLoc?>, val tccType: Ref<Number>, val imageReady: Ref<Boolean>, val circles: Ref<UTSArray<RenderCircle>>, val points: Ref<UTSArray<UTSJSONObject>>, val pointCoordinate: KFunction<Coordinate>, val projectCoordinate: KFunction<MapPoint>, val sceneBounds: Ref<Bounds?>, val pointRadius: KFunction<Number>, val pointId: KFunction<String>, val stageWidth: Ref<Number>, val stageHeight: Ref<Number>, val sameId: KFunction<Boolean>, val activenum: Ref<String>): () -> Unit {
    override fun invoke() {
        // The arguments follow the constructor order. currentLocation is a shared ObjectRef
        // holder, so the callee reads whatever location was last stored in it.
        GenPagesMapMapimage.gen_findNearestThreePoints_fn(currentLocation, tccType, imageReady, circles, points, pointCoordinate, projectCoordinate, sceneBounds, pointRadius, pointId, stageWidth, stageHeight, sameId, activenum)
    }
}
