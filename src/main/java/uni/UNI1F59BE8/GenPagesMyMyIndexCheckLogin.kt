/*
 * Singleton function object that returns the Boolean from GenPagesMyMyIndex.gen_checkLogin_fn
 * unchanged on each call.
 */
package uni.UNI1F59BE8

internal object GenPagesMyMyIndexCheckLogin: (() -> Boolean) {
    override fun invoke(): Boolean {
        return GenPagesMyMyIndex.gen_checkLogin_fn()
    }
}
