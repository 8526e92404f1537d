/*
 * Keeps the paying-flag Ref from construction and hands it to gen_paySuccess_fn each time the
 * no-argument invoke runs.
 */
package uni.app

import uni.UNI1F59BE8.GenPagesBuyExplanationPackage
import io.dcloud.uniapp.vue.Ref

// Function reference to the page's paySuccess handler.
internal class SetupPaySuccessFn : () -> Unit {
    val isPaying: Ref<Boolean>

    constructor(isPaying: Ref<Boolean>) {
        this.isPaying = isPaying
    }

    override fun invoke() {
        GenPagesBuyExplanationPackage.gen_paySuccess_fn(this.isPaying)
    }
}
