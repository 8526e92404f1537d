/*
 * Binds the shared isPaying Ref, so callers supply only the failure message. The message and the
 * Ref then go to gen_payFail_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref

class PayFailAction: Function1<String, Unit> {
    private var isPaying: Ref<Boolean>
    constructor(isPaying: Ref<Boolean>) {
        this.isPaying = isPaying
    }
    override fun invoke(message: String) {
        return GenPagesBuyExplanationPackageNew.gen_payFail_fn(this.isPaying, message)
    }
}
