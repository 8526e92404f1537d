/*
 * Zero-argument callable that passes the bound loadCaptcha function to gen_onCaptchaLoad_fn, so
 * the caller needs neither arguments nor a reference to the loader.
 */
package uni.UNI1F59BE8

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

internal class OnCaptchaLoadRef(
    private val loadCaptcha: KFunction<Unit>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_onCaptchaLoad_fn",
    "gen_onCaptchaLoad_fn(Lkotlin/reflect/KFunction;)V",
    0
), () -> Any? {
    override fun invoke() {
        return GenPagesCommonLogintwo.gen_onCaptchaLoad_fn(loadCaptcha)
    }
}
