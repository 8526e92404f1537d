/*
 * Turns GenPagesMapMaptwo.gen_geofenceTrigger_fn into a (UTSJSONObject) -> Unit value, so callers
 * supply only the incoming object and the other eight arguments come from the constructor.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Set
import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction

internal class GeofenceTrigger(private val pointId: KFunction<String>, private val canGeofenceTrigger: KFunction<Boolean>, private val buyStatus: Ref<Number>, private val audioMannagertype: Ref<Boolean>, private val playItem: KFunction<Unit>, private val tanchutishi: BooleanRef, private val promptedIds: Set<kotlin.String>, private val changenavto: KFunction<Unit>): (UTSJSONObject) -> Unit {
  override fun invoke(it: UTSJSONObject) {
    // The Refs, the BooleanRef and the Set are the creator's own objects, so any change the callee
    // makes through them is seen by every other holder.
    GenPagesMapMaptwo.gen_geofenceTrigger_fn(this.pointId, this.canGeofenceTrigger, this.buyStatus, this.audioMannagertype, this.playItem, this.tanchutishi, this.promptedIds, this.changenavto, it)
  }
}
