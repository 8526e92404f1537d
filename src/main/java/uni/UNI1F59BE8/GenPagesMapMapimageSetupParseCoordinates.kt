/*
 * Turns a text string into a coordinate array by forwarding it, with the parseLonlag helper, to
 * GenPagesMapMapimage.gen_parseCoordinates_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenPagesMapMapimageSetupParseCoordinates(
    private val parseLonlag: KFunction<Coordinate?>
) : Function1<String, UTSArray<Coordinate>> {
    override fun invoke(text: String): UTSArray<Coordinate> {
        return GenPagesMapMapimage.gen_parseCoordinates_fn(parseLonlag, text)
    }
}
