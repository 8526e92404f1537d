/*
 * Binds ten captured values to GenPagesMapMaptwo.gen_tryInitialRender_fn so the call can be stored
 * as a plain no-argument function. The mapCtxReady and dataReady fields are shared BooleanRef
 * cells. Each invoke therefore passes the cells themselves, and gen_tryInitialRender_fn reads
 * whatever they hold at call time rather than their values when this object was built.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction

internal class GenPagesMapMaptwoTryInitialRender(private val mapCtxReady: BooleanRef, private val dataReady: BooleanRef, private val pushScene: KFunction<Unit>, private val defaultRange: Ref<Number>, private val rangeSizeMax: Ref<Number>, private val rangeSizeMin: Ref<Number>, private val callHtml: KFunction<Unit>, private val category: Ref<Number>, private val addmarkersmap: KFunction<Unit>, private val requestLocationConsentIfNeeded: KFunction<Unit>): (() -> Unit) {
    override fun invoke() {
        return GenPagesMapMaptwo.gen_tryInitialRender_fn(mapCtxReady, dataReady, pushScene, defaultRange, rangeSizeMax, rangeSizeMin, callHtml, category, addmarkersmap, requestLocationConsentIfNeeded)
    }
}
