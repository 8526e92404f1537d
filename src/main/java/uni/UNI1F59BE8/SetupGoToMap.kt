/*
 * Holds the map thumbnail Ref and three Boolean Refs so that a no-argument call can hand all of
 * them to gen_goToMap_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref

internal class SetupGoToMap(
    private val mapPhotoThumb: Ref<String>,
    private val showPlayDetail: Ref<Boolean>,
    private val showTrialDetail: Ref<Boolean>,
    private val showMapPreview: Ref<Boolean>
) : () -> Unit {
    override fun invoke() {
        return GenSubpkgAiPagesMuseumExhibitionList.gen_goToMap_fn(mapPhotoThumb, showPlayDetail, showTrialDetail, showMapPreview)
    }
}
