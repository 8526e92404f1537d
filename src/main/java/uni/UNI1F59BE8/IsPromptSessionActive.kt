/*
 * Exposes GenPagesMapMapimage.gen_isPromptSessionActive_fn as a predicate on a session id. It is
 * bound to the visible ref, the shared promptSessionId box and a route-check function.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

internal class IsPromptSessionActive(private val visible: Ref<Boolean>, private val promptSessionId: ObjectRef<Number>, private val currentRouteIsMapImage: KFunction<Boolean>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_isPromptSessionActive_fn", "gen_isPromptSessionActive_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/reflect/KFunction;Ljava/lang/Number;)Z", 0), Function1<Number, Any?> {
    override fun invoke(sessionId: Number): Boolean {
        // promptSessionId is a box, so the target sees whatever id was last stored there, not the
        // value it held at construction.
        return GenPagesMapMapimage.gen_isPromptSessionActive_fn(this.visible, this.promptSessionId, this.currentRouteIsMapImage, sessionId)
    }
}
