package uni.UNI1F59BE8

import android.content.Intent
import android.net.Uri

import io.dcloud.uniapp.extapi.getAppBaseInfo as uni_getAppBaseInfo
import io.dcloud.uniapp.extapi.getDeviceInfo as uni_getDeviceInfo
import io.dcloud.uniapp.extapi.getPrivacySetting as uni_getPrivacySetting
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.redirectTo as uni_redirectTo
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.vue.CreateVueAppComponent
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.inc
import io.dcloud.uts.isNaN
import io.dcloud.uts.minus
import io.dcloud.uts.parseInt
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.utsArrayOf

import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.request as uni_request
import uts.sdk.modules.DCloudUniPrivacy.GetPrivacySettingOptions
import uts.sdk.modules.DCloudUniPrivacy.GetPrivacySettingSuccessResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

var privacyAuthOpening = false

/**
 * Returns null only when nothing usable is stored; any stored string other than "true" counts as
 * denied.
 */
fun getStoredPrivacyAuthorization(): Boolean? {
    val value = uni_getStorageSync(PRIVACY_AUTH_KEY) ?: return null
    if (UTSAndroid.`typeof`(value) == "boolean") {
        return value as Boolean
    }
    if (UTSAndroid.`typeof`(value) == "string") {
        return (value as String) == "true"
    }
    return null
}

fun setPrivacyAuthorization(authorized: Boolean) {
    uni_setStorageSync(PRIVACY_AUTH_KEY, if (authorized) "true" else "false")
}

fun openPrivacyAuthorizationPage() {
    if (privacyAuthOpening) {
        return
    }
    // The flag blocks repeated redirects: it is released 500 ms after redirecting, or at once if
    // the privacy page is already on top.
    privacyAuthOpening = true
    setTimeout(fun() {
        val pages = getCurrentPages()
        // The page route has no leading slash, unlike the redirect url below.
        if (pages.length > 0 && pages[pages.length - 1].route == "pages/common/privacyAuth") {
            privacyAuthOpening = false
            return
        }
        uni_redirectTo(
            RedirectToOptions(
                url = "/pages/common/privacyAuth"
            )
        )
        setTimeout(fun() {
            privacyAuthOpening = false
        }, 500)
    }, 100)
}

fun syncPrivacyAuthorization(callback: (authorized: Boolean) -> Unit) {
    val cachedAuthorization = getStoredPrivacyAuthorization()
    // A cached answer, including a cached denial, skips the platform query.
    if (cachedAuthorization == true) {
        callback(true)
        return
    }
    if (cachedAuthorization == false) {
        callback(false)
        return
    }

    uni_getPrivacySetting(
        GetPrivacySettingOptions(
            success = fun(result: GetPrivacySettingSuccessResult) {
                // Only "no authorization needed" is persisted; a needed authorization or a failure
                // is not stored, so the next call asks again.
                if (!result.needAuthorization) {
                    setPrivacyAuthorization(true)
                    callback(true)
                    return
                }
                callback(false)
            },
            fail = fun(_error) {
                callback(false)
            }
        )
    )
}

fun ensurePrivacyAuthorization(callback: ((authorized: Boolean) -> Unit)? = null) {
    syncPrivacyAuthorization(fun(authorized: Boolean) {
        if (authorized) {
            callback?.invoke(true)
        } else {
            openPrivacyAuthorizationPage()
            callback?.invoke(false)
        }
    })
}

// 交易配置接口，用于获取审核开关
val TRADE_CONFIG_URL = "https://www.mall.example/api/system/system"
// 进页面时预取交易配置的公共请求，避免多个页面同时触发重复网络请求
var tradeConfigRequest: UTSPromise<UTSJSONObject?>? = null

// 本地缓存隐私授权状态的key
val PRIVACY_AUTH_KEY: String = "privacy_authorized"
/**
 * Runs when this file's top-level values are initialised, so it must stay below PRIVACY_AUTH_KEY;
 * it only persists "true" when the platform reports no authorization is needed.
 */
