/*
 * Stateless singleton wrapping gen_pointTime_fn, which turns a point object into a string.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.UTSJSONObject

internal object GenPagesMapMapimageSetupPointTime : Function1<UTSJSONObject, String> {
	override fun invoke(item: UTSJSONObject): String {
		return gen_pointTime_fn(item)
	}
}
