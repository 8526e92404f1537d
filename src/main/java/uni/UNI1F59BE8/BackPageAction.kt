/*
 * Stateless singleton that forwards straight to GenPagesMapMaptwo.gen_backpage_fn.
 */
package uni.UNI1F59BE8

internal object BackPageAction : Function0<Unit> {
	override fun invoke() {
		GenPagesMapMaptwo.gen_backpage_fn()
	}
}
