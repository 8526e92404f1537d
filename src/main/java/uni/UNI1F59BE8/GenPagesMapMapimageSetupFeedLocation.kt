/*
 * Captures a location holder, a GeoLoc factory, a visibility ref, a route check and a change
 * handler, and feeds each lat/lon call to gen_feedLocation_fn.
 */
package uni.UNI1F59BE8

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

internal class GenPagesMapMapimageSetupFeedLocation(
    private val currentLocation: Ref.ObjectRef<GeoLoc?>,
    private val makeGeoLoc: KFunction<GeoLoc>,
    private val visible: io.dcloud.uniapp.vue.Ref<Boolean>,
    private val currentRouteIsMapImage: KFunction<Boolean>,
    private val handleLocationChange: KFunction<Unit>
) : Function2<Number, Number, Unit> {
    override fun invoke(lat: Number, lon: Number): Unit {
        // The captured dependencies come first in this call, followed by lat and then lon.
        return GenPagesMapMapimage.gen_feedLocation_fn(currentLocation, makeGeoLoc, visible, currentRouteIsMapImage, handleLocationChange, lat, lon)
    }
}
