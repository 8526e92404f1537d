/*
 * Wraps gen_startLocationAfterConsent_fn as a parameterless function over eight stored inputs,
 * passed in the order the signature lists them. The two BooleanRef readiness flags and the
 * locationConsentGranted and category refs are shared containers, so each call forwards their
 * current state. isIOSPlatform, isAndroidPlatform, callHtml and startSysLoc are callables that are
 * handed on and never invoked here.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction

internal class StartLocationAfterConsentRef: FunctionReferenceImpl, Function0<Any?> {
	internal val category: Ref<Number>
	internal val mapCtxReady: BooleanRef
	internal val dataReady: BooleanRef
	internal val locationConsentGranted: Ref<Boolean>
	/**
	 * The platform checks are passed as functions rather than stored results, so any check runs
	 * inside the target at call time.
	 */
	internal val isIOSPlatform: KFunction<Boolean>
	internal val isAndroidPlatform: KFunction<Boolean>
	internal val callHtml: KFunction<Unit>
	internal val startSysLoc: KFunction<Unit>
	/**
	 * Arity 0 matches invoke taking no arguments, while the descriptor still lists all eight
	 * stored parameters.
	 */
	constructor(category: Ref<Number>, mapCtxReady: BooleanRef, dataReady: BooleanRef, locationConsentGranted: Ref<Boolean>, isIOSPlatform: KFunction<Boolean>, isAndroidPlatform: KFunction<Boolean>, callHtml: KFunction<Unit>, startSysLoc: KFunction<Unit>): super(0, Intrinsics.Kotlin::class.java, "gen_startLocationAfterConsent_fn", "gen_startLocationAfterConsent_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/jvm/internal/Ref\$BooleanRef;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;)V", 0) {
		this.category = category
		this.mapCtxReady = mapCtxReady
		this.dataReady = dataReady
		this.locationConsentGranted = locationConsentGranted
		this.isIOSPlatform = isIOSPlatform
		this.isAndroidPlatform = isAndroidPlatform
		this.callHtml = callHtml
		this.startSysLoc = startSysLoc
	}
	override fun invoke() {
		return GenPagesMapMaptwo.gen_startLocationAfterConsent_fn(category, mapCtxReady, dataReady, locationConsentGranted, isIOSPlatform, isAndroidPlatform, callHtml, startSysLoc);
	}
}
