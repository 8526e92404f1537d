// Stand-in for the app framework's installer module: the options and answers of installApk.
package uts.sdk.modules.DCloudUniInstallApk

open class InstallApkOptions(
    open var filePath: String,
    open var success: ((InstallApkSuccess) -> Unit)? = null,
    open var fail: ((InstallApkFail) -> Unit)? = null
)

open class InstallApkSuccess

open class InstallApkFail(open var errMsg: String)
