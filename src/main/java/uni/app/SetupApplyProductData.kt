/*
 * Adapts GenPagesCenterCenter.gen_applyProductData_fn to a (UTSJSONObject?) -> Unit value by
 * holding three refs and passing them, with the nullable argument last, on every call.
 */
package uni.app

import uni.UNI1F59BE8.GenPagesCenterCenter
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

class SetupApplyProductData(private val product: Ref<UTSJSONObject>, private val productName: Ref<String>, private val canSwitchScenic: Ref<Boolean>): ((UTSJSONObject?) -> Unit) {
    override fun invoke(p1: UTSJSONObject?) {
        return GenPagesCenterCenter.gen_applyProductData_fn(this.product, this.productName, this.canSwitchScenic, p1);
    }
}
