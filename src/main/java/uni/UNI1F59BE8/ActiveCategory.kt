/*
 * Wraps the activeTab reference as a no-argument callable that returns a String from
 * GenPagesCenterSelectScenic.gen_activeCategory_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref

internal class ActiveCategory(public val activeTab: Ref<String>): Function0<String> {
    override fun invoke(): String {
        return GenPagesCenterSelectScenic.gen_activeCategory_fn(this@ActiveCategory.activeTab)
    }
}
