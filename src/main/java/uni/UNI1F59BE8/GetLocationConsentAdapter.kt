/*
 * Fixes homeLocationConsentKey when the adapter is built, so gen_getLocationConsent_fn can be
 * passed around as a String supplier that takes no arguments.
 */
package uni.UNI1F59BE8

internal class GetLocationConsentAdapter(private val homeLocationConsentKey: String): () -> String {
    override fun invoke(): String {
        return GenPagesIndexIndex.gen_getLocationConsent_fn(this.homeLocationConsentKey)
    }
}
