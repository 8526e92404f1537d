/*
 * Singleton one-argument callable that passes a type string straight to gen_openAgreement_fn. It
 * binds nothing, so one instance serves every call.
 */
package uni.UNI1F59BE8

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal object OpenAgreementRef : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_openAgreement_fn",
    "gen_openAgreement_fn(Ljava/lang/String;)V",
    0
), (String) -> Any? {
    override fun invoke(type: String) {
        return GenPagesCommonLogintwo.gen_openAgreement_fn(type)
    }
}
