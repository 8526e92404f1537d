/*
 * Stateless singleton that passes each call on to GenPagesMapMaptwo.gen_noop_fn, for use wherever
 * a () -> Unit is needed.
 */
package uni.UNI1F59BE8

internal object Noop: () -> Unit {
  override fun invoke() {
    GenPagesMapMaptwo.gen_noop_fn()
  }
}
