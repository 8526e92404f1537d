/*
 * Gives gen_markerIcon_fn its captured functions and Refs, so a marker's icon string can be
 * computed from just the item and its index.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

/**
 * pointPreview, sameId and pointId are function references the callee may invoke. buyStatus,
 * activenum and audioMannagertype are reactive Refs passed whole.
 */
class GenPagesMapMapimageMarkerIcon(
    private val pointPreview: KFunction<Number>, private val buyStatus: Ref<Number>, private val sameId: KFunction<Boolean>, private val pointId: KFunction<String>, private val activenum: Ref<String>, private val audioMannagertype: Ref<Boolean>
) : (UTSJSONObject, Number) -> String {
    override fun invoke(item: UTSJSONObject, index: Number): String {
        return GenPagesMapMapimage.gen_markerIcon_fn(pointPreview, buyStatus, sameId, pointId, activenum, audioMannagertype, item, index);
    }
}
