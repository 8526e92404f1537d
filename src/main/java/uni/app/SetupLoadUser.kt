/*
 * Forwards the nickname and maskedMobile refs plus the maskMobile function reference to
 * GenPagesCenterCenter.gen_loadUser_fn on each no-argument call.
 */
package uni.app

import uni.UNI1F59BE8.GenPagesCenterCenter
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class SetupLoadUser(private val nickname: Ref<String>, private val maskedMobile: Ref<String>, private val maskMobile: KFunction<String>): (() -> Unit) {
    override fun invoke() {
        return GenPagesCenterCenter.gen_loadUser_fn(nickname, maskedMobile, maskMobile);
    }
}
