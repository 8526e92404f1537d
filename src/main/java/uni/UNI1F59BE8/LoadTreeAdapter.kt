/*
 * Binds the reactive provinceList Ref to gen_loadTree_fn and hands back its UTSPromise. Callers
 * get a loader that takes no arguments and whose completion they can chain on.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

internal class LoadTreeAdapter(private val provinceList: Ref<UTSArray<UTSJSONObject>>): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesIndexIndex.gen_loadTree_fn(this.provinceList)
    }
}
