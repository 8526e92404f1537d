/*
 * Holds the same consent state as the confirmed variant, plus the rejected string and a
 * stopLocationService callback. It hands all of them to gen_markLocationConsentRejected_fn on each
 * no-argument call.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * stopLocationService is passed as a function reference, not called here, so whether and when it
 * runs depends only on the callee.
 */
class GenPagesMapMapimageMarkLocationConsentRejected(
    private val locationConsentVisible: Ref<Boolean>, private val locationConsentGranted: Ref<Boolean>, private val locationConsentAsked: kotlin.jvm.internal.Ref.BooleanRef, private val locationHintEnabled: Ref<Boolean>, private val consentKey: String, private val rejected: String, private val stopLocationService: KFunction<Unit>
) : () -> Unit {
    override fun invoke() {
        return GenPagesMapMapimage.gen_markLocationConsentRejected_fn(locationConsentVisible, locationConsentGranted, locationConsentAsked, locationHintEnabled, consentKey, rejected, stopLocationService);
    }
}
