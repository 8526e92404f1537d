/*
 * A stateless singleton callable that turns any value into a nullable UTSJSONObject through
 * gen_getItem_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.UTSJSONObject

internal object GetItem: Function1<Any?, UTSJSONObject?> {
    override fun invoke(value: Any?): UTSJSONObject? {
        return GenPagesCenterSelectScenic.gen_getItem_fn(value)
    }
}
