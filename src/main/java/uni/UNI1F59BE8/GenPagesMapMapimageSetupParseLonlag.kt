/*
 * Binds objectNumber and makeCoordinate so that a single untyped value can be passed to
 * GenPagesMapMapimage.gen_parseLonlag_fn, which returns a Coordinate or null.
 */
package uni.UNI1F59BE8

import kotlin.reflect.KFunction

internal class GenPagesMapMapimageSetupParseLonlag(
    private val objectNumber: KFunction<Number>,
    private val makeCoordinate: KFunction<Coordinate>
) : Function1<Any?, Coordinate?> {
    override fun invoke(value: Any?): Coordinate? {
        return GenPagesMapMapimage.gen_parseLonlag_fn(objectNumber, makeCoordinate, value)
    }
}
