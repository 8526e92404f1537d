/*
 * Wraps GenPagesIndexIndex.gen_navToGuide_fn in a two-argument closure, so callers never supply
 * the location-flow check themselves.
 */
package uni.UNI1F59BE8

import kotlin.reflect.KFunction

/**
 * Forwards the area id and the flow id on every call, with the isLocationFlowActive captured at setup.
 */
internal fun GenPagesIndexIndexSetupNavToGuide(isLocationFlowActive: KFunction<Boolean>): (gid: Any?, flowId: Number) -> Unit {
	return fun(gid: Any?, flowId: Number){
		GenPagesIndexIndex.gen_navToGuide_fn(isLocationFlowActive, gid, flowId);
	}
}
