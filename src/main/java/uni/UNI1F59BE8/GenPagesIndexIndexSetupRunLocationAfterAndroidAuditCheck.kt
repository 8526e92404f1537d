/*
 * Builds a no-argument handler that hands the home-visibility flag, the route check and the two
 * location-flow functions to gen_runLocationAfterAndroidAuditCheck_fn, so callers need nothing at
 * call time.
 */
package uni.UNI1F59BE8

import kotlin.reflect.KFunction

/**
 * homePageVisible is a shared BooleanRef, so each call sees its current value, not a snapshot.
 */
internal fun GenPagesIndexIndexSetupRunLocationAfterAndroidAuditCheck(homePageVisible: kotlin.jvm.internal.Ref.BooleanRef, currentRouteIsHome: KFunction<Boolean>, getLocationAndCheck: KFunction<Unit>, invalidateLocationFlow: KFunction<Unit>): () -> Unit {
	return fun(){
		GenPagesIndexIndex.gen_runLocationAfterAndroidAuditCheck_fn(homePageVisible, currentRouteIsHome, getLocationAndCheck, invalidateLocationFlow);
	}
}
