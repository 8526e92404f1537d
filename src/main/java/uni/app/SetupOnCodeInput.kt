/*
 * Holds only the resetCheckedProduct reference and hands it to
 * GenPagesCenterCenter.gen_onCodeInput_fn each time it is invoked.
 */
package uni.app

import uni.UNI1F59BE8.GenPagesCenterCenter
import kotlin.reflect.KFunction

class SetupOnCodeInput(private val resetCheckedProduct: KFunction<Unit>): (() -> Unit) {
    override fun invoke() {
        return GenPagesCenterCenter.gen_onCodeInput_fn(this.resetCheckedProduct);
    }
}
