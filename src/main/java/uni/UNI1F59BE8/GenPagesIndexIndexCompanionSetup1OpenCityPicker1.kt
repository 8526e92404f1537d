package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent

/**
 * Forwards the popup Ref itself, so a component assigned later is still reached.
 */
internal fun GenPagesIndexIndexCompanionSetup1OpenCityPicker1(cityPopup: Ref<VueComponent?>): () -> Unit {
	return fun(){
		GenPagesIndexIndex.gen_openCityPicker_fn(cityPopup);
	}
}
