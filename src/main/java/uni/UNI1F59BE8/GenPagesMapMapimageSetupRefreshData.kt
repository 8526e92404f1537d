/*
 * Packs the state used for a data refresh into a zero-argument function. This state is the
 * reactive refs, the playedIds set, a mutable pointsCache box, and the loadGroups, buildBounds and
 * updateMarkerVersion callbacks. Each call forwards all eleven values to gen_refreshData_fn in
 * constructor order.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Set
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class GenPagesMapMapimageSetupRefreshData(
	private val packageId: Ref<String>,
	private val points: Ref<UTSArray<UTSJSONObject>>,
	private val pointId: KFunction<String>,
	private val detail: Ref<UTSJSONObject?>,
	private val buyStatus: Ref<Number>,
	private val playedIds: Set<String>,
	private val pointsCache: kotlin.jvm.internal.Ref.ObjectRef<UTSArray<UTSJSONObject>>,
	private val pointCount: Ref<Number>,
	private val loadGroups: KFunction<Unit>,
	private val buildBounds: KFunction<Unit>,
	private val updateMarkerVersion: KFunction<Unit>
) : Function0<Unit> {
	override fun invoke() {
		this.execute()
	}

	fun execute() {
		return gen_refreshData_fn(packageId, points, pointId, detail, buyStatus, playedIds, pointsCache, pointCount, loadGroups, buildBounds, updateMarkerVersion)
	}
}
