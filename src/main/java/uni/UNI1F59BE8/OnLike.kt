/*
 * Stateless singleton that exposes GenPagesMapMaptwo.gen_onLike_fn as a no-argument () -> Unit
 * value.
 */
package uni.UNI1F59BE8

internal object OnLike: () -> Unit {
  override fun invoke() {
    GenPagesMapMaptwo.gen_onLike_fn()
  }
}
