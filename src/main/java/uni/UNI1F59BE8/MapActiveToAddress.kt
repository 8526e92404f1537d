/*
 * Binds six state holders and two function references into a no-argument action that calls
 * GenPagesMapMaptwo.gen_mapactivetoaddress_fn. The holders are passed as boxes, not values, so the
 * callee sees their contents at call time.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

internal class MapActiveToAddress(private val category: Ref<Number>, private val hasLoc: BooleanRef, private val parseLonlag: KFunction<UTSArray<Number>>, private val info: Ref<UTSJSONObject?>, private val pushMoveTo: KFunction<Unit>, private val curLoc: ObjectRef<GeoLoc?>, private val latitude: Ref<Number>, private val longitude: Ref<Number>): () -> Unit {
  override fun invoke() {
    // Arguments go by position. Latitude and longitude are both Ref<Number>, so swapping them
    // would still compile.
    GenPagesMapMaptwo.gen_mapactivetoaddress_fn(this.category, this.hasLoc, this.parseLonlag, this.info, this.pushMoveTo, this.curLoc, this.latitude, this.longitude)
  }
}
