/*
 * Adapts gen_rejectLocationConsent_fn to a no-argument callback by storing the
 * locationConsentVisible ref and passing it on each invoke.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal class RejectLocationConsentRef: FunctionReferenceImpl, Function0<Any?> {
	/**
	 * The reactive ref itself is kept, so any change the target makes to it reaches all code
	 * observing that ref.
	 */
	internal val locationConsentVisible: Ref<Boolean>
	constructor(locationConsentVisible: Ref<Boolean>): super(0, Intrinsics.Kotlin::class.java, "gen_rejectLocationConsent_fn", "gen_rejectLocationConsent_fn(Lio/dcloud/uniapp/vue/Ref;)V", 0) {
		this.locationConsentVisible = locationConsentVisible
	}
	override fun invoke() {
		return GenPagesMapMaptwo.gen_rejectLocationConsent_fn(locationConsentVisible);
	}
}
