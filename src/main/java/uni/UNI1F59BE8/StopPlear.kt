/*
 * Turns the captured playbtn reference into a no-argument callable for gen_stopplear_fn.
 */
package uni.UNI1F59BE8

import kotlin.reflect.KFunction

class StopPlear(private val playbtn: KFunction<Unit>): Function0<Unit> {
    override fun invoke() {
        return GenPagesMapMapimage.gen_stopplear_fn(this.playbtn)
    }
}
