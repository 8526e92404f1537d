/*
 * Maps a package JSON object to a string through gen_formatPackagePrice_fn; the captured functions
 * go in as formatYuan first, then packagePrice.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

class FormatPackagePrice (formatYuan: KFunction<String>, packagePrice: KFunction<Number>) : (UTSJSONObject) -> String
{
    val formatYuan=formatYuan
    val packagePrice=packagePrice
    override operator fun invoke(item: UTSJSONObject) = GenPagesBuyExplanationPackageNew.gen_formatPackagePrice_fn(formatYuan, packagePrice, item)
}
