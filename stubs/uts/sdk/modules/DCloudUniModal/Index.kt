// Stand-in for the app framework's modal module: the options and answer of showModal.
package uts.sdk.modules.DCloudUniModal

open class ShowModalOptions(
    open var title: String? = null,
    open var content: String? = null,
    open var showCancel: Boolean? = null,
    open var confirmColor: String? = null,
    open var success: ((ShowModalSuccess) -> Unit)? = null
)

open class ShowModalSuccess(open var confirm: Boolean)
