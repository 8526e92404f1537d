/*
 * Bundles the consent state and location helpers that the page's consent-request routine needs, so
 * the routine can be called as a plain no-argument callback.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * locationConsentAsked is a plain mutable holder shared by reference, unlike the Ref fields, so
 * its value persists across calls and is seen by every other holder of it.
 */
internal class SetupRequestLocationConsent (private val hasLocationAuthorization: KFunction<Boolean>, private val markLocationConsentConfirmed: KFunction<Unit>, private val startLocationService: KFunction<Unit>, private val getLocationConsent: KFunction<String>, private val mapImageLocationConsentRejected: String, private val mapImageLocationConsentConfirmed: String, private val getLocationAuthorizationStatus: KFunction<String>, private val isLocationAuthorizationUndetermined: KFunction<Boolean>, private val locationConsentGranted: Ref<Boolean>, private val markLocationConsentRejected: KFunction<Unit>, private val locationConsentAsked: kotlin.jvm.internal.Ref.BooleanRef, private val locationConsentVisible: Ref<Boolean>): Function0<Unit> {
    override fun invoke()
        {
            // Arguments are positional and many share a type: KFunction, two Strings, and the
            // Ref<Boolean> pair locationConsentGranted and locationConsentVisible. Swapping two of
            // the same type would still compile but pass the wrong value, so the order must match
            // the routine's signature.
            GenPagesMapMapimage.gen_requestLocationConsent_fn(hasLocationAuthorization, markLocationConsentConfirmed, startLocationService, getLocationConsent, mapImageLocationConsentRejected, mapImageLocationConsentConfirmed, getLocationAuthorizationStatus, isLocationAuthorizationUndetermined, locationConsentGranted, markLocationConsentRejected, locationConsentAsked, locationConsentVisible)
        }
}
