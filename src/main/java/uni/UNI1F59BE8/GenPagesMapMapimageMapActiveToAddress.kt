/*
 * Packs the location box and callbacks needed by GenPagesMapMapimage.gen_mapactivetoaddress_fn
 * into a no-argument function, so the call can be stored or passed as a handler.
 */
package uni.UNI1F59BE8

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

/**
 * currentLocation is a shared ObjectRef box, so the callee sees the location it holds at invoke
 * time, not at construction.
 */
class GenPagesMapMapimageMapActiveToAddress(
    private val currentLocation: Ref.ObjectRef<GeoLoc?>, private val isInScenic: KFunction<Boolean>, private val resetViewPosition: KFunction<Unit>, private val focusCoordinate: KFunction<Unit>, private val makeCoordinate: KFunction<Coordinate>
) : () -> Unit {
    override fun invoke() {
        return GenPagesMapMapimage.gen_mapactivetoaddress_fn(currentLocation, isInScenic, resetViewPosition, focusCoordinate, makeCoordinate);
    }
}
