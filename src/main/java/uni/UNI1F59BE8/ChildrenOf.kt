/*
 * Stateless singleton: each call passes the given node to gen_childrenOf_fn and returns the array
 * it yields.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

internal object ChildrenOf : (UTSJSONObject) -> UTSArray<UTSJSONObject> {
    override fun invoke(node: UTSJSONObject): UTSArray<UTSJSONObject> {
        return GenPagesPartnerCenterApplyfor.`setup$lambda$24$gen_childrenOf_fn`(node)
    }
}
