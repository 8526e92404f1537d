/*
 * Holds the product ref and a firstScenicId function reference, and returns a String on each call
 * by forwarding both to GenPagesCenterCenter.gen_checkedProductScenicId_fn.
 */
package uni.app

import uni.UNI1F59BE8.GenPagesCenterCenter
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

class SetupCheckedProductScenicId(private val product: Ref<UTSJSONObject>, private val firstScenicId: KFunction<String>): (() -> String) {
    override fun invoke(): String {
        return GenPagesCenterCenter.gen_checkedProductScenicId_fn(this.product, this.firstScenicId);
    }
}
