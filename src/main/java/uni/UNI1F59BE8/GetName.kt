/*
 * Stateless singleton mapping any value, null included, to a String through gen_getName_fn.
 */
package uni.UNI1F59BE8

internal object GetName : (Any?) -> String {
    override fun invoke(value: Any?): String {
        return GenPagesPartnerCenterApplyfor.`setup$lambda$24$gen_getName_fn`(value)
    }
}
