/*
 * Exposes gen_getLocationAuthorizationStatus_fn as a single stateless function value, taking no
 * arguments and returning a String.
 */
package uni.UNI1F59BE8

internal object GetLocationAuthorizationStatusAdapter: () -> String {
    override fun invoke(): String {
        return GenPagesIndexIndex.gen_getLocationAuthorizationStatus_fn()
    }
}
