/*
 * Builds the two-argument handler the index page calls with a city id and name; it delegates to
 * gen_saveCityStorage_fn.
 */
package uni.UNI1F59BE8

/**
 * Captures nothing. id and name pass straight through on every call.
 */
internal fun GenPagesIndexIndexSetupSaveCityStorage(): (id: Number, name: String) -> Unit {
	return fun(id: Number, name: String){
		GenPagesIndexIndex.gen_saveCityStorage_fn(id, name);
	}
}
