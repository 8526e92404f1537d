/*
 * Wraps loadExhibitionList as a Function0 that hands it to gen_onListLoadMore_fn on every call.
 */
package uni.UNI1F59BE8

import kotlin.reflect.KFunction

class GenSubpkgAiPagesMuseumExhibitionListSetupOnListLoadMore(private val loadExhibitionList: KFunction<Unit>): Function0<Unit> {
	override fun invoke() {
		return GenSubpkgAiPagesMuseumExhibitionList.gen_onListLoadMore_fn(loadExhibitionList)
	}
}
