/*
 * Converts a number to a string by passing it, with the captured priceYuanFromCents function, to
 * gen_formatYuan_fn.
 */
package uni.UNI1F59BE8

import kotlin.reflect.KFunction

class FormatYuan (priceYuanFromCents: KFunction<String>) : (Number) -> String
{
    val priceYuanFromCents=priceYuanFromCents
    override operator fun invoke(value: Number) = GenPagesBuyExplanationPackageNew.gen_formatYuan_fn(priceYuanFromCents, value)
}
