/*
 * A callable that gives a Boolean for any value by passing its captured getItem function and the
 * value to gen_isMuseum_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class IsMuseum(public val getItem: KFunction<UTSJSONObject>): Function1<Any?, Boolean> {
    override fun invoke(value: Any?): Boolean {
        return GenPagesCenterSelectScenic.gen_isMuseum_fn(this@IsMuseum.getItem, value)
    }
}
