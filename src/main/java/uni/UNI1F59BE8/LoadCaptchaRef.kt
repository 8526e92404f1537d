/*
 * Zero-argument callable that forwards a captchaToken holder and a callCaptcha function to
 * gen_loadCaptcha_fn.
 */
package uni.UNI1F59BE8

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

/**
 * captchaToken is a mutable Ref.ObjectRef box rather than a String, so writes made through it are
 * seen by anything holding the same instance, such as an OnCaptchaMsgRef.
 */
internal class LoadCaptchaRef(
    private val captchaToken: Ref.ObjectRef<String?>,
    private val callCaptcha: KFunction<Unit>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_loadCaptcha_fn",
    "gen_loadCaptcha_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/reflect/KFunction;)V",
    0
), () -> Any? {
    override fun invoke() {
        return GenPagesCommonLogintwo.gen_loadCaptcha_fn(captchaToken, callCaptcha)
    }
}
