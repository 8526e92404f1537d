package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef

// Shares the mutable flow id and prompting flag captured by the home page setup.
internal class InvalidateLocationFlowAdapter(private val locationFlowId: ObjectRef<Number>, private val locationConsentVisible: Ref<Boolean>, private val locationConsentPrompting: BooleanRef): () -> Unit {
    /**
     * Holds the ObjectRef itself, so an id written through it is seen by any adapter holding that
     * ObjectRef.
     */
    override fun invoke() {
        return GenPagesIndexIndex.gen_invalidateLocationFlow_fn(this.locationFlowId, this.locationConsentVisible, this.locationConsentPrompting)
    }
}
