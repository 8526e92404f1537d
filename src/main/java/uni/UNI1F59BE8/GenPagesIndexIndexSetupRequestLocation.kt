/*
 * Builds the index page's location-request handler. The closure takes only a generation number and
 * supplies everything else from setup: the flow check, the latitude and longitude Refs, the
 * address and authorization helpers, the authorized status text and the rejection marker, all
 * passed on to gen_requestLocation_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * locationAuthorized is a plain String, fixed when this closure is built. Only generation changes
 * per call, and the other arguments are reused as captured.
 */
internal fun GenPagesIndexIndexSetupRequestLocation(isLocationFlowActive: KFunction<Boolean>, indexLatitude: Ref<Number>, indexLongitude: Ref<Number>, getAddress: KFunction<Unit>, getLocationAuthorizationStatus: KFunction<String>, isLocationAuthorizationUndetermined: KFunction<Boolean>, locationAuthorized: String, markLocationConsentRejected: KFunction<Unit>): (generation: Number) -> Unit {
	return fun(generation: Number){
		GenPagesIndexIndex.gen_requestLocation_fn(isLocationFlowActive, indexLatitude, indexLongitude, getAddress, getLocationAuthorizationStatus, isLocationAuthorizationUndetermined, locationAuthorized, markLocationConsentRejected, generation);
	}
}
