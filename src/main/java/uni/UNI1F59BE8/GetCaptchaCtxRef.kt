/*
 * Binds a VueComponent proxy into a zero-argument callable whose result is the WebviewContext
 * built by gen_getCaptchaCtx_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.VueComponent
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import uts.sdk.modules.DCloudUniWebView.WebviewContext

internal class GetCaptchaCtxRef(
    private val proxy: VueComponent
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_getCaptchaCtx_fn",
    "gen_getCaptchaCtx_fn(Lio/dcloud/uniapp/vue/VueComponent;)Luts/sdk/modules/DCloudUniWebView/WebviewContext;",
    0
), () -> Any? {
    /**
     * The result is declared nullable here, although CallCaptchaRef stores this kind of function
     * typed as KFunction<WebviewContext>.
     */
    override fun invoke(): WebviewContext? {
        return GenPagesCommonLogintwo.gen_getCaptchaCtx_fn(proxy)
    }
}
