// Stand-in for the app framework's app-authorization module: the result of getAppAuthorizeSetting.
package uts.sdk.modules.DCloudUniGetAppAuthorizeSetting

open class GetAppAuthorizeSettingResult(open var locationAuthorized: String?)
