/*
 * Wraps the list query as a no-argument function bound to loading, city, nav and page refs and to
 * the completeList callback.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class DoQueryFn(val loading: Ref<Boolean>, val computeAreaCode: KFunction<String>, val cityId: Ref<Number>, val activenavindex: Ref<Number>, val pageNo: Ref<Number>, val completeList: KFunction<Unit>): () -> Unit {
    override operator fun invoke() {
        return GenPagesIndexIndex.gen_doQuery_fn(loading, computeAreaCode, cityId, activenavindex, pageNo, completeList)
    }
}
