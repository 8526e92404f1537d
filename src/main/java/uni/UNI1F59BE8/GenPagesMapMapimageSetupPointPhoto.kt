/*
 * Forwards a point object with the captured pointAttraction function to gen_pointPhoto_fn and
 * returns the resulting string.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class GenPagesMapMapimageSetupPointPhoto(
	private val pointAttraction: KFunction<UTSJSONObject?>
) : Function1<UTSJSONObject, String> {
	override fun invoke(item: UTSJSONObject): String {
		return gen_pointPhoto_fn(pointAttraction, item)
	}
}
