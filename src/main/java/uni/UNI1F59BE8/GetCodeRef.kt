/*
 * Zero-argument callable that forwards four bound values to gen_getCode_fn: the counting flag, the
 * mobile validator, the mobile text and the captcha opener.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

internal class GetCodeRef(
    private val counting: Ref<Boolean>,
    private val isValidMobile: KFunction<Boolean>,
    private val mobile: Ref<String>,
    private val openCaptcha: KFunction<Unit>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_getCode_fn",
    "gen_getCode_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;)V",
    0
), () -> Any? {
    /**
     * The Ref holders themselves are passed, not their values, so gen_getCode_fn sees the current
     * mobile and counting without this object being rebuilt.
     */
    override fun invoke() {
        return GenPagesCommonLogintwo.gen_getCode_fn(counting, isValidMobile, mobile, openCaptcha)
    }
}
