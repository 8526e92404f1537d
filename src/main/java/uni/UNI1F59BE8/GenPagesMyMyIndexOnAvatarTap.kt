/*
 * Forwards the captured isLogin ref and the gologin and navTo functions to
 * GenPagesMyMyIndex.gen_onAvatarTap_fn each time it is invoked.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesMyMyIndexOnAvatarTap(private val isLogin: Ref<Boolean>, private val gologin: KFunction<Unit>, private val navTo: KFunction<Unit>): (() -> Unit) {
    override fun invoke() {
        return GenPagesMyMyIndex.gen_onAvatarTap_fn(isLogin, gologin, navTo)
    }
}
