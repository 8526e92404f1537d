/*
 * Projects an optional Coordinate to a MapPoint through gen_projectCoordinate_fn, using the
 * captured sceneBounds ref and makeMapPoint function. The return type is non-null even for a null
 * input.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesMapMapimageSetupProjectCoordinate(
	private val sceneBounds: Ref<Bounds?>,
	private val makeMapPoint: KFunction<MapPoint?>
) : Function1<Coordinate?, MapPoint> {
	override fun invoke(coordinate: Coordinate?): MapPoint {
		return gen_projectCoordinate_fn(sceneBounds, makeMapPoint, coordinate)
	}
}
