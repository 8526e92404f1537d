/*
 * Stateless one-argument callable that returns the UTSJSONObject gen_mapItem_fn builds from
 * detail.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.UTSJSONObject

internal object SetupMapItem : (UTSJSONObject) -> UTSJSONObject {
    override fun invoke(detail: UTSJSONObject): UTSJSONObject {
        return GenSubpkgAiPagesMuseumExhibitionList.gen_mapItem_fn(detail)
    }
}
