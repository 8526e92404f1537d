/*
 * Turns a point object into a Number through gen_pointCategory_fn, supplying the pointAttraction
 * lookup captured at construction.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class GenPagesMapMapimageSetupPointCategory(
	private val pointAttraction: KFunction<UTSJSONObject?>
) : Function1<UTSJSONObject, Number> {
	override fun invoke(item: UTSJSONObject): Number {
		return gen_pointCategory_fn(pointAttraction, item)
	}
}
