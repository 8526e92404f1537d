/*
 * Adapts a web view message handler to a one-argument callable over UniWebViewMessageEvent. Each
 * event goes to gen_onCaptchaMsg_fn together with the normalizer, the captcha load, close and call
 * functions, the SMS sender and two shared string holders.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniWebView.UniWebViewMessageEvent

/**
 * lastVerification and captchaToken are mutable Ref.ObjectRef boxes, so values the handler stores
 * in them persist between events and are visible to other holders of the same instance, such as
 * OpenCaptchaRef and LoadCaptchaRef.
 */
internal class OnCaptchaMsgRef(
    private val normalizeWebMessage: KFunction<UTSJSONObject>,
    private val loadCaptcha: KFunction<Unit>,
    private val closeCaptcha: KFunction<Unit>,
    private val lastVerification: Ref.ObjectRef<String?>,
    private val captchaToken: Ref.ObjectRef<String?>,
    private val callCaptcha: KFunction<Unit>,
    private val sendSmsWithCaptcha: KFunction<Unit>
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_onCaptchaMsg_fn",
    "gen_onCaptchaMsg_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Luts/sdk/modules/DCloudUniWebView/UniWebViewMessageEvent;)V",
    0
), (UniWebViewMessageEvent) -> Any? {
    /**
     * The event goes last, after the seven bound values, matching the signature string. Arity 1
     * counts only the event.
     */
    override fun invoke(event: UniWebViewMessageEvent) {
        return GenPagesCommonLogintwo.gen_onCaptchaMsg_fn(normalizeWebMessage, loadCaptcha, closeCaptcha, lastVerification, captchaToken, callCaptcha, sendSmsWithCaptcha, event)
    }
}
