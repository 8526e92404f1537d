/*
 * Adapts a UniTouchEvent handler into a Function1. It passes the start and current positions, the
 * vertical-drag flag and the offset to gen_onPlayDetailTouchMove_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.Ref

class GenSubpkgAiPagesMuseumExhibitionListSetupOnPlayDetailTouchMove(private val playDetailStartY: kotlin.jvm.internal.Ref.ObjectRef<Number?>, private val playDetailStartX: kotlin.jvm.internal.Ref.ObjectRef<Number?>, private val playDetailCurrentX: kotlin.jvm.internal.Ref.ObjectRef<Number?>, private val isPlayDetailVerticalDrag: kotlin.jvm.internal.Ref.BooleanRef, private val playDetailOffset: Ref<Number>): Function1<UniTouchEvent, Unit> {
	/**
	 * The event is passed last, after the five holders, so a change to the target signature must
	 * keep this order.
	 */
	override fun invoke(e: UniTouchEvent) {
		return GenSubpkgAiPagesMuseumExhibitionList.gen_onPlayDetailTouchMove_fn(playDetailStartY, playDetailStartX, playDetailCurrentX, isPlayDetailVerticalDrag, playDetailOffset, e)
	}
}
