/*
 * Wraps the page's reload routine as a zero-argument function value: the constructor captures the
 * request counter, the paging, loading, list and selection refs, and the list loader. Each invoke
 * passes all eight to GenPagesCenterSelectScenic.gen_reloadList_fn in a fixed order. The base
 * class also records arity 0, the name and the JVM signature, which must list the same eight
 * parameter types in that same order.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

internal typealias GenPagesCenterSelectScenic_ReloadListFunction = () -> Any?

// Callable reference to the page's local gen_reloadList_fn, carrying its captured state
internal class ReloadListFunction(
    private val requestId: ObjectRef<Number>,
    private val pageNo: Ref<Number>,
    private val finished: Ref<Boolean>,
    private val loading: Ref<Boolean>,
    private val dataList: Ref<UTSArray<UTSJSONObject>>,
    private val selectedId: Ref<String>,
    private val selectedItem: Ref<UTSJSONObject?>,
    private val loadList: KFunction<Unit>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_reloadList_fn",
    "gen_reloadList_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;)V",
    0
), GenPagesCenterSelectScenic_ReloadListFunction {
    override fun invoke() {
        return GenPagesCenterSelectScenic.gen_reloadList_fn(this.requestId, this.pageNo, this.finished, this.loading, this.dataList, this.selectedId, this.selectedItem, this.loadList)
    }
}
