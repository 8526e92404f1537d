/*
 * Invoking it passes the captured codenum ref to GenPagesCenterCenter.gen_goSelectScenic_fn.
 */
package uni.app

import uni.UNI1F59BE8.GenPagesCenterCenter
import io.dcloud.uniapp.vue.Ref

class SetupGoSelectScenic(private val codenum: Ref<String>): (() -> Unit) {
    override fun invoke() {
        return GenPagesCenterCenter.gen_goSelectScenic_fn(this.codenum);
    }
}
