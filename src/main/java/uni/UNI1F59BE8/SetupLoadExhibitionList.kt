/*
 * Holds the exhibition list's paging, search and result Refs plus a fixed page size, and forwards
 * them with the isRefresh flag to gen_loadExhibitionList_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class SetupLoadExhibitionList(
    private val listLoadingMore: Ref<Boolean>,
    private val listNoMore: Ref<Boolean>,
    private val listPageNo: Ref<Number>,
    private val paramId: Ref<String>,
    private val listPageSize: Number,
    private val searchKeyword: Ref<String>,
    private val exhibitionList: Ref<UTSArray<UTSJSONObject>>,
    private val listRefreshing: Ref<Boolean>,
    private val mapItem: KFunction<UTSJSONObject>
) : (Boolean) -> Unit {
    /**
     * isRefresh is the only per-call input, and everything else comes from the shared Refs.
     */
    override fun invoke(isRefresh: Boolean) {
        return GenSubpkgAiPagesMuseumExhibitionList.gen_loadExhibitionList_fn(listLoadingMore, listNoMore, listPageNo, paramId, listPageSize, searchKeyword, exhibitionList, listRefreshing, mapItem, isRefresh)
    }
}
