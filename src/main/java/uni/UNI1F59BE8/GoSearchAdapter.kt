/*
 * A single stateless function value that takes no arguments and forwards each call to
 * gen_goSearch_fn.
 */
package uni.UNI1F59BE8

internal object GoSearchAdapter: () -> Unit {
    override fun invoke() {
        return GenPagesIndexIndex.gen_goSearch_fn()
    }
}
