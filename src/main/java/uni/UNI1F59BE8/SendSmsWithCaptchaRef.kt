/*
 * One-argument callable that sends a captcha verification string to gen_sendSmsWithCaptcha_fn. The
 * mobile holder and the countdown starter are bound in.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

internal class SendSmsWithCaptchaRef(
    private val mobile: Ref<String>,
    private val startCountdown: KFunction<Unit>
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_sendSmsWithCaptcha_fn",
    "gen_sendSmsWithCaptcha_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Ljava/lang/String;)V",
    0
), (String) -> Any? {
    /**
     * The verification string goes last, after the two bound values, as in the signature string.
     * Arity 1 counts only this string.
     */
    override fun invoke(captchaVerification: String) {
        return GenPagesCommonLogintwo.gen_sendSmsWithCaptcha_fn(mobile, startCountdown, captchaVerification)
    }
}
