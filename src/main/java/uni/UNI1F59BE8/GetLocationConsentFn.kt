package uni.UNI1F59BE8

// Bound reference to the map page's getLocationConsent function with its storage key.
internal class GetLocationConsentFn(val consentKey: String): () -> String {
    override fun invoke(): String {
        // The storage key is fixed at construction, so every call uses the same key.
        return GenPagesMapMapimage.gen_getLocationConsent_fn(consentKey)
    }
}
