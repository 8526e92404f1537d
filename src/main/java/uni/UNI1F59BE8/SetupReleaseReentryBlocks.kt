/*
 * Turns the page's re-entry release routine into a one-argument callback that takes a GeoLoc.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

/**
 * The blocked-id array and the points Ref are held by reference, so any change the routine makes
 * to them shows up wherever those same objects are used.
 */
internal class SetupReleaseReentryBlocks (private val reentryBlockedIds: UTSArray<String>, private val points: Ref<UTSArray<UTSJSONObject>>, private val pointId: KFunction<String>, private val pointCoordinate: KFunction<Coordinate>, private val pointRadius: KFunction<Number>): Function1<GeoLoc, Unit> {
    override fun invoke(loc: GeoLoc)
        {
            // The incoming location goes last, after the captured state.
            GenPagesMapMapimage.gen_releaseReentryBlocks_fn(reentryBlockedIds, points, pointId, pointCoordinate, pointRadius, loc)
        }
}
