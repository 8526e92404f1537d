/*
 * Exposes gen_stopEventPoll_fn as a parameterless function bound to the pollTimer box.
 */
package uni.UNI1F59BE8

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal class StopEventPollRef: FunctionReferenceImpl, Function0<Any?> {
	/**
	 * This touches the timer stored by StartEventPollRef only when both were built with the same
	 * ObjectRef instance.
	 */
	internal val pollTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>
	constructor(pollTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>): super(0, Intrinsics.Kotlin::class.java, "gen_stopEventPoll_fn", "gen_stopEventPoll_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;)V", 0) {
		this.pollTimer = pollTimer
	}
	override fun invoke() {
		return GenPagesMapMaptwo.gen_stopEventPoll_fn(pollTimer);
	}
}
