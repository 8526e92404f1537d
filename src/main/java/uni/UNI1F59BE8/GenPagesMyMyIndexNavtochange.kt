/*
 * Captures the same four inputs as GenPagesMyMyIndexNavToActivate. Each invoke forwards them to
 * GenPagesMyMyIndex.gen_navtochange_fn instead, with the refs passed as holders.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesMyMyIndexNavtochange(private val showAuditFeature: Ref<Boolean>, private val isLogin: Ref<Boolean>, private val gologin: KFunction<Unit>, private val navTo: KFunction<Unit>): (() -> Unit) {
    override fun invoke() {
        return GenPagesMyMyIndex.gen_navtochange_fn(showAuditFeature, isLogin, gologin, navTo)
    }
}
