// Stand-in for the app framework's app-info module: the result of getAppBaseInfo.
package uts.sdk.modules.DCloudUniGetAppBaseInfo

open class GetAppBaseInfoResult(
    open var appVersion: String?,
    open var appVersionCode: String?
)
