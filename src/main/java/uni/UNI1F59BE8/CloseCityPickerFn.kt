/*
 * Wraps closing the city picker as a no-argument function bound to the popup component ref.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent

internal class CloseCityPickerFn(val cityPopup: Ref<VueComponent>): () -> Unit {
    override operator fun invoke() {
        return GenPagesIndexIndex.gen_closeCityPicker_fn(cityPopup)
    }
}
