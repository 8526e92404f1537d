/*
 * Binds the reactive point list and four per-point helper functions, so a caller can pass only a
 * GeoLoc and get gen_findNearestCandidate_fn's answer.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class GenPagesMapMapimageSetupFindNearestCandidate(
    private val points: Ref<UTSArray<UTSJSONObject>>,
    private val pointId: KFunction<String>,
    private val canLocationTrigger: KFunction<Boolean>,
    private val pointCoordinate: KFunction<Coordinate>,
    private val pointRadius: KFunction<Number>
) : Function1<GeoLoc, UTSJSONObject?> {
    override fun invoke(currentLocation: GeoLoc): UTSJSONObject? {
        // The result is nullable, and a null from the callee passes straight through to the
        // caller.
        return GenPagesMapMapimage.gen_findNearestCandidate_fn(points, pointId, canLocationTrigger, pointCoordinate, pointRadius, currentLocation)
    }
}
