/*
 * Callable that forwards playlistindex and a given id to gen_changeplaylist_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref

internal class ChangeplaylistFn(
	private val playlistindex: Ref<String>
): (String) -> Unit {
	override fun invoke(id: String):Unit {
		return gen_changeplaylist_fn(playlistindex, id);
	}
}
