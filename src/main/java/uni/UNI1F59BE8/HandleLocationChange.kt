/*
 * Turns GenPagesMapMaptwo.gen_handleLocationChange_fn into a GeoLoc consumer. The creator shares
 * the curLoc and hasLoc boxes, so whatever the callee writes into them is visible to every other
 * holder.
 */
package uni.UNI1F59BE8

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

internal class HandleLocationChange(private val curLoc: Ref.ObjectRef<GeoLoc?>, private val hasLoc: Ref.BooleanRef, private val isIOSPlatform: KFunction<Boolean>, private val callHtml: KFunction<Unit>): (GeoLoc) -> Unit {
  override fun invoke(loc: GeoLoc) {
    GenPagesMapMaptwo.gen_handleLocationChange_fn(this.curLoc, this.hasLoc, this.isIOSPlatform, this.callHtml, loc)
  }
}
