/*
 * Bundles a guide index, a transition string, a visibility flag and a callback, and passes all
 * four to GenSubpkgAiPagesMuseumExhibitionList.gen_nextGuide_fn on each invoke.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class GenSubpkgAiPagesMuseumExhibitionListSetupNextGuide(private val guideIndex: Ref<Number>, private val guideTransition: Ref<String>, private val showGuide: Ref<Boolean>, private val openCamera: KFunction<Unit>): Function0<Unit> {
	override fun invoke() {
		return GenSubpkgAiPagesMuseumExhibitionList.gen_nextGuide_fn(guideIndex, guideTransition, showGuide, openCamera)
	}
}
