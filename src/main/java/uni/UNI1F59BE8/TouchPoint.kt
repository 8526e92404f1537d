/*
 * Adapts a UniTouch event into a MapPoint by passing it, with makeMapPoint, to gen_touchPoint_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.runtime.UniTouch
import kotlin.reflect.KFunction

class TouchPoint(private val makeMapPoint: KFunction<MapPoint>): Function1<UniTouch, MapPoint> {
    override fun invoke(e: UniTouch): MapPoint {
        return GenPagesMapMapimage.gen_touchPoint_fn(this.makeMapPoint, e)
    }
}
