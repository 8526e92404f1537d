/*
 * Stateless singleton whose invoke returns whatever gen_getOpenid_fn returns.
 */
package uni.UNI1F59BE8

private typealias GetOpenidFn = () -> String
private object GenPagesBuyExplanationPackageSetupGetOpenid: GetOpenidFn {
    override fun invoke(): String {
        return GenPagesBuyExplanationPackage.gen_getOpenid_fn()
    }
}
