/*
 * A stateless single instance that forwards an untyped item, which may be null, to
 * gen_navToDetail_fn.
 */
package uni.UNI1F59BE8

internal object NavToDetailAdapter: (Any?) -> Unit {
    override fun invoke(item: Any?) {
        return GenPagesIndexIndex.gen_navToDetail_fn(item)
    }
}
