// Stand-in for the app framework's loading module: the options of showLoading.
package uts.sdk.modules.DCloudUniShowLoading

open class ShowLoadingOptions(
    open var title: String,
    open var mask: Boolean? = null
)
