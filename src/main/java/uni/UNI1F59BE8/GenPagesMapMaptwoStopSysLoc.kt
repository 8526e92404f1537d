/*
 * Packages a call to GenPagesMapMaptwo.gen_stopSysLoc_fn as a no-argument function object that
 * other code can store and run later.
 */
package uni.UNI1F59BE8

import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/**
 * BooleanRef and ObjectRef are shared mutable boxes, so each invoke passes their current contents.
 */
internal class GenPagesMapMaptwoStopSysLoc(private val locStarted: BooleanRef, private val locTimer: ObjectRef<Number>, private val onLocChange: KFunction<Unit>): (() -> Unit) {
    override fun invoke() {
        return GenPagesMapMaptwo.gen_stopSysLoc_fn(locStarted, locTimer, onLocChange)
    }
}
