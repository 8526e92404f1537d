/*
 * Feeds one latitude and longitude pair, in that order, with the captured handleLocationChange
 * reference to GenPagesMapMaptwo.gen_feedLocation_fn.
 */
package uni.UNI1F59BE8

import kotlin.reflect.KFunction

internal class FeedLocationAction : Function2<Number, Number, Unit> {
	private val handleLocationChange: KFunction<Unit>
	constructor(handleLocationChange: KFunction<Unit>) : super() {
		this.handleLocationChange = handleLocationChange
	}
	override fun invoke(lat: Number, lng: Number) {
		GenPagesMapMaptwo.gen_feedLocation_fn(this.handleLocationChange, lat, lng)
	}
}
