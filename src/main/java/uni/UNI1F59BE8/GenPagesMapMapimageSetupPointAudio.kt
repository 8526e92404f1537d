/*
 * Stateless singleton exposing gen_pointAudio_fn as a function from a point object to a string.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.UTSJSONObject

internal object GenPagesMapMapimageSetupPointAudio : Function1<UTSJSONObject, String> {
	override fun invoke(item: UTSJSONObject): String {
		return gen_pointAudio_fn(item)
	}
}
