/*
 * Forwards a point object and the captured pointAttraction function to gen_pointName_fn and
 * returns its string.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class GenPagesMapMapimageSetupPointName(
	private val pointAttraction: KFunction<UTSJSONObject?>
) : Function1<UTSJSONObject, String> {
	override fun invoke(item: UTSJSONObject): String {
		return gen_pointName_fn(pointAttraction, item)
	}
}
