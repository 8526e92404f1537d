// Stand-in for the app framework's dialer module: the options and error of makePhoneCall.
package uts.sdk.modules.DCloudUniMakePhoneCall

open class MakePhoneCallOptions(
    open var phoneNumber: String,
    open var fail: ((IMakePhoneCallError) -> Unit)? = null
)

open class IMakePhoneCallError(open var errMsg: String)
