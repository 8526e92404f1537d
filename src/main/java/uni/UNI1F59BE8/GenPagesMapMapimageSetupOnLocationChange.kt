/*
 * Turns each location update into a call to gen_onLocationChange_fn, passing the captured
 * feedLocation function together with the GetLocationSuccess result.
 */
package uni.UNI1F59BE8

import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniLocation.GetLocationSuccess

internal class GenPagesMapMapimageSetupOnLocationChange(
    private val feedLocation: KFunction<Unit>
) : (GetLocationSuccess) -> Unit {
    override fun invoke(location: GetLocationSuccess) {
        return GenPagesMapMapimage.gen_onLocationChange_fn(feedLocation, location)
    }
}
