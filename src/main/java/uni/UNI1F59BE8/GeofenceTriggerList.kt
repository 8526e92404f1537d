/*
 * Turns GenPagesMapMaptwo.gen_geofenceTriggerList_fn into a (UTSArray<Number>) -> Unit value. Each
 * call passes on the shared pointList Ref, the three captured function references and the incoming
 * number array, in that order.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

/**
   * 列表触发
   */
internal class GeofenceTriggerList(private val pointList: Ref<UTSArray<UTSJSONObject>>, private val canGeofenceTrigger: KFunction<Boolean>, private val pointId: KFunction<String>, private val geofenceTrigger: KFunction<Unit>): (UTSArray<Number>) -> Unit {
  override fun invoke(arr: UTSArray<Number>) {
    GenPagesMapMaptwo.gen_geofenceTriggerList_fn(this.pointList, this.canGeofenceTrigger, this.pointId, this.geofenceTrigger, arr)
  }
}
