/*
 * Singleton callable with no bound state that calls gen_goIndex_fn; one shared instance serves
 * every caller.
 */
package uni.UNI1F59BE8

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal object GoIndexRef : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_goIndex_fn",
    "gen_goIndex_fn()V",
    0
), () -> Any? {
    override fun invoke() {
        return GenPagesCommonLogintwo.gen_goIndex_fn()
    }
}
