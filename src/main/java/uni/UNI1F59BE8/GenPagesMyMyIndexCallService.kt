/*
 * Singleton no-argument function object whose invoke simply runs
 * GenPagesMyMyIndex.gen_callService_fn.
 */
package uni.UNI1F59BE8

internal object GenPagesMyMyIndexCallService: (() -> Unit) {
    override fun invoke() {
        return GenPagesMyMyIndex.gen_callService_fn()
    }
}
