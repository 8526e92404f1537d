package uni.UNI1F59BE8

import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef

// Shares the mutable visibility flag and flow id captured by the home page setup.
internal class IsLocationFlowActiveAdapter(private val homePageVisible: BooleanRef, private val locationFlowId: ObjectRef<Number>, private val currentRouteIsHome: () -> Boolean): (Number) -> Boolean {
    /**
     * Passes the ObjectRef, not its current value, so the id is read at call time, not
     * construction.
     */
    override fun invoke(flowId: Number): Boolean {
        return GenPagesIndexIndex.gen_isLocationFlowActive_fn(this.homePageVisible, this.locationFlowId, this.currentRouteIsHome, flowId)
    }
}
