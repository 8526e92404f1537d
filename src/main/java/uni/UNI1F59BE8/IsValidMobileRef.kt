/*
 * Singleton one-argument callable returning gen_isValidMobile_fn's Boolean verdict for a mobile
 * string. It matches the isValidMobile parameters that GetCodeRef and HandleLoginRef take.
 */
package uni.UNI1F59BE8

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal object IsValidMobileRef : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_isValidMobile_fn",
    "gen_isValidMobile_fn(Ljava/lang/String;)Z",
    0
), (String) -> Any? {
    override fun invoke(mobile: String): Boolean {
        return GenPagesCommonLogintwo.gen_isValidMobile_fn(mobile)
    }
}
