/*
 * Bundles the poll-timer box, the location-change callback and the started-flag box into a
 * no-argument callable that hands them to gen_stopLocationService_fn.
 */
package uni.UNI1F59BE8

import kotlin.reflect.KFunction

class StopLocationService(private val locationPollTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val onLocationChange: KFunction<Unit>, private val locationStarted: kotlin.jvm.internal.Ref.BooleanRef): Function0<Unit> {
    override fun invoke() {
        return GenPagesMapMapimage.gen_stopLocationService_fn(this.locationPollTimer, this.onLocationChange, this.locationStarted)
    }
}
