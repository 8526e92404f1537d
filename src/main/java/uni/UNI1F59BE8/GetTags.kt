/*
 * A callable that produces a String array for a value. It hands both captured functions, getItem
 * and isMuseum, to gen_getTags_fn together with the value.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class GetTags(public val getItem: KFunction<UTSJSONObject>, public val isMuseum: KFunction<Boolean>): Function1<Any?, UTSArray<String>> {
    override fun invoke(value: Any?): UTSArray<String> {
        return GenPagesCenterSelectScenic.gen_getTags_fn(this@GetTags.getItem, this@GetTags.isMuseum, value)
    }
}
