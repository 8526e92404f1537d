/*
 * Stateless singleton that turns a message of any type, or null, into a UTSJSONObject through
 * GenPagesMapMaptwo.gen_normalizeWebMessage_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.UTSJSONObject

internal object NormalizeWebMessage: (Any?) -> UTSJSONObject {
  override fun invoke(msg: Any?): UTSJSONObject {
    return GenPagesMapMaptwo.gen_normalizeWebMessage_fn(msg)
  }
}
