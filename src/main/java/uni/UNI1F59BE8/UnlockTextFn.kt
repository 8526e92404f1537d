/*
 * A stateless singleton that exposes gen_unlockText_fn as an item-to-String function value.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.UTSJSONObject

object UnlockTextFn: Function1<UTSJSONObject, String> {
    override fun invoke(item: UTSJSONObject): String {
        return GenPagesBuyExplanationPackageNew.gen_unlockText_fn(item)
    }
}
