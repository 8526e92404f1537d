/*
 * Captures the exhibition list Ref so that each keyword lookup runs against the list it holds at
 * call time, returning gen_matchExhibition_fn's result.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

internal class SetupMatchExhibition(
    private val exhibitionList: Ref<UTSArray<UTSJSONObject>>
) : (String) -> UTSJSONObject {
    override fun invoke(keyword: String): UTSJSONObject {
        return GenSubpkgAiPagesMuseumExhibitionList.gen_matchExhibition_fn(exhibitionList, keyword)
    }
}
