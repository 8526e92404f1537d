/*
 * No-argument callable that hands the captured spuList and typenum refs and the payFail and
 * paySuccess function references to gen_buyAndroid_fn on every call.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

private typealias BuyAndroidFn = () -> Unit
/**
 * The refs themselves are kept, not their values, so the handler can read each one's current value
 * on each call.
 */
private class GenPagesBuyExplanationPackageSetupBuyAndroid(private val spuList: Ref<UTSArray<UTSJSONObject>>, private val typenum: Ref<Number>, private val payFail: KFunction<Unit>, private val paySuccess: KFunction<Unit>): BuyAndroidFn {
    override fun invoke() {
        return GenPagesBuyExplanationPackage.gen_buyAndroid_fn(spuList, typenum, payFail, paySuccess)
    }
}
