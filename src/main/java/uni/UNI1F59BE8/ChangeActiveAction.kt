/*
 * Forwards an untyped, possibly null argument, together with the captured playItem reference, to
 * GenPagesMapMaptwo.gen_changeactive_fn.
 */
package uni.UNI1F59BE8

import kotlin.reflect.KFunction

internal class ChangeActiveAction : Function1<Any?, Unit> {
	private val playItem: KFunction<Unit>
	constructor(playItem: KFunction<Unit>) : super() {
		this.playItem = playItem
	}
	override fun invoke(param: Any?) {
		GenPagesMapMaptwo.gen_changeactive_fn(this.playItem, param)
	}
}
