/*
 * Captures the price getter, wallet balance, wallet payment routine, paying flag, coin pack
 * selector and popup, and passes all six to gen_buyIOS_fn on each call.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import kotlin.reflect.KFunction

class BuyIOS (getCurrentPackagePrice: KFunction<Number>, walletBalanceRaw: Ref<Number>, iosWalletPay: KFunction<Unit>, isPaying: Ref<Boolean>, autoSelectCoinPack: KFunction<Unit>, popup: Ref<VueComponent>) : () -> Unit
{
    val getCurrentPackagePrice=getCurrentPackagePrice
    val walletBalanceRaw=walletBalanceRaw
    val iosWalletPay=iosWalletPay
    val isPaying=isPaying
    val autoSelectCoinPack=autoSelectCoinPack
    val popup=popup
    // The refs go in as containers rather than values, so gen_buyIOS_fn sees isPaying,
    // walletBalanceRaw and popup as they stand when the call runs.
    override operator fun invoke() = GenPagesBuyExplanationPackageNew.gen_buyIOS_fn(getCurrentPackagePrice, walletBalanceRaw, iosWalletPay, isPaying, autoSelectCoinPack, popup)
}
