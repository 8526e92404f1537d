/*
 * Adapts a UniTouchEvent handler into a Function1 for gen_onPlayDetailTouchStart_fn. Its first
 * four holders match the move wrapper's, but the fifth is playDetailDragging.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.Ref

class GenSubpkgAiPagesMuseumExhibitionListSetupOnPlayDetailTouchStart(private val playDetailStartY: kotlin.jvm.internal.Ref.ObjectRef<Number?>, private val playDetailStartX: kotlin.jvm.internal.Ref.ObjectRef<Number?>, private val playDetailCurrentX: kotlin.jvm.internal.Ref.ObjectRef<Number?>, private val isPlayDetailVerticalDrag: kotlin.jvm.internal.Ref.BooleanRef, private val playDetailDragging: Ref<Boolean>): Function1<UniTouchEvent, Unit> {
	/**
	 * The holders keep their constructor order and ev is appended as the final argument.
	 */
	override fun invoke(ev: UniTouchEvent) {
		return GenSubpkgAiPagesMuseumExhibitionList.gen_onPlayDetailTouchStart_fn(playDetailStartY, playDetailStartX, playDetailCurrentX, isPlayDetailVerticalDrag, playDetailDragging, ev)
	}
}
