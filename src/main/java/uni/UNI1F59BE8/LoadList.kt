/*
 * A no-argument callable that bundles the list-loading state and helper functions. Each call
 * forwards all nine captured values to gen_loadList_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * requestId is a Kotlin ObjectRef box and the rest of the state lives in Ref objects, so changes
 * made during a load reach any other holder of the same objects.
 */
internal class LoadList(public val loading: Ref<Boolean>, public val finished: Ref<Boolean>, public val requestId: kotlin.jvm.internal.Ref.ObjectRef<Number>, public val pageNo: Ref<Number>, public val activationCode: Ref<String>, public val completeList: KFunction<Unit>, public val pageSize: Number, public val searchKeyword: Ref<String>, public val activeCategory: KFunction<String>): Function0<Unit> {
    override fun invoke() {
        GenPagesCenterSelectScenic.gen_loadList_fn(this@LoadList.loading, this@LoadList.finished, this@LoadList.requestId, this@LoadList.pageNo, this@LoadList.activationCode, this@LoadList.completeList, this@LoadList.pageSize, this@LoadList.searchKeyword, this@LoadList.activeCategory)
    }
}
