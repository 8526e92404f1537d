/*
 * Packages gen_processHtmlEvent_fn as a one-argument function. The constructor stores eleven
 * collaborators, and each invoke passes them in the stored order, ahead of the single incoming
 * event value. The reactive refs and the lastEventSeq box are held by reference rather than by
 * value. Anything the target writes into them is therefore visible to every other holder of the
 * same boxes, and values written elsewhere are seen on the next event.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

internal class ProcessHtmlEventRef: FunctionReferenceImpl, Function1<Any?, Any?> {
	internal val normalizeWebMessage: KFunction<UTSJSONObject>
	/**
	 * A plain mutable box rather than a reactive ref: the target can read and replace its element
	 * across events, but a write to it notifies no observers.
	 */
	internal val lastEventSeq: kotlin.jvm.internal.Ref.ObjectRef<Number>
	internal val category: Ref<Number>
	internal val groupKeys: Ref<UTSArray<String>>
	internal val playlistindex: Ref<String>
	internal val listshow: Ref<Boolean>
	internal val tccType: Ref<Number>
	internal val pointList: Ref<UTSArray<UTSJSONObject>>
	internal val playItem: KFunction<Unit>
	internal val geofenceTriggerList: KFunction<Unit>
	internal val geofenceTrigger: KFunction<Unit>
	/**
	 * The signature string lists the eleven stored parameters, then Object for the event. Arity 1
	 * counts only that last parameter, so keep the string, the arity and the invoke argument order
	 * in step if parameters change.
	 */
	constructor(normalizeWebMessage: KFunction<UTSJSONObject>, lastEventSeq: kotlin.jvm.internal.Ref.ObjectRef<Number>, category: Ref<Number>, groupKeys: Ref<UTSArray<String>>, playlistindex: Ref<String>, listshow: Ref<Boolean>, tccType: Ref<Number>, pointList: Ref<UTSArray<UTSJSONObject>>, playItem: KFunction<Unit>, geofenceTriggerList: KFunction<Unit>, geofenceTrigger: KFunction<Unit>): super(1, Intrinsics.Kotlin::class.java, "gen_processHtmlEvent_fn", "gen_processHtmlEvent_fn(Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Ljava/lang/Object;)V", 0) {
		this.normalizeWebMessage = normalizeWebMessage
		this.lastEventSeq = lastEventSeq
		this.category = category
		this.groupKeys = groupKeys
		this.playlistindex = playlistindex
		this.listshow = listshow
		this.tccType = tccType
		this.pointList = pointList
		this.playItem = playItem
		this.geofenceTriggerList = geofenceTriggerList
		this.geofenceTrigger = geofenceTrigger
	}
	/**
	 * The event value p1 goes last, and the call returns Unit, matching the V return in the
	 * signature.
	 */
	override fun invoke(p1: Any?) {
		return GenPagesMapMaptwo.gen_processHtmlEvent_fn(normalizeWebMessage, lastEventSeq, category, groupKeys, playlistindex, listshow, tccType, pointList, playItem, geofenceTriggerList, geofenceTrigger, p1);
	}
}
