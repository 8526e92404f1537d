// Stand-in for the app framework's location module (the GPS): options and results of getLocation and location updates.
package uts.sdk.modules.DCloudUniLocation

/** address, with geocode: the place of the fix as far as it is known ({city}), else null. */
open class GetLocationSuccess(open var latitude: Number, open var longitude: Number, open var address: Any? = null)

open class GetLocationFail(open var errCode: Number, open var errMsg: String)

open class GetLocationOptions(
    open var type: String? = null,
    open var geocode: Boolean? = null,
    open var success: ((GetLocationSuccess) -> Unit)? = null,
    open var fail: ((GetLocationFail) -> Unit)? = null
)

open class StartLocationUpdateOptions(
    open var type: String? = null,
    open var success: ((Any?) -> Unit)? = null,
    open var fail: ((GetLocationFail) -> Unit)? = null
)
