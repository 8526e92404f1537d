/*
 * Stateless singleton that hands a point object to gen_pointId_fn for its string.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.UTSJSONObject

internal object GenPagesMapMapimageSetupPointId : Function1<UTSJSONObject, String> {
	override fun invoke(item: UTSJSONObject): String {
		return gen_pointId_fn(item)
	}
}
