/*
 * Forwards searchDebounceTimer and loadExhibitionList to gen_onSearchConfirm_fn. It takes the same
 * two parameter types as the OnSearchInput wrapper.
 */
package uni.UNI1F59BE8

import kotlin.reflect.KFunction

class GenSubpkgAiPagesMuseumExhibitionListSetupOnSearchConfirm(private val searchDebounceTimer: kotlin.jvm.internal.Ref.ObjectRef<Number?>, private val loadExhibitionList: KFunction<Unit>): Function0<Unit> {
	override fun invoke() {
		return GenSubpkgAiPagesMuseumExhibitionList.gen_onSearchConfirm_fn(searchDebounceTimer, loadExhibitionList)
	}
}
