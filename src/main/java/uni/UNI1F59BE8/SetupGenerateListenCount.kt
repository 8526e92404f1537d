/*
 * Stateless no-argument callable that returns the String built by gen_generateListenCount_fn.
 */
package uni.UNI1F59BE8

internal object SetupGenerateListenCount : () -> String {
    override fun invoke(): String {
        return GenSubpkgAiPagesMuseumExhibitionList.gen_generateListenCount_fn()
    }
}
