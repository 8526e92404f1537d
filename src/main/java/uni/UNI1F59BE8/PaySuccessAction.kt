/*
 * Binds the shared isPaying Ref into a no-argument action that forwards it to gen_paySuccess_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref

class PaySuccessAction: Function0<Unit> {
    private var isPaying: Ref<Boolean>
    constructor(isPaying: Ref<Boolean>) {
        this.isPaying = isPaying
    }
    override fun invoke() {
        return GenPagesBuyExplanationPackageNew.gen_paySuccess_fn(this.isPaying)
    }
}
