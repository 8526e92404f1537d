/*
 * Stateless singleton that forwards a JSON object and a key to gen_nested_fn and returns the
 * object it gives back.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.UTSJSONObject

internal object GenPagesMapMapimageSetupNested : (UTSJSONObject, String) -> UTSJSONObject {
    override fun invoke(json: UTSJSONObject, key: String): UTSJSONObject {
        return GenPagesMapMapimage.gen_nested_fn(json, key)
    }
}
