/*
 * A stateless singleton that wraps gen_showCouponTip_fn as a no-argument action.
 */
package uni.UNI1F59BE8

object ShowCouponTipAction: Function0<Unit> {
    override fun invoke() {
        GenPagesBuyExplanationPackageNew.gen_showCouponTip_fn()
    }
}
