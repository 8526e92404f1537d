/*
 * Holds six reactive refs and, as a Function0, forwards all of them to
 * GenPagesCenterCenter.gen_resetCheckedProduct_fn each time it is invoked.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

internal class ResetCheckedProduct (private val datalistType: Ref<Boolean>
, private val product: Ref<UTSJSONObject>
, private val productName: Ref<String>
, private val sourceScenicName: Ref<String>
, private val canSwitchScenic: Ref<Boolean>
, private val selectedScenic: Ref<UTSJSONObject>): Function0<Unit> {
    override operator fun invoke() {
        // The Ref objects themselves are passed, not values unwrapped at construction, so each
        // call receives the same live refs.
        GenPagesCenterCenter.gen_resetCheckedProduct_fn(datalistType, product, productName, sourceScenicName, canSwitchScenic, selectedScenic)
    }
}
