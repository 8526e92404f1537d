/*
 * Callable that turns one item into a price string through gen_getPrice_fn, passing the held
 * priceYuanFromCents reference along.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

private typealias GetPrice = (item: UTSJSONObject) -> String
private class GenPagesBuyExplanationPackageSetupGetPrice(private val priceYuanFromCents: KFunction<String>): GetPrice {
    override fun invoke(item: UTSJSONObject): String {
        return GenPagesBuyExplanationPackage.gen_getPrice_fn(priceYuanFromCents, item)
    }
}
