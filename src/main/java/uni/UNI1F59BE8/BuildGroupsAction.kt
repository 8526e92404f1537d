package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

internal class BuildGroupsAction : Function1<UTSJSONObject, Unit> {
	private val category: Ref<Number>
	private val groupMap: Ref<Map<String, UTSArray<UTSJSONObject>>>
	private val groupKeys: Ref<UTSArray<String>>
	private val playlistindex: Ref<String>
	constructor(category: Ref<Number>, groupMap: Ref<Map<String, UTSArray<UTSJSONObject>>>, groupKeys: Ref<UTSArray<String>>, playlistindex: Ref<String>) : super() {
		this.category = category
		this.groupMap = groupMap
		this.groupKeys = groupKeys
		this.playlistindex = playlistindex
	}
	/**
	 * data is the only per-call input. category, groupMap, groupKeys and playlistindex are read
	 * through their refs when this runs.
	 */
	override fun invoke(data: UTSJSONObject) {
		GenPagesMapMaptwo.gen_buildGroups_fn(this.category, this.groupMap, this.groupKeys, this.playlistindex, data)
	}
}
