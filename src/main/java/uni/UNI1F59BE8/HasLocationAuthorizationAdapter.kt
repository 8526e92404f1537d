/*
 * Turns gen_hasLocationAuthorization_fn into a Boolean supplier by fixing the status getter and
 * the locationAuthorized string it receives.
 */
package uni.UNI1F59BE8

internal class HasLocationAuthorizationAdapter(private val getLocationAuthorizationStatus: () -> String, private val locationAuthorized: String): () -> Boolean {
    override fun invoke(): Boolean {
        return GenPagesIndexIndex.gen_hasLocationAuthorization_fn(this.getLocationAuthorizationStatus, this.locationAuthorized)
    }
}
