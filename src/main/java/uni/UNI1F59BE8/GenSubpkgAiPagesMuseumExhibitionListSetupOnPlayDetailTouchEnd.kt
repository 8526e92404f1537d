/*
 * Captures the play detail drag state and the closePlayDetail callback. On each invoke, which
 * takes no arguments, it passes them in constructor order to gen_onPlayDetailTouchEnd_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * The kotlin.jvm.internal.Ref boxes are mutable holders. When the start, move and end wrappers
 * receive the same box instances, they all read and write one shared value.
 */
class GenSubpkgAiPagesMuseumExhibitionListSetupOnPlayDetailTouchEnd(private val playDetailDragging: Ref<Boolean>, private val isPlayDetailVerticalDrag: kotlin.jvm.internal.Ref.BooleanRef, private val playDetailCurrentX: kotlin.jvm.internal.Ref.ObjectRef<Number?>, private val playDetailStartX: kotlin.jvm.internal.Ref.ObjectRef<Number?>, private val swiperIndex: Ref<Number>, private val playDetailOffset: Ref<Number>, private val closePlayDetail: KFunction<Unit>): Function0<Unit> {
	override fun invoke() {
		return GenSubpkgAiPagesMuseumExhibitionList.gen_onPlayDetailTouchEnd_fn(playDetailDragging, isPlayDetailVerticalDrag, playDetailCurrentX, playDetailStartX, swiperIndex, playDetailOffset, closePlayDetail)
	}
}
