/*
 * Produces a label string for a number through gen_getCoinLabel_fn, which receives the
 * priceYuanFromCents function and the iospaylist array fixed at construction.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

class GetCoinLabel (priceYuanFromCents: KFunction<String>, iospaylist: UTSArray<UTSJSONObject>) : (Number) -> String
{
    val priceYuanFromCents=priceYuanFromCents
    val iospaylist=iospaylist
    override operator fun invoke(value: Number) = GenPagesBuyExplanationPackageNew.gen_getCoinLabel_fn(priceYuanFromCents, iospaylist, value)
}
