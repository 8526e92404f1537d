/*
 * Stateless singleton that passes a nullable string to GenPagesMapMaptwo.gen_isJson_fn and returns
 * its Boolean.
 */
package uni.UNI1F59BE8

internal object IsJson: (String?) -> Boolean {
  override fun invoke(value: String?): Boolean {
    return GenPagesMapMaptwo.gen_isJson_fn(value)
  }
}
