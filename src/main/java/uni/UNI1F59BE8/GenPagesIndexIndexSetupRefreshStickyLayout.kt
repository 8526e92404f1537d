/*
 * Builds the index page's no-argument sticky-layout handler by binding six layout Refs from setup
 * and delegating every call to gen_refreshStickyLayout_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref

/**
 * Several Refs here share a type, so a swapped argument would still compile. Keep this order.
 */
internal fun GenPagesIndexIndexSetupRefreshStickyLayout(layoutReady: Ref<Boolean>, navFixed: Ref<Boolean>, lastScrollTop: Ref<Number>, statusBarHeight: Ref<Number>, searchBarHeight: Ref<Number>, navTopThreshold: Ref<Number>): () -> Unit {
	return fun(){
		GenPagesIndexIndex.gen_refreshStickyLayout_fn(layoutReady, navFixed, lastScrollTop, statusBarHeight, searchBarHeight, navTopThreshold);
	}
}
