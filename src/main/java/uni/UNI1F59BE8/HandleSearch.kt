/*
 * A no-argument callable that passes its captured reloadList function to gen_handleSearch_fn each
 * time it is invoked.
 */
package uni.UNI1F59BE8

import kotlin.reflect.KFunction

internal class HandleSearch(public val reloadList: KFunction<Unit>): Function0<Unit> {
    override fun invoke() {
        GenPagesCenterSelectScenic.gen_handleSearch_fn(this@HandleSearch.reloadList)
    }
}
