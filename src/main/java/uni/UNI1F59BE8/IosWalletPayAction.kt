/*
 * Bundles four page callbacks into a no-argument action that can be stored and run later. Each
 * call hands the same four function references, unchanged and in constructor order, to
 * gen_iosWalletPay_fn, and returns whatever that call yields.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

class IosWalletPayAction: Function0<Unit> {
    private var getCurrentPackage: KFunction<UTSJSONObject?>
    private var payFail: KFunction<Unit>
    private var getOpenid: KFunction<String?>
    private var paySuccess: KFunction<Unit>
    constructor(getCurrentPackage: KFunction<UTSJSONObject?>, payFail: KFunction<Unit>, getOpenid: KFunction<String?>, paySuccess: KFunction<Unit>) {
        this.getCurrentPackage = getCurrentPackage
        this.payFail = payFail
        this.getOpenid = getOpenid
        this.paySuccess = paySuccess
    }
    override fun invoke() {
        return GenPagesBuyExplanationPackageNew.gen_iosWalletPay_fn(this.getCurrentPackage, this.payFail, this.getOpenid, this.paySuccess)
    }
}
