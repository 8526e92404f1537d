/*
 * Stateless singleton that forwards a JSON object and a key to gen_objectNumber_fn and returns the
 * Number it gives back.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.UTSJSONObject

internal object GenPagesMapMapimageSetupObjectNumber : (UTSJSONObject, String) -> Number {
    override fun invoke(json: UTSJSONObject, key: String): Number {
        return GenPagesMapMapimage.gen_objectNumber_fn(json, key)
    }
}
