/*
 * Packages the scan-limit check, the guide index, transition and visibility Refs, and the camera
 * opener into a no-argument callable for gen_goToRecognize_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class SetupGoToRecognize(
    private val checkScanLimitBeforeCamera: KFunction<Boolean>,
    private val guideIndex: Ref<Number>,
    private val guideTransition: Ref<String>,
    private val showGuide: Ref<Boolean>,
    private val openCamera: KFunction<Unit>
) : () -> Unit {
    /**
     * Both function references are passed uninvoked, so gen_goToRecognize_fn decides whether and
     * in what order they run.
     */
    override fun invoke() {
        return GenSubpkgAiPagesMuseumExhibitionList.gen_goToRecognize_fn(checkScanLimitBeforeCamera, guideIndex, guideTransition, showGuide, openCamera)
    }
}
