/*
 * Zero-argument callable that passes the bound captchaShow reference to gen_closeCaptcha_fn, so a
 * caller can close the captcha without holding that state.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal class CloseCaptchaRef(
    private val captchaShow: Ref<Boolean>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_closeCaptcha_fn",
    "gen_closeCaptcha_fn(Lio/dcloud/uniapp/vue/Ref;)V",
    0
), () -> Any? {
    override fun invoke() {
        return GenPagesCommonLogintwo.gen_closeCaptcha_fn(captchaShow)
    }
}
