/*
 * Binds a function that yields a polygon to GenPagesMapMapimage.gen_isInScenic_fn, giving a
 * one-argument test that takes a GeoLoc and returns a Boolean.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

internal class IsInScenic(private val scenicPolygon: KFunction<UTSArray<GeoPoint>>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_isInScenic_fn", "gen_isInScenic_fn(Lkotlin/reflect/KFunction;Luni/UNI1F59BE8/GeoLoc;)Z", 0), Function1<GeoLoc, Any?> {
    override fun invoke(loc: GeoLoc): Boolean {
        // scenicPolygon is passed first, then loc.
        return GenPagesMapMapimage.gen_isInScenic_fn(this.scenicPolygon, loc)
    }
}
