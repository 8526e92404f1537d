/*
 * Turns a GeoLoc into a call to gen_syncVisualLocation_fn, which also gets the coordinate and
 * projection functions, the animation timer and target boxes, the reactive locationPoint and a
 * fixed animation duration.
 */
package uni.UNI1F59BE8

import kotlin.reflect.KFunction

class SyncVisualLocation(private val makeCoordinate: KFunction<Coordinate>, private val projectCoordinate: KFunction<MapPoint>, private val locationAnimationTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val locationPoint: io.dcloud.uniapp.vue.Ref<LocationPoint>, private val makeLocationPoint: KFunction<LocationPoint>, private val locationAnimationTargetX: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val locationAnimationTargetY: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val locationAnimationDuration: Number): Function1<GeoLoc, Unit> {
    /**
     * The timer and target boxes are shared mutable holders, so anything stored in them during one
     * call is still there for the next call.
     */
    override fun invoke(loc: GeoLoc) {
        return GenPagesMapMapimage.gen_syncVisualLocation_fn(this.makeCoordinate, this.projectCoordinate, this.locationAnimationTimer, this.locationPoint, this.makeLocationPoint, this.locationAnimationTargetX, this.locationAnimationTargetY, this.locationAnimationDuration, loc)
    }
}
