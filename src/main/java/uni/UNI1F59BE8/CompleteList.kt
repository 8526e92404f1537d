/*
 * Binds the paging state (request counter, loading and finished flags, list, page size and page
 * number) to a four-argument callable. Each call forwards that state, together with the items,
 * total, page number and request id it receives, to gen_completeList_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uniapp.vue.Ref

/**
 * requestId is a Kotlin ObjectRef box, so a reassignment made through it is seen by every holder
 * of that same box.
 */
internal class CompleteList(public val requestId: kotlin.jvm.internal.Ref.ObjectRef<Number>, public val loading: Ref<Boolean>, public val dataList: Ref<UTSArray<UTSJSONObject>>, public val finished: Ref<Boolean>, public val pageSize: Number, public val pageNo: Ref<Number>): Function4<UTSArray<UTSJSONObject>, Number, Number, Number, Unit> {
    override fun invoke(items: UTSArray<UTSJSONObject>, total: Number, thisPageNo: Number, currentRequestId: Number) {
        GenPagesCenterSelectScenic.gen_completeList_fn(this@CompleteList.requestId, this@CompleteList.loading, this@CompleteList.dataList, this@CompleteList.finished, this@CompleteList.pageSize, this@CompleteList.pageNo, items, total, thisPageNo, currentRequestId)
    }
}
