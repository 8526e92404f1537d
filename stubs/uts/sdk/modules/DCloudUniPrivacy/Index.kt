// Stand-in for the app framework's privacy module: the options and answer of getPrivacySetting.
package uts.sdk.modules.DCloudUniPrivacy

open class GetPrivacySettingOptions(
    open var success: ((GetPrivacySettingSuccessResult) -> Unit)? = null,
    open var fail: ((Any?) -> Unit)? = null
)

open class GetPrivacySettingSuccessResult(open var needAuthorization: Boolean)
