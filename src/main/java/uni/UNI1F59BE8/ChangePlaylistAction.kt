/*
 * Forwards a new string value, together with the playlistindex ref itself, to
 * GenPagesMapMaptwo.gen_changeplaylist_fn, so that function can update shared state.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref

internal class ChangePlaylistAction : Function1<String, Unit> {
	private val playlistindex: Ref<String>
	constructor(playlistindex: Ref<String>) : super() {
		this.playlistindex = playlistindex
	}
	override fun invoke(value: String) {
		GenPagesMapMaptwo.gen_changeplaylist_fn(this.playlistindex, value)
	}
}
