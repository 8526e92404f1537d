/*
 * Packages the visibility, route, consent and authorization inputs so that the page's one-shot
 * location request can run as a no-argument callback.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class SetupRequestLocationOnce (private val visible: Ref<Boolean>, private val currentRouteIsMapImage: KFunction<Boolean>, private val locationConsentGranted: Ref<Boolean>, private val getLocationAuthorizationStatus: KFunction<String>, private val locationAuthorized: String, private val isLocationAuthorizationUndetermined: KFunction<Boolean>, private val markLocationConsentRejected: KFunction<Unit>, private val feedLocation: KFunction<Unit>): Function0<Unit> {
    override fun invoke()
        {
            // locationAuthorized is a fixed String copied in at construction, while the Ref
            // arguments are read live, so only the Refs reflect later state.
            GenPagesMapMapimage.gen_requestLocationOnce_fn(visible, currentRouteIsMapImage, locationConsentGranted, getLocationAuthorizationStatus, locationAuthorized, isLocationAuthorizationUndetermined, markLocationConsentRejected, feedLocation)
        }
}
