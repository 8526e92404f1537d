/*
 * Wraps the page's tab-switch routine as a one-argument function value that captures the
 * active-tab ref and the reload function. Each invoke forwards both, then the requested tab name,
 * to GenPagesCenterSelectScenic.gen_switchTab_fn, in the order the signature string declares.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

internal typealias GenPagesCenterSelectScenic_SwitchTabFunction = (tab: String) -> Any?

// Callable reference to the page's local gen_switchTab_fn, carrying its captured state
internal class SwitchTabFunction(
    private val activeTab: Ref<String>,
    private val reloadList: KFunction<Unit>
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_switchTab_fn",
    "gen_switchTab_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Ljava/lang/String;)V",
    0
), GenPagesCenterSelectScenic_SwitchTabFunction {
    override fun invoke(tab: String) {
        return GenPagesCenterSelectScenic.gen_switchTab_fn(this.activeTab, this.reloadList, tab)
    }
}
