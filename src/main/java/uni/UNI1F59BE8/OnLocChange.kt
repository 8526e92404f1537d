/*
 * Turns GenPagesMapMaptwo.gen_onLocChange_fn into a consumer of DCloudUniLocation
 * GetLocationSuccess results. It passes the two captured function references along with each
 * result.
 */
package uni.UNI1F59BE8

import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniLocation.GetLocationSuccess

internal class OnLocChange(private val isIOSPlatform: KFunction<Boolean>, private val feedLocation: KFunction<Unit>): (uts.sdk.modules.DCloudUniLocation.GetLocationSuccess) -> Unit {
  override fun invoke(res: GetLocationSuccess) {
    GenPagesMapMaptwo.gen_onLocChange_fn(this.isIOSPlatform, this.feedLocation, res)
  }
}
