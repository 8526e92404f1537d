/*
 * A callable that derives a String name for any value by passing its captured getItem function and
 * the value to gen_getScenicName_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class GetScenicName(public val getItem: KFunction<UTSJSONObject>): Function1<Any?, String> {
    override fun invoke(value: Any?): String {
        return GenPagesCenterSelectScenic.gen_getScenicName_fn(this@GetScenicName.getItem, value)
    }
}
