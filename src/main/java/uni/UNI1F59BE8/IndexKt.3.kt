package uni.UNI1F59BE8

import io.dcloud.uniapp.extapi.getAppBaseInfo
import io.dcloud.uniapp.extapi.getDeviceInfo
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.uploadFile
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.isNaN
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

private lateinit var DEFAULT_ANDROID_DOWNLOAD_URL: String

private lateinit var DEFAULT_IOS_DOWNLOAD_URL: String

lateinit var GenComponentsAppUpdateDialogAppUpdateDialogClass: CreateVueComponent
    private set

val BASE_URL: String = "http://api.example:18080"

lateinit var _platform: String
    private set

fun buildAppUpdateInfo(config: UTSJSONObject? = null): AppUpdateInfo {
    val platform = getDeviceInfo(null).platform ?: ""
    val tradeConfig = config ?: getStoredTradeConfig()
    val parsedVersionCode = parseInt(syncAppVersionCode())
    val currentVersionCode: Number = if (isNaN(parsedVersionCode)) 0 else parsedVersionCode
    val info = AppUpdateInfo(false, platform, currentVersionCode, 0, "", "", "solicit", "")
    if (tradeConfig == null) {
        return info
    }
    val isIos = platform == "ios"
    val latestVersionCode = if (isIos) getNumberValue(tradeConfig, "functionIosVer") else getNumberValue(tradeConfig, "functionAndroidVer")
    val appBaseInfo = getAppBaseInfo(null)
    val versionNameKeys = if (isIos) _uA("iosVersionName", "functionIosVersionName", "versionName") else _uA("androidVersionName", "functionAndroidVersionName", "versionName")
    val updateTypeKeys = if (isIos) _uA("iosUpdateType", "functionIosUpdateType", "updateType") else _uA("androidUpdateType", "functionAndroidUpdateType", "updateType")
    val versionInfoKeys = if (isIos) _uA("iosVersionInfo", "functionIosVersionInfo", "versionInfo", "updateContent") else _uA("androidVersionInfo", "functionAndroidVersionInfo", "versionInfo", "updateContent")
    val downloadUrlKeys = if (isIos) _uA("iosDownloadUrl", "functionIosDownloadUrl", "iosUrl", "appStoreUrl", "downloadUrl") else _uA("androidDownloadUrl", "functionAndroidDownloadUrl", "apkUrl", "androidUrl", "downloadUrl")
    var versionName = firstString(tradeConfig, versionNameKeys)
    val updateType = normalizeUpdateType(firstString(tradeConfig, updateTypeKeys))
    val versionInfo = firstString(tradeConfig, versionInfoKeys)
    var downloadUrl = firstString(tradeConfig, downloadUrlKeys)
    if (downloadUrl.length <= 0) {
        downloadUrl = if (isIos) DEFAULT_IOS_DOWNLOAD_URL else DEFAULT_ANDROID_DOWNLOAD_URL
    }
    val visible = latestVersionCode.compareTo(currentVersionCode) > 0
    if (versionName.length <= 0) {
        versionName = appBaseInfo.appVersion ?: ""
    }
    val content = if (versionInfo.length <= 0) "发现新版本，请升级后继续使用。" else versionInfo
    return AppUpdateInfo(visible, platform, currentVersionCode, latestVersionCode, versionName, content, updateType, downloadUrl)
}

fun prepareAppUpdateInfo(): UTSPromise<AppUpdateInfo> {
    return UTSPromise(fun(resolve, reject) {
        // falls back to the stored config when the remote config cannot be fetched
        fetchTradeConfig().then(fun(config: UTSJSONObject) {
            resolve(buildAppUpdateInfo(config))
        }).`catch`(fun(error: Any?) {
            resolve(buildAppUpdateInfo())
        })
    })
}

fun openAppUpdateUrl(info: AppUpdateInfo) {
    if (info.downloadUrl.length == 0) {
        showToast(ShowToastOptions("更新地址未配置", "none"))
        return
    }
    openURL(info.downloadUrl)
}

fun defaultConfig(): RequestConfig {
    return RequestConfig(true, false)
}

fun getHttpUrl(): String {
    return BASE_URL
}

fun resolveToken(url: String): String {
    return "Bearer " + ((getStorageSync("token") ?: "") as String)
}

fun resolveTerminal(): Number {
    if (_platform == "ios") {
        return 32
    }
    if (_platform == "android") {
        return 31
    }
    return 0
}

fun request(url: String, method: String, data: UTSJSONObject?, config: RequestConfig): UTSPromise<ApiResponse> {
    return UTSPromise(fun(resolve, reject) {
        val header = _uO("authorization" to resolveToken(url), "tenant_id" to "1", "terminal" to resolveTerminal())
        val options = RequestOptions<UTSJSONObject>(BASE_URL + url, data, header, method, success = fun(res) {
            if (res.data == null) {
                reject("empty response")
                return
            }
            val ok = res.data as UTSJSONObject
            val code = ok.getNumber("code") ?: -1
            val msg = ok.getString("msg") ?: ""
            handleResponse(url, ApiResponse(code, msg, ok.get("data")), config, resolve, reject)
        }, fail = fun(err) {
            console.error("[HTTP✗] " + url + " 请求失败 " + JSON.stringify(err))
            hideLoading(null)
            reject(err)
        })
        // the response body is parsed into the generic type of the options
        NetworkManager.getInstance().request(options, RequestNetworkListener(options, UTSAndroid.getGenericType<UTSJSONObject>(), UTSAndroid.getGenericClassName<UTSJSONObject>()))
    })
}

