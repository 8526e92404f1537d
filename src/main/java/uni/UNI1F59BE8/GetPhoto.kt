/*
 * Stateless singleton that maps any value, null included, to a String through
 * GenPagesMapMaptwo.gen_getPhoto_fn.
 */
package uni.UNI1F59BE8

internal object GetPhoto: (Any?) -> String {
  override fun invoke(value: Any?): String {
    return GenPagesMapMaptwo.gen_getPhoto_fn(value)
  }
}