val runBlock1 = run {
	syncPrivacyAuthorization(fun(_authorized: Boolean) {})
}

/**
 * 默认应用更新配置
 */
val appConfig: AppConfig = AppConfig(
	appPath = "https://www.mall.example/utility/app.zip",
	/**
	 * 版本项
	 */
	version = "https://update.service.example/api/app/version",
	appVersionCode = "2",
	/**
	 * 下载地址
	 */
	url = "https://update.service.example/download/",
	/**
	 * 版本号
	 */
	appVersion = "0.1.0",
	/**
	 * 强制更新版本号
	 */
	forcedAppVersion = "0.1.0",
	/**
	 * 升级标识
	 * 当为1时需提示使用游览器下载安装包
	 */
	appType = 1,
	/**
	 * 升级类型
	 * 当更新appType=1时或强制更新时，该字段只能为solicit或forcibly
	 * solicit，提示有更新版本，但可以点击取消或以后再说
	 * silent，静默远程升级，无弹窗提示
	 * forcibly，强制升级不管多少版本都强制升级
	 */
	updateType = "silent",
	/**
	 * 最小支持版本
	 */
	minimumSupportedVersion = "0.1.0",
	/**
	 * 是否判断版本兼容
	 */
	enableCompatibility = false,
	/**
	 * 版本标记
	 */
	versionFlag = 1,
	/**
	 * 生成时间
	 */
	createTime = "2026/01/14",
	/**
	 * 提示或兼容提示内容
	 */
	content = "",
	/**
	 * 原生更新
	 */
	nativeUpdate = false,
	/**
	 * 更新参数【原生更新的包例如：1998】
	 */
	appKey = ""
)

/**
 * 将接口返回的值转换成字符串
 */
fun valueToString(value: Any?): String {
	if (value == null) {
		return ""
	}
	// A null value becomes "" instead of "null", so callers can test emptiness by length.
	return "" + value.toString_number_nullable(10)
}

/**
 * 从交易配置中读取字符串字段
 */
fun getConfigString(data: UTSJSONObject, key: String): String {
	return valueToString(data[key])
}

/**
 * 读取本地缓存的交易配置接口数据
 */
fun parseStoredConfig(): UTSJSONObject? {
	val raw = uni_getStorageSync("versionobj") ?: return null
	if (UTSAndroid.`typeof`(raw) == "string") {
		if ((raw as String).length == 0) {
			return null
		}
		try {
			// If the parsed value is not an object, the cast throws and is caught, so callers get
			// null instead of a crash.
			return JSON.parse(raw as String) as UTSJSONObject
		} catch(e: Throwable) {
			return null
		}
	}
	if (UTSAndroid.`typeof`(raw) == "object") {
		return raw as UTSJSONObject
	}
	return null
}

/**
 * 将本地缓存的交易配置包装为 Promise
 */
fun resolveStoredConfig(data: UTSJSONObject?): UTSPromise<UTSJSONObject?> {
	// Resolves immediately with the given value, which may be null, so callers can handle cached
	// and fetched configs the same way.
	return UTSPromise<UTSJSONObject?>(fun(resolve: (UTSJSONObject?) -> Unit, _reject: (reason: Any?) -> Unit) {
		resolve(data)
	})
}

/**
 * 同步原生包版本号，方便 Android 原生版比较导入配置里的审核版本
 */
fun syncAppVersionCode(): String {
	val appBaseInfo = uni_getAppBaseInfo(null)
	val appVersionCode = valueToString(appBaseInfo.appVersionCode)
	uni_setStorageSync("versionCode", appVersionCode)
	return appVersionCode
}

/**
 * 缓存交易配置接口最新数据
 */
