/*
 * Wraps GenPagesCommonLogintwo.gen_callCaptcha_fn as a two-argument callable object. The captured
 * captcha-context getter is bound in, so callers pass only the method name and the JSON string.
 */
package uni.UNI1F59BE8

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniWebView.WebviewContext

/**
 * Arity 2 counts only the caller's two strings. The signature string lists three parameters
 * because the bound getter comes first.
 */
internal class CallCaptchaRef(
    private val getCaptchaCtx: KFunction<WebviewContext>
) : FunctionReferenceImpl(
    2,
    Intrinsics.Kotlin::class.java,
    "gen_callCaptcha_fn",
    "gen_callCaptcha_fn(Lkotlin/reflect/KFunction;Ljava/lang/String;Ljava/lang/String;)V",
    0
), (String, String) -> Any? {
    override fun invoke(method: String, jsonStr: String) {
        return GenPagesCommonLogintwo.gen_callCaptcha_fn(getCaptchaCtx, method, jsonStr)
    }
}
