/*
 * Holds the invalidatePromptSession function and the visible, scenicId and packageId refs, and
 * passes all four unchanged to gen_noticeBuy_fn each time it is called.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesMapMapimageSetupNoticeBuy(
    private val invalidatePromptSession: KFunction<Unit>,
    private val visible: Ref<Boolean>,
    private val scenicId: Ref<String>,
    private val packageId: Ref<String>
) : () -> Unit {
    override fun invoke() {
        return GenPagesMapMapimage.gen_noticeBuy_fn(invalidatePromptSession, visible, scenicId, packageId)
    }
}
