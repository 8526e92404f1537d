/*
 * Adapts the map web-view message callback to a (UniWebViewMessageEvent) -> Unit callable. It
 * forwards each event to GenPagesMapMaptwo.gen_onMapMsg_fn, along with the function references and
 * mutable boxes captured at construction.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniWebView.UniWebViewMessageEvent
import kotlin.jvm.internal.Ref

/** 指向 setup 内局部函数 gen_onMapMsg_fn 的函数引用：处理地图 Web 消息。 */
internal class SetupOnMapMsg(private val normalizeWebMessage: KFunction<UTSJSONObject?>, private val mapCtxReady: Ref.BooleanRef, private val tryInitialRender: KFunction<Unit>, private val curLoc: Ref.ObjectRef<GeoLoc?>, private val hasLoc: Ref.BooleanRef, private val processHtmlEvent: KFunction<Unit>): (UniWebViewMessageEvent) -> Unit {
    override fun invoke(event: UniWebViewMessageEvent) {
        // The BooleanRef and ObjectRef boxes are passed by reference, not by value, so every
        // holder of the same box sees the callee's writes.
        GenPagesMapMaptwo.gen_onMapMsg_fn(this.normalizeWebMessage, this.mapCtxReady, this.tryInitialRender, this.curLoc, this.hasLoc, this.processHtmlEvent, event)
    }
}