fun saveTradeConfig(data: UTSJSONObject) {
	val iosAuditVer = getConfigString(data, "functionIosAuditVer")
	val androidAuditVer = getConfigString(data, "functionAndroidAuditVer")
	uni_setStorageSync("functionIosAuditVer", iosAuditVer)
	uni_setStorageSync("functionAndroidAuditVer", androidAuditVer)
	uni_setStorageSync("versionobj", JSON.stringify(data))
}

/**
 * 获取已缓存的 Android 审核版本号
 */
fun getStoredAndroidAuditVersion(): String {
	// The separate key is read first; on a miss it is refilled from the full cached config so
	// later reads skip JSON parsing.
	val androidAuditVer = valueToString(uni_getStorageSync("functionAndroidAuditVer"))
	if (androidAuditVer.length > 0) {
		return androidAuditVer
	}

	val storedConfig = parseStoredConfig() ?: return ""
	val configAndroidAuditVer = getConfigString(storedConfig, "functionAndroidAuditVer")
	if (configAndroidAuditVer.length > 0) {
		uni_setStorageSync("functionAndroidAuditVer", configAndroidAuditVer)
	}
	return configAndroidAuditVer
}

/**
 * 读取本地缓存的交易配置
 */
fun getStoredTradeConfig(): UTSJSONObject? {
	return parseStoredConfig()
}

/**
 * 判断当前原生包是否属于 Android 审核版本
 */
fun isAndroidAuditVersion(): Boolean {
	val deviceInfo = uni_getDeviceInfo(null)
	// Non-Android platforms are never treated as the audit build.
	if ((deviceInfo.platform ?: "") != "android") {
		return false
	}
	// Also writes the native version code to storage on every call.
	val appVersionCode = syncAppVersionCode()
	val auditVer = getStoredAndroidAuditVersion()

	console.log(appVersionCode, auditVer)
	// Both sides must be non-empty: with versionCode "2" and audit version "2" this is the audit
	// build and extra features are hidden; an empty audit version keeps them shown.
	return appVersionCode.length > 0 && auditVer.length > 0 && appVersionCode == auditVer
}

/**
 * 非 Android 审核版时才展示扩展功能
 */
public fun shouldShowAndroidAuditFeature(): Boolean {
	return !isAndroidAuditVersion()
}

/**
 * 请求并缓存交易配置接口，并发调用时共用同一个请求
 */
fun fetchTradeConfig(): UTSPromise<UTSJSONObject?> {
	val existingRequest = tradeConfigRequest
	if (existingRequest != null) {
		return existingRequest
	}

	// This promise never rejects: a network failure, a null body or a missing "data" field all
	// resolve null, and nothing is cached then.
	val request = UTSPromise<UTSJSONObject?>(fun(resolve: (UTSJSONObject?) -> Unit, _reject: (reason: Any?) -> Unit) {
		uni_request<UTSJSONObject>(
			RequestOptions(
				url = TRADE_CONFIG_URL,
				data = _uO(
					"tenant_id" to "1"
				),
				method = "GET",
				success = fun(res: RequestSuccess<UTSJSONObject>) {
					val data = res.data
					if (data == null) {
						tradeConfigRequest = null
						resolve(null)
						return
					}
					val tradeConfigData = data["data"] as UTSJSONObject?
					if (tradeConfigData != null) {
						saveTradeConfig(tradeConfigData)
					}
					tradeConfigRequest = null
					resolve(tradeConfigData)
				},
				fail = fun(_error: RequestFail) {
					tradeConfigRequest = null
					resolve(null)
				}
			)
		)
	})
	// The shared promise is cleared on every outcome, so the next call after completion always
	// starts a fresh request.
	tradeConfigRequest = request
	return request
}

/**
 * 页面进入审核版前的配置准备：有缓存优先用缓存，没有则共用接口请求
 */
