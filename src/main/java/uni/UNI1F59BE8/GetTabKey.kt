/*
 * A stateless singleton callable that maps any value to a String through gen_getTabKey_fn.
 */
package uni.UNI1F59BE8

internal object GetTabKey: Function1<Any?, String> {
    override fun invoke(value: Any?): String {
        return GenPagesCenterSelectScenic.gen_getTabKey_fn(value)
    }
}
