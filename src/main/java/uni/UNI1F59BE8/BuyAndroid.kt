/*
 * Bundles the current package id and the two payment result callbacks, and hands all three to
 * gen_buyAndroid_fn on each invocation.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.ComputedRef
import kotlin.reflect.KFunction

class BuyAndroid (currentPackageId: ComputedRef<String>, payFail: KFunction<Unit>, paySuccess: KFunction<Unit>) : () -> Unit
{
    val currentPackageId=currentPackageId
    val payFail=payFail
    val paySuccess=paySuccess
    override operator fun invoke() = GenPagesBuyExplanationPackageNew.gen_buyAndroid_fn(currentPackageId, payFail, paySuccess)
}
