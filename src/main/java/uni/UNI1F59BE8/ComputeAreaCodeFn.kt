/*
 * Stateless singleton that maps a level Number to a String through
 * GenPagesIndexIndex.gen_computeAreaCode_fn.
 */
package uni.UNI1F59BE8

internal object ComputeAreaCodeFn: (Number) -> String {
    override operator fun invoke(level: Number): String {
        return GenPagesIndexIndex.gen_computeAreaCode_fn(level)
    }
}
