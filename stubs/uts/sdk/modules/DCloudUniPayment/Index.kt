// Stand-in for the app framework's payment module (a billing service): options and answers of requestPayment.
package uts.sdk.modules.DCloudUniPayment

open class RequestPaymentOptions(
    open var provider: String,
    open var orderInfo: String,
    open var success: ((RequestPaymentSuccess) -> Unit)? = null,
    open var fail: ((IRequestPaymentFail) -> Unit)? = null
)

open class RequestPaymentSuccess

open class IRequestPaymentFail(open var errCode: Number, open var errMsg: String?)
