/*
 * Turns the notice-visibility Ref into a no-argument action. Every invoke passes the Ref itself to
 * gen_openPurchaseNotice_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref

class OpenPurchaseNoticeAction: Function0<Unit> {
    private var noticeVisible: Ref<Boolean>
    constructor(noticeVisible: Ref<Boolean>) {
        this.noticeVisible = noticeVisible
    }
    override fun invoke() {
        return GenPagesBuyExplanationPackageNew.gen_openPurchaseNotice_fn(this.noticeVisible)
    }
}
