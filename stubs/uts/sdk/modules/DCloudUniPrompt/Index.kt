// Stand-in for the app framework's toast module: the options of showToast.
package uts.sdk.modules.DCloudUniPrompt

open class ShowToastOptions(
    open var title: String,
    open var icon: String? = null,
    open var duration: Number? = null
)