fun prepareTradeConfigForAudit(): UTSPromise<UTSJSONObject?> {
	// An in-flight request takes precedence over the cache, and a cached config only counts if it
	// carries a non-empty functionAndroidAuditVer.
	val existingRequest = tradeConfigRequest
	if (existingRequest != null) {
		return existingRequest
	}

	val storedConfig = parseStoredConfig()
	if (storedConfig != null && getConfigString(storedConfig, "functionAndroidAuditVer").length > 0) {
		return resolveStoredConfig(storedConfig)
	}

	return fetchTradeConfig()
}

// 各平台默认应用下载地址
val DEFAULT_ANDROID_DOWNLOAD_URL = "https://www.mall.example/utility/app.apk"
val DEFAULT_IOS_DOWNLOAD_URL = "https://www.mall.example/appdownload"

// 应用根组件与公共组件的创建入口
public val GenAppClass: CreateVueAppComponent = CreateVueAppComponent(GenApp::class.java, fun(): VueComponentOptions {
	return VueComponentOptions(type = "app", name = "", inheritAttrs = true, inject = Map(), props = Map(), propsNeedCastKeys = utsArrayOf(), emits = Map(), components = Map(), styles = GenApp.styles)
}, fun(instance): GenApp {
	return GenApp(instance)
})

public val GenComponentsAppPopupAppPopupClass: CreateVueComponent = CreateVueComponent(GenComponentsAppPopupAppPopup::class.java, fun(): VueComponentOptions {
	return VueComponentOptions(type = GenComponentsAppPopupAppPopup.type, name = GenComponentsAppPopupAppPopup.name, inheritAttrs = GenComponentsAppPopupAppPopup.inheritAttrs, inject = GenComponentsAppPopupAppPopup.inject, props = GenComponentsAppPopupAppPopup.props, propsNeedCastKeys = GenComponentsAppPopupAppPopup.propsNeedCastKeys, emits = GenComponentsAppPopupAppPopup.emits, components = GenComponentsAppPopupAppPopup.components, styles = GenComponentsAppPopupAppPopup.styles)
}, fun(instance, renderer): GenComponentsAppPopupAppPopup {
	return GenComponentsAppPopupAppPopup(instance, renderer)
})

public val GenComponentsAppTabbarAppTabbarClass: CreateVueComponent = CreateVueComponent(GenComponentsAppTabbarAppTabbar::class.java, fun(): VueComponentOptions {
	return VueComponentOptions(type = GenComponentsAppTabbarAppTabbar.type, name = GenComponentsAppTabbarAppTabbar.name, inheritAttrs = GenComponentsAppTabbarAppTabbar.inheritAttrs, inject = GenComponentsAppTabbarAppTabbar.inject, props = GenComponentsAppTabbarAppTabbar.props, propsNeedCastKeys = GenComponentsAppTabbarAppTabbar.propsNeedCastKeys, emits = GenComponentsAppTabbarAppTabbar.emits, components = GenComponentsAppTabbarAppTabbar.components, styles = GenComponentsAppTabbarAppTabbar.styles)
}, fun(instance, renderer): GenComponentsAppTabbarAppTabbar {
	return GenComponentsAppTabbarAppTabbar(instance, renderer)
})

/**
 * 打开外部网页链接。
 * @param url 目标网页地址。
 */
fun openURL(url: String) {
	if (url.length == 0) {
		uni_showToast(ShowToastOptions(
			title = "链接为空",
			icon = "none"
		))
		return
	}
	try {
		val uri = Uri.parse(url)
		val intent = Intent(Intent.ACTION_VIEW, uri)
		intent.setData(uri)
		// Required so the view intent can start even when the caller is not an activity context.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
		val activity = UTSAndroid.getUniActivity()
		// A missing activity falls through to the failure toast, the same as an exception.
		if (activity != null) {
			activity.startActivity(intent)
			return
		}
	} catch (error: Throwable) {
		console.error("[runtime] openURL Android failed:", error)
	}
	uni_showToast(ShowToastOptions(
		title = "打开链接失败",
		icon = "none"
	))
}

/**
 * 唤起原生地图应用，失败时回退到系统通用地图协议。
 * @param lat 目标纬度。
 * @param lng 目标经度。
 * @param name 标记点名称。
 */
