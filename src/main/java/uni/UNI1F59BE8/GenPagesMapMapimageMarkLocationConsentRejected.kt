package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * Takes the confirmed handler's state plus the rejected value and stopLocationService. The call is
 * positional, so the order must match the target.
 */
class GenPagesMapMapimageMarkLocationConsentRejected(
    private val locationConsentVisible: Ref<Boolean>, private val locationConsentGranted: Ref<Boolean>, private val locationConsentAsked: kotlin.jvm.internal.Ref.BooleanRef, private val locationHintEnabled: Ref<Boolean>, private val MAP_IMAGE_LOCATION_CONSENT_KEY: String, private val MAP_IMAGE_LOCATION_CONSENT_REJECTED: String, private val stopLocationService: KFunction<Unit>
) : () -> Unit {
    override fun invoke() {
        return GenPagesMapMapimage.gen_markLocationConsentRejected_fn(locationConsentVisible, locationConsentGranted, locationConsentAsked, locationHintEnabled, MAP_IMAGE_LOCATION_CONSENT_KEY, MAP_IMAGE_LOCATION_CONSENT_REJECTED, stopLocationService);
    }
}
