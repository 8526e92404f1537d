/*
 * Builds the index page's no-argument reload handler, binding the page number, the finished flag
 * and doQuery before delegating to gen_reloadList_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * pageNo and finished are shared Refs, so changes the handler makes reach the page.
 */
internal fun GenPagesIndexIndexSetupReloadList(pageNo: Ref<Number>, finished: Ref<Boolean>, doQuery: KFunction<Unit>): () -> Unit {
	return fun(){
		GenPagesIndexIndex.gen_reloadList_fn(pageNo, finished, doQuery);
	}
}
