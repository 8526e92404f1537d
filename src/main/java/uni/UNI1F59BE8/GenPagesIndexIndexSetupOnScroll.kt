/*
 * Builds the index page's scroll handler: the closure takes only the scroll event and adds the
 * four layout Refs captured at setup before delegating to gen_onScroll_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.Ref

/**
 * Captures Refs, not values, so a later threshold update applies to the next scroll event.
 */
internal fun GenPagesIndexIndexSetupOnScroll(lastScrollTop: Ref<Number>, layoutReady: Ref<Boolean>, navFixed: Ref<Boolean>, navTopThreshold: Ref<Number>): (e: UniScrollEvent) -> Unit {
	return fun(e: UniScrollEvent){
		GenPagesIndexIndex.gen_onScroll_fn(lastScrollTop, layoutReady, navFixed, navTopThreshold, e);
	}
}
