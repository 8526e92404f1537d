package uni.UNI1F59BE8

import kotlin.reflect.KFunction

/**
 * Forwards the guide id and title on every call, with the isLocationFlowActive captured at setup.
 */
internal fun GenPagesIndexIndexCompanionSetup1NavToGuide1(isLocationFlowActive: KFunction<Boolean>): (gid: Any?, title: Number) -> Unit {
	return fun(gid: Any?, title: Number){
		GenPagesIndexIndex.gen_navToGuide_fn(isLocationFlowActive, gid, title);
	}
}
