/*
 * Packs the inputs of a page-data load into a no-argument action. Plain JVM cells, reactive Refs,
 * a computed package list, a platform flag and a wallet-refresh function are stored at
 * construction. Each invoke forwards them all together to gen_loadPageData_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.reflect.KFunction

class LoadPageDataAction: Function0<Unit> {
    /**
     * These are plain kotlin.jvm.internal boxes, not reactive Refs. A write through one is seen by
     * every holder of the same box, but Vue reactivity does not track it.
     */
    private var loadingRequest: kotlin.jvm.internal.Ref.BooleanRef
    private var pageId: kotlin.jvm.internal.Ref.ObjectRef<String>
    private var loading: Ref<Boolean>
    /**
     * Copied by value at construction, so a later change to the caller's own flag does not reach
     * this action.
     */
    private var isIOS: Boolean
    /**
     * Only the function reference is kept. It is never called here, only forwarded.
     */
    private var refreshWallet: KFunction<UTSPromise<Unit>>
    private var dataname: Ref<String>
    private var dataimg: Ref<String>
    private var datacategory: Ref<Number>
    private var spuList: Ref<UTSArray<UTSJSONObject>>
    private var selectionInitialized: kotlin.jvm.internal.Ref.BooleanRef
    private var typenum: Ref<Number>
    private var packageList: ComputedRef<UTSArray<UTSJSONObject>>
    constructor(loadingRequest: kotlin.jvm.internal.Ref.BooleanRef, pageId: kotlin.jvm.internal.Ref.ObjectRef<String>, loading: Ref<Boolean>, isIOS: Boolean, refreshWallet: KFunction<UTSPromise<Unit>>, dataname: Ref<String>, dataimg: Ref<String>, datacategory: Ref<Number>, spuList: Ref<UTSArray<UTSJSONObject>>, selectionInitialized: kotlin.jvm.internal.Ref.BooleanRef, typenum: Ref<Number>, packageList: ComputedRef<UTSArray<UTSJSONObject>>) {
        this.loadingRequest = loadingRequest
        this.pageId = pageId
        this.loading = loading
        this.isIOS = isIOS
        this.refreshWallet = refreshWallet
        this.dataname = dataname
        this.dataimg = dataimg
        this.datacategory = datacategory
        this.spuList = spuList
        this.selectionInitialized = selectionInitialized
        this.typenum = typenum
        this.packageList = packageList
    }
    /**
     * Every cell and Ref is passed on as the object itself, so gen_loadPageData_fn can write results
     * back into page state.
     */
    override fun invoke() {
        return GenPagesBuyExplanationPackageNew.gen_loadPageData_fn(this.loadingRequest, this.pageId, this.loading, this.isIOS, this.refreshWallet, this.dataname, this.dataimg, this.datacategory, this.spuList, this.selectionInitialized, this.typenum, this.packageList)
    }
}
