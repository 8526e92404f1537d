/*
 * Callable that turns one item into a market-price string through gen_getMarketPrice_fn, passing
 * the held priceYuanFromCents reference along.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

/**
 * Takes one UTSJSONObject and returns a String.
 */
private typealias GetMarketPrice = (item: UTSJSONObject) -> String
private class GenPagesBuyExplanationPackageSetupGetMarketPrice(private val priceYuanFromCents: KFunction<String>): GetMarketPrice {
    override fun invoke(item: UTSJSONObject): String {
        return GenPagesBuyExplanationPackage.gen_getMarketPrice_fn(priceYuanFromCents, item)
    }
}
