/*
 * Turns a package JSON object into a string via gen_formatMarketPrice_fn, handing it the
 * packagePrice and formatYuan functions captured at construction.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

class FormatMarketPrice (packagePrice: KFunction<Number>, formatYuan: KFunction<String>) : (UTSJSONObject) -> String
{
    val packagePrice=packagePrice
    val formatYuan=formatYuan
    override operator fun invoke(item: UTSJSONObject) = GenPagesBuyExplanationPackageNew.gen_formatMarketPrice_fn(packagePrice, formatYuan, item)
}
