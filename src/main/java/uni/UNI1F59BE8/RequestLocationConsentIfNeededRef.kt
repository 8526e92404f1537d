/*
 * Wraps gen_requestLocationConsentIfNeeded_fn as a parameterless function over eight stored
 * inputs, forwarded in signature order on every invoke. It mixes plain BooleanRef boxes
 * (mapCtxReady, dataReady, locationConsentAsked), reactive refs (category, locationConsentGranted,
 * locationConsentVisible) and two callables that are only handed on (hasLocationAuthorization,
 * startLocationAfterConsent). Every call passes the same box and ref instances, so state written
 * through them during one call is still there on the next.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction

internal class RequestLocationConsentIfNeededRef: FunctionReferenceImpl, Function0<Any?> {
	internal val category: Ref<Number>
	internal val mapCtxReady: BooleanRef
	internal val dataReady: BooleanRef
	internal val hasLocationAuthorization: KFunction<Boolean>
	internal val locationConsentGranted: Ref<Boolean>
	internal val startLocationAfterConsent: KFunction<Unit>
	/**
	 * A plain box whose value outlives a single invoke, because every call passes the same
	 * BooleanRef instance.
	 */
	internal val locationConsentAsked: BooleanRef
	internal val locationConsentVisible: Ref<Boolean>
	/**
	 * The constructor parameter order must match both the signature string and the argument order
	 * in invoke.
	 */
	constructor(category: Ref<Number>, mapCtxReady: BooleanRef, dataReady: BooleanRef, hasLocationAuthorization: KFunction<Boolean>, locationConsentGranted: Ref<Boolean>, startLocationAfterConsent: KFunction<Unit>, locationConsentAsked: BooleanRef, locationConsentVisible: Ref<Boolean>): super(0, Intrinsics.Kotlin::class.java, "gen_requestLocationConsentIfNeeded_fn", "gen_requestLocationConsentIfNeeded_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$BooleanRef;Lio/dcloud/uniapp/vue/Ref;)V", 0) {
		this.category = category
		this.mapCtxReady = mapCtxReady
		this.dataReady = dataReady
		this.hasLocationAuthorization = hasLocationAuthorization
		this.locationConsentGranted = locationConsentGranted
		this.startLocationAfterConsent = startLocationAfterConsent
		this.locationConsentAsked = locationConsentAsked
		this.locationConsentVisible = locationConsentVisible
	}
	override fun invoke() {
		return GenPagesMapMaptwo.gen_requestLocationConsentIfNeeded_fn(category, mapCtxReady, dataReady, hasLocationAuthorization, locationConsentGranted, startLocationAfterConsent, locationConsentAsked, locationConsentVisible);
	}
}
