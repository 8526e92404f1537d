/*
 * Builds a no-argument handler that passes the page's cityId and cityName Refs to
 * gen_readCityStorage_fn each time it runs.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref

/**
 * Passes the Refs themselves, so anything the handler assigns to them reaches the page.
 */
internal fun GenPagesIndexIndexSetupReadCityStorage(cityId: Ref<Number>, cityName: Ref<String>): () -> Unit {
	return fun(){
		GenPagesIndexIndex.gen_readCityStorage_fn(cityId, cityName);
	}
}
