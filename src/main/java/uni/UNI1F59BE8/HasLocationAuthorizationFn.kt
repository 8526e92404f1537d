package uni.UNI1F59BE8

import kotlin.reflect.KFunction

// Bound reference to the map page's hasLocationAuthorization function.
internal class HasLocationAuthorizationFn(val getLocationAuthorizationStatus: KFunction<String>, val locationAuthorized: String): () -> Boolean {
    override fun invoke(): Boolean {
        // Both inputs are fixed at construction. The status getter goes through as a function, not
        // as a status string read here.
        return GenPagesMapMapimage.gen_hasLocationAuthorization_fn(getLocationAuthorizationStatus, locationAuthorized)
    }
}
