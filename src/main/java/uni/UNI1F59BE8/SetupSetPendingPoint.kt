/*
 * Gives the page's pending-point routine a one-argument callback form and keeps the pending point
 * and its timer in shared nullable holders.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

/**
 * Both ObjectRef holders may hold null and are shared by reference, so later calls and other
 * holders see the same slots.
 */
internal class SetupSetPendingPoint (private val pendingPoint: kotlin.jvm.internal.Ref.ObjectRef<UTSJSONObject?>, private val pendingPointTimer: kotlin.jvm.internal.Ref.ObjectRef<Number?>, private val pointId: KFunction<String>, private val activenum: Ref<String>): Function1<UTSJSONObject, Unit> {
    override fun invoke(point: UTSJSONObject)
        {
            GenPagesMapMapimage.gen_setPendingPoint_fn(pendingPoint, pendingPointTimer, pointId, activenum, point)
        }
}
