/*
 * Builds the index page's no-argument consent-rejection handler, which delegates to
 * gen_rejectLocationConsent_fn with the marking function captured at setup.
 */
package uni.UNI1F59BE8

import kotlin.reflect.KFunction

/**
 * Only the marking function is captured. Each call forwards to gen_rejectLocationConsent_fn.
 */
internal fun GenPagesIndexIndexSetupRejectLocationConsent(markLocationConsentRejected: KFunction<Unit>): () -> Unit {
	return fun(){
		GenPagesIndexIndex.gen_rejectLocationConsent_fn(markLocationConsentRejected);
	}
}
