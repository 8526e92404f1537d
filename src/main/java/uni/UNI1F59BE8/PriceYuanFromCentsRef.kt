/*
 * Wraps GenPagesMapMaptwo.gen_priceYuanFromCents_fn as a one-argument function object that
 * captures nothing, so callers can reuse INSTANCE.
 */
package uni.UNI1F59BE8

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal class PriceYuanFromCentsRef: FunctionReferenceImpl, Function1<Number, Any?> {
	constructor(): super(1, Intrinsics.Kotlin::class.java, "gen_priceYuanFromCents_fn", "gen_priceYuanFromCents_fn(Ljava/lang/Number;)Ljava/lang/String;", 0) {
	}
	/**
	 * The override narrows the Any? result to String?, which matches the String return named in
	 * the signature passed to the superclass.
	 */
	override fun invoke(p1: Number): String? {
		return GenPagesMapMaptwo.gen_priceYuanFromCents_fn(p1);
	}
	companion object {
		// Shared instance, as the reference captures nothing
		@JvmField
		val INSTANCE = PriceYuanFromCentsRef()
	}
}
