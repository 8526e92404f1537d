/*
 * Singleton no-argument function object that forwards each call to
 * GenPagesMyMyIndex.gen_gologin_fn.
 */
package uni.UNI1F59BE8

internal object GenPagesMyMyIndexGologin: (() -> Unit) {
    override fun invoke() {
        return GenPagesMyMyIndex.gen_gologin_fn()
    }
}
