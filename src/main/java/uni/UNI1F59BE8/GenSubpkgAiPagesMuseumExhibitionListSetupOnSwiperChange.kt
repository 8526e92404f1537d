/*
 * Adapts a UniSwiperChangeEvent handler into a Function1 that sends swiperIndex and the event to
 * gen_onSwiperChange_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.Ref

class GenSubpkgAiPagesMuseumExhibitionListSetupOnSwiperChange(private val swiperIndex: Ref<Number>): Function1<UniSwiperChangeEvent, Unit> {
	override fun invoke(e: UniSwiperChangeEvent) {
		return GenSubpkgAiPagesMuseumExhibitionList.gen_onSwiperChange_fn(swiperIndex, e)
	}
}
