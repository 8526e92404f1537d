/*
 * Wraps the step that finishes a list load as a callback taking the fetched records.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * The five refs are shared reactive holders, so any change the static function makes to them
 * reaches every component reading the same refs.
 */
internal class CompleteListFn(val loading: Ref<Boolean>, val refreshing: Ref<Boolean>, val pageNo: Ref<Number>, val listData: Ref<UTSArray<UTSJSONObject>>, val finished: Ref<Boolean>): (UTSArray<UTSJSONObject>) -> Unit {
    override operator fun invoke(records: UTSArray<UTSJSONObject>): Unit {
        return GenPagesIndexIndex.gen_completeList_fn(loading, refreshing, pageNo, listData, finished, records)
    }
}
