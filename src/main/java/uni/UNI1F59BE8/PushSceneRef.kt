/*
 * Turns gen_pushScene_fn into a no-argument function: every input is fixed at construction, and
 * invoke forwards the six stored values in signature order. Longitude, latitude, info, category
 * and defaultRange are reactive refs, so each call hands over the refs themselves. The target
 * therefore sees what they hold at call time, not their contents when this object was built.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

internal class PushSceneRef: FunctionReferenceImpl, Function0<Any?> {
	internal val longitude: Ref<Number>
	internal val latitude: Ref<Number>
	internal val info: Ref<UTSJSONObject>
	internal val category: Ref<Number>
	internal val defaultRange: Ref<Number>
	internal val callHtml: KFunction<Unit>
	/**
	 * Arity 0 means nothing comes from the caller, so this instance fits wherever a parameterless
	 * callback is expected.
	 */
	constructor(longitude: Ref<Number>, latitude: Ref<Number>, info: Ref<UTSJSONObject>, category: Ref<Number>, defaultRange: Ref<Number>, callHtml: KFunction<Unit>): super(0, Intrinsics.Kotlin::class.java, "gen_pushScene_fn", "gen_pushScene_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;)V", 0) {
		this.longitude = longitude
		this.latitude = latitude
		this.info = info
		this.category = category
		this.defaultRange = defaultRange
		this.callHtml = callHtml
	}
	override fun invoke() {
		return GenPagesMapMaptwo.gen_pushScene_fn(longitude, latitude, info, category, defaultRange, callHtml);
	}
}
