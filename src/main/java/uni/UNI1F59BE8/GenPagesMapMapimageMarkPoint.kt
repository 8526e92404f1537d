/*
 * Turns gen_markPoint_fn into a two-argument function of point and index. pointId, playedIds,
 * points, pointsCache and updateMarkerVersion are fixed when the object is built.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Set
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

/**
 * playedIds is one Set instance handed directly to the callee, and pointsCache is a shared
 * ObjectRef. Any change the callee makes to either persists across calls and is visible to other
 * holders.
 */
class GenPagesMapMapimageMarkPoint(
    private val pointId: KFunction<String>, private val playedIds: Set<String>, private val points: Ref<UTSArray<UTSJSONObject>>, private val pointsCache: kotlin.jvm.internal.Ref.ObjectRef<UTSArray<UTSJSONObject>>, private val updateMarkerVersion: KFunction<Unit>
) : (UTSJSONObject, Number) -> Unit {
    override fun invoke(point: UTSJSONObject, index: Number) {
        return GenPagesMapMapimage.gen_markPoint_fn(pointId, playedIds, points, pointsCache, updateMarkerVersion, point, index);
    }
}
