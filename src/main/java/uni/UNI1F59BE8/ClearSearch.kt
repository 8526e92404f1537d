/*
 * A no-argument callable that hands its captured searchKeyword reference and reloadList function
 * to gen_clearSearch_fn on each invocation.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class ClearSearch(public val searchKeyword: Ref<String>, public val reloadList: KFunction<Unit>): Function0<Unit> {
    override fun invoke() {
        GenPagesCenterSelectScenic.gen_clearSearch_fn(this@ClearSearch.searchKeyword, this@ClearSearch.reloadList)
    }
}
