/*
 * Packages the location-start step as a no-argument callable: the constructor captures reactive
 * refs, function references, shared mutable boxes and two fixed values, and each invoke passes all
 * twelve, unchanged and in constructor order, to GenPagesMapMapimage.gen_startLocationService_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class StartLocationService(private val locationConsentGranted: Ref<Boolean>, private val visible: Ref<Boolean>, private val currentRouteIsMapImage: KFunction<Boolean>, private val locationStarted: kotlin.jvm.internal.Ref.BooleanRef, private val getLocationAuthorizationStatus: KFunction<String?>, private val locationAuthorized: String, private val isLocationAuthorizationUndetermined: KFunction<Boolean>, private val markLocationConsentRejected: KFunction<Unit>, private val onLocationChange: KFunction<Unit>, private val requestLocationOnce: KFunction<Unit>, private val locationPollTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val locationPollInterval: Number): Function0<Unit> {
    /**
     * locationStarted and locationPollTimer are shared mutable boxes, so a write to them during
     * the call is seen by every other holder of the same box.
     */
    override fun invoke() {
        return GenPagesMapMapimage.gen_startLocationService_fn(this.locationConsentGranted, this.visible, this.currentRouteIsMapImage, this.locationStarted, this.getLocationAuthorizationStatus, this.locationAuthorized, this.isLocationAuthorizationUndetermined, this.markLocationConsentRejected, this.onLocationChange, this.requestLocationOnce, this.locationPollTimer, this.locationPollInterval)
    }
}
