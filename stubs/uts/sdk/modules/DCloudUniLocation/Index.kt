// Stand-in for the app framework's location module (the GPS): options and results of getLocation and location updates.
package uts.sdk.modules.DCloudUniLocation

open class GetLocationSuccess(open var latitude: Number, open var longitude: Number)

open class GetLocationFail(open var errCode: Number, open var errMsg: String)

open class GetLocationOptions(
    open var type: String? = null,
    open var success: ((GetLocationSuccess) -> Unit)? = null,
    open var fail: ((GetLocationFail) -> Unit)? = null
)

open class StartLocationUpdateOptions(
    open var type: String? = null,
    open var success: ((Any?) -> Unit)? = null,
    open var fail: ((GetLocationFail) -> Unit)? = null
)
