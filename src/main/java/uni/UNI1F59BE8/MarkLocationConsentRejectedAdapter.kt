/*
 * Binds the consent Ref, the prompting BooleanRef, the consent key and the rejected marker to
 * gen_markLocationConsentRejected_fn as a callback that takes no arguments. The BooleanRef box is
 * shared, so any other holder of the same box sees its state.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.BooleanRef

internal class MarkLocationConsentRejectedAdapter(private val locationConsentVisible: Ref<Boolean>, private val locationConsentPrompting: BooleanRef, private val homeLocationConsentKey: String, private val homeLocationConsentRejected: String): () -> Unit {
    override fun invoke() {
        return GenPagesIndexIndex.gen_markLocationConsentRejected_fn(this.locationConsentVisible, this.locationConsentPrompting, this.homeLocationConsentKey, this.homeLocationConsentRejected)
    }
}
