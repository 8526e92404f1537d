/*
 * Zero-argument callable that forwards the lastVerification holder, the captchaShow reactive flag
 * and the loadCaptcha function to gen_openCaptcha_fn.
 */
package uni.UNI1F59BE8

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

/**
 * captchaShow is written with its full package name because kotlin.jvm.internal.Ref is imported
 * under the same short name. Here it is the reactive Ref, not the plain box.
 */
internal class OpenCaptchaRef(
    private val lastVerification: Ref.ObjectRef<String?>,
    private val captchaShow: io.dcloud.uniapp.vue.Ref<Boolean>,
    private val loadCaptcha: KFunction<Unit>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_openCaptcha_fn",
    "gen_openCaptcha_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;)V",
    0
), () -> Any? {
    override fun invoke() {
        return GenPagesCommonLogintwo.gen_openCaptcha_fn(lastVerification, captchaShow, loadCaptcha)
    }
}
