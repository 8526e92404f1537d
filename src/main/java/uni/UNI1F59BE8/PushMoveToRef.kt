/*
 * Binds callHtml to gen_pushMoveTo_fn, giving a two-argument function whose invoke forwards both
 * Number arguments after the stored callHtml.
 */
package uni.UNI1F59BE8

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

internal class PushMoveToRef: FunctionReferenceImpl, Function2<Number, Number, Any?> {
	internal val callHtml: KFunction<Unit>
	/**
	 * Arity 2 counts only the two Number arguments; callHtml is fixed at construction and is not
	 * part of the call.
	 */
	constructor(callHtml: KFunction<Unit>): super(2, Intrinsics.Kotlin::class.java, "gen_pushMoveTo_fn", "gen_pushMoveTo_fn(Lkotlin/reflect/KFunction;Ljava/lang/Number;Ljava/lang/Number;)V", 0) {
		this.callHtml = callHtml
	}
	override fun invoke(p1: Number, p2: Number) {
		return GenPagesMapMaptwo.gen_pushMoveTo_fn(callHtml, p1, p2);
	}
}
