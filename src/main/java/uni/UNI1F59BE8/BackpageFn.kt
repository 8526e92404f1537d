/*
 * No-argument callable that forwards the captured function reference and visibility Ref to
 * gen_backpage_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class BackpageFn(
	private val invalidatePromptSession: KFunction<Unit>,
	private val visible: Ref<Boolean>
): () -> Unit {
	override fun invoke():Unit {
		return gen_backpage_fn(invalidatePromptSession, visible);
	}
}
