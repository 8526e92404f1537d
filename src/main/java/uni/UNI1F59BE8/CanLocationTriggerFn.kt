/*
 * Predicate that answers for one id by passing the played and prompted id sets and
 * isReentryBlocked to gen_canLocationTrigger_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.Set
import kotlin.reflect.KFunction

internal class CanLocationTriggerFn(
	private val playedIds: Set<String>,
	private val promptedIds: Set<String>,
	private val isReentryBlocked: KFunction<Boolean>
): (String) -> Boolean {
	override fun invoke(id: String):Boolean {
		return gen_canLocationTrigger_fn(playedIds, promptedIds, isReentryBlocked, id);
	}
}
