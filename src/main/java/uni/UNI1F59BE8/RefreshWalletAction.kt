/*
 * Binds the walletBalanceRaw Ref into a no-argument action. Invoke returns the promise from
 * gen_refreshWallet_fn directly, so callers can await or chain it.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.Unit

class RefreshWalletAction: Function0<UTSPromise<Unit>> {
    private var walletBalanceRaw: Ref<Number>
    constructor(walletBalanceRaw: Ref<Number>) {
        this.walletBalanceRaw = walletBalanceRaw
    }
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesBuyExplanationPackageNew.gen_refreshWallet_fn(this.walletBalanceRaw)
    }
}
