/*
 * Stateless singleton; each call just runs gen_backpage_fn with no arguments.
 */
package uni.UNI1F59BE8

object Backpage : () -> Unit
{
    override operator fun invoke() = GenPagesBuyExplanationPackageNew.gen_backpage_fn()
}
