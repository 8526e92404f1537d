/*
 * Wraps gen_refreshBuyStatus_fn as a parameterless function bound to six stored inputs. dataReady
 * and mapCtxReady are shared BooleanRef boxes, so at call time the target sees flags set elsewhere
 * through the same boxes. newid, buyStatus and detail are reactive refs passed through the same
 * way, and addmarkersmap is handed on without being called here.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction

internal class RefreshBuyStatusRef: FunctionReferenceImpl, Function0<Any?> {
	/**
	 * Holds the box, not its boolean, so a later change to the flag reaches this reference.
	 */
	internal val dataReady: BooleanRef
	internal val newid: Ref<String>
	internal val buyStatus: Ref<Number>
	internal val detail: Ref<UTSJSONObject>
	internal val mapCtxReady: BooleanRef
	internal val addmarkersmap: KFunction<Unit>
	constructor(dataReady: BooleanRef, newid: Ref<String>, buyStatus: Ref<Number>, detail: Ref<UTSJSONObject>, mapCtxReady: BooleanRef, addmarkersmap: KFunction<Unit>): super(0, Intrinsics.Kotlin::class.java, "gen_refreshBuyStatus_fn", "gen_refreshBuyStatus_fn(Lkotlin/jvm/internal/Ref\$BooleanRef;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/reflect/KFunction;)V", 0) {
		this.dataReady = dataReady
		this.newid = newid
		this.buyStatus = buyStatus
		this.detail = detail
		this.mapCtxReady = mapCtxReady
		this.addmarkersmap = addmarkersmap
	}
	override fun invoke() {
		return GenPagesMapMaptwo.gen_refreshBuyStatus_fn(dataReady, newid, buyStatus, detail, mapCtxReady, addmarkersmap);
	}
}
