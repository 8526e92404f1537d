/*
 * Exposes the page's item-visibility test as a stateless one-argument function value; one shared
 * object is enough because it captures nothing, and invoke returns the Boolean from
 * gen_shouldShowItem_fn.
 */
package uni.UNI1F59BE8

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal typealias GenPagesCenterSelectScenic_ShouldShowItemFunction = (item: Any?) -> Any?

// Callable reference to the page's local gen_shouldShowItem_fn
internal object ShouldShowItemFunction : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_shouldShowItem_fn",
    "gen_shouldShowItem_fn(Ljava/lang/Object;)Z",
    0
), GenPagesCenterSelectScenic_ShouldShowItemFunction {
    override fun invoke(item: Any?): Boolean {
        return GenPagesCenterSelectScenic.gen_shouldShowItem_fn(item)
    }
}
