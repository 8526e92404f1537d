/*
 * Wraps a GeoLoc-taking step in a callable. Each invoke forwards the location with the imageReady
 * ref, both coordinate helpers, the reactive locationPoint and focusCoordinate to
 * gen_tryFocusInitialLocation_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class TryFocusInitialLocation(private val imageReady: Ref<Boolean>, private val makeCoordinate: KFunction<Coordinate>, private val projectCoordinate: KFunction<MapPoint>, private val locationPoint: Ref<LocationPoint>, private val focusCoordinate: KFunction<Unit>): Function1<GeoLoc, Unit> {
    override fun invoke(loc: GeoLoc) {
        return GenPagesMapMapimage.gen_tryFocusInitialLocation_fn(this.imageReady, this.makeCoordinate, this.projectCoordinate, this.locationPoint, this.focusCoordinate, loc)
    }
}
