/*
 * Singleton that passes its path argument straight to GenPagesMyMyIndex.gen_navToRaw_fn.
 */
package uni.UNI1F59BE8

internal object GenPagesMyMyIndexNavToRaw: ((String) -> Unit) {
    override fun invoke(path: String) {
        return GenPagesMyMyIndex.gen_navToRaw_fn(path)
    }
}
