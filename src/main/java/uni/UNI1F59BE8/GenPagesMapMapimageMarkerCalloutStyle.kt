/*
 * Closes gen_markerCalloutStyle_fn over the pan, stage-size and scale Refs, leaving only the
 * RenderMarker argument, and returns its style string.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref

class GenPagesMapMapimageMarkerCalloutStyle(
    private val panX: Ref<Number>, private val stageWidth: Ref<Number>, private val scale: Ref<Number>, private val panY: Ref<Number>, private val stageHeight: Ref<Number>
) : (RenderMarker) -> String {
    /**
     * The Refs themselves are passed, not their values, so the callee sees pan and scale as they
     * are at call time.
     */
    override fun invoke(item: RenderMarker): String {
        return GenPagesMapMapimage.gen_markerCalloutStyle_fn(panX, stageWidth, scale, panY, stageHeight, item);
    }
}
