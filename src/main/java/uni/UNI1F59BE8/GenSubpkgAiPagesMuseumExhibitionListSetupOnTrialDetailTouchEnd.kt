/*
 * Captures the trial detail dragging flag, vertical-drag box, offset and closeTrialDetail
 * callback, and passes them to gen_onTrialDetailTouchEnd_fn. Unlike the play detail end wrapper,
 * it takes no position boxes or swiperIndex.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class GenSubpkgAiPagesMuseumExhibitionListSetupOnTrialDetailTouchEnd(private val trialDetailDragging: Ref<Boolean>, private val isTrialDetailVerticalDrag: kotlin.jvm.internal.Ref.BooleanRef, private val trialDetailOffset: Ref<Number>, private val closeTrialDetail: KFunction<Unit>): Function0<Unit> {
	override fun invoke() {
		return GenSubpkgAiPagesMuseumExhibitionList.gen_onTrialDetailTouchEnd_fn(trialDetailDragging, isTrialDetailVerticalDrag, trialDetailOffset, closeTrialDetail)
	}
}
