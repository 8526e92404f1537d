/*
 * Turns an image path into a call to the shared recognition routine and gives that routine
 * everything it reads or drives. This covers the OCR path and loading refs, the start and stop
 * functions for the loading animation, the failure counter and the exhibition matcher. It also
 * covers the purchase flag, the purchase and play functions, and the guide index, transition and
 * visibility refs. The image path goes last.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class GenSetupRecognizeImage(
    private val ocrImagePath: io.dcloud.uniapp.vue.Ref<String>,
    private val showOcrLoading: io.dcloud.uniapp.vue.Ref<Boolean>,
    private val startLoadingAnimation: KFunction<Unit>,
    private val stopLoadingAnimation: KFunction<Unit>,
    private val ocrFailCount: kotlin.jvm.internal.Ref.ObjectRef<kotlin.Number>,
    private val matchExhibition: KFunction<UTSJSONObject>,
    private val isPurchased: io.dcloud.uniapp.vue.Ref<Boolean>,
    private val goPurchase: KFunction<Unit>,
    private val playAudio: KFunction<Unit>,
    private val guideIndex: io.dcloud.uniapp.vue.Ref<kotlin.Number>,
    private val guideTransition: io.dcloud.uniapp.vue.Ref<String>,
    private val showGuide: io.dcloud.uniapp.vue.Ref<Boolean>
) : Function1<String, Unit> {
    override fun invoke(imagePath: String): Unit {
        GenSubpkgAiPagesMuseumExhibitionList.gen_recognizeImage_fn(ocrImagePath, showOcrLoading,
            startLoadingAnimation, stopLoadingAnimation, ocrFailCount, matchExhibition, isPurchased,
            goPurchase, playAudio, guideIndex, guideTransition, showGuide, imagePath);
    }
}
