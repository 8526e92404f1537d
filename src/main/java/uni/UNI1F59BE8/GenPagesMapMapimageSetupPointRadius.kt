/*
 * Forwards a point object with the captured pointAttraction function to gen_pointRadius_fn and
 * returns the resulting Number.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class GenPagesMapMapimageSetupPointRadius(
	private val pointAttraction: KFunction<UTSJSONObject?>
) : Function1<UTSJSONObject, Number> {
	override fun invoke(item: UTSJSONObject): Number {
		return gen_pointRadius_fn(pointAttraction, item)
	}
}
