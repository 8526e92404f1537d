/*
 * Wraps the page's scenic-selection routine as a one-argument function value whose state (the item
 * and id accessors and the selected id and item refs) is fixed at construction. Each invoke
 * forwards that state, then the caller's item, to GenPagesCenterSelectScenic.gen_selectScenic_fn.
 * This order matches the signature string given to the base class with arity 1.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

internal typealias GenPagesCenterSelectScenic_SelectScenicFunction = (item: Any?) -> Any?

// Callable reference to the page's local gen_selectScenic_fn, carrying its captured state
internal class SelectScenicFunction(
    private val getItem: KFunction<UTSJSONObject>,
    private val selectedId: Ref<String>,
    private val getItemId: KFunction<String>,
    private val selectedItem: Ref<UTSJSONObject?>
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_selectScenic_fn",
    "gen_selectScenic_fn(Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Ljava/lang/Object;)V",
    0
), GenPagesCenterSelectScenic_SelectScenicFunction {
    // The item arrives untyped and is passed on unchecked.
    override fun invoke(item: Any?) {
        return GenPagesCenterSelectScenic.gen_selectScenic_fn(this.getItem, this.selectedId, this.getItemId, this.selectedItem, item)
    }
}
