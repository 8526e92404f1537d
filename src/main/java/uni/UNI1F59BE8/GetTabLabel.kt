/*
 * A stateless singleton callable that maps any value to a String through gen_getTabLabel_fn.
 */
package uni.UNI1F59BE8

internal object GetTabLabel: Function1<Any?, String> {
    override fun invoke(value: Any?): String {
        return GenPagesCenterSelectScenic.gen_getTabLabel_fn(value)
    }
}
