/*
 * Packs refs, a computed ref and function references into one (Number) -> Unit callable, so a
 * caller holding only the number still reaches them all. Each call passes them, in declaration
 * order with the number last, to GenPagesCenterCenter.gen_changetype_fn.
 */
package uni.app

import uni.UNI1F59BE8.GenPagesCenterCenter
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

class SetupChangetype(private val fromBuy: Ref<Boolean>, private val sourceScenicAreaId: Ref<String>, private val loadProductInfo: KFunction<Unit>, private val needSelectScenic: ComputedRef<Boolean>, private val selectedScenic: Ref<UTSJSONObject>, private val codenum: Ref<String>, private val selectedScenicId: KFunction<String>, private val checkedProductScenicId: KFunction<String>, private val fromMy: Ref<Boolean>, private val navAfterActivate: KFunction<Unit>, private val navigateBackToSource: KFunction<Unit>, private val buyBackDelta: Ref<Number>): ((Number) -> Unit) {
    override fun invoke(p1: Number) {
        // Several parameters share a type, such as fromBuy and fromMy, so two swapped arguments
        // would still compile.
        return GenPagesCenterCenter.gen_changetype_fn(fromBuy, sourceScenicAreaId, loadProductInfo, needSelectScenic, selectedScenic, codenum, selectedScenicId, checkedProductScenicId, fromMy, navAfterActivate, navigateBackToSource, buyBackDelta, p1);
    }
}
