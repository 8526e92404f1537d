/*
 * Produces a marker icon string for one point JSON object by forwarding it, with seven captured
 * dependencies, to GenPagesMapMaptwo.gen_buildMarkerIcon_fn. buyStatus, activenum,
 * audioMannagertype and mapchangenum are refs, so each call sees their current values. The point
 * is the only per-call input.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Set
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniGetBackgroundAudioManager.BackgroundAudioManager

internal class BuildMarkerIconAction : Function1<UTSJSONObject, String> {
	private val pointId: KFunction<String>
	private val buyStatus: Ref<Number>
	/**
	 * A plain Set rather than a ref. Changes made to this same instance elsewhere are seen here,
	 * but swapping in a new set is not.
	 */
	private val playedIds: Set<String>
	private val activenum: Ref<String>
	private val audioMannagertype: Ref<Boolean>
	private val audio: BackgroundAudioManager
	private val mapchangenum: Ref<Number>
	constructor(pointId: KFunction<String>, buyStatus: Ref<Number>, playedIds: Set<String>, activenum: Ref<String>, audioMannagertype: Ref<Boolean>, audio: BackgroundAudioManager, mapchangenum: Ref<Number>) {
		this.pointId = pointId
		this.buyStatus = buyStatus
		this.playedIds = playedIds
		this.activenum = activenum
		this.audioMannagertype = audioMannagertype
		this.audio = audio
		this.mapchangenum = mapchangenum
	}
	/**
	 * The page function's string is returned unchanged.
	 */
	override fun invoke(point: UTSJSONObject): String {
		return GenPagesMapMaptwo.gen_buildMarkerIcon_fn(this.pointId, this.buyStatus, this.playedIds, this.activenum, this.audioMannagertype, this.audio, this.mapchangenum, point)
	}
}
