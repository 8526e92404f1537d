/*
 * Wraps purchase state into a no-argument action. The paying and loading flags, the computed
 * current package id, the platform flag and both purchase functions are stored once. Each invoke
 * forwards them unchanged to gen_onBuy_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.Unit
import kotlin.reflect.KFunction

/**
 * Both platform handlers are held, and isIOS, fixed at construction, is passed along with them to
 * gen_onBuy_fn.
 */
class OnBuyAction: Function0<Unit> {
    /**
     * Reactive flags shared with the page. They are passed as Ref objects, so gen_onBuy_fn reads
     * their values as they are at call time.
     */
    private var isPaying: Ref<Boolean>
    private var loading: Ref<Boolean>
    private var currentPackageId: ComputedRef<String>
    private var isIOS: Boolean
    private var buyIOS: KFunction<Unit>
    private var buyAndroid: KFunction<Unit>
    constructor(isPaying: Ref<Boolean>, loading: Ref<Boolean>, currentPackageId: ComputedRef<String>, isIOS: Boolean, buyIOS: KFunction<Unit>, buyAndroid: KFunction<Unit>) {
        this.isPaying = isPaying
        this.loading = loading
        this.currentPackageId = currentPackageId
        this.isIOS = isIOS
        this.buyIOS = buyIOS
        this.buyAndroid = buyAndroid
    }
    override fun invoke() {
        return GenPagesBuyExplanationPackageNew.gen_onBuy_fn(this.isPaying, this.loading, this.currentPackageId, this.isIOS, this.buyIOS, this.buyAndroid)
    }
}
