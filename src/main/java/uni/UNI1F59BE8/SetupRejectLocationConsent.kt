/*
 * Wraps a stored consent-rejection function as a no-argument callback that passes it to the page's
 * rejection routine.
 */
package uni.UNI1F59BE8

import kotlin.reflect.KFunction

internal class SetupRejectLocationConsent (private val markLocationConsentRejected: KFunction<Unit>): Function0<Unit> {
    override fun invoke()
        {
            GenPagesMapMapimage.gen_rejectLocationConsent_fn(markLocationConsentRejected)
        }
}
