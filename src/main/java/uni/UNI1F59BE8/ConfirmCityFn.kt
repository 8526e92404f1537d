/*
 * Wraps the city picker's confirm step as a no-argument function. It holds the computed sub-city
 * list, the selected cityIndex, the city refs and the helpers for closing the picker, saving and
 * reloading.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

/**
 * subCityList is a ComputedRef, so it is read through the reactive system and not held as a fixed
 * list.
 */
internal class ConfirmCityFn(val subCityList: ComputedRef<UTSArray<UTSJSONObject>>, val cityIndex: Ref<Number>, val closeCityPicker: KFunction<Unit>, val computeAreaCode: KFunction<String>, val cityId: Ref<Number>, val cityName: Ref<String>, val saveCityStorage: KFunction<Unit>, val reloadList: KFunction<Unit>): () -> Unit {
    override operator fun invoke() {
        return GenPagesIndexIndex.gen_confirmCity_fn(subCityList, cityIndex, closeCityPicker, computeAreaCode, cityId, cityName, saveCityStorage, reloadList)
    }
}
