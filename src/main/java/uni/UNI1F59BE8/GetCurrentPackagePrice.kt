/*
 * Returns the number from gen_getCurrentPackagePrice_fn, passing along the getCurrentPackage
 * function captured at construction.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

class GetCurrentPackagePrice (getCurrentPackage: KFunction<UTSJSONObject>) : () -> Number
{
    val getCurrentPackage=getCurrentPackage
    override operator fun invoke() = GenPagesBuyExplanationPackageNew.gen_getCurrentPackagePrice_fn(getCurrentPackage)
}
