/*
 * Callable that hands its captured array and each string to gen_addReentryBlockedId_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.UTSArray

internal class AddReentryBlockedIdFn(
	private val reentryBlockedIds: UTSArray<String>
): (String) -> Unit {
	override fun invoke(value: String):Unit {
		return gen_addReentryBlockedId_fn(reentryBlockedIds, value);
	}
}
