/*
 * No-argument callable that forwards the spuList and typenum refs with three function references
 * to gen_iosWalletPay_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

private typealias IosWalletPay = () -> Unit
/**
 * getOpenid is a KFunction returning String, and the handler receives that reference without it
 * being called here.
 */
private class GenPagesBuyExplanationPackageSetupIosWalletPay(private val spuList: Ref<UTSArray<UTSJSONObject>>, private val typenum: Ref<Number>, private val payFail: KFunction<Unit>, private val getOpenid: KFunction<String>, private val paySuccess: KFunction<Unit>): IosWalletPay {
    override fun invoke() {
        return GenPagesBuyExplanationPackage.gen_iosWalletPay_fn(spuList, typenum, payFail, getOpenid, paySuccess)
    }
}
