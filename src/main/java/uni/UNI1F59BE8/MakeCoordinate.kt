/*
 * Exposes GenPagesMapMapimage.gen_makeCoordinate_fn as a two-argument function value that turns
 * two Numbers into a Coordinate.
 */
package uni.UNI1F59BE8

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * Declared as an object because it captures nothing, so one instance serves every caller.
 */
internal object MakeCoordinate : FunctionReferenceImpl(2, Intrinsics.Kotlin::class.java, "gen_makeCoordinate_fn", "gen_makeCoordinate_fn(Ljava/lang/Number;Ljava/lang/Number;)Luni/UNI1F59BE8/Coordinate;", 0), Function2<Number, Number, Any?> {
    override fun invoke(first: Number, second: Number): Coordinate {
        return GenPagesMapMapimage.gen_makeCoordinate_fn(first, second)
    }
}
