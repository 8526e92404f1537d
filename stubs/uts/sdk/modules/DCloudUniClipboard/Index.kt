// Stand-in for the app framework's clipboard module: the options and answer of setClipboardData.
package uts.sdk.modules.DCloudUniClipboard

open class SetClipboardDataOptions(
    open var data: String,
    open var success: ((SetClipboardDataSuccess) -> Unit)? = null
)

open class SetClipboardDataSuccess
