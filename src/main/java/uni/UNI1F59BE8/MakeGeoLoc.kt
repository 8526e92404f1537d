/*
 * Exposes GenPagesMapMapimage.gen_makeGeoLoc_fn as a two-argument function value that turns two
 * Numbers into a GeoLoc.
 */
package uni.UNI1F59BE8

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal object MakeGeoLoc : FunctionReferenceImpl(2, Intrinsics.Kotlin::class.java, "gen_makeGeoLoc_fn", "gen_makeGeoLoc_fn(Ljava/lang/Number;Ljava/lang/Number;)Luni/UNI1F59BE8/GeoLoc;", 0), Function2<Number, Number, Any?> {
    override fun invoke(first: Number, second: Number): GeoLoc {
        // first and second reach the target unchanged and in the same order.
        return GenPagesMapMapimage.gen_makeGeoLoc_fn(first, second)
    }
}