fun openMapApp(lat: Number, lng: Number, name: String) {
	val encoded = encodeURIComponent(name)
	// 优先唤起高德地图
	try {
		val amapUrl = "androidamap://viewMap?sourceApplication=gddl&poiname=" + encoded + "&lat=" + lat.toString(10) + "&lon=" + lng.toString(10) + "&dev=0"
		val amapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(amapUrl))
		// Restricting the intent to this package makes startActivity throw when that app is
		// absent; the catch then falls through to the geo: URI.
		amapIntent.setPackage("com.autonavi.minimap")
		amapIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
		val activity = UTSAndroid.getUniActivity()
		if (activity != null) {
			activity.startActivity(amapIntent)
			return
		}
	} catch (_e: Throwable) {
		// 继续 fallback
	}
	// 回退到系统通用 geo 协议
	try {
		// With lat 39.9, lng 116.4 and name "A B" this gives "geo:39.9,116.4?q=39.9,116.4(A%20B)".
		val intentUrl = "geo:" + lat.toString(10) + "," + lng.toString(10) + "?q=" + lat.toString(10) + "," + lng.toString(10) + "(" + encoded + ")"
		val intent = Intent(Intent.ACTION_VIEW, Uri.parse(intentUrl))
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
		val activity = UTSAndroid.getUniActivity()
		if (activity != null) {
			activity.startActivity(intent)
			return
		}
	} catch (_e: Throwable) {
		// 忽略
	}
	uni_showToast(ShowToastOptions(
		title = "未检测到可用的地图应用",
		icon = "none"
	))
}

/**
 * 将任意值转换为字符串，空值返回空字符串。
 * @param value 待转换的值。
 * @returns 字符串结果。
 */
fun updateValueToString(value: Any?): String {
    if (value == null) {
        return ""
    }
    return "" + value.toString_number_nullable(10)
}

/**
 * 安全读取 UTSJSONObject 中的字符串字段。
 * @param data 数据对象。
 * @param key 字段名。
 * @returns 字符串字段值。
 */
fun getStringValue(data: UTSJSONObject, key: String): String {
    return updateValueToString(data[key])
}

/**
 * 安全读取 UTSJSONObject 中的数字字段，兼容字符串数字。
 * @param data 数据对象。
 * @param key 字段名。
 * @returns 数字字段值。
 */
fun getNumberValue(data: UTSJSONObject, key: String): Number {
    // A missing field, an empty string or an unparsable string all yield 0.
    val value = data.getNumber(key)
    if (value != null) {
        return value
    }
    val strValue = getStringValue(data, key)
    if (strValue.length == 0) {
        return 0
    }
    // parseInt keeps a leading integer: "12abc" gives 12, "3.7" gives 3, and "abc" gives 0 through
    // the NaN check.
    val parsed = parseInt(strValue)
    if (isNaN(parsed)) {
        return 0
    }
    return parsed
}

/**
 * 从多个候选字段中返回第一个非空字符串。
 * @param data 数据对象。
 * @param keys 候选字段名列表。
 * @returns 第一个非空字符串。
 */
fun firstString(data: UTSJSONObject, keys: UTSArray<String>): String {
    var i: Number = 0
    // Keys are tried in the given order; empty values are skipped, and "" means none matched.
    while (i < keys.length) {
        val value = getStringValue(data, keys[i])
        if (value.length > 0) {
            return value
        }
        i++
    }
    return ""
}

/**
 * 将更新类型限制在当前插件支持的取值范围内。
 * @param value 原始更新类型。
 * @returns silent、solicit 或 forcibly。
 */
fun normalizeUpdateType(value: String): String {
    // Matching is case-sensitive, so "SILENT" or an empty string becomes "solicit".
    when (value) {
        "solicit", "silent", "forcibly" -> return value
        else -> {}
    }
    return "solicit"
}
