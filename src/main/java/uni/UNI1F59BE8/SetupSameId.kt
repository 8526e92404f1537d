/*
 * A stateless singleton that exposes the page's id comparison as a two-string predicate.
 */
package uni.UNI1F59BE8

internal object SetupSameId : Function2<String, String, Boolean> {
    override fun invoke(first: String, second: String): Boolean
        {
            return GenPagesMapMapimage.gen_sameId_fn(first, second)
        }
}
