/*
 * A callable that derives a String id from any value by passing its captured getItem function and
 * the value to gen_getItemId_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class GetItemId(public val getItem: KFunction<UTSJSONObject>): Function1<Any?, String> {
    override fun invoke(value: Any?): String {
        return GenPagesCenterSelectScenic.gen_getItemId_fn(this@GetItemId.getItem, value)
    }
}
