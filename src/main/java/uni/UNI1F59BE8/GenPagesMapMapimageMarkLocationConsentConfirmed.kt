/*
 * Bundles the location-consent Refs with the consentKey and confirmed strings, so
 * gen_markLocationConsentConfirmed_fn can run later as a no-argument call.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref

/**
 * The two strings are fixed at construction. The Refs and the locationConsentAsked box are passed
 * by reference, so they show changes made elsewhere.
 */
class GenPagesMapMapimageMarkLocationConsentConfirmed(
    private val locationConsentVisible: Ref<Boolean>, private val locationConsentGranted: Ref<Boolean>, private val locationConsentAsked: kotlin.jvm.internal.Ref.BooleanRef, private val locationHintEnabled: Ref<Boolean>, private val consentKey: String, private val confirmed: String
) : () -> Unit {
    override fun invoke() {
        return GenPagesMapMapimage.gen_markLocationConsentConfirmed_fn(locationConsentVisible, locationConsentGranted, locationConsentAsked, locationHintEnabled, consentKey, confirmed);
    }
}
