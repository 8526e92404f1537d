/*
 * Maps a point object to an optional Coordinate through gen_pointCoordinate_fn, supplying the
 * captured pointAttraction and parseLonlag functions. A null result reaches the caller unchanged.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class GenPagesMapMapimageSetupPointCoordinate(
	private val pointAttraction: KFunction<UTSJSONObject?>,
	private val parseLonlag: KFunction<Coordinate?>
) : Function1<UTSJSONObject, Coordinate?> {
	override fun invoke(item: UTSJSONObject): Coordinate? {
		return gen_pointCoordinate_fn(pointAttraction, parseLonlag, item)
	}
}
