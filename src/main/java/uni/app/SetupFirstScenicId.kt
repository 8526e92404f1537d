/*
 * Stateless singleton adapting GenPagesCenterCenter.gen_firstScenicId_fn to a (UTSJSONObject) ->
 * String function value.
 */
package uni.app

import uni.UNI1F59BE8.GenPagesCenterCenter
import io.dcloud.uts.UTSJSONObject

object SetupFirstScenicId: ((UTSJSONObject) -> String) {
    override fun invoke(p1: UTSJSONObject): String {
        return GenPagesCenterCenter.gen_firstScenicId_fn(p1);
    }
}
