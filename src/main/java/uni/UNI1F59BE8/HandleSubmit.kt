/*
 * A no-argument callable that passes the selectedItem Ref itself to gen_handleSubmit_fn, not a
 * value read when the wrapper was built.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

internal class HandleSubmit(public val selectedItem: Ref<UTSJSONObject>): Function0<Unit> {
    override fun invoke() {
        GenPagesCenterSelectScenic.gen_handleSubmit_fn(this@HandleSubmit.selectedItem)
    }
}
