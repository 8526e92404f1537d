/*
 * No-argument callable that passes the isPaying ref, the fixed iospaylist array, the moneyindex
 * ref and payFail to gen_iosRecharge_fn on every call.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

private class GenPagesBuyExplanationPackageSetupIosRecharge(private val isPaying: Ref<Boolean>, private val iospaylist: UTSArray<UTSJSONObject>, private val moneyindex: Ref<Number>, private val payFail: KFunction<Unit>): () -> Unit {
    override fun invoke() {
        return GenPagesBuyExplanationPackage.gen_iosRecharge_fn(isPaying, iospaylist, moneyindex, payFail)
    }
}
