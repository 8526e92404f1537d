/*
 * No-argument callable that passes the newsid and newid refs themselves to
 * GenPagesMapMaptwo.gen_changenavto_fn, so their values at call time are available there.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref

internal class ChangeNavToAction : Function0<Unit> {
	private val newsid: Ref<String>
	private val newid: Ref<String>
	constructor(newsid: Ref<String>, newid: Ref<String>) : super() {
		this.newsid = newsid
		this.newid = newid
	}
	override fun invoke() {
		GenPagesMapMaptwo.gen_changenavto_fn(this.newsid, this.newid)
	}
}
