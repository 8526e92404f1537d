/*
 * Exposes a no-argument String callable built from six captured values, refs plus two function
 * references, all forwarded to GenPagesCenterCenter.gen_currentScenicId_fn.
 */
package uni.app

import uni.UNI1F59BE8.GenPagesCenterCenter
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

class SetupCurrentScenicId(private val selectedScenic: Ref<UTSJSONObject>, private val selectedScenicId: KFunction<String>, private val fromBuy: Ref<Boolean>, private val sourceScenicAreaId: Ref<String>, private val product: Ref<UTSJSONObject>, private val firstScenicId: KFunction<String>): (() -> String) {
    override fun invoke(): String {
        // The refs themselves are passed, not their values, so the callee can read their contents
        // at call time rather than when this object was built.
        return GenPagesCenterCenter.gen_currentScenicId_fn(this.selectedScenic, this.selectedScenicId, this.fromBuy, this.sourceScenicAreaId, this.product, this.firstScenicId);
    }
}
