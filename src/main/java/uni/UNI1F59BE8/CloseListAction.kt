/*
 * No-argument callable that passes the captured listshow ref to
 * GenPagesMapMaptwo.gen_closelist_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref

internal class CloseListAction : Function0<Unit> {
	private val listshow: Ref<Boolean>
	constructor(listshow: Ref<Boolean>) : super() {
		this.listshow = listshow
	}
	override fun invoke() {
		GenPagesMapMaptwo.gen_closelist_fn(this.listshow)
	}
}
