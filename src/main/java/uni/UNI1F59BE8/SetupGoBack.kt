/*
 * Stateless no-argument callable that forwards every call to gen_goBack_fn.
 */
package uni.UNI1F59BE8

internal object SetupGoBack : () -> Unit {
    override fun invoke() {
        return GenSubpkgAiPagesMuseumExhibitionList.gen_goBack_fn()
    }
}
