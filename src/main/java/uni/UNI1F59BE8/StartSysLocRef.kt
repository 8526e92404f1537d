/*
 * Binds seven inputs to gen_startSysLoc_fn and exposes it as a parameterless function. locStarted
 * and locTimer are plain boxes the target can update, so a started state and a timer id can
 * persist between calls. locationConsentGranted is a reactive ref, and onLocChange, isIOSPlatform
 * and feedLocation are callables forwarded unchanged.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction

internal class StartSysLocRef: FunctionReferenceImpl, Function0<Any?> {
	internal val locationConsentGranted: Ref<Boolean>
	internal val locStarted: BooleanRef
	internal val onLocChange: KFunction<Unit>
	internal val locTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>
	/**
	 * Stored by value, unlike the boxed fields, so the interval is fixed when this reference is
	 * built and a later change elsewhere does not reach it. Number may be any subtype, and the
	 * target receives whichever numeric kind was passed.
	 */
	internal val locPollInterval: Number
	internal val isIOSPlatform: KFunction<Boolean>
	internal val feedLocation: KFunction<Unit>
	constructor(locationConsentGranted: Ref<Boolean>, locStarted: BooleanRef, onLocChange: KFunction<Unit>, locTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, locPollInterval: Number, isIOSPlatform: KFunction<Boolean>, feedLocation: KFunction<Unit>): super(0, Intrinsics.Kotlin::class.java, "gen_startSysLoc_fn", "gen_startSysLoc_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$ObjectRef;Ljava/lang/Number;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;)V", 0) {
		this.locationConsentGranted = locationConsentGranted
		this.locStarted = locStarted
		this.onLocChange = onLocChange
		this.locTimer = locTimer
		this.locPollInterval = locPollInterval
		this.isIOSPlatform = isIOSPlatform
		this.feedLocation = feedLocation
	}
	override fun invoke() {
		return GenPagesMapMaptwo.gen_startSysLoc_fn(locationConsentGranted, locStarted, onLocChange, locTimer, locPollInterval, isIOSPlatform, feedLocation);
	}
}
