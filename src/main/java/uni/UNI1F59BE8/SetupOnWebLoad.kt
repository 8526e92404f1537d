/*
 * Turns the load-finished callback into a no-argument callable. It forwards the web-view context
 * box, three flags and two function references to GenPagesMapMaptwo.gen_onWebLoad_fn.
 */
package uni.UNI1F59BE8

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniWebView.WebviewContext

/** 指向 setup 内局部函数 gen_onWebLoad_fn 的函数引用：HTML 载入完成时调用。 */
internal class SetupOnWebLoad(private val mapWebCtx: Ref.ObjectRef<WebviewContext?>, private val mapCtxCreateWarned: Ref.BooleanRef, private val mapCtxEvalWarned: Ref.BooleanRef, private val mapCtxReady: Ref.BooleanRef, private val tryInitialRender: KFunction<Unit>, private val startEventPoll: KFunction<Unit>): () -> Unit {
    override fun invoke() {
        // The three BooleanRef flags are shared boxes, so the callee can read or set them in
        // place.
        GenPagesMapMaptwo.gen_onWebLoad_fn(this.mapWebCtx, this.mapCtxCreateWarned, this.mapCtxEvalWarned, this.mapCtxReady, this.tryInitialRender, this.startEventPoll)
    }
}
