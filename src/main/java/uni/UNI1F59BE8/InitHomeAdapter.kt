/*
 * Bundles the seven inputs of gen_initHome_fn into one function value that takes no arguments.
 * These are the layout refresh, the layoutReady and updateCheckReady Refs, the city storage read,
 * the query, the tree load and the locate step that follows it.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

/**
 * loadTree returns a UTSPromise, so the handler receives a pending tree load, not a finished
 * result.
 */
internal class InitHomeAdapter(private val refreshStickyLayout: () -> Unit, private val layoutReady: Ref<Boolean>, private val readCityStorage: () -> Unit, private val doQuery: () -> Unit, private val loadTree: () -> UTSPromise<Unit>, private val updateCheckReady: Ref<Boolean>, private val locateAfterTreeReady: () -> Unit): () -> Unit {
    override fun invoke() {
        return GenPagesIndexIndex.gen_initHome_fn(this.refreshStickyLayout, this.layoutReady, this.readCityStorage, this.doQuery, this.loadTree, this.updateCheckReady, this.locateAfterTreeReady)
    }
}
