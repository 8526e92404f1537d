/*
 * A callable that derives a String cover for any value by passing its captured getItem function
 * and the value to gen_getScenicCover_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class GetScenicCover(public val getItem: KFunction<UTSJSONObject>): Function1<Any?, String> {
    override fun invoke(value: Any?): String {
        return GenPagesCenterSelectScenic.gen_getScenicCover_fn(this@GetScenicCover.getItem, value)
    }
}
