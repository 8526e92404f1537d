/*
 * Binds the dot timer and index for gen_stopLoadingAnimation_fn; dotTimer is an ObjectRef, so its
 * reassigned element is shared.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef

internal class StopLoadingAnimationCallback(private val dotTimer: ObjectRef<Number?>, private val dotIndex: Ref<Number>): Function0<Unit> {
    override fun invoke() {
        return GenSubpkgAiPagesMuseumExhibitionList.gen_stopLoadingAnimation_fn(this.dotTimer, this.dotIndex)
    }
}
