/*
 * No-argument callable that hands the locationConsentVisible and locationConsentGranted refs, plus
 * the startLocationAfterConsent function reference, to
 * GenPagesMapMaptwo.gen_confirmLocationConsent_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class ConfirmLocationConsentAction : Function0<Unit> {
	private val locationConsentVisible: Ref<Boolean>
	private val locationConsentGranted: Ref<Boolean>
	/**
	 * Only stored and passed on; this class never calls it itself.
	 */
	private val startLocationAfterConsent: KFunction<Unit>
	constructor(locationConsentVisible: Ref<Boolean>, locationConsentGranted: Ref<Boolean>, startLocationAfterConsent: KFunction<Unit>) : super() {
		this.locationConsentVisible = locationConsentVisible
		this.locationConsentGranted = locationConsentGranted
		this.startLocationAfterConsent = startLocationAfterConsent
	}
	override fun invoke() {
		GenPagesMapMaptwo.gen_confirmLocationConsent_fn(this.locationConsentVisible, this.locationConsentGranted, this.startLocationAfterConsent)
	}
}
