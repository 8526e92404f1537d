/*
 * Makes a callable that takes a scale and returns the UTSJSONObject built by
 * gen_transformBounds_fn. That function also receives the four stage and viewport size refs
 * themselves, not their values at construction.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

class TransformBounds(private val stageWidth: Ref<Number>, private val stageHeight: Ref<Number>, private val viewportWidth: Ref<Number>, private val viewportHeight: Ref<Number>): Function1<Number, UTSJSONObject> {
    override fun invoke(scale: Number): UTSJSONObject {
        return GenPagesMapMapimage.gen_transformBounds_fn(this.stageWidth, this.stageHeight, this.viewportWidth, this.viewportHeight, scale)
    }
}
