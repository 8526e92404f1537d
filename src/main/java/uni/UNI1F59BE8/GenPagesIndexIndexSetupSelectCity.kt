/*
 * Builds the one-argument city-selection handler, delegating each call to gen_selectCity_fn with
 * the cityIndex Ref.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref

/**
 * The chosen index comes with each call. cityIndex is the shared Ref captured at setup.
 */
internal fun GenPagesIndexIndexSetupSelectCity(cityIndex: Ref<Number>): (index: Number) -> Unit {
	return fun(index: Number){
		GenPagesIndexIndex.gen_selectCity_fn(cityIndex, index);
	}
}
