/*
 * Wraps the selectedScenic ref in a Function0 that returns the String from
 * GenPagesCenterCenter.gen_selectedScenicId_fn on each call.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

internal class SelectedScenicId (private val selectedScenic: Ref<UTSJSONObject>): Function0<String> {
    override operator fun invoke(): String {
        return GenPagesCenterCenter.gen_selectedScenicId_fn(selectedScenic)
    }
}
