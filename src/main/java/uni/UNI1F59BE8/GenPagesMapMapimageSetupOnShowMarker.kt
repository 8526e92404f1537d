/*
 * Captures the map page's refs and helper functions once, so a single Number is enough to call
 * GenPagesMapMapimage.gen_onShowMarker_fn later. The Ref objects themselves are held, so the
 * forwarded function reads and writes the same tccType, mapChange, points and circles instances as
 * the rest of the page.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class GenPagesMapMapimageSetupOnShowMarker(
    private val tccType: Ref<Number>,
    private val clearLocationTrigger: KFunction<Unit>,
    private val locationTriggeredId: kotlin.jvm.internal.Ref.ObjectRef<String>,
    private val mapChange: Ref<Number>,
    private val points: Ref<UTSArray<UTSJSONObject>>,
    private val pointsCache: kotlin.jvm.internal.Ref.ObjectRef<UTSArray<UTSJSONObject>>,
    private val playBackground: KFunction<Unit>,
    private val findNearestThreePoints: KFunction<Unit>,
    private val circles: Ref<UTSArray<RenderCircle>>
) : Function1<Number, Unit> {
    override fun invoke(value: Number) {
        // The argument order must match gen_onShowMarker_fn's parameter list, with the incoming
        // value passed last.
        return GenPagesMapMapimage.gen_onShowMarker_fn(tccType, clearLocationTrigger, locationTriggeredId, mapChange, points, pointsCache, playBackground, findNearestThreePoints, circles, value)
    }
}
