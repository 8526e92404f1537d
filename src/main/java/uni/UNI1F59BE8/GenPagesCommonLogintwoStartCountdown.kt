/*
 * Holds four state references so a no-argument callback can run the countdown routine, passing the
 * same references on every call.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref

// Bound reference to the login page's countdown routine.
internal class GenPagesCommonLogintwoStartCountdown : Function0<Unit> {
    override fun invoke() {
return GenPagesCommonLogintwo.gen_startCountdown_fn(this.countdown, this.counting, this.codeText, this.timer)
    }
    constructor(countdown: Ref<Number>, counting: Ref<Boolean>, codeText: Ref<String>, timer: kotlin.jvm.internal.Ref.ObjectRef<Number>) : super() {
        this.countdown = countdown
        this.counting = counting
        this.codeText = codeText
        this.timer = timer
    }
    private val countdown: Ref<Number>
    private val counting: Ref<Boolean>
    private val codeText: Ref<String>
    /**
     * A plain mutable box, not a reactive Ref, so writes to it are not tracked.
     */
    private val timer: kotlin.jvm.internal.Ref.ObjectRef<Number>
}
