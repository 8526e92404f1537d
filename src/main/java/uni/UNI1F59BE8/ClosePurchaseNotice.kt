/*
 * Holds the noticeVisible ref and forwards it to gen_closePurchaseNotice_fn each time it is
 * invoked.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref

class ClosePurchaseNotice (noticeVisible: Ref<Boolean>) : () -> Unit
{
    val noticeVisible=noticeVisible
    override operator fun invoke() = GenPagesBuyExplanationPackageNew.gen_closePurchaseNotice_fn(noticeVisible)
}
