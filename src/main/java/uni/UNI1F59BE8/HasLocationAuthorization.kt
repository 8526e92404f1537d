/*
 * Stateless singleton that exposes GenPagesMapMaptwo.gen_hasLocationAuthorization_fn as a
 * no-argument Boolean supplier.
 */
package uni.UNI1F59BE8

internal object HasLocationAuthorization: () -> Boolean {
  override fun invoke(): Boolean {
    return GenPagesMapMaptwo.gen_hasLocationAuthorization_fn()
  }
}
