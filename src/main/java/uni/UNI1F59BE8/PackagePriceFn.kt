/*
 * A stateless singleton that exposes gen_packagePrice_fn as a Function1 value mapping an item to a
 * number.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.UTSJSONObject

object PackagePriceFn: Function1<UTSJSONObject, Number> {
    override fun invoke(item: UTSJSONObject): Number {
        return GenPagesBuyExplanationPackageNew.gen_packagePrice_fn(item)
    }
}
