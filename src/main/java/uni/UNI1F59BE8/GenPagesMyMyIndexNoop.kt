/*
 * Singleton no-argument function object that delegates to GenPagesMyMyIndex.gen_noop_fn on every
 * call.
 */
package uni.UNI1F59BE8

internal object GenPagesMyMyIndexNoop: (() -> Unit) {
    override fun invoke() {
        return GenPagesMyMyIndex.gen_noop_fn()
    }
}
