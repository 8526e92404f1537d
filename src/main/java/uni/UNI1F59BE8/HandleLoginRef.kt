/*
 * Binds the login form's state holders and two helper functions into a zero-argument callable that
 * runs gen_handleLogin_fn. Agreement, mobile, code, password and the code-or-password mode travel
 * as live Ref holders, so the callee reads them at call time.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * The constructor order, the argument order in invoke and the signature string all list these
 * eight values in the same order, so adding or reordering one means changing all three.
 */
internal class HandleLoginRef(
    private val agreed: Ref<Boolean>,
    private val isValidMobile: KFunction<Boolean>,
    private val mobile: Ref<String>,
    private val loading: Ref<Boolean>,
    private val isCodeLogin: Ref<Boolean>,
    private val code: Ref<String>,
    private val password: Ref<String>,
    private val saveLogin: KFunction<Unit>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_handleLogin_fn",
    "gen_handleLogin_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;)V",
    0
), () -> Any? {
    override fun invoke() {
        return GenPagesCommonLogintwo.gen_handleLogin_fn(agreed, isValidMobile, mobile, loading, isCodeLogin, code, password, saveLogin)
    }
}
