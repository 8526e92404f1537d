/*
 * Returns, for one id, the Boolean that GenPagesMapMaptwo.gen_canGeofenceTrigger_fn derives from
 * the two captured sets.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.Set

internal class CanGeofenceTriggerAction(private val playedIds: Set<String>, private val promptedIds: Set<String>) : Function1<String, Boolean> {
	override fun invoke(id: String): Boolean {
		return GenPagesMapMaptwo.gen_canGeofenceTrigger_fn(playedIds, promptedIds, id)
	}
}
