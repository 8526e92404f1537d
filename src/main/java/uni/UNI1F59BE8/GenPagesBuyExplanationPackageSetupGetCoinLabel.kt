/*
 * Callable that maps an index to a label string by calling gen_getCoinLabel_fn with the held list
 * and price formatter.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

/**
 * iospaylist is a plain array rather than a ref, so the same array object is used for this
 * callable's whole life.
 */
private class GenPagesBuyExplanationPackageSetupGetCoinLabel(private val iospaylist: UTSArray<UTSJSONObject>, private val priceYuanFromCents: KFunction<String>): (Number) -> String {
    override fun invoke(index: Number): String {
        return GenPagesBuyExplanationPackage.gen_getCoinLabel_fn(iospaylist, priceYuanFromCents, index)
    }
}
