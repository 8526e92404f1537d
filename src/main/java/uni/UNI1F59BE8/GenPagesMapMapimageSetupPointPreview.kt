/*
 * Stateless singleton wrapping gen_pointPreview_fn, which turns a point object into a Number.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.UTSJSONObject

internal object GenPagesMapMapimageSetupPointPreview : Function1<UTSJSONObject, Number> {
	override fun invoke(item: UTSJSONObject): Number {
		return gen_pointPreview_fn(item)
	}
}
