/*
 * Stateless singleton mapping a JSON item and a number to a string via gen_getItemName_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.UTSJSONObject

object GetItemName : (UTSJSONObject, Number) -> String
{
    override operator fun invoke(item: UTSJSONObject, value: Number) = GenPagesBuyExplanationPackageNew.gen_getItemName_fn(item, value)
}
