/*
 * Holds three alternative status strings and passes them, with each status argument, to
 * gen_isLocationAuthorizationUndetermined_fn, which makes a one-argument String predicate.
 */
package uni.UNI1F59BE8

internal class IsLocationAuthorizationUndeterminedAdapter(private val undetermined: String, private val undeterminedAlt: String, private val undeterminedCamel: String): (String) -> Boolean {
    override fun invoke(status: String): Boolean {
        return GenPagesIndexIndex.gen_isLocationAuthorizationUndetermined_fn(this.undetermined, this.undeterminedAlt, this.undeterminedCamel, status)
    }
}
