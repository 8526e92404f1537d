/*
 * Keeps the wallet balance Ref given at construction and passes that same Ref to
 * gen_refreshWallet_fn on each no-argument invoke.
 */
package uni.app

import uni.UNI1F59BE8.GenPagesBuyExplanationPackage
import io.dcloud.uniapp.vue.Ref

// Function reference to the page's wallet refresh handler.
internal class SetupRefreshWalletFn : () -> Unit {
    val walletBalanceRaw: Ref<Number>

    constructor(walletBalanceRaw: Ref<Number>) {
        this.walletBalanceRaw = walletBalanceRaw
    }

    override fun invoke() {
        GenPagesBuyExplanationPackage.gen_refreshWallet_fn(this.walletBalanceRaw)
    }
}
