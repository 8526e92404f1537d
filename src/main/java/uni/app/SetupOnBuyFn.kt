/*
 * Captures the paying flag, item list, type number, platform flag and both platform purchase
 * functions when built, then passes all six unchanged to gen_onBuy_fn on every call, so the
 * no-argument invoke has its inputs fixed at construction.
 */
package uni.app

import uni.UNI1F59BE8.GenPagesBuyExplanationPackage
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

// Function reference to the page's onBuy handler.
internal class SetupOnBuyFn : () -> Unit {
    /**
     * The Refs are kept as objects, not unwrapped, so the forwarded call sees their values at
     * invoke time.
     */
    val isPaying: Ref<Boolean>
    val spuList: Ref<UTSArray<UTSJSONObject>>
    val typenum: Ref<Number>
    val isIOS: Boolean
    val buyIOS: KFunction<Unit>
    val buyAndroid: KFunction<Unit>

    constructor(isPaying: Ref<Boolean>, spuList: Ref<UTSArray<UTSJSONObject>>, typenum: Ref<Number>, isIOS: Boolean, buyIOS: KFunction<Unit>, buyAndroid: KFunction<Unit>) {
        this.isPaying = isPaying
        this.spuList = spuList
        this.typenum = typenum
        this.isIOS = isIOS
        this.buyIOS = buyIOS
        this.buyAndroid = buyAndroid
    }

    override fun invoke() {
        GenPagesBuyExplanationPackage.gen_onBuy_fn(this.isPaying, this.spuList, this.typenum, this.isIOS, this.buyIOS, this.buyAndroid)
    }
}
