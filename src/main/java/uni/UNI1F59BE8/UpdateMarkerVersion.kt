/*
 * Binds the reactive markerVersion and findNearestThreePoints into a no-argument callable that
 * forwards both to gen_updateMarkerVersion_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class UpdateMarkerVersion(private val markerVersion: Ref<Number>, private val findNearestThreePoints: KFunction<Unit>): Function0<Unit> {
    override fun invoke() {
        return GenPagesMapMapimage.gen_updateMarkerVersion_fn(this.markerVersion, this.findNearestThreePoints)
    }
}
