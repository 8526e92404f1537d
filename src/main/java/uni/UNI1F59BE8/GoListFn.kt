package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

// Bound reference to the map page's goList function.
internal class GoListFn(val invalidatePromptSession: KFunction<Unit>, val visible: Ref<Boolean>, val packageId: Ref<String>, val scenicId: Ref<String>): () -> Unit {
    override fun invoke() {
        // The Refs themselves are passed, so the callee sees visible, packageId and scenicId as
        // they are at call time.
        GenPagesMapMapimage.gen_goList_fn(invalidatePromptSession, visible, packageId, scenicId)
    }
}
