package uni.UNI1F59BE8

private typealias GetOpenid = () -> String
/**
 * A stateless object, so every caller shares this one instance.
 */
private object GenPagesBuyExplanationPackageSetupGetOpenid: GetOpenid {
    override fun invoke(): String {
        return GenPagesBuyExplanationPackage.`setup$lambda$37$gen_getOpenid_fn`()
    }
}
