/*
 * Image-error callback that hands the candidate index, the candidate list, the current mapImage
 * ref and the loadImageInfo function to gen_onImageError_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenPagesMapMapimageSetupOnImageError(
    private val imageCandidateIndex: Ref<Number>,
    private val imageCandidates: Ref<UTSArray<String>>,
    private val mapImage: Ref<String>,
    private val loadImageInfo: KFunction<Unit>
) : () -> Unit {
    override fun invoke() {
        return GenPagesMapMapimage.gen_onImageError_fn(imageCandidateIndex, imageCandidates, mapImage, loadImageInfo)
    }
}
