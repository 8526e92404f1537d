// Stand-in for the app framework's device functions: background audio, location (set with StandIn.location) and its permission, web-view context, image picking (StandIn.pick), and the dialer, clipboard and installer through Android.
package io.dcloud.uniapp.extapi

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataSuccess
import uts.sdk.modules.DCloudUniGetAppAuthorizeSetting.GetAppAuthorizeSettingResult
import uts.sdk.modules.DCloudUniGetBackgroundAudioManager.BackgroundAudioManager
import uts.sdk.modules.DCloudUniInstallApk.InstallApkFail
import uts.sdk.modules.DCloudUniInstallApk.InstallApkOptions
import uts.sdk.modules.DCloudUniInstallApk.InstallApkSuccess
import uts.sdk.modules.DCloudUniLocation.GetLocationFail
import uts.sdk.modules.DCloudUniLocation.GetLocationOptions
import uts.sdk.modules.DCloudUniLocation.GetLocationSuccess
import uts.sdk.modules.DCloudUniLocation.StartLocationUpdateOptions
import uts.sdk.modules.DCloudUniMakePhoneCall.IMakePhoneCallError
import uts.sdk.modules.DCloudUniMakePhoneCall.MakePhoneCallOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.GetImageInfoOptions
import uts.sdk.modules.DCloudUniMedia.GetImageInfoSuccess
import uts.sdk.modules.DCloudUniWebView.WebviewContext
import java.io.File

/** The app process's player: a new start (another test) gets a new one, as a new process would. */
internal var sharedAudioManager: BackgroundAudioManager? = null

fun getBackgroundAudioManager(): BackgroundAudioManager = sharedAudioManager ?: BackgroundAudioManager().also { sharedAudioManager = it }

internal fun resetAudioManager() {
    sharedAudioManager = null
}

private fun locationGranted(): Boolean {
    val context = UTSAndroid.getAppContext() ?: return false
    return listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        .any { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
}

/** Made when the app first asks for the location (the system's question, which the launcher's grant answers); kept beside the storage, as the device keeps it. */
private fun locationAskedFile(): File? =
    (System.getProperty("uni.data")?.let { File(it) } ?: UTSAndroid.getAppContext()?.filesDir)?.let { File(it, "location-asked") }

private fun markLocationAsked() {
    locationAskedFile()?.let { it.parentFile?.mkdirs(); it.createNewFile() }
}

/** The location permission as Android holds it; "not determined" until the app first asks for the location. */
fun getAppAuthorizeSetting(): GetAppAuthorizeSettingResult =
    GetAppAuthorizeSettingResult(if (locationAskedFile()?.isFile != true) "not determined" else if (locationGranted()) "authorized" else "denied")

/** Answers with the last fix given to StandIn.location (with geocode, and its city), or fails without a fix or the permission. */
fun getLocation(options: GetLocationOptions) {
    markLocationAsked()
    StandIn.post {
        val fix = StandIn.lastLocation
        val city = StandIn.lastCity
        // Fails at once without the permission; uni-app would first ask the user for it.
        if (!locationGranted()) options.fail?.invoke(GetLocationFail(1505004, "getLocation:fail permission denied"))
        else if (fix == null) options.fail?.invoke(GetLocationFail(1505600, "getLocation:fail no location"))
        else options.success?.invoke(GetLocationSuccess(fix.latitude, fix.longitude, if (options.geocode == true && city != null) _uO("city" to city) else null))
    }
}

fun startLocationUpdate(options: StartLocationUpdateOptions) {
    markLocationAsked()
    StandIn.locationUpdating = true
    StandIn.post { options.success?.invoke(null) }
}

fun stopLocationUpdate(options: Any? = null) {
    // The options are ignored, so no success callback runs; uni-app calls one when updates stop.
    StandIn.locationUpdating = false
}

fun onLocationChange(callback: (GetLocationSuccess) -> Unit) {
    StandIn.locationListeners.add(callback)
}

/** Without a callback every listener is removed. */
fun offLocationChange(callback: ((GetLocationSuccess) -> Unit)? = null) {
    if (callback == null) StandIn.locationListeners.clear() else StandIn.locationListeners.remove(callback)
}

fun createWebViewContext(webviewId: String, component: Any? = null): WebviewContext? = WebviewContext(webviewId)

/** Answers with the image given to StandIn.pick; without one the picker is left unanswered, as when the user backs out of it. */
fun chooseImage(options: ChooseImageOptions) {
    val path = StandIn.takePicked() ?: return
    StandIn.post { options.success?.invoke(ChooseImageSuccess(_uA(path))) }
}

/** The picture's size, read off the main thread like an image element's. */
fun getImageInfo(options: GetImageInfoOptions) {
    StandIn.background({ io.dcloud.uniapp.runtime.readImage(options.src) }) { bytes ->
        val bounds = android.graphics.BitmapFactory.Options().apply { inJustDecodeBounds = true }
        if (bytes != null) android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
        if (bounds.outWidth > 0) options.success?.invoke(GetImageInfoSuccess(bounds.outWidth, bounds.outHeight, options.src))
        else options.fail?.invoke("getImageInfo:fail")
    }
}

fun makePhoneCall(options: MakePhoneCallOptions) {
    try {
        // No success callback runs here; uni-app calls success once the dialer is open.
        UTSAndroid.getUniActivity()!!.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + options.phoneNumber)))
    } catch (e: Exception) {
        options.fail?.invoke(IMakePhoneCallError("makePhoneCall:fail " + e.message))
    }
}

fun setClipboardData(options: SetClipboardDataOptions) {
    val clipboard = UTSAndroid.getAppContext()!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("", options.data))
    options.success?.invoke(SetClipboardDataSuccess())
}

/** Opens the system installer on the file. */
fun installApk(options: InstallApkOptions) {
    val file = File(options.filePath.removePrefix("file://"))
    val activity = UTSAndroid.getUniActivity()
    if (!file.isFile || activity == null) {
        options.fail?.invoke(InstallApkFail("installApk:fail file not found"))
        return
    }
    val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
    activity.startActivity(intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
    options.success?.invoke(InstallApkSuccess())
}
