/*
 * Keeps the paying-flag Ref and, when invoked with a failure message, forwards that Ref and the
 * message to gen_payFail_fn.
 */
package uni.app

import uni.UNI1F59BE8.GenPagesBuyExplanationPackage
import io.dcloud.uniapp.vue.Ref

// Function reference to the page's payFail handler.
internal class SetupPayFailFn : (String) -> Unit {
    val isPaying: Ref<Boolean>

    constructor(isPaying: Ref<Boolean>) {
        this.isPaying = isPaying
    }

    override fun invoke(msg: String) {
        GenPagesBuyExplanationPackage.gen_payFail_fn(this.isPaying, msg)
    }
}
