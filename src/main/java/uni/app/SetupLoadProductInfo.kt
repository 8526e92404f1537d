/*
 * Turns GenPagesCenterCenter.gen_loadProductInfo_fn into a (String, Boolean) -> Unit callable by
 * capturing seven page values, among them the applyProductData function reference.
 */
package uni.app

import uni.UNI1F59BE8.GenPagesCenterCenter
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

class SetupLoadProductInfo(private val codenum: Ref<String>, private val applyProductData: KFunction<Unit>, private val fromBuy: Ref<Boolean>, private val sourceScenicAreaId: Ref<String>, private val sourceScenicName: Ref<String>, private val selectedScenic: Ref<UTSJSONObject>, private val datalisttype: Ref<Boolean>): ((String, Boolean) -> Unit) {
    override fun invoke(p1: String, p2: Boolean) {
        // The two call arguments come after the seven captured values, in that order, to match the
        // callee's parameter list.
        return GenPagesCenterCenter.gen_loadProductInfo_fn(this.codenum, this.applyProductData, this.fromBuy, this.sourceScenicAreaId, this.sourceScenicName, this.selectedScenic, this.datalisttype, p1, p2);
    }
}
