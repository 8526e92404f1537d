/*
 * Wraps GenPagesMapMapimage.gen_invalidatePromptSession_fn as a function value that takes no
 * arguments. The constructor captures the prompt-session id box, the location-trigger state, the
 * clearLocationTrigger callable and the audioPromptEnabled ref, and each invoke forwards them in
 * that fixed order.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/**
 * The ObjectRef and BooleanRef fields are shared mutable boxes, so any value the target writes
 * into them is seen by every other holder of the same box.
 */
internal class InvalidatePromptSession(private val promptSessionId: ObjectRef<Number>, private val clearLocationTrigger: KFunction<Unit>, private val locationTriggeredId: ObjectRef<String>, private val locationCandidateId: ObjectRef<String>, private val locationCandidateTimer: ObjectRef<Number>, private val triggerPromptReady: BooleanRef, private val audioPromptEnabled: Ref<Boolean>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_invalidatePromptSession_fn", "gen_invalidatePromptSession_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$BooleanRef;Lio/dcloud/uniapp/vue/Ref;)V", 0), Function0<Any?> {
    override fun invoke() {
        return GenPagesMapMapimage.gen_invalidatePromptSession_fn(this.promptSessionId, this.clearLocationTrigger, this.locationTriggeredId, this.locationCandidateId, this.locationCandidateTimer, this.triggerPromptReady, this.audioPromptEnabled)
    }
}
