/*
 * Stateless singleton returning the string from gen_getOpenid_fn, taking no arguments.
 */
package uni.UNI1F59BE8

object GetOpenid : () -> String
{
    override operator fun invoke() = GenPagesBuyExplanationPackageNew.gen_getOpenid_fn()
}
