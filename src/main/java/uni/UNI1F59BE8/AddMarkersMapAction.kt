/*
 * Bundles the ten dependencies of the page's marker-adding routine into a no-argument callable, so
 * it can be passed wherever a Function0 is expected. The constructor only stores the refs and
 * function references and reads none of them. invoke hands all ten, in the same order, to
 * GenPagesMapMaptwo.gen_addmarkersmap_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class AddMarkersMapAction : Function0<Unit> {
	private val category: Ref<Number>
	private val callHtml: KFunction<Unit>
	private val groupKeys: Ref<UTSArray<String>>
	private val groupMap: Ref<Map<String, UTSArray<UTSJSONObject>>>
	private val parseLonlag: KFunction<UTSArray<Number>>
	private val buyStatus: Ref<Number>
	private val pointList: Ref<UTSArray<UTSJSONObject>>
	private val pointId: KFunction<String>
	private val activenum: Ref<String>
	private val buildMarkerIcon: KFunction<String>
	constructor(category: Ref<Number>, callHtml: KFunction<Unit>, groupKeys: Ref<UTSArray<String>>, groupMap: Ref<Map<String, UTSArray<UTSJSONObject>>>, parseLonlag: KFunction<UTSArray<Number>>, buyStatus: Ref<Number>, pointList: Ref<UTSArray<UTSJSONObject>>, pointId: KFunction<String>, activenum: Ref<String>, buildMarkerIcon: KFunction<String>) : super() {
		this.category = category
		this.callHtml = callHtml
		this.groupKeys = groupKeys
		this.groupMap = groupMap
		this.parseLonlag = parseLonlag
		this.buyStatus = buyStatus
		this.pointList = pointList
		this.pointId = pointId
		this.activenum = activenum
		this.buildMarkerIcon = buildMarkerIcon
	}
	override fun invoke() {
		// The refs themselves are passed, not their values. The page function therefore sees
		// whatever category, groupKeys, groupMap, pointList, buyStatus and activenum hold when
		// invoke runs, not what they held at construction.
		GenPagesMapMaptwo.gen_addmarkersmap_fn(this.category, this.callHtml, this.groupKeys, this.groupMap, this.parseLonlag, this.buyStatus, this.pointList, this.pointId, this.activenum, this.buildMarkerIcon)
	}
}
