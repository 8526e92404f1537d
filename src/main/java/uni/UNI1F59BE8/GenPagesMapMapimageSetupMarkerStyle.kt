/*
 * Turns a marker into a style string by calling gen_markerStyle_fn with the pan, stage size and
 * scale refs stored here.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref

internal class GenPagesMapMapimageSetupMarkerStyle(
    private val panX: Ref<Number>,
    private val stageWidth: Ref<Number>,
    private val scale: Ref<Number>,
    private val panY: Ref<Number>,
    private val stageHeight: Ref<Number>
) : (RenderMarker) -> String {
    /**
     * The Ref objects themselves are passed, not their values, so each call works from whatever
     * the refs hold at that moment.
     */
    override fun invoke(marker: RenderMarker): String {
        return GenPagesMapMapimage.gen_markerStyle_fn(panX, stageWidth, scale, panY, stageHeight, marker)
    }
}