fun handleResponse(url: String, resp: ApiResponse, config: RequestConfig, resolve: (ApiResponse) -> Unit, reject: (Any) -> Unit) {
    if (numberEquals(resp.code, 0)) {
        resolve(resp)
        return
    }
    if (numberEquals(resp.code, 401)) {
        if (url == "/app-api/member/user/get") {
            resolve(resp)
            return
        }
        removeStorageSync("token")
        removeStorageSync("userInfo")
        navigateTo(NavigateToOptions("/pages/common/logintwo"))
        reject(resp)
        return
    }
    if (numberEquals(resp.code, 2001001003) && url == "/app-api/product/activation-code/getProduct") {
        resolve(resp)
        return
    }
    if (numberEquals(resp.code, 2001001000) && url == "/app-api/trade/activation/code/create") {
        resolve(resp)
        return
    }
    if (numberEquals(resp.code, 500)) {
        console.error("[http] 系统异常", url)
    }
    if (resp.msg.length > 0) {
        showModal(ShowModalOptions("提示", resp.msg, false))
    }
    reject(resp)
}

fun httpGet(url: String, data: UTSJSONObject? = null, config: RequestConfig = defaultConfig()): UTSPromise<ApiResponse> {
    return request(url, "GET", data, config)
}

fun httpPost(url: String, data: UTSJSONObject? = null, config: RequestConfig = defaultConfig()): UTSPromise<ApiResponse> {
    return request(url, "POST", data, config)
}

fun httpPut(url: String, data: UTSJSONObject? = null, config: RequestConfig = defaultConfig()): UTSPromise<ApiResponse> {
    return request(url, "PUT", data, config)
}

fun httpDelete(url: String, data: UTSJSONObject? = null, config: RequestConfig = defaultConfig()): UTSPromise<ApiResponse> {
    return request(url, "DELETE", data, config)
}

fun httpPostRaw(url: String, data: UTSJSONObject? = null): UTSPromise<UTSJSONObject> {
    return UTSPromise(fun(resolve, reject) {
        val header = _uO("authorization" to resolveToken(url), "tenant_id" to "1", "terminal" to resolveTerminal())
        val options = RequestOptions<UTSJSONObject>(BASE_URL + url, data, header, "POST", success = fun(res) {
            val ok = res.data
            if (ok == null) {
                reject("empty response")
                return
            }
            resolve(ok as UTSJSONObject)
        }, fail = fun(err) {
            console.error("[HTTP✗] " + url + " 请求失败 " + JSON.stringify(err))
            reject(err)
        })
        NetworkManager.getInstance().request(options, RequestNetworkListener(options, UTSAndroid.getGenericType<UTSJSONObject>(), UTSAndroid.getGenericClassName<UTSJSONObject>()))
    })
}

fun httpUploadFile(url: String, filePath: String): UTSPromise<ApiResponse> {
    return UTSPromise(fun(resolve, reject) {
        uploadFile(UploadFileOptions(BASE_URL + url, filePath, "file", header = _uO("authorization" to "Bearer " + ((getStorageSync("token") ?: "") as String)), formData = _uO("user" to "test"), success = fun(res) {
            if (numberEquals(res.statusCode, 200)) {
                val ok = JSON.parse(res.data) as UTSJSONObject?
                if (ok == null) {
                    reject(res)
                    return
                }
                val code = ok.getNumber("code") ?: -1
                val msg = ok.getString("msg") ?: ""
                val data = ApiResponse(code, msg, ok.get("data"))
                if (numberEquals(code, 0)) {
                    resolve(data)
                } else {
                    reject(data)
                }
            } else {
                reject(res)
            }
        }, fail = fun(err) {
            console.error("[http] 上传失败", url, err)
            reject(err)
        }))
    })
}

fun phoneCode(param: UTSJSONObject): UTSPromise<ApiResponse> {
    return httpPost("/app-api/member/auth/send-sms-code", param)
}

fun codeLogin(param: UTSJSONObject): UTSPromise<ApiResponse> {
    return httpPost("/app-api/member/auth/sms-login", param)
}

fun pwdLogin(param: UTSJSONObject): UTSPromise<ApiResponse> {
    return httpPost("/app-api/member/auth/login", param)
}

fun captchaGet(param: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return httpPostRaw("/app-api/system/captcha/get", param)
}

fun captchaCheck(param: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return httpPostRaw("/app-api/system/captcha/check", param)
}

fun bannerList(param: UTSJSONObject): UTSPromise<ApiResponse> {
    return httpGet("/app-api/scene/scenic-spots/appHome", param)
}

fun appScenic(param: UTSJSONObject): UTSPromise<ApiResponse> {
    return httpGet("/app-api/scene/scenic-spots/appScenicInfo", param)
}

fun appExdetalist(param: UTSJSONObject): UTSPromise<ApiResponse> {
    return httpGet("/app-api/scene/scenic-spots/appExDetailList", param)
}

fun appExdetaDetail(param: UTSJSONObject): UTSPromise<ApiResponse> {
    return httpGet("/app-api/scene/explanations/appExDetail", param)
}

fun spupage(param: UTSJSONObject): UTSPromise<ApiResponse> {
    return httpGet("/app-api/product/spu/page", param)
}

fun ordercreate(param: UTSJSONObject): UTSPromise<ApiResponse> {
    return httpPost("/app-api/trade/order/create", param)
}
