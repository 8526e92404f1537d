// Stand-in for the app framework's device-info module: the result of getDeviceInfo.
package uts.sdk.modules.DCloudUniGetDeviceInfo

open class GetDeviceInfoResult(open var platform: String?)
