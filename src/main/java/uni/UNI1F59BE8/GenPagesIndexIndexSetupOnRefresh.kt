/*
 * Builds the index page's no-argument refresh handler, binding the refreshing flag, the page
 * number, the finished flag and both reload functions before delegating to gen_onRefresh_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * The three Refs are shared with setup, so changes made through them show up there too.
 */
internal fun GenPagesIndexIndexSetupOnRefresh(refreshing: Ref<Boolean>, pageNo: Ref<Number>, finished: Ref<Boolean>, doQuery: KFunction<Unit>, ensureTreeThenLocate: KFunction<Unit>): () -> Unit {
	return fun(){
		GenPagesIndexIndex.gen_onRefresh_fn(refreshing, pageNo, finished, doQuery, ensureTreeThenLocate);
	}
}
