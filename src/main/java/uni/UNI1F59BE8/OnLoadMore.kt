/*
 * A no-argument callable that forwards its captured loadList function to gen_onLoadMore_fn
 * whenever it is invoked.
 */
package uni.UNI1F59BE8

import kotlin.reflect.KFunction

internal class OnLoadMore(public val loadList: KFunction<Unit>): Function0<Unit> {
    override fun invoke() {
        GenPagesCenterSelectScenic.gen_onLoadMore_fn(this@OnLoadMore.loadList)
    }
}
