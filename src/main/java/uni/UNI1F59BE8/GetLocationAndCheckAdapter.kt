/*
 * Turns gen_getLocationAndCheck_fn and its thirteen inputs into a function value that takes no
 * arguments, so a caller can start the location check without holding the page state.
 * homePageVisible and locationConsentPrompting are shared BooleanRef boxes, and
 * locationConsentVisible is a reactive Ref. A write made through any of them is seen by every
 * holder of the same object.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.BooleanRef

// Binds the home page's captured state to its getLocationAndCheck handler.
internal class GetLocationAndCheckAdapter(private val homePageVisible: BooleanRef, private val currentRouteIsHome: () -> Boolean, private val hasLocationAuthorization: () -> Boolean, private val requestLocation: () -> Unit, private val beginLocationFlow: () -> Number, private val getLocationAuthorizationStatus: () -> String, private val getLocationConsent: () -> String, private val homeLocationConsentRejected: String, private val homeLocationConsentConfirmed: String, private val isLocationAuthorizationUndetermined: (status: String) -> Boolean, private val markLocationConsentRejected: () -> Unit, private val locationConsentPrompting: BooleanRef, private val locationConsentVisible: Ref<Boolean>): () -> Unit {
    /**
     * Only references to the boxes are stored, so each call reads their values at call time, not
     * the values they had when the adapter was built.
     */
    override fun invoke() {
        return GenPagesIndexIndex.gen_getLocationAndCheck_fn(this.homePageVisible, this.currentRouteIsHome, this.hasLocationAuthorization, this.requestLocation, this.beginLocationFlow, this.getLocationAuthorizationStatus, this.getLocationConsent, this.homeLocationConsentRejected, this.homeLocationConsentConfirmed, this.isLocationAuthorizationUndetermined, this.markLocationConsentRejected, this.locationConsentPrompting, this.locationConsentVisible)
    }
}
