/*
 * Holds two function references, and each call passes them to gen_confirmLocationConsent_fn with
 * markLocationConsentConfirmed first and startLocationService second.
 */
package uni.UNI1F59BE8

import kotlin.reflect.KFunction

internal class GenPagesMapMapimageSetupConfirmLocationConsent(
    private val markLocationConsentConfirmed: KFunction<Unit>,
    private val startLocationService: KFunction<Unit>
) : Function0<Unit> {
    override fun invoke(): Unit {
        return GenPagesMapMapimage.gen_confirmLocationConsent_fn(markLocationConsentConfirmed, startLocationService)
    }
}
