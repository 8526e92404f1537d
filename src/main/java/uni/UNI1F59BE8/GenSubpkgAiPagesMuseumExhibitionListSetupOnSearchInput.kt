/*
 * Passes the searchDebounceTimer box and loadExhibitionList to gen_onSearchInput_fn on every call,
 * and the box's Number may be null.
 */
package uni.UNI1F59BE8

import kotlin.reflect.KFunction

class GenSubpkgAiPagesMuseumExhibitionListSetupOnSearchInput(private val searchDebounceTimer: kotlin.jvm.internal.Ref.ObjectRef<Number?>, private val loadExhibitionList: KFunction<Unit>): Function0<Unit> {
	override fun invoke() {
		return GenSubpkgAiPagesMuseumExhibitionList.gen_onSearchInput_fn(searchDebounceTimer, loadExhibitionList)
	}
}
