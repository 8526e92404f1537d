/*
 * Stateless singleton that returns gen_maskMobile_fn's String result for the given mobile string.
 */
package uni.UNI1F59BE8

internal object MaskMobile : (String) -> String {
    override fun invoke(mobile: String): String {
        return GenPagesPartnerCenterApplyfor.`setup$lambda$24$gen_maskMobile_fn`(mobile)
    }
}
