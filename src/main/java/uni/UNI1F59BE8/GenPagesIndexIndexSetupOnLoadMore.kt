/*
 * Builds the index page's load-more handler, binding the loading and finished flags and doQuery so
 * that callers pass no arguments.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * Passes the Ref objects themselves, so the handler always sees their current values.
 */
internal fun GenPagesIndexIndexSetupOnLoadMore(loading: Ref<Boolean>, finished: Ref<Boolean>, doQuery: KFunction<Unit>): () -> Unit {
	return fun(){
		GenPagesIndexIndex.gen_onLoadMore_fn(loading, finished, doQuery);
	}
}
