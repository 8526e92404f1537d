/*
 * Wraps the step that ensures the province tree is ready and then locates as a no-argument
 * function.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class EnsureTreeThenLocateFn(val provinceList: Ref<UTSArray<UTSJSONObject>>, val locateAfterTreeReady: KFunction<Unit>, val loadTree: KFunction<UTSPromise<Unit>>): () -> Unit {
    /**
     * loadTree yields a UTSPromise, but invoke returns Unit, so callers get nothing to await and
     * cannot tell when loading or locating finishes.
     */
    override operator fun invoke() {
        return GenPagesIndexIndex.gen_ensureTreeThenLocate_fn(provinceList, locateAfterTreeReady, loadTree)
    }
}
