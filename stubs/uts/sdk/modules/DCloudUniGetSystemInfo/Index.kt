// Stand-in for the app framework's system-info module: the results of getWindowInfo and getSystemInfoSync.
package uts.sdk.modules.DCloudUniGetSystemInfo

open class GetWindowInfoResult(open var statusBarHeight: Number)

open class GetSystemInfoResult(
    open var platform: String,
    open var windowWidth: Number,
    open var windowHeight: Number
)
