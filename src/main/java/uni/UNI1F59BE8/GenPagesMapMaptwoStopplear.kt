/*
 * Holds plearvideoToggle and, when invoked, forwards only that function to
 * GenPagesMapMaptwo.gen_stopplear_fn.
 */
package uni.UNI1F59BE8

import kotlin.reflect.KFunction

internal class GenPagesMapMaptwoStopplear(private val plearvideoToggle: KFunction<Unit>): (() -> Unit) {
    override fun invoke() {
        return GenPagesMapMaptwo.gen_stopplear_fn(plearvideoToggle)
    }
}
