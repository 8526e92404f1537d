/*
 * Exposes the page's scenic-polygon builder as a no-argument function over the shared info Ref.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

internal class SetupScenicPolygon (private val info: Ref<UTSJSONObject>): Function0<UTSArray<GeoPoint>> {
    override fun invoke(): UTSArray<GeoPoint>
        {
            // The Ref is passed on each call, so the result follows its current value.
            return GenPagesMapMapimage.gen_scenicPolygon_fn(info)
        }
}
