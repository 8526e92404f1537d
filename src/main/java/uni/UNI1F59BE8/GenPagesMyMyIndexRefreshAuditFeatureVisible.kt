/*
 * Holds the showAuditFeature ref and hands the ref itself, not its current value, to
 * GenPagesMyMyIndex.gen_refreshAuditFeatureVisible_fn whenever invoked.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref

internal class GenPagesMyMyIndexRefreshAuditFeatureVisible(private val showAuditFeature: Ref<Boolean>): (() -> Unit) {
    override fun invoke() {
        return GenPagesMyMyIndex.gen_refreshAuditFeatureVisible_fn(showAuditFeature)
    }
}
