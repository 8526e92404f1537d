/*
 * Wraps gen_locateAfterTreeReady_fn, together with its one stored callback
 * runLocationAfterAndroidAuditCheck, as a function value that takes no arguments.
 */
package uni.UNI1F59BE8

internal class LocateAfterTreeReadyAdapter(private val runLocationAfterAndroidAuditCheck: () -> Unit): () -> Unit {
    override fun invoke() {
        return GenPagesIndexIndex.gen_locateAfterTreeReady_fn(this.runLocationAfterAndroidAuditCheck)
    }
}
