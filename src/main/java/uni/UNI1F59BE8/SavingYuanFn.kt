/*
 * Holds two function references, a price function and a formatter. It supplies them with each item
 * to gen_savingYuan_fn, so callers pass only the item.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

class SavingYuanFn: Function1<UTSJSONObject, String> {
    private var packagePrice: KFunction<Number>
    private var formatYuan: KFunction<String>
    constructor(packagePrice: KFunction<Number>, formatYuan: KFunction<String>) {
        this.packagePrice = packagePrice
        this.formatYuan = formatYuan
    }
    override fun invoke(item: UTSJSONObject): String {
        return GenPagesBuyExplanationPackageNew.gen_savingYuan_fn(this.packagePrice, this.formatYuan, item)
    }
}
