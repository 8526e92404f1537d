/*
 * Wraps gen_pointAttraction_fn as a function from a point object to a JSON object, with nested
 * bound at construction.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class GenPagesMapMapimageSetupPointAttraction(
	private val nested: KFunction<UTSJSONObject>
) : Function1<UTSJSONObject, UTSJSONObject> {
	override fun invoke(item: UTSJSONObject): UTSJSONObject {
		return gen_pointAttraction_fn(nested, item)
	}
}
