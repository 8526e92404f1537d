// Stand-in for the app framework's service functions: toast, modal, loading, storage (a file in the app's files folder), network, system and app info, privacy, billing.
package io.dcloud.uniapp.extapi

import android.content.Context
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import uts.sdk.modules.DCloudUniGetAppBaseInfo.GetAppBaseInfoResult
import uts.sdk.modules.DCloudUniGetDeviceInfo.GetDeviceInfoResult
import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoResult
import uts.sdk.modules.DCloudUniGetSystemInfo.GetWindowInfoResult
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileFail
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileSuccess
import uts.sdk.modules.DCloudUniNetwork.DownloadTask
import uts.sdk.modules.DCloudUniNetwork.Http
import uts.sdk.modules.DCloudUniNetwork.UploadFileFail
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess
import uts.sdk.modules.DCloudUniPayment.IRequestPaymentFail
import uts.sdk.modules.DCloudUniPayment.RequestPaymentOptions
import uts.sdk.modules.DCloudUniPrivacy.GetPrivacySettingOptions
import uts.sdk.modules.DCloudUniPrivacy.GetPrivacySettingSuccessResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions
import java.io.File
import java.util.Properties

fun showToast(options: ShowToastOptions) {
    // Only title and duration are used; uni-app's toast also shows the icon or image the options
    // name.
    StandIn.toast(options.title, options.duration?.toLong() ?: 1500L)
}

fun showModal(options: ShowModalOptions) {
    StandIn.modal(options)
}

fun showLoading(options: ShowLoadingOptions) {
    StandIn.loading(options.title)
}

fun hideLoading(options: Any? = null) {
    StandIn.loading(null)
}

/**
 * Storage: one properties file, uni-storage.properties in the app's files folder, or in the folder the setting
 * uni.data (a system property) names, which outlives a run (Robolectric gives each run a new files folder).
 * A string is kept as "s:" + text, any other value as "j:" + its JSON. Every call reads the file afresh.
 */
private fun storageFile(): File? =
    (System.getProperty("uni.data")?.let { File(it) } ?: UTSAndroid.getAppContext()?.filesDir)?.let { File(it, "uni-storage.properties") }

private fun storage(file: File?): Properties {
    val props = Properties()
    if (file != null && file.exists()) file.inputStream().use { props.load(it) }
    return props
}

private fun changeStorage(change: (Properties) -> Unit) {
    val file = storageFile() ?: return
    val props = storage(file)
    change(props)
    file.parentFile?.mkdirs()
    file.outputStream().use { props.store(it, null) }
}

fun getStorageSync(key: String): Any? {
    val raw = storage(storageFile()).getProperty(key) ?: return null
    return if (raw.startsWith("s:")) raw.substring(2) else JSON.parse(raw.substring(2))
}

fun setStorageSync(key: String, data: Any) {
    changeStorage { it.setProperty(key, if (data is String) "s:$data" else "j:" + JSON.stringify(data)) }
}

fun removeStorageSync(key: String) {
    changeStorage { it.remove(key) }
}

fun uploadFile(options: UploadFileOptions) {
    StandIn.background({ Http.upload(options) }) { r ->
        if (r.error != null) options.fail?.invoke(UploadFileFail(600009, r.error))
        else options.success?.invoke(UploadFileSuccess(r.text(), r.status))
    }
}

/** Saves the body to a new file in the app's cache folder. */
fun downloadFile(options: DownloadFileOptions): DownloadTask {
    val task = DownloadTask()
    val dir = File(UTSAndroid.getAppContext()?.cacheDir ?: File(System.getProperty("java.io.tmpdir")), "uni-download")
    StandIn.background({ Http.download(options.url, dir, task) }) { r ->
        if (r.error != null) options.fail?.invoke(DownloadFileFail(600009, r.error))
        else options.success?.invoke(DownloadFileSuccess(r.text(), r.status))
    }
    return task
}

private fun context(): Context = UTSAndroid.getAppContext()!!

private fun dp(px: Int): Number = Math.round(px / context().resources.displayMetrics.density)

fun getWindowInfo(): GetWindowInfoResult {
    val res = context().resources
    val id = res.getIdentifier("status_bar_height", "dimen", "android")
    return GetWindowInfoResult(if (id != 0) dp(res.getDimensionPixelSize(id)) else 24)
}

fun getSystemInfoSync(): GetSystemInfoResult {
    val metrics = context().resources.displayMetrics
    return GetSystemInfoResult("android", dp(metrics.widthPixels), dp(metrics.heightPixels))
}

fun getDeviceInfo(options: Any? = null): GetDeviceInfoResult = GetDeviceInfoResult("android")

/** The version name and code of the app's manifest. */
fun getAppBaseInfo(options: Any? = null): GetAppBaseInfoResult {
    val ctx = context()
    val info = ctx.packageManager.getPackageInfo(ctx.packageName, 0)
    return GetAppBaseInfoResult(info.versionName, info.longVersionCode.toString())
}

/** The platform asks for consent every time; the app stores the answer it is given. */
fun getPrivacySetting(options: GetPrivacySettingOptions) {
    StandIn.post { options.success?.invoke(GetPrivacySettingSuccessResult(true)) }
}

/** Billing stand-in: always unpaid (the fail callback). */
fun requestPayment(options: RequestPaymentOptions) {
    StandIn.post { options.fail?.invoke(IRequestPaymentFail(700000, "requestPayment:fail unpaid")) }
}
