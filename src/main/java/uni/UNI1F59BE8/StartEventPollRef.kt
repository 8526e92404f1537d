/*
 * Turns gen_startEventPoll_fn into a no-argument function. It forwards the poll timer box, a
 * context getter, a fixed script string, the cached webview context box and a warning flag. The
 * boxes let the target record a timer id, a context and a warned state that outlast the call.
 */
package uni.UNI1F59BE8

import uts.sdk.modules.DCloudUniWebView.WebviewContext
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction

internal class StartEventPollRef: FunctionReferenceImpl, Function0<Any?> {
	internal val pollTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>
	internal val getCtx: KFunction<WebviewContext?>
	/**
	 * Captured as a plain String, so the script handed to the target is fixed when this object is
	 * built.
	 */
	internal val pollJs: String
	/**
	 * Box for a nullable WebviewContext; its type allows null as the element.
	 */
	internal val mapWebCtx: kotlin.jvm.internal.Ref.ObjectRef<WebviewContext?>
	internal val mapCtxEvalWarned: BooleanRef
	constructor(pollTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, getCtx: KFunction<WebviewContext?>, pollJs: String, mapWebCtx: kotlin.jvm.internal.Ref.ObjectRef<WebviewContext?>, mapCtxEvalWarned: BooleanRef): super(0, Intrinsics.Kotlin::class.java, "gen_startEventPoll_fn", "gen_startEventPoll_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/reflect/KFunction;Ljava/lang/String;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$BooleanRef;)V", 0) {
		this.pollTimer = pollTimer
		this.getCtx = getCtx
		this.pollJs = pollJs
		this.mapWebCtx = mapWebCtx
		this.mapCtxEvalWarned = mapCtxEvalWarned
	}
	override fun invoke() {
		return GenPagesMapMaptwo.gen_startEventPoll_fn(pollTimer, getCtx, pollJs, mapWebCtx, mapCtxEvalWarned);
	}
}
