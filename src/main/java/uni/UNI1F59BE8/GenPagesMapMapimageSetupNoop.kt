/*
 * Stateless singleton that wraps gen_noop_fn as a callback with no arguments and no result.
 */
package uni.UNI1F59BE8

internal object GenPagesMapMapimageSetupNoop : () -> Unit {
    override fun invoke() {
        return GenPagesMapMapimage.gen_noop_fn()
    }
}
