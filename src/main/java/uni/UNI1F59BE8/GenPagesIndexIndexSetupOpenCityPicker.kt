/*
 * Builds the no-argument handler that hands the cityPopup Ref to gen_openCityPicker_fn on every
 * call.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent

/**
 * Forwards the popup Ref itself, so a component assigned later is still reached.
 */
internal fun GenPagesIndexIndexSetupOpenCityPicker(cityPopup: Ref<VueComponent?>): () -> Unit {
	return fun(){
		GenPagesIndexIndex.gen_openCityPicker_fn(cityPopup);
	}
}
