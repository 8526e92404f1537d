/*
 * Builds the one-argument province-selection handler; gen_selectProvince_fn receives both index
 * Refs, so it can change the city index as well as the province index.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref

/**
 * Takes both the province and the city index Refs. Only the new index comes with each call.
 */
internal fun GenPagesIndexIndexSetupSelectProvince(provinceIndex: Ref<Number>, cityIndex: Ref<Number>): (index: Number) -> Unit {
	return fun(index: Number){
		GenPagesIndexIndex.gen_selectProvince_fn(provinceIndex, cityIndex, index);
	}
}
