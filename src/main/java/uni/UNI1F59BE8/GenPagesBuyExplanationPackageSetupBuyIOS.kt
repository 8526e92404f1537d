/*
 * No-argument callable that forwards seven captured values to gen_buyIOS_fn in a fixed order, so
 * the argument order here must match that function's parameter list.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

/**
 * popup is a nullable component ref, and isPaying is a shared ref that the handler may read or set
 * across calls.
 */
private class GenPagesBuyExplanationPackageSetupBuyIOS(private val spuList: Ref<UTSArray<UTSJSONObject>>, private val typenum: Ref<Number>, private val walletBalanceRaw: Ref<Number>, private val iosWalletPay: KFunction<Unit>, private val isPaying: Ref<Boolean>, private val autoSelectCoinPack: KFunction<Unit>, private val popup: Ref<VueComponent?>): () -> Unit {
    override fun invoke() {
        return GenPagesBuyExplanationPackage.gen_buyIOS_fn(spuList, typenum, walletBalanceRaw, iosWalletPay, isPaying, autoSelectCoinPack, popup)
    }
}
