/*
 * Callable that passes the coordinate parser, the point accessor, the info, points and attractions
 * refs, and the sceneBounds ref to gen_buildBounds_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class BuildBoundsFn(
	private val parseCoordinates: KFunction<UTSArray<Coordinate>>,
	private val info: Ref<UTSJSONObject>,
	private val points: Ref<UTSArray<UTSJSONObject>>,
	private val pointCoordinate: KFunction<Coordinate>,
	private val attractions: Ref<UTSArray<UTSJSONObject>>,
	private val sceneBounds: Ref<Bounds?>
): () -> Unit {
	override fun invoke():Unit {
		return gen_buildBounds_fn(parseCoordinates, info, points, pointCoordinate, attractions, sceneBounds);
	}
}
