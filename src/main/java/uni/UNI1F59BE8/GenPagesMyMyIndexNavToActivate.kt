/*
 * No-argument function object that forwards the captured showAuditFeature and isLogin refs, plus
 * the gologin and navTo functions, to GenPagesMyMyIndex.gen_navToActivate_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesMyMyIndexNavToActivate(private val showAuditFeature: Ref<Boolean>, private val isLogin: Ref<Boolean>, private val gologin: KFunction<Unit>, private val navTo: KFunction<Unit>): (() -> Unit) {
    override fun invoke() {
        return GenPagesMyMyIndex.gen_navToActivate_fn(showAuditFeature, isLogin, gologin, navTo)
    }
}
