/*
 * Boots a uni-app x application on Android and keeps the helpers its pages share. While top-level
 * properties initialize, the file registers the app style getter, checks stored privacy consent,
 * and builds a Vue factory for the root app, each shared component and each page. main then pushes
 * a route for each page, fills in and readies the app config, and mounts the root app. The shared
 * helpers cover five areas: a consent gate backed by local storage, a trade-config cache that
 * decides the Android audit status and the update prompt, an HTTP layer that maps server result
 * codes, one wrapper per backend endpoint, and geometry helpers for polygons, distance and WGS-84
 * to GCJ-02 conversion. State shared across calls lives in privacyAuthOpening, the in-flight
 * tradeConfigRequest promise, and storage keys such as versionobj, functionAndroidAuditVer,
 * versionCode, token and privacy_authorized.
 */
package uni.UNI1F59BE8

import android.content.Intent
import android.net.Uri

import io.dcloud.uniapp.extapi.getAppBaseInfo
import io.dcloud.uniapp.extapi.getAppBaseInfo as uni_getAppBaseInfo
import io.dcloud.uniapp.extapi.getDeviceInfo
import io.dcloud.uniapp.extapi.getDeviceInfo as uni_getDeviceInfo
import io.dcloud.uniapp.extapi.getPrivacySetting as uni_getPrivacySetting
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.redirectTo as uni_redirectTo
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.uploadFile
import io.dcloud.uniapp.framework.UniPageMeta
import io.dcloud.uniapp.framework.UniPageRoute
import io.dcloud.uniapp.framework.__uniConfig
import io.dcloud.uniapp.framework.__uniRoutes
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.uniApp
import io.dcloud.uniapp.runtime.UniNativeApp
import io.dcloud.uniapp.vue.CreateVueAppComponent
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueApp
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue.createSSRApp
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.inc
import io.dcloud.uts.isNaN
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.padStart
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.replace
import io.dcloud.uts.setTimeout
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.utsArrayOf

import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.request as uni_request
import uts.sdk.modules.DCloudUniPrivacy.GetPrivacySettingOptions
import uts.sdk.modules.DCloudUniPrivacy.GetPrivacySettingSuccessResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

// Top-level constants and the app, component and page definitions, built in this order at startup.

val runBlock1 = run {
    // The framework gets a getter, not a value, so GenApp.styles is read only when the framework
    // asks for app styles. runBlock1 itself holds Unit and exists only so that this assignment
    // runs while top-level properties are initialized.
    __uniConfig.getAppStyles = {
        GenApp
            .styles
    }
}

val appConfig = AppConfig(0, 0, null)

// 隐私授权系统
var privacyAuthOpening = false

/**
 * Returns null only when nothing usable is stored, an empty string included (what storage gives for
 * a missing key); any other stored string than "true" counts as denied.
 */
fun getStoredPrivacyAuthorization(): Boolean? {
    // A boolean stored under the key is returned as it is. setPrivacyAuthorization writes only the
    // strings "true" and "false", so the string branch below is the one its own writes reach.
    val value = uni_getStorageSync(PRIVACY_AUTH_KEY) ?: return null
    if (UTSAndroid.`typeof`(value) == "boolean") {
        return value as Boolean
    }
    if (UTSAndroid.`typeof`(value) == "string") {
        if ((value as String).length == 0) {
            return null
        }
        return value == "true"
    }
    return null
}

fun setPrivacyAuthorization(authorized: Boolean) {
    // The choice is stored as text and read back by getStoredPrivacyAuthorization. A stored
    // "false" makes syncPrivacyAuthorization answer false straight away, without asking the
    // platform again, until something overwrites the key.
    uni_setStorageSync(PRIVACY_AUTH_KEY, if (authorized) "true" else "false")
}

/**
 * privacyAuthOpening collapses bursts of calls into one redirect. Trace: a call at 0 ms raises the
 * flag, and a second call at 50 ms returns at once. The stack check and redirect run at 100 ms,
 * and the flag drops at 600 ms. A call after that goes through again but returns quietly if the
 * consent page is already on top.
 */
fun openPrivacyAuthorizationPage() {
    if (privacyAuthOpening) {
        return
    }
    privacyAuthOpening = true
    // The stack check and the redirect run 100 ms later, not inside the caller's frame, so
    // ensurePrivacyAuthorization's callback with false runs before any navigation happens.
    setTimeout(fun() {
        val pages = getCurrentPages()
        // This check keeps the consent page from being opened on top of itself. An empty page
        // stack skips the check and goes straight to the redirect.
        if (pages.length > 0 && pages[pages.length - 1].route == "pages/common/privacyAuth") {
            privacyAuthOpening = false
            return
        }
        // redirectTo replaces the current page instead of pushing a new one, so the page that
        // required consent is not left underneath the consent page.
        uni_redirectTo(
            RedirectToOptions(
                url = "/pages/common/privacyAuth"
            )
        )
        // The guard stays up for 500 ms after the redirect is issued, the window before the new
        // page shows up as the top of the stack. After that, the stack check above takes over.
        setTimeout(fun() {
            privacyAuthOpening = false
        }, 500)
    }, 100)
}

/**
 * A stored answer wins. A stored true or false reaches the callback synchronously, and the
 * platform is not consulted. Only when the key holds nothing usable does the platform privacy
 * setting get queried, and then the callback runs from that query's success or fail handler.
 */
fun syncPrivacyAuthorization(callback: (authorized: Boolean) -> Unit) {
    val cachedAuthorization = getStoredPrivacyAuthorization()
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
                // Only the "no authorization needed" answer is persisted. When authorization is
                // needed, or the query fails, false is reported but nothing is stored, so the next
                // call queries the platform again.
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

/**
 * Callers that only want the gate can omit the callback. On false, the redirect is scheduled first
 * and the callback is told afterwards, so the callback runs before the consent page actually
 * opens.
 */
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
val TRADE_CONFIG_URL = "https://www.guide-app.example/app-api/trade/config/get"
// 进页面时预取交易配置的公共请求，避免多个页面同时触发重复网络请求
var tradeConfigRequest: UTSPromise<UTSJSONObject?>? = null

// 本地缓存隐私授权状态的key
val PRIVACY_AUTH_KEY: String = "privacy_authorized"
/**
 * Runs once during top-level initialization with a no-op callback. Its only effect is
 * syncPrivacyAuthorization's side effect of storing true when the platform reports that no consent
 * is needed. It sits below PRIVACY_AUTH_KEY because top-level properties initialize in file order,
 * and the key must already hold its value when this block runs.
 */
val runBlock2 = run {
	syncPrivacyAuthorization(fun(_authorized: Boolean) {})
}

/**
 * 将接口返回的值转换成字符串
 */
fun valueToString(value: Any?): String {
	// Null becomes "", which every caller here treats as "not set". Anything else is rendered
	// through toString_number_nullable with radix 10, so numeric config values become decimal text
	// that can be compared with stored strings.
	if (value == null) {
		return ""
	}
	return "" + value.toString_number_nullable(10)
}

/**
 * 从交易配置中读取字符串字段
 */
fun getConfigString(data: UTSJSONObject, key: String): String {
	// A missing key and an explicit null both give "", so callers check the length to tell whether
	// a field was present.
	return valueToString(data[key])
}

/**
 * 读取本地缓存的交易配置接口数据
 */
fun parseStoredConfig(): UTSJSONObject? {
	// saveTradeConfig stores versionobj as JSON text, so the string branch is the usual one. Empty
	// text means nothing is cached. Text that fails to parse, or that parses to something other
	// than an object, fails the cast inside the try and yields null instead of throwing. A value
	// already stored as an object is returned as it is, and any other type gives null.
	val raw = uni_getStorageSync("versionobj") ?: return null
	if (UTSAndroid.`typeof`(raw) == "string") {
		if ((raw as String).length == 0) {
			return null
		}
		try {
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
	// Lets the cached path of prepareTradeConfigForAudit return the same promise type as the
	// network path. This promise resolves immediately with the given value and never rejects.
	return UTSPromise<UTSJSONObject?>(fun(resolve: (UTSJSONObject?) -> Unit, _reject: (reason: Any?) -> Unit) {
		resolve(data)
	})
}

/**
 * 同步原生包版本号，方便 Android 原生版比较导入配置里的审核版本
 */
fun syncAppVersionCode(): String {
	// Rewrites versionCode in storage on every call, as text. isAndroidAuditVersion compares this
	// same text with the cached audit version, and buildAppUpdateInfo parses it back into a
	// number.
	val appBaseInfo = uni_getAppBaseInfo(null)
	val appVersionCode = valueToString(appBaseInfo.appVersionCode)
	uni_setStorageSync("versionCode", appVersionCode)
	return appVersionCode
}

/**
 * 缓存交易配置接口最新数据
 */
fun saveTradeConfig(data: UTSJSONObject) {
	// The two audit-version fields get their own keys, and the whole payload goes to versionobj.
	// getStoredAndroidAuditVersion reads the dedicated key first and falls back to versionobj, so
	// writing all three together keeps the two sources in agreement. An absent field is stored as
	// "".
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
	// The dedicated key is the fast path. When it is empty, the value is recovered from the cached
	// versionobj and, if non-empty, written back to the dedicated key so that later calls take the
	// first path. The result is "" when neither source has a value.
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
	// Gives the same result as parseStoredConfig. buildAppUpdateInfo reads it when no config is
	// passed in.
	return parseStoredConfig()
}

/**
 * 判断当前原生包是否属于 Android 审核版本
 */
fun isAndroidAuditVersion(): Boolean {
	// Any platform other than "android" is never the audit version, and storage is not touched on
	// that path. On Android the result is true only when both texts are non-empty and equal. For
	// example, version code 105 against a cached "105" gives true, while 105 against "" gives
	// false, so a device with no cached config counts as not audit.
	val deviceInfo = uni_getDeviceInfo(null)
	if ((deviceInfo.platform ?: "") != "android") {
		return false
	}
	val appVersionCode = syncAppVersionCode()
	val auditVer = getStoredAndroidAuditVersion()

	// Calling syncAppVersionCode here also refreshes the stored versionCode on every check.
	console.log(appVersionCode, auditVer)
	return appVersionCode.length > 0 && auditVer.length > 0 && appVersionCode == auditVer
}

/**
 * 非 Android 审核版时才展示扩展功能
 */
public fun shouldShowAndroidAuditFeature(): Boolean {
	// Reads only local state and never fetches, so this returns true until some call has cached a
	// matching audit version. Awaiting prepareTradeConfigForAudit first makes sure a cached value
	// exists whenever the server can supply one.
	return !isAndroidAuditVersion()
}

/**
 * 请求并缓存交易配置接口，并发调用时共用同一个请求
 */
fun fetchTradeConfig(): UTSPromise<UTSJSONObject?> {
	// Concurrent calls are de-duplicated: while a request is pending, every caller gets the same
	// promise. Every outcome (empty body, success or failure) clears the slot before resolving, so
	// the first call after completion starts a fresh request instead of returning a settled
	// promise.
	val existingRequest = tradeConfigRequest
	if (existingRequest != null) {
		return existingRequest
	}

	// This promise never rejects. A transport failure or a body without data resolves null, so
	// callers must read null as "no fresh config" rather than waiting for catch.
	val request = UTSPromise<UTSJSONObject?>(fun(resolve: (UTSJSONObject?) -> Unit, _reject: (reason: Any?) -> Unit) {
		uni_request<UTSJSONObject>(
			RequestOptions(
				url = TRADE_CONFIG_URL,
				data = _uO(
					"tenant_id" to "1"
				),
				method = "GET",
				success = fun(res: RequestSuccess<UTSJSONObject>) {
					// A missing body resolves null and caches nothing, so any config stored
					// earlier stays in place.
					val data = res.data
					if (data == null) {
						tradeConfigRequest = null
						resolve(null)
						return
					}
					// The payload sits under the body's data field. It is cached only when
					// present; when the field is absent the promise still resolves, with null.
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
	// The pending promise is published here, so both prepareTradeConfigForAudit and later
	// fetchTradeConfig calls pick it up until a callback clears the slot.
	tradeConfigRequest = request
	return request
}

/**
 * 页面进入审核版前的配置准备：有缓存优先用缓存，没有则共用接口请求
 */
fun prepareTradeConfigForAudit(): UTSPromise<UTSJSONObject?> {
	// Checks run in a fixed order: a pending request wins, then a cached config whose
	// functionAndroidAuditVer is non-empty, and only then a new request. Once such a config is
	// cached, this function never contacts the server again; only direct fetchTradeConfig calls
	// refresh the cache.
	val existingRequest = tradeConfigRequest
	if (existingRequest != null) {
		return existingRequest
	}

	val storedConfig = parseStoredConfig()
	// A cached config that lacks an Android audit version counts as unusable, so it is fetched
	// again instead of being returned.
	if (storedConfig != null && getConfigString(storedConfig, "functionAndroidAuditVer").length > 0) {
		return resolveStoredConfig(storedConfig)
	}

	return fetchTradeConfig()
}

// 应用根组件与公共组件的创建入口
val GenAppClass = CreateVueAppComponent(
    GenApp::class.java,
    fun(): VueComponentOptions {
        // The root component is typed "app" and has empty inject, props, emits and components
        // maps. Its styles come from GenApp.styles, the same source the getter in runBlock1 reads.
        return VueComponentOptions(
            name = "",
            inheritAttrs = true,
            type = "app",
            inject = Map(),
            props = Map(),
            propsNeedCastKeys = UTSArray(),
            emits = Map(),
            components = Map(),
            styles = GenApp.styles,
            setup = fun(props: VueComponent): Any? {
                // The root setup takes only the component; the factory below builds GenApp from
                // the instance alone, without the renderer.
                return GenApp.setup(props as GenApp)
            }
        )
    },
    fun(instance): GenApp {
        return GenApp(instance)
    }
)

/**
 * This component's setup receives a SetupContext as a second argument, unlike the tabbar
 * registration below. The lambda's arity must match GenComponentsAppPopupAppPopup.setup.
 */
val GenComponentsAppPopupAppPopupClass = CreateVueComponent(
    GenComponentsAppPopupAppPopup::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenComponentsAppPopupAppPopup.inheritAttrs,
            type = "component",
            inject = GenComponentsAppPopupAppPopup.inject,
            props = GenComponentsAppPopupAppPopup.props,
            propsNeedCastKeys = GenComponentsAppPopupAppPopup.propsNeedCastKeys,
            emits = GenComponentsAppPopupAppPopup.emits,
            components = GenComponentsAppPopupAppPopup.components,
            styles = GenComponentsAppPopupAppPopup.styles,
            setup = fun(props: VueComponent, ctx: SetupContext): Any? {
                return GenComponentsAppPopupAppPopup.setup(props as GenComponentsAppPopupAppPopup, ctx)
            }
        )
    },
    fun(instance, renderer): GenComponentsAppPopupAppPopup {
        return GenComponentsAppPopupAppPopup(instance)
    }
)

/**
 * This is a one-argument setup. Switching it to the two-argument form would also require the
 * class's setup to accept a SetupContext.
 */
val GenComponentsAppTabbarAppTabbarClass = CreateVueComponent(
    GenComponentsAppTabbarAppTabbar::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenComponentsAppTabbarAppTabbar.inheritAttrs,
            type = "component",
            inject = GenComponentsAppTabbarAppTabbar.inject,
            props = GenComponentsAppTabbarAppTabbar.props,
            propsNeedCastKeys = GenComponentsAppTabbarAppTabbar.propsNeedCastKeys,
            emits = GenComponentsAppTabbarAppTabbar.emits,
            components = GenComponentsAppTabbarAppTabbar.components,
            styles = GenComponentsAppTabbarAppTabbar.styles,
            setup = fun(props: VueComponent): Any? {
                return GenComponentsAppTabbarAppTabbar.setup(props as GenComponentsAppTabbarAppTabbar)
            }
        )
    },
    fun(instance, renderer): GenComponentsAppTabbarAppTabbar {
        return GenComponentsAppTabbarAppTabbar(instance)
    }
)

// 各平台默认应用下载地址
val DEFAULT_ANDROID_DOWNLOAD_URL = "https://cdn.guide-app.example/app/guide-app.apk"

/**
 * This and DEFAULT_ANDROID_DOWNLOAD_URL are used only by buildAppUpdateInfo, when none of the
 * platform's download keys in the config yields non-empty text.
 */
val DEFAULT_IOS_DOWNLOAD_URL = "https://apps.apple.com/cn/app/idYOUR_APP_ID"

/**
 * Another component that takes a SetupContext in setup, like the popup and list registrations.
 */
val GenComponentsAppUpdateDialogAppUpdateDialogClass = CreateVueComponent(
    GenComponentsAppUpdateDialogAppUpdateDialog::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenComponentsAppUpdateDialogAppUpdateDialog.inheritAttrs,
            type = "component",
            inject = GenComponentsAppUpdateDialogAppUpdateDialog.inject,
            props = GenComponentsAppUpdateDialogAppUpdateDialog.props,
            propsNeedCastKeys = GenComponentsAppUpdateDialogAppUpdateDialog.propsNeedCastKeys,
            emits = GenComponentsAppUpdateDialogAppUpdateDialog.emits,
            components = GenComponentsAppUpdateDialogAppUpdateDialog.components,
            styles = GenComponentsAppUpdateDialogAppUpdateDialog.styles,
            setup = fun(props: VueComponent, ctx: SetupContext): Any? {
                return GenComponentsAppUpdateDialogAppUpdateDialog.setup(props as GenComponentsAppUpdateDialogAppUpdateDialog, ctx)
            }
        )
    },
    fun(instance, renderer): GenComponentsAppUpdateDialogAppUpdateDialog {
        return GenComponentsAppUpdateDialogAppUpdateDialog(instance)
    }
)

/**
 * Read once during top-level initialization and never refreshed. resolveTerminal compares against
 * this value, while buildAppUpdateInfo queries the device info afresh on each call. A missing
 * platform becomes "", which resolveTerminal maps to 0.
 */
val _platform: String = getDeviceInfo(null).platform ?: ""

/**
 * The factories with type "component" build instances from the instance alone, while the "page"
 * factories below also hand the renderer to the constructor. Moving a class between the two kinds
 * means changing both the type string and the constructor lambda.
 */
val GenComponentsAudioControlAudioControlClass = CreateVueComponent(
    GenComponentsAudioControlAudioControl::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenComponentsAudioControlAudioControl.inheritAttrs,
            type = "component",
            inject = GenComponentsAudioControlAudioControl.inject,
            props = GenComponentsAudioControlAudioControl.props,
            propsNeedCastKeys = GenComponentsAudioControlAudioControl.propsNeedCastKeys,
            emits = GenComponentsAudioControlAudioControl.emits,
            components = GenComponentsAudioControlAudioControl.components,
            styles = GenComponentsAudioControlAudioControl.styles,
            setup = fun(props: VueComponent): Any? {
                return GenComponentsAudioControlAudioControl.setup(props as GenComponentsAudioControlAudioControl)
            }
        )
    },
    fun(instance, renderer): GenComponentsAudioControlAudioControl {
        return GenComponentsAudioControlAudioControl(instance)
    }
)

/**
 * First page registration, typed "page" with a factory that passes both instance and renderer. The
 * pages below follow the same pattern, and each setup call must match that class's one-argument
 * setup.
 *
 * Every component and page registration passes an empty name. The options are otherwise read
 * entirely from the class's own static inheritAttrs, inject, props, propsNeedCastKeys, emits,
 * components and styles.
 */
val GenPagesIndexIndexClass = CreateVueComponent(
    GenPagesIndexIndex::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesIndexIndex.inheritAttrs,
            type = "page",
            inject = GenPagesIndexIndex.inject,
            props = GenPagesIndexIndex.props,
            propsNeedCastKeys = GenPagesIndexIndex.propsNeedCastKeys,
            emits = GenPagesIndexIndex.emits,
            components = GenPagesIndexIndex.components,
            styles = GenPagesIndexIndex.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesIndexIndex.setup(props as GenPagesIndexIndex)
            }
        )
    },
    fun(instance, renderer): GenPagesIndexIndex {
        return GenPagesIndexIndex(instance, renderer)
    }
)

val GenPagesIndexSearchClass = CreateVueComponent(
    GenPagesIndexSearch::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesIndexSearch.inheritAttrs,
            type = "page",
            inject = GenPagesIndexSearch.inject,
            props = GenPagesIndexSearch.props,
            propsNeedCastKeys = GenPagesIndexSearch.propsNeedCastKeys,
            emits = GenPagesIndexSearch.emits,
            components = GenPagesIndexSearch.components,
            styles = GenPagesIndexSearch.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesIndexSearch.setup(props as GenPagesIndexSearch)
            }
        )
    },
    fun(instance, renderer): GenPagesIndexSearch {
        return GenPagesIndexSearch(instance, renderer)
    }
)

val GenPagesMyMyIndexClass = CreateVueComponent(
    GenPagesMyMyIndex::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesMyMyIndex.inheritAttrs,
            type = "page",
            inject = GenPagesMyMyIndex.inject,
            props = GenPagesMyMyIndex.props,
            propsNeedCastKeys = GenPagesMyMyIndex.propsNeedCastKeys,
            emits = GenPagesMyMyIndex.emits,
            components = GenPagesMyMyIndex.components,
            styles = GenPagesMyMyIndex.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesMyMyIndex.setup(props as GenPagesMyMyIndex)
            }
        )
    },
    fun(instance, renderer): GenPagesMyMyIndex {
        return GenPagesMyMyIndex(instance, renderer)
    }
)

val GenComponentsAppNavbarAppNavbarClass = CreateVueComponent(
    GenComponentsAppNavbarAppNavbar::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenComponentsAppNavbarAppNavbar.inheritAttrs,
            type = "component",
            inject = GenComponentsAppNavbarAppNavbar.inject,
            props = GenComponentsAppNavbarAppNavbar.props,
            propsNeedCastKeys = GenComponentsAppNavbarAppNavbar.propsNeedCastKeys,
            emits = GenComponentsAppNavbarAppNavbar.emits,
            components = GenComponentsAppNavbarAppNavbar.components,
            styles = GenComponentsAppNavbarAppNavbar.styles,
            setup = fun(props: VueComponent): Any? {
                return GenComponentsAppNavbarAppNavbar.setup(props as GenComponentsAppNavbarAppNavbar)
            }
        )
    },
    fun(instance, renderer): GenComponentsAppNavbarAppNavbar {
        return GenComponentsAppNavbarAppNavbar(instance)
    }
)

val GenComponentsAppSearchAppSearchClass = CreateVueComponent(
    GenComponentsAppSearchAppSearch::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenComponentsAppSearchAppSearch.inheritAttrs,
            type = "component",
            inject = GenComponentsAppSearchAppSearch.inject,
            props = GenComponentsAppSearchAppSearch.props,
            propsNeedCastKeys = GenComponentsAppSearchAppSearch.propsNeedCastKeys,
            emits = GenComponentsAppSearchAppSearch.emits,
            components = GenComponentsAppSearchAppSearch.components,
            styles = GenComponentsAppSearchAppSearch.styles,
            setup = fun(props: VueComponent): Any? {
                return GenComponentsAppSearchAppSearch.setup(props as GenComponentsAppSearchAppSearch)
            }
        )
    },
    fun(instance, renderer): GenComponentsAppSearchAppSearch {
        return GenComponentsAppSearchAppSearch(instance)
    }
)

val GenComponentsAppTabsAppTabsClass = CreateVueComponent(
    GenComponentsAppTabsAppTabs::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenComponentsAppTabsAppTabs.inheritAttrs,
            type = "component",
            inject = GenComponentsAppTabsAppTabs.inject,
            props = GenComponentsAppTabsAppTabs.props,
            propsNeedCastKeys = GenComponentsAppTabsAppTabs.propsNeedCastKeys,
            emits = GenComponentsAppTabsAppTabs.emits,
            components = GenComponentsAppTabsAppTabs.components,
            styles = GenComponentsAppTabsAppTabs.styles,
            setup = fun(props: VueComponent): Any? {
                return GenComponentsAppTabsAppTabs.setup(props as GenComponentsAppTabsAppTabs)
            }
        )
    },
    fun(instance, renderer): GenComponentsAppTabsAppTabs {
        return GenComponentsAppTabsAppTabs(instance)
    }
)

val GenPagesDemoComponentsClass = CreateVueComponent(
    GenPagesDemoComponents::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesDemoComponents.inheritAttrs,
            type = "page",
            inject = GenPagesDemoComponents.inject,
            props = GenPagesDemoComponents.props,
            propsNeedCastKeys = GenPagesDemoComponents.propsNeedCastKeys,
            emits = GenPagesDemoComponents.emits,
            components = GenPagesDemoComponents.components,
            styles = GenPagesDemoComponents.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesDemoComponents.setup(props as GenPagesDemoComponents)
            }
        )
    },
    fun(instance, renderer): GenPagesDemoComponents {
        return GenPagesDemoComponents(instance, renderer)
    }
)

val GenPagesMySettingClass = CreateVueComponent(
    GenPagesMySetting::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesMySetting.inheritAttrs,
            type = "page",
            inject = GenPagesMySetting.inject,
            props = GenPagesMySetting.props,
            propsNeedCastKeys = GenPagesMySetting.propsNeedCastKeys,
            emits = GenPagesMySetting.emits,
            components = GenPagesMySetting.components,
            styles = GenPagesMySetting.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesMySetting.setup(props as GenPagesMySetting)
            }
        )
    },
    fun(instance, renderer): GenPagesMySetting {
        return GenPagesMySetting(instance, renderer)
    }
)

val GenPagesMyUsereditClass = CreateVueComponent(
    GenPagesMyUseredit::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesMyUseredit.inheritAttrs,
            type = "page",
            inject = GenPagesMyUseredit.inject,
            props = GenPagesMyUseredit.props,
            propsNeedCastKeys = GenPagesMyUseredit.propsNeedCastKeys,
            emits = GenPagesMyUseredit.emits,
            components = GenPagesMyUseredit.components,
            styles = GenPagesMyUseredit.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesMyUseredit.setup(props as GenPagesMyUseredit)
            }
        )
    },
    fun(instance, renderer): GenPagesMyUseredit {
        return GenPagesMyUseredit(instance, renderer)
    }
)

val GenPagesMyYhxyClass = CreateVueComponent(
    GenPagesMyYhxy::class.java,
    fun(): VueComponentOptions {
        // This page is registered without a setup entry, unlike most registrations in this file,
        // and its options carry only the class's static members. Giving the class a setup would
        // also mean adding the setup entry here.
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesMyYhxy.inheritAttrs,
            type = "page",
            inject = GenPagesMyYhxy.inject,
            props = GenPagesMyYhxy.props,
            propsNeedCastKeys = GenPagesMyYhxy.propsNeedCastKeys,
            emits = GenPagesMyYhxy.emits,
            components = GenPagesMyYhxy.components,
            styles = GenPagesMyYhxy.styles
        )
    },
    fun(instance, renderer): GenPagesMyYhxy {
        return GenPagesMyYhxy(instance, renderer)
    }
)

val GenPagesMyYinsiClass = CreateVueComponent(
    GenPagesMyYinsi::class.java,
    fun(): VueComponentOptions {
        // Registered without a setup entry, like GenPagesMyYhxyClass.
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesMyYinsi.inheritAttrs,
            type = "page",
            inject = GenPagesMyYinsi.inject,
            props = GenPagesMyYinsi.props,
            propsNeedCastKeys = GenPagesMyYinsi.propsNeedCastKeys,
            emits = GenPagesMyYinsi.emits,
            components = GenPagesMyYinsi.components,
            styles = GenPagesMyYinsi.styles
        )
    },
    fun(instance, renderer): GenPagesMyYinsi {
        return GenPagesMyYinsi(instance, renderer)
    }
)

val GenPagesCommonYonghuClass = CreateVueComponent(
    GenPagesCommonYonghu::class.java,
    fun(): VueComponentOptions {
        // Registered without a setup entry, like GenPagesMyYhxyClass.
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesCommonYonghu.inheritAttrs,
            type = "page",
            inject = GenPagesCommonYonghu.inject,
            props = GenPagesCommonYonghu.props,
            propsNeedCastKeys = GenPagesCommonYonghu.propsNeedCastKeys,
            emits = GenPagesCommonYonghu.emits,
            components = GenPagesCommonYonghu.components,
            styles = GenPagesCommonYonghu.styles
        )
    },
    fun(instance, renderer): GenPagesCommonYonghu {
        return GenPagesCommonYonghu(instance, renderer)
    }
)

val GenPagesCommonYinsiClass = CreateVueComponent(
    GenPagesCommonYinsi::class.java,
    fun(): VueComponentOptions {
        // Registered without a setup entry, like GenPagesMyYhxyClass.
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesCommonYinsi.inheritAttrs,
            type = "page",
            inject = GenPagesCommonYinsi.inject,
            props = GenPagesCommonYinsi.props,
            propsNeedCastKeys = GenPagesCommonYinsi.propsNeedCastKeys,
            emits = GenPagesCommonYinsi.emits,
            components = GenPagesCommonYinsi.components,
            styles = GenPagesCommonYinsi.styles
        )
    },
    fun(instance, renderer): GenPagesCommonYinsi {
        return GenPagesCommonYinsi(instance, renderer)
    }
)

val GenPagesCommonPrivacyAuthClass = CreateVueComponent(
    GenPagesCommonPrivacyAuth::class.java,
    fun(): VueComponentOptions {
        // This is the page openPrivacyAuthorizationPage redirects to. Its route string in
        // definePageRoutes must equal the one compared against the top page there.
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesCommonPrivacyAuth.inheritAttrs,
            type = "page",
            inject = GenPagesCommonPrivacyAuth.inject,
            props = GenPagesCommonPrivacyAuth.props,
            propsNeedCastKeys = GenPagesCommonPrivacyAuth.propsNeedCastKeys,
            emits = GenPagesCommonPrivacyAuth.emits,
            components = GenPagesCommonPrivacyAuth.components,
            styles = GenPagesCommonPrivacyAuth.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesCommonPrivacyAuth.setup(props as GenPagesCommonPrivacyAuth)
            }
        )
    },
    fun(instance, renderer): GenPagesCommonPrivacyAuth {
        return GenPagesCommonPrivacyAuth(instance, renderer)
    }
)

/**
 * Takes a SetupContext in setup, like the popup and update dialog components.
 */
val GenComponentsAppListAppListClass = CreateVueComponent(
    GenComponentsAppListAppList::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenComponentsAppListAppList.inheritAttrs,
            type = "component",
            inject = GenComponentsAppListAppList.inject,
            props = GenComponentsAppListAppList.props,
            propsNeedCastKeys = GenComponentsAppListAppList.propsNeedCastKeys,
            emits = GenComponentsAppListAppList.emits,
            components = GenComponentsAppListAppList.components,
            styles = GenComponentsAppListAppList.styles,
            setup = fun(props: VueComponent, ctx: SetupContext): Any? {
                return GenComponentsAppListAppList.setup(props as GenComponentsAppListAppList, ctx)
            }
        )
    },
    fun(instance, renderer): GenComponentsAppListAppList {
        return GenComponentsAppListAppList(instance)
    }
)

val GenPagesMyCollectionClass = CreateVueComponent(
    GenPagesMyCollection::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesMyCollection.inheritAttrs,
            type = "page",
            inject = GenPagesMyCollection.inject,
            props = GenPagesMyCollection.props,
            propsNeedCastKeys = GenPagesMyCollection.propsNeedCastKeys,
            emits = GenPagesMyCollection.emits,
            components = GenPagesMyCollection.components,
            styles = GenPagesMyCollection.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesMyCollection.setup(props as GenPagesMyCollection)
            }
        )
    },
    fun(instance, renderer): GenPagesMyCollection {
        return GenPagesMyCollection(instance, renderer)
    }
)

val GenPagesMyCommentClass = CreateVueComponent(
    GenPagesMyComment::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesMyComment.inheritAttrs,
            type = "page",
            inject = GenPagesMyComment.inject,
            props = GenPagesMyComment.props,
            propsNeedCastKeys = GenPagesMyComment.propsNeedCastKeys,
            emits = GenPagesMyComment.emits,
            components = GenPagesMyComment.components,
            styles = GenPagesMyComment.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesMyComment.setup(props as GenPagesMyComment)
            }
        )
    },
    fun(instance, renderer): GenPagesMyComment {
        return GenPagesMyComment(instance, renderer)
    }
)

val GenPagesMyUpvoteClass = CreateVueComponent(
    GenPagesMyUpvote::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesMyUpvote.inheritAttrs,
            type = "page",
            inject = GenPagesMyUpvote.inject,
            props = GenPagesMyUpvote.props,
            propsNeedCastKeys = GenPagesMyUpvote.propsNeedCastKeys,
            emits = GenPagesMyUpvote.emits,
            components = GenPagesMyUpvote.components,
            styles = GenPagesMyUpvote.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesMyUpvote.setup(props as GenPagesMyUpvote)
            }
        )
    },
    fun(instance, renderer): GenPagesMyUpvote {
        return GenPagesMyUpvote(instance, renderer)
    }
)

val GenPagesMyBrowseClass = CreateVueComponent(
    GenPagesMyBrowse::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesMyBrowse.inheritAttrs,
            type = "page",
            inject = GenPagesMyBrowse.inject,
            props = GenPagesMyBrowse.props,
            propsNeedCastKeys = GenPagesMyBrowse.propsNeedCastKeys,
            emits = GenPagesMyBrowse.emits,
            components = GenPagesMyBrowse.components,
            styles = GenPagesMyBrowse.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesMyBrowse.setup(props as GenPagesMyBrowse)
            }
        )
    },
    fun(instance, renderer): GenPagesMyBrowse {
        return GenPagesMyBrowse(instance, renderer)
    }
)

val GenPagesOrderOrderCenterClass = CreateVueComponent(
    GenPagesOrderOrderCenter::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesOrderOrderCenter.inheritAttrs,
            type = "page",
            inject = GenPagesOrderOrderCenter.inject,
            props = GenPagesOrderOrderCenter.props,
            propsNeedCastKeys = GenPagesOrderOrderCenter.propsNeedCastKeys,
            emits = GenPagesOrderOrderCenter.emits,
            components = GenPagesOrderOrderCenter.components,
            styles = GenPagesOrderOrderCenter.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesOrderOrderCenter.setup(props as GenPagesOrderOrderCenter)
            }
        )
    },
    fun(instance, renderer): GenPagesOrderOrderCenter {
        return GenPagesOrderOrderCenter(instance, renderer)
    }
)

val GenPagesPartnerCenterAddUserClass = CreateVueComponent(
    GenPagesPartnerCenterAddUser::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesPartnerCenterAddUser.inheritAttrs,
            type = "page",
            inject = GenPagesPartnerCenterAddUser.inject,
            props = GenPagesPartnerCenterAddUser.props,
            propsNeedCastKeys = GenPagesPartnerCenterAddUser.propsNeedCastKeys,
            emits = GenPagesPartnerCenterAddUser.emits,
            components = GenPagesPartnerCenterAddUser.components,
            styles = GenPagesPartnerCenterAddUser.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesPartnerCenterAddUser.setup(props as GenPagesPartnerCenterAddUser)
            }
        )
    },
    fun(instance, renderer): GenPagesPartnerCenterAddUser {
        return GenPagesPartnerCenterAddUser(instance, renderer)
    }
)

val GenPagesPartnerCenterPartnerCenterClass = CreateVueComponent(
    GenPagesPartnerCenterPartnerCenter::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesPartnerCenterPartnerCenter.inheritAttrs,
            type = "page",
            inject = GenPagesPartnerCenterPartnerCenter.inject,
            props = GenPagesPartnerCenterPartnerCenter.props,
            propsNeedCastKeys = GenPagesPartnerCenterPartnerCenter.propsNeedCastKeys,
            emits = GenPagesPartnerCenterPartnerCenter.emits,
            components = GenPagesPartnerCenterPartnerCenter.components,
            styles = GenPagesPartnerCenterPartnerCenter.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesPartnerCenterPartnerCenter.setup(props as GenPagesPartnerCenterPartnerCenter)
            }
        )
    },
    fun(instance, renderer): GenPagesPartnerCenterPartnerCenter {
        return GenPagesPartnerCenterPartnerCenter(instance, renderer)
    }
)

val GenPagesPartnerCenterApplyforClass = CreateVueComponent(
    GenPagesPartnerCenterApplyfor::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesPartnerCenterApplyfor.inheritAttrs,
            type = "page",
            inject = GenPagesPartnerCenterApplyfor.inject,
            props = GenPagesPartnerCenterApplyfor.props,
            propsNeedCastKeys = GenPagesPartnerCenterApplyfor.propsNeedCastKeys,
            emits = GenPagesPartnerCenterApplyfor.emits,
            components = GenPagesPartnerCenterApplyfor.components,
            styles = GenPagesPartnerCenterApplyfor.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesPartnerCenterApplyfor.setup(props as GenPagesPartnerCenterApplyfor)
            }
        )
    },
    fun(instance, renderer): GenPagesPartnerCenterApplyfor {
        return GenPagesPartnerCenterApplyfor(instance, renderer)
    }
)

val GenPagesPartnerCenterBusineClass = CreateVueComponent(
    GenPagesPartnerCenterBusine::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesPartnerCenterBusine.inheritAttrs,
            type = "page",
            inject = GenPagesPartnerCenterBusine.inject,
            props = GenPagesPartnerCenterBusine.props,
            propsNeedCastKeys = GenPagesPartnerCenterBusine.propsNeedCastKeys,
            emits = GenPagesPartnerCenterBusine.emits,
            components = GenPagesPartnerCenterBusine.components,
            styles = GenPagesPartnerCenterBusine.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesPartnerCenterBusine.setup(props as GenPagesPartnerCenterBusine)
            }
        )
    },
    fun(instance, renderer): GenPagesPartnerCenterBusine {
        return GenPagesPartnerCenterBusine(instance, renderer)
    }
)

val GenPagesPartnerCenterBusinedetaillistClass = CreateVueComponent(
    GenPagesPartnerCenterBusinedetaillist::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesPartnerCenterBusinedetaillist.inheritAttrs,
            type = "page",
            inject = GenPagesPartnerCenterBusinedetaillist.inject,
            props = GenPagesPartnerCenterBusinedetaillist.props,
            propsNeedCastKeys = GenPagesPartnerCenterBusinedetaillist.propsNeedCastKeys,
            emits = GenPagesPartnerCenterBusinedetaillist.emits,
            components = GenPagesPartnerCenterBusinedetaillist.components,
            styles = GenPagesPartnerCenterBusinedetaillist.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesPartnerCenterBusinedetaillist.setup(props as GenPagesPartnerCenterBusinedetaillist)
            }
        )
    },
    fun(instance, renderer): GenPagesPartnerCenterBusinedetaillist {
        return GenPagesPartnerCenterBusinedetaillist(instance, renderer)
    }
)

val GenPagesPartnerCenterWithdrawallistClass = CreateVueComponent(
    GenPagesPartnerCenterWithdrawallist::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesPartnerCenterWithdrawallist.inheritAttrs,
            type = "page",
            inject = GenPagesPartnerCenterWithdrawallist.inject,
            props = GenPagesPartnerCenterWithdrawallist.props,
            propsNeedCastKeys = GenPagesPartnerCenterWithdrawallist.propsNeedCastKeys,
            emits = GenPagesPartnerCenterWithdrawallist.emits,
            components = GenPagesPartnerCenterWithdrawallist.components,
            styles = GenPagesPartnerCenterWithdrawallist.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesPartnerCenterWithdrawallist.setup(props as GenPagesPartnerCenterWithdrawallist)
            }
        )
    },
    fun(instance, renderer): GenPagesPartnerCenterWithdrawallist {
        return GenPagesPartnerCenterWithdrawallist(instance, renderer)
    }
)

val GenPagesPartnerCenterWithdrawalClass = CreateVueComponent(
    GenPagesPartnerCenterWithdrawal::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesPartnerCenterWithdrawal.inheritAttrs,
            type = "page",
            inject = GenPagesPartnerCenterWithdrawal.inject,
            props = GenPagesPartnerCenterWithdrawal.props,
            propsNeedCastKeys = GenPagesPartnerCenterWithdrawal.propsNeedCastKeys,
            emits = GenPagesPartnerCenterWithdrawal.emits,
            components = GenPagesPartnerCenterWithdrawal.components,
            styles = GenPagesPartnerCenterWithdrawal.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesPartnerCenterWithdrawal.setup(props as GenPagesPartnerCenterWithdrawal)
            }
        )
    },
    fun(instance, renderer): GenPagesPartnerCenterWithdrawal {
        return GenPagesPartnerCenterWithdrawal(instance, renderer)
    }
)

val GenPagesPartnerCenterPartnerWithdrawalClass = CreateVueComponent(
    GenPagesPartnerCenterPartnerWithdrawal::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesPartnerCenterPartnerWithdrawal.inheritAttrs,
            type = "page",
            inject = GenPagesPartnerCenterPartnerWithdrawal.inject,
            props = GenPagesPartnerCenterPartnerWithdrawal.props,
            propsNeedCastKeys = GenPagesPartnerCenterPartnerWithdrawal.propsNeedCastKeys,
            emits = GenPagesPartnerCenterPartnerWithdrawal.emits,
            components = GenPagesPartnerCenterPartnerWithdrawal.components,
            styles = GenPagesPartnerCenterPartnerWithdrawal.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesPartnerCenterPartnerWithdrawal.setup(props as GenPagesPartnerCenterPartnerWithdrawal)
            }
        )
    },
    fun(instance, renderer): GenPagesPartnerCenterPartnerWithdrawal {
        return GenPagesPartnerCenterPartnerWithdrawal(instance, renderer)
    }
)

val GenPagesAlbumAlbumClass = CreateVueComponent(
    GenPagesAlbumAlbum::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesAlbumAlbum.inheritAttrs,
            type = "page",
            inject = GenPagesAlbumAlbum.inject,
            props = GenPagesAlbumAlbum.props,
            propsNeedCastKeys = GenPagesAlbumAlbum.propsNeedCastKeys,
            emits = GenPagesAlbumAlbum.emits,
            components = GenPagesAlbumAlbum.components,
            styles = GenPagesAlbumAlbum.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesAlbumAlbum.setup(props as GenPagesAlbumAlbum)
            }
        )
    },
    fun(instance, renderer): GenPagesAlbumAlbum {
        return GenPagesAlbumAlbum(instance, renderer)
    }
)

val GenPagesAlbumListClass = CreateVueComponent(
    GenPagesAlbumList::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesAlbumList.inheritAttrs,
            type = "page",
            inject = GenPagesAlbumList.inject,
            props = GenPagesAlbumList.props,
            propsNeedCastKeys = GenPagesAlbumList.propsNeedCastKeys,
            emits = GenPagesAlbumList.emits,
            components = GenPagesAlbumList.components,
            styles = GenPagesAlbumList.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesAlbumList.setup(props as GenPagesAlbumList)
            }
        )
    },
    fun(instance, renderer): GenPagesAlbumList {
        return GenPagesAlbumList(instance, renderer)
    }
)

val GenPagesDetailsDetailsListClass = CreateVueComponent(
    GenPagesDetailsDetailsList::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesDetailsDetailsList.inheritAttrs,
            type = "page",
            inject = GenPagesDetailsDetailsList.inject,
            props = GenPagesDetailsDetailsList.props,
            propsNeedCastKeys = GenPagesDetailsDetailsList.propsNeedCastKeys,
            emits = GenPagesDetailsDetailsList.emits,
            components = GenPagesDetailsDetailsList.components,
            styles = GenPagesDetailsDetailsList.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesDetailsDetailsList.setup(props as GenPagesDetailsDetailsList)
            }
        )
    },
    fun(instance, renderer): GenPagesDetailsDetailsList {
        return GenPagesDetailsDetailsList(instance, renderer)
    }
)

val GenPagesDetailsExplanationWordsClass = CreateVueComponent(
    GenPagesDetailsExplanationWords::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesDetailsExplanationWords.inheritAttrs,
            type = "page",
            inject = GenPagesDetailsExplanationWords.inject,
            props = GenPagesDetailsExplanationWords.props,
            propsNeedCastKeys = GenPagesDetailsExplanationWords.propsNeedCastKeys,
            emits = GenPagesDetailsExplanationWords.emits,
            components = GenPagesDetailsExplanationWords.components,
            styles = GenPagesDetailsExplanationWords.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesDetailsExplanationWords.setup(props as GenPagesDetailsExplanationWords)
            }
        )
    },
    fun(instance, renderer): GenPagesDetailsExplanationWords {
        return GenPagesDetailsExplanationWords(instance, renderer)
    }
)

val GenPagesDetailsScenicAreaSceneryClass = CreateVueComponent(
    GenPagesDetailsScenicAreaScenery::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesDetailsScenicAreaScenery.inheritAttrs,
            type = "page",
            inject = GenPagesDetailsScenicAreaScenery.inject,
            props = GenPagesDetailsScenicAreaScenery.props,
            propsNeedCastKeys = GenPagesDetailsScenicAreaScenery.propsNeedCastKeys,
            emits = GenPagesDetailsScenicAreaScenery.emits,
            components = GenPagesDetailsScenicAreaScenery.components,
            styles = GenPagesDetailsScenicAreaScenery.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesDetailsScenicAreaScenery.setup(props as GenPagesDetailsScenicAreaScenery)
            }
        )
    },
    fun(instance, renderer): GenPagesDetailsScenicAreaScenery {
        return GenPagesDetailsScenicAreaScenery(instance, renderer)
    }
)

val GenPagesCommonLoginClass = CreateVueComponent(
    GenPagesCommonLogin::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesCommonLogin.inheritAttrs,
            type = "page",
            inject = GenPagesCommonLogin.inject,
            props = GenPagesCommonLogin.props,
            propsNeedCastKeys = GenPagesCommonLogin.propsNeedCastKeys,
            emits = GenPagesCommonLogin.emits,
            components = GenPagesCommonLogin.components,
            styles = GenPagesCommonLogin.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesCommonLogin.setup(props as GenPagesCommonLogin)
            }
        )
    },
    fun(instance, renderer): GenPagesCommonLogin {
        return GenPagesCommonLogin(instance, renderer)
    }
)

/**
 * handleResponse navigates to this page's route on a 401, so the route must stay registered under
 * pages/common/logintwo.
 */
val GenPagesCommonLogintwoClass = CreateVueComponent(
    GenPagesCommonLogintwo::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesCommonLogintwo.inheritAttrs,
            type = "page",
            inject = GenPagesCommonLogintwo.inject,
            props = GenPagesCommonLogintwo.props,
            propsNeedCastKeys = GenPagesCommonLogintwo.propsNeedCastKeys,
            emits = GenPagesCommonLogintwo.emits,
            components = GenPagesCommonLogintwo.components,
            styles = GenPagesCommonLogintwo.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesCommonLogintwo.setup(props as GenPagesCommonLogintwo)
            }
        )
    },
    fun(instance, renderer): GenPagesCommonLogintwo {
        return GenPagesCommonLogintwo(instance, renderer)
    }
)

val GenPagesCommonRegisterClass = CreateVueComponent(
    GenPagesCommonRegister::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesCommonRegister.inheritAttrs,
            type = "page",
            inject = GenPagesCommonRegister.inject,
            props = GenPagesCommonRegister.props,
            propsNeedCastKeys = GenPagesCommonRegister.propsNeedCastKeys,
            emits = GenPagesCommonRegister.emits,
            components = GenPagesCommonRegister.components,
            styles = GenPagesCommonRegister.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesCommonRegister.setup(props as GenPagesCommonRegister)
            }
        )
    },
    fun(instance, renderer): GenPagesCommonRegister {
        return GenPagesCommonRegister(instance, renderer)
    }
)

val GenPagesCenterCenterClass = CreateVueComponent(
    GenPagesCenterCenter::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesCenterCenter.inheritAttrs,
            type = "page",
            inject = GenPagesCenterCenter.inject,
            props = GenPagesCenterCenter.props,
            propsNeedCastKeys = GenPagesCenterCenter.propsNeedCastKeys,
            emits = GenPagesCenterCenter.emits,
            components = GenPagesCenterCenter.components,
            styles = GenPagesCenterCenter.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesCenterCenter.setup(props as GenPagesCenterCenter)
            }
        )
    },
    fun(instance, renderer): GenPagesCenterCenter {
        return GenPagesCenterCenter(instance, renderer)
    }
)

val GenPagesCenterSelectScenicClass = CreateVueComponent(
    GenPagesCenterSelectScenic::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesCenterSelectScenic.inheritAttrs,
            type = "page",
            inject = GenPagesCenterSelectScenic.inject,
            props = GenPagesCenterSelectScenic.props,
            propsNeedCastKeys = GenPagesCenterSelectScenic.propsNeedCastKeys,
            emits = GenPagesCenterSelectScenic.emits,
            components = GenPagesCenterSelectScenic.components,
            styles = GenPagesCenterSelectScenic.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesCenterSelectScenic.setup(props as GenPagesCenterSelectScenic)
            }
        )
    },
    fun(instance, renderer): GenPagesCenterSelectScenic {
        return GenPagesCenterSelectScenic(instance, renderer)
    }
)

/**
 * Same value as kotlin.math.PI, but declared as Number like a and ee below, not as Double.
 * This literal has more digits than a double can hold; it rounds to the same double as Math.PI.
 */
val PI: Number = 3.1415926535897932384626
// Semi-major axis of the Krasovsky ellipsoid
val a: Number = 6378245.0
// Squared eccentricity of the Krasovsky ellipsoid
val ee: Number = 0.00669342162296594323

/**
 * This is a bounding box on longitude and latitude, with longitude first. Every point inside the
 * box is shifted, whatever lies there. Values equal to a bound count as inside: longitude 72.004
 * to 137.8347, latitude 0.8293 to 55.8271.
 */
fun outOfChina__1(lng: Number, lat: Number): Boolean {
    return lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271
}

/**
 * Takes offsets from the reference point longitude 105, latitude 35, as wgs84ToGcj02__1 passes
 * them. At zero offsets every sine term vanishes, and the result is -100.
 */
fun transformLat__1(lng: Number, lat: Number): Number {
    val ret: Number = -100.0 + 2.0 * lng + 3.0 * lat + 0.2 * lat * lat + 0.1 * lng * lat + 0.2 * Math.sqrt(Math.abs(lng))
    return ret +
        (20.0 * Math.sin(6.0 * lng * PI) + 20.0 * Math.sin(2.0 * lng * PI)) * 2.0 / 3.0 +
        (20.0 * Math.sin(lat * PI) + 40.0 * Math.sin(lat / 3.0 * PI)) * 2.0 / 3.0 +
        (160.0 * Math.sin(lat / 12.0 * PI) + 320 * Math.sin(lat * PI / 30.0)) * 2.0 / 3.0
}

/**
 * With the same offsets as transformLat__1, zero offsets give 300 here. Both functions compute
 * their sine arguments with the top-level PI.
 */
fun transformLng__1(lng: Number, lat: Number): Number {
    val ret: Number = 300.0 + lng + 2.0 * lat + 0.1 * lng * lng + 0.1 * lng * lat + 0.1 * Math.sqrt(Math.abs(lng))
    return ret +
        (20.0 * Math.sin(6.0 * lng * PI) + 20.0 * Math.sin(2.0 * lng * PI)) * 2.0 / 3.0 +
        (20.0 * Math.sin(lng * PI) + 40.0 * Math.sin(lng / 3.0 * PI)) * 2.0 / 3.0 +
        (150.0 * Math.sin(lng / 12.0 * PI) + 300.0 * Math.sin(lng / 30.0 * PI)) * 2.0 / 3.0
}

// Same conversion as wgs84ToGcj02, taking and returning longitude first.
fun wgs84ToGcj02__1(lng: Number, lat: Number): UTSArray<Number> {
    if (outOfChina__1(lng, lat)) {
        return _uA(lng, lat)
    }
    // Worked example at longitude 105, latitude 35: both offsets are 0, so dLat is -100 and dLng
    // is 300. The steps below turn these into a shift of about -0.000901 degrees of latitude and
    // about +0.003286 degrees of longitude, giving roughly (105.003286, 34.999099).
    val dLat = transformLat__1(lng - 105.0, lat - 35.0)
    val dLng = transformLng__1(lng - 105.0, lat - 35.0)
    // Latitude in radians: 35 degrees is about 0.6109. Its sine squared, about 0.329, sets magic
    // to about 0.9978 through ee.
    val radLat = lat / 180.0 * PI
    val sinLat = Math.sin(radLat)
    val magic = 1 - ee * sinLat * sinLat
    val sqrtMagic = Math.sqrt(magic)
    // dLat is divided by a meridian radius term, a·(1 − ee)/(magic·√magic), about 6356543 here,
    // and scaled by 180/PI. dLng is divided by the parallel radius, a/√magic·cos(lat), about
    // 5230503. This turns each shift into degrees.
    val mgLat = dLat * 180.0 / (a * (1 - ee) / (magic * sqrtMagic) * PI)
    val mgLng = dLng * 180.0 / (a / sqrtMagic * Math.cos(radLat) * PI)
    val gcjLat = lat + mgLat
    // The result is longitude first, unlike wgs84ToGcj02, which returns latitude first. Callers
    // must read the indices to match.
    return _uA(lng + mgLng, gcjLat)
}

val GenPagesMapMaptwoClass = CreateVueComponent(
    GenPagesMapMaptwo::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesMapMaptwo.inheritAttrs,
            type = "page",
            inject = GenPagesMapMaptwo.inject,
            props = GenPagesMapMaptwo.props,
            propsNeedCastKeys = GenPagesMapMaptwo.propsNeedCastKeys,
            emits = GenPagesMapMaptwo.emits,
            components = GenPagesMapMaptwo.components,
            styles = GenPagesMapMaptwo.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesMapMaptwo.setup(props as GenPagesMapMaptwo)
            }
        )
    },
    fun(instance, renderer): GenPagesMapMaptwo {
        return GenPagesMapMaptwo(instance, renderer)
    }
)

val GenPagesMapMapimageClass = CreateVueComponent(
    GenPagesMapMapimage::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesMapMapimage.inheritAttrs,
            type = "page",
            inject = GenPagesMapMapimage.inject,
            props = GenPagesMapMapimage.props,
            propsNeedCastKeys = GenPagesMapMapimage.propsNeedCastKeys,
            emits = GenPagesMapMapimage.emits,
            components = GenPagesMapMapimage.components,
            styles = GenPagesMapMapimage.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesMapMapimage.setup(props as GenPagesMapMapimage)
            }
        )
    },
    fun(instance, renderer): GenPagesMapMapimage {
        return GenPagesMapMapimage(instance, renderer)
    }
)

val GenPagesBuyExplanationPackageClass = CreateVueComponent(
    GenPagesBuyExplanationPackage::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesBuyExplanationPackage.inheritAttrs,
            type = "page",
            inject = GenPagesBuyExplanationPackage.inject,
            props = GenPagesBuyExplanationPackage.props,
            propsNeedCastKeys = GenPagesBuyExplanationPackage.propsNeedCastKeys,
            emits = GenPagesBuyExplanationPackage.emits,
            components = GenPagesBuyExplanationPackage.components,
            styles = GenPagesBuyExplanationPackage.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesBuyExplanationPackage.setup(props as GenPagesBuyExplanationPackage)
            }
        )
    },
    fun(instance, renderer): GenPagesBuyExplanationPackage {
        return GenPagesBuyExplanationPackage(instance, renderer)
    }
)

val GenPagesBuyExplanationPackageNewClass = CreateVueComponent(
    GenPagesBuyExplanationPackageNew::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesBuyExplanationPackageNew.inheritAttrs,
            type = "page",
            inject = GenPagesBuyExplanationPackageNew.inject,
            props = GenPagesBuyExplanationPackageNew.props,
            propsNeedCastKeys = GenPagesBuyExplanationPackageNew.propsNeedCastKeys,
            emits = GenPagesBuyExplanationPackageNew.emits,
            components = GenPagesBuyExplanationPackageNew.components,
            styles = GenPagesBuyExplanationPackageNew.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesBuyExplanationPackageNew.setup(props as GenPagesBuyExplanationPackageNew)
            }
        )
    },
    fun(instance, renderer): GenPagesBuyExplanationPackageNew {
        return GenPagesBuyExplanationPackageNew(instance, renderer)
    }
)

val GenSubpkgAiPagesMuseumExhibitionListClass = CreateVueComponent(
    GenSubpkgAiPagesMuseumExhibitionList::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenSubpkgAiPagesMuseumExhibitionList.inheritAttrs,
            type = "page",
            inject = GenSubpkgAiPagesMuseumExhibitionList.inject,
            props = GenSubpkgAiPagesMuseumExhibitionList.props,
            propsNeedCastKeys = GenSubpkgAiPagesMuseumExhibitionList.propsNeedCastKeys,
            emits = GenSubpkgAiPagesMuseumExhibitionList.emits,
            components = GenSubpkgAiPagesMuseumExhibitionList.components,
            styles = GenSubpkgAiPagesMuseumExhibitionList.styles,
            setup = fun(props: VueComponent): Any? {
                return GenSubpkgAiPagesMuseumExhibitionList.setup(props as GenSubpkgAiPagesMuseumExhibitionList)
            }
        )
    },
    fun(instance, renderer): GenSubpkgAiPagesMuseumExhibitionList {
        return GenSubpkgAiPagesMuseumExhibitionList(instance, renderer)
    }
)

val GenSubpkgAiPagesCameraCameratwoClass = CreateVueComponent(
    GenSubpkgAiPagesCameraCameratwo::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenSubpkgAiPagesCameraCameratwo.inheritAttrs,
            type = "page",
            inject = GenSubpkgAiPagesCameraCameratwo.inject,
            props = GenSubpkgAiPagesCameraCameratwo.props,
            propsNeedCastKeys = GenSubpkgAiPagesCameraCameratwo.propsNeedCastKeys,
            emits = GenSubpkgAiPagesCameraCameratwo.emits,
            components = GenSubpkgAiPagesCameraCameratwo.components,
            styles = GenSubpkgAiPagesCameraCameratwo.styles,
            setup = fun(props: VueComponent): Any? {
                return GenSubpkgAiPagesCameraCameratwo.setup(props as GenSubpkgAiPagesCameraCameratwo)
            }
        )
    },
    fun(instance, renderer): GenSubpkgAiPagesCameraCameratwo {
        return GenSubpkgAiPagesCameraCameratwo(instance, renderer)
    }
)

/**
 * This literal mirrors the first route in definePageRoutes and the entryPagePath in
 * defineAppConfig. The three are separate literals, so changing the start page means editing all
 * three.
 */
val __uniLaunchPage = _uM("url" to "pages/index/index", "style" to _uM("navigationBarTitleText" to "古都旅听", "navigationStyle" to "custom"))

/**
 * 打开外部网页链接。
 * @param url 目标网页地址。
 */
fun openURL(url: String) {
	// An empty url only shows a toast. Otherwise a VIEW intent goes through the current uni
	// activity. If there is no activity, or parsing or starting throws (startActivity throws when
	// no installed app handles the URI), the failure toast below is shown instead.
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
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
		// A null activity skips the start and falls out of the try to the failure toast, the same
		// as an exception.
		val activity = UTSAndroid.getUniActivity()
		if (activity != null) {
			activity.startActivity(intent)
			return
		}
	} catch (error: Throwable) {
		console.error("[runtime] openURL Android failed:", error)
	}
	// Reached only when no activity started: the activity was missing or an exception was caught.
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
	// The name is URL-encoded once and reused in both URIs. The first attempt targets one map app
	// through its own URI scheme. If that app is missing, startActivity throws and control falls
	// to the generic geo URI, which any installed map app may handle. The toast shows only when
	// both attempts fail or there is no activity.
	val encoded = encodeURIComponent(name)
	// 优先唤起高德地图
	try {
		// Latitude, longitude and the encoded name are spliced into the query in this order. The
		// coordinates are used exactly as given, with no datum conversion here.
		val amapUrl = "androidamap://viewMap?sourceApplication=gddl&poiname=" + encoded + "&lat=" + lat.toString(10) + "&lon=" + lng.toString(10) + "&dev=0"
		val amapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(amapUrl))
		// setPackage limits resolution to that one package, so a device without it throws
		// ActivityNotFoundException instead of offering a chooser, which sends control to the
		// fallback.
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
		// For latitude 34.26, longitude 108.94 and the name "A B", this builds
		// geo:34.26,108.94?q=34.26,108.94(A%20B), with the label in parentheses after the query
		// point.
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
	// Reached when neither intent could be started.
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
    // The same conversion as valueToString. The update helpers below call this one.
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
    // A real number is returned first. Otherwise the field's text goes through parseInt, so "120"
    // gives 120, "12.5" gives 12 and "v3" gives NaN, which becomes 0. Missing or empty text also
    // gives 0. A numeric field therefore keeps its fraction, while the same value sent as a string
    // loses it.
    val value = data.getNumber(key)
    if (value != null) {
        return value
    }
    val strValue = getStringValue(data, key)
    if (strValue.length == 0) {
        return 0
    }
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
    // Keys are tried in list order, and the first with non-empty text wins, so the
    // platform-specific keys listed first beat the generic ones. For example, an empty
    // androidVersionName with versionName "2.1" gives "2.1". An empty list or no match gives "".
    var i: Number = 0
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
    // Matching is exact and case-sensitive. "", which is what firstString returns when no key
    // matched, and variants such as "Silent" both become "solicit".
    when (value) {
        "solicit", "silent", "forcibly" -> return value
        else -> {}
    }
    return "solicit"
}

/**
 * Every request helper builds its URL as BASE_URL + path by plain concatenation, with no separator
 * added, so every path passed in starts with a slash.
 */
val BASE_URL: String = "http://api.example:18080"

/**
 * Always returns an info object. With no config passed in and none in storage, visible is false
 * and the latest version is 0. Otherwise visible is true only when the config's latest code is
 * strictly greater than the installed one. For example, installed 105 with latest 106 shows the
 * prompt; latest 105, or a missing field read as 0, does not.
 */
fun buildAppUpdateInfo(config: UTSJSONObject? = null): AppUpdateInfo {
    val platform = getDeviceInfo(null).platform ?: ""
    val tradeConfig = config ?: getStoredTradeConfig()
    // A non-numeric version code parses to NaN and becomes 0, so any positive latest version then
    // shows the prompt. syncAppVersionCode also rewrites the stored versionCode as a side effect.
    val parsedVersionCode = parseInt(syncAppVersionCode())
    val currentVersionCode: Number = if (isNaN(parsedVersionCode)) 0 else parsedVersionCode
    val info = AppUpdateInfo(false, platform, currentVersionCode, 0, "", "", "solicit", "")
    if (tradeConfig == null) {
        return info
    }
    val isIos = platform == "ios"
    // The platform check is only "ios" or not: every other platform, "" included, reads the
    // Android fields and the Android default download URL.
    val latestVersionCode = if (isIos) getNumberValue(tradeConfig, "functionIosVer") else getNumberValue(tradeConfig, "functionAndroidVer")
    val appBaseInfo = getAppBaseInfo(null)
    // Each key list runs from specific to generic, and firstString takes the first non-empty
    // value. Only the update type passes through normalizeUpdateType.
    val versionNameKeys = if (isIos) _uA("iosVersionName", "functionIosVersionName", "versionName") else _uA("androidVersionName", "functionAndroidVersionName", "versionName")
    val updateTypeKeys = if (isIos) _uA("iosUpdateType", "functionIosUpdateType", "updateType") else _uA("androidUpdateType", "functionAndroidUpdateType", "updateType")
    val versionInfoKeys = if (isIos) _uA("iosVersionInfo", "functionIosVersionInfo", "versionInfo", "updateContent") else _uA("androidVersionInfo", "functionAndroidVersionInfo", "versionInfo", "updateContent")
    val downloadUrlKeys = if (isIos) _uA("iosDownloadUrl", "functionIosDownloadUrl", "iosUrl", "appStoreUrl", "downloadUrl") else _uA("androidDownloadUrl", "functionAndroidDownloadUrl", "apkUrl", "androidUrl", "downloadUrl")
    var versionName = firstString(tradeConfig, versionNameKeys)
    val updateType = normalizeUpdateType(firstString(tradeConfig, updateTypeKeys))
    val versionInfo = firstString(tradeConfig, versionInfoKeys)
    var downloadUrl = firstString(tradeConfig, downloadUrlKeys)
    // An empty config value falls back to the platform default, so an info built from a config
    // never has an empty downloadUrl.
    if (downloadUrl.length <= 0) {
        downloadUrl = if (isIos) DEFAULT_IOS_DOWNLOAD_URL else DEFAULT_ANDROID_DOWNLOAD_URL
    }
    // The comparison is numeric, on the values from getNumberValue, not on version names.
    val visible = latestVersionCode.compareTo(currentVersionCode) > 0
    // When the config has no version name, the installed app's version name is used, or "" if that
    // is missing too.
    if (versionName.length <= 0) {
        versionName = appBaseInfo.appVersion ?: ""
    }
    // An empty version description is replaced by a fixed message, so content is never empty when
    // a config was read.
    val content = if (versionInfo.length <= 0) "发现新版本，请升级后继续使用。" else versionInfo
    return AppUpdateInfo(visible, platform, currentVersionCode, latestVersionCode, versionName, content, updateType, downloadUrl)
}

/**
 * Always resolves and never rejects. fetchTradeConfig resolves null when a request fails, and null
 * makes buildAppUpdateInfo read the stored config, so the then and catch branches end in the same
 * fallback; with nothing cached either, the prompt stays hidden. This goes through
 * fetchTradeConfig, so the server is asked every time unless a request is already pending.
 */
fun prepareAppUpdateInfo(): UTSPromise<AppUpdateInfo> {
    return UTSPromise(fun(resolve, reject) {
        // falls back to the stored config when the remote config cannot be fetched
        fetchTradeConfig().then(fun(config: UTSJSONObject?) {
            resolve(buildAppUpdateInfo(config))
        }).`catch`(fun(error: Any?) {
            resolve(buildAppUpdateInfo())
        })
    })
}

/**
 * An info built from any config gets a default URL, so this empty check trips only for an info
 * built with no config at all, whose downloadUrl is "".
 */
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
    // Reads the token from storage on every call, so a login or logout takes effect on the next
    // request. With nothing stored, the Elvis fallback puts an empty token after the prefix.
    return "Bearer " + ((getStorageSync("token") ?: "") as String)
}

fun resolveTerminal(): Number {
    // Sent as the terminal header on each request from request and httpPostRaw. It depends only on
    // the platform read at startup, and any platform other than ios or android sends 0.
    if (_platform == "ios") {
        return 32
    }
    if (_platform == "android") {
        return 31
    }
    return 0
}

/**
 * Wraps one network call in a promise. A response with a body, whatever its HTTP status, goes to
 * handleResponse, which resolves or rejects from the body's code. A missing body rejects with a
 * string. A transport failure hides the loading indicator and rejects with the failure object. A
 * catch handler can therefore receive an ApiResponse, a string or a RequestFail.
 */
fun request(url: String, method: String, data: UTSJSONObject?, config: RequestConfig): UTSPromise<ApiResponse> {
    return UTSPromise(fun(resolve, reject) {
        // tenant_id is fixed at "1" here. fetchTradeConfig sends the same value as a query
        // parameter instead of a header.
        val header = _uO("authorization" to resolveToken(url), "tenant_id" to "1", "terminal" to resolveTerminal())
        // The positional arguments are URL, data, header and method. The typed options are handed
        // straight to NetworkManager below rather than going through the uni_request wrapper.
        val options = RequestOptions<UTSJSONObject>(BASE_URL + url, data, header, method, success = fun(res) {
            // An empty body rejects without reaching handleResponse, so no modal and no login
            // redirect follow.
            if (res.data == null) {
                reject("empty response")
                return
            }
            val ok = res.data as UTSJSONObject
            // A body without a numeric code gets -1 and a missing msg gets "". Such a body ends up
            // rejected by handleResponse, with no modal because the message is empty.
            val code = ok.getNumber("code") ?: -1
            val msg = ok.getString("msg") ?: ""
            handleResponse(url, ApiResponse(code, msg, ok.get("data")), config, resolve, reject)
        }, fail = fun(err) {
            console.error("[HTTP✗] " + url + " 请求失败 " + JSON.stringify(err))
            // Only the transport-failure path hides the loading indicator; error codes in a body
            // leave it as it is.
            hideLoading(null)
            reject(err)
        })
        // the response body is parsed into the generic type of the options
        NetworkManager.getInstance().request(options, RequestNetworkListener(options, UTSAndroid.getGenericType<UTSJSONObject>(), UTSAndroid.getGenericClassName<UTSJSONObject>()))
    })
}

/**
 * Code 0 resolves. Code 401 clears the stored token and user info, opens the login page and
 * rejects, except on the user-info endpoint, where the 401 response is resolved and storage is
 * left alone. Two code-and-path pairs also resolve. Every other code rejects, after showing a
 * modal when the server message is non-empty; code 500 is additionally logged.
 */
fun handleResponse(url: String, resp: ApiResponse, config: RequestConfig, resolve: (ApiResponse) -> Unit, reject: (Any) -> Unit) {
    if (numberEquals(resp.code, 0)) {
        resolve(resp)
        return
    }
    if (numberEquals(resp.code, 401)) {
        // The match is on the exact path string. userget must keep this path, and query parameters
        // must go in data rather than in the path, or the exception stops matching.
        if (url == "/app-api/member/user/get") {
            resolve(resp)
            return
        }
        // The token and user info are removed before navigating, so any page opened by the login
        // flow starts without credentials.
        removeStorageSync("token")
        removeStorageSync("userInfo")
        navigateTo(NavigateToOptions("/pages/common/logintwo"))
        reject(resp)
        return
    }
    // Both special cases need the code and the exact path to match. The same code on any other
    // endpoint falls through to the modal and a rejection.
    if (numberEquals(resp.code, 2001001003) && url == "/app-api/product/activation-code/getProduct") {
        resolve(resp)
        return
    }
    if (numberEquals(resp.code, 2001001000) && url == "/app-api/trade/activation/code/create") {
        resolve(resp)
        return
    }
    // Code 500 only gets an extra log line. It still shows the modal and rejects like any other
    // non-zero code.
    if (numberEquals(resp.code, 500)) {
        console.error("[http] 系统异常", url)
    }
    // The modal passes false as its third argument and is shown only when the server sent a
    // message.
    if (resp.msg.length > 0) {
        showModal(ShowModalOptions("提示", resp.msg, false))
    }
    reject(resp)
}

/**
 * Both body and config may be omitted. The four verb helpers differ only in the method string they
 * pass to request, so all of them share its header and result-code handling.
 */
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

/**
 * Unlike request, this resolves the whole body untouched, whatever its code, and never calls
 * handleResponse. A 401 here neither clears the token nor redirects, no modal is shown, and a
 * transport failure does not hide the loading indicator.
 */
fun httpPostRaw(url: String, data: UTSJSONObject? = null): UTSPromise<UTSJSONObject> {
    return UTSPromise(fun(resolve, reject) {
        val header = _uO("authorization" to resolveToken(url), "tenant_id" to "1", "terminal" to resolveTerminal())
        val options = RequestOptions<UTSJSONObject>(BASE_URL + url, data, header, "POST", success = fun(res) {
            val ok = res.data
            if (ok == null) {
                reject("empty response")
                return
            }
            resolve(ok)
        }, fail = fun(err) {
            console.error("[HTTP✗] " + url + " 请求失败 " + JSON.stringify(err))
            reject(err)
        })
        NetworkManager.getInstance().request(options, RequestNetworkListener(options, UTSAndroid.getGenericType<UTSJSONObject>(), UTSAndroid.getGenericClassName<UTSJSONObject>()))
    })
}

/**
 * Sends the file under the form field "file" with only the authorization header; there are no
 * tenant_id or terminal headers, unlike request. Success needs HTTP 200 and a body code of 0. Any
 * other status rejects with the raw result, and any other code rejects with the ApiResponse.
 * handleResponse is bypassed, so there is no modal or login redirect.
 */
fun httpUploadFile(url: String, filePath: String): UTSPromise<ApiResponse> {
    return UTSPromise(fun(resolve, reject) {
        uploadFile(UploadFileOptions(BASE_URL + url, filePath, "file", header = _uO("authorization" to "Bearer " + ((getStorageSync("token") ?: "") as String)), formData = _uO("user" to "test"), success = fun(res) {
            // The status is checked before the body, so a non-200 reply rejects without parsing
            // anything.
            if (numberEquals(res.statusCode, 200)) {
                // The upload result arrives as text and is parsed here; a parse result of null
                // rejects with the raw result.
                val ok = JSON.parse(res.data) as UTSJSONObject?
                if (ok == null) {
                    reject(res)
                    return
                }
                val code = ok.getNumber("code") ?: -1
                val msg = ok.getString("msg") ?: ""
                val data = ApiResponse(code, msg, ok.get("data"))
                // Only code 0 resolves, with no path-specific exceptions like those in
                // handleResponse.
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

/**
 * Both captcha calls go through httpPostRaw, so they resolve the raw body and leave its code for
 * the caller to check.
 */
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

fun ordersubmit(param: UTSJSONObject): UTSPromise<ApiResponse> {
  return httpPost("/app-api/pay/order/submit", param)
}

fun orderpage(param: UTSJSONObject): UTSPromise<ApiResponse> {
  return httpGet("/app-api/trade/order/page", param)
}

fun codecreate(param: UTSJSONObject): UTSPromise<ApiResponse> {
  // One of the two endpoints whose specific code handleResponse resolves. This path must stay
  // identical to the literal compared there.
  return httpPost("/app-api/trade/activation/code/create", param)
}

fun codegetProduct(param: UTSJSONObject): UTSPromise<ApiResponse> {
  // The other endpoint with a code that handleResponse resolves. The path must match that literal.
  return httpGet("/app-api/product/activation-code/getProduct", param)
}

fun codegetScenicList(param: UTSJSONObject): UTSPromise<ApiResponse> {
  return httpGet("/app-api/product/activation-code/getScenicList", param)
}

fun appscencreate(param: UTSJSONObject): UTSPromise<ApiResponse> {
  return httpPost("/app-api/scene/scenicSpotsCollect/appCreateScenicSpotsCollect", param)
}

fun appscenlist(param: UTSJSONObject): UTSPromise<ApiResponse> {
  return httpGet("/app-api/scene/scenicSpotsCollect/appGetScenicSpotsCollectPage", param)
}

/**
 * The id is appended to the query string as given, without URL encoding, and the DELETE carries no
 * body. deltxzh below builds its URL the same way.
 */
fun appscendel(id: String): UTSPromise<ApiResponse> {
  return httpDelete("/app-api/scene/scenicSpotsCollect/appDeleteScenicSpotsCollect?id=" + id)
}

fun appscenlistcount(param: UTSJSONObject): UTSPromise<ApiResponse> {
  return httpGet("/app-api/scene/scenicSpotsCollect/appSelectCountLister", param)
}

fun appcreatpage(param: UTSJSONObject): UTSPromise<ApiResponse> {
  return httpGet("/app-api/scene/comment/appPage", param)
}

fun appcreatcount(param: UTSJSONObject): UTSPromise<ApiResponse> {
  return httpGet("/app-api/scene/comment/appSelectCountLister", param)
}

fun appuploadFile(filePath: String): UTSPromise<ApiResponse> {
  return httpUploadFile("/app-api/infra/file/appUpload", filePath)
}

fun browsepage(param: UTSJSONObject): UTSPromise<ApiResponse> {
  return httpGet("/app-api/scene/browseHistory/appList", param)
}

/**
 * The only endpoint whose 401 handleResponse resolves instead of redirecting, which means the
 * caller has to check resp.code itself.
 */
fun userget(param: UTSJSONObject? = null): UTSPromise<ApiResponse> {
  return httpGet("/app-api/member/user/get", param)
}

fun userupdate(param: UTSJSONObject): UTSPromise<ApiResponse> {
  return httpPut("/app-api/member/user/update", param)
}

fun gettree(param: UTSJSONObject? = null): UTSPromise<ApiResponse> {
  return httpGet("/app-api/system/area/tree", param)
}

fun usersmmary(param: UTSJSONObject? = null): UTSPromise<ApiResponse> {
  return httpGet("/app-api/trade/brokerage-user/get-summary", param)
}

fun getcardid(param: UTSJSONObject): UTSPromise<ApiResponse> {
  return httpGet("/app-api/member/cash-auth/getIdCardInfo", param)
}

fun createtxzh(param: UTSJSONObject): UTSPromise<ApiResponse> {
  return httpPost("/app-api/member/cash-auth/create", param)
}

fun gettxzhlist(param: UTSJSONObject): UTSPromise<ApiResponse> {
  return httpGet("/app-api/member/cash-auth/page", param)
}

fun updatetxzh(param: UTSJSONObject): UTSPromise<ApiResponse> {
  return httpPut("/app-api/member/cash-auth/update", param)
}

fun deltxzh(id: String): UTSPromise<ApiResponse> {
  return httpDelete("/app-api/member/cash-auth/delete?id=" + id)
}

fun getbrokuser(param: UTSJSONObject? = null): UTSPromise<ApiResponse> {
  return httpGet("/app-api/trade/brokerage-user/get", param)
}

fun createwithdraw(param: UTSJSONObject): UTSPromise<ApiResponse> {
  return httpPost("/app-api/trade/brokerage-withdraw/create", param)
}

fun getwithdrawpage(param: UTSJSONObject): UTSPromise<ApiResponse> {
  return httpGet("/app-api/trade/brokerage-withdraw/page", param)
}

fun getactivecodepage(param: UTSJSONObject? = null): UTSPromise<ApiResponse> {
  return httpGet("/app-api/product/activation-code/getSum", param)
}

fun getactivecodepagelist(param: UTSJSONObject): UTSPromise<ApiResponse> {
  return httpGet("/app-api/product/activation-code/getCodePage", param)
}

fun getactivedetailpage(param: UTSJSONObject): UTSPromise<ApiResponse> {
  return httpGet("/app-api/product/activation-code/getDetailPage", param)
}

fun getactivedetailsum(param: UTSJSONObject): UTSPromise<ApiResponse> {
  return httpGet("/app-api/product/activation-code/getProductSum", param)
}

fun getreview(param: UTSJSONObject? = null): UTSPromise<ApiResponse> {
  return httpGet("/app-api/trade/brokerage-user/get/review", param)
}

fun getreviewadd(param: UTSJSONObject): UTSPromise<ApiResponse> {
  return httpPut("/app-api/trade/brokerage-user/review/add", param)
}

fun getconfigpage(param: UTSJSONObject? = null): UTSPromise<ApiResponse> {
  // Same path as TRADE_CONFIG_URL but on the BASE_URL host, through the shared client. It sends
  // auth headers, resolves an ApiResponse and caches nothing in storage, unlike fetchTradeConfig.
  return httpGet("/app-api/trade/config/get", param)
}

fun paywalletget(): UTSPromise<ApiResponse> {
  // A GET with no data, relying on httpGet's defaults for data and config.
  return httpGet("/app-api/pay/wallet/get")
}

fun paycreate(param: UTSJSONObject): UTSPromise<ApiResponse> {
  return httpPost("/app-api/pay/wallet-recharge/create", param)
}

// Ray casting: toggles for every polygon edge crossed by a ray running east from the point.
internal fun isPointInPolygon(latitude: Number, longitude: Number, polygon: UTSArray<GeoPoint>): Boolean {
  // Ray casting over each edge (j, i). j trails i and starts at the last vertex, so the closing
  // edge is included without repeating the first point. Worked example with lat,lng corners (0,0),
  // (0,10), (10,10), (10,0) and the point (5,5): only two edges straddle latitude 5, crossing it
  // at longitude 0 and 10. Only 5 < 10 toggles, so the result is true.
  var inside: Boolean = false
  // An empty polygon never enters the loop and returns false, so the starting j of -1 is never
  // used as an index.
  var j: Number = polygon.length - 1
  var i: Number = 0
  while (i < polygon.length) {
    val xi = polygon.get(i).lng
    val yi = polygon.get(i).lat
    val xj = polygon.get(j).lng
    val yj = polygon.get(j).lat
    // Comparisons bind tighter than !=, so this reads (yi > latitude) != (yj > latitude).
    // Horizontal edges never pass, which keeps yj − yi nonzero in the division below.
    if (yi > latitude != yj > latitude) {
      // This is the longitude where the edge meets the point's latitude; the state flips when the
      // point lies west of it. A point exactly on an edge may count as either inside or outside.
      if (longitude < (xj - xi) * (latitude - yi) / (yj - yi) + xi) {
        inside = !inside
      }
    }
    j = i
    i++
  }
  return inside
}

/**
 * Expects a JSON array of objects with numeric lng and lat. Entries missing either number are
 * skipped. A parse error, or an element that is not an object (the cast throws), ends parsing and
 * returns the points collected so far, so a partial polygon can come back instead of an error.
 */
internal fun parsePolygon(polygonJson: String): UTSArray<GeoPoint> {
  val path: UTSArray<GeoPoint> = UTSArray<GeoPoint>()
  try {
    val coordArr = JSON.parseArray(polygonJson)
    if (coordArr != null) {
      var i: Number = 0
      while (i < coordArr.length) {
        // The cast sits inside the try, so a non-object element stops the loop rather than
        // propagating an exception.
        val pt = (coordArr[i] as UTSJSONObject)
        val lng = pt.getNumber("lng")
        val lat = pt.getNumber("lat")
        // GeoPoint takes latitude first, the reverse of the lng, lat order in the JSON.
        if (lng != null && lat != null) {
          path.push(GeoPoint(lat, lng))
        }
        i++
      }
    }
  } catch (e: Throwable) {
    console.error("[geoFence] parsePolygon error:", e)
  }
  return path
}

// Haversine great-circle distance in metres.
fun calculateDistance(lat1: Number, lon1: Number, lat2: Number, lon2: Number): Number {
  // Haversine formula on a spherical Earth of radius 6371000 m. Worked example: two points one
  // degree of latitude apart on the same meridian give dLat of about 0.017453 rad, and a distance
  // of about 111195 m.
  val EARTH_RADIUS: Number = 6371000.0
  val dLat = (lat2 - lat1) * Math.PI / 180.0
  val dLon = (lon2 - lon1) * Math.PI / 180.0
  // This local a shadows the top-level ellipsoid axis a inside this function.
  val a = Math.sin(dLat / 2.0) * Math.sin(dLat / 2.0) +
    Math.cos(lat1 * Math.PI / 180.0) * Math.cos(lat2 * Math.PI / 180.0) * Math.sin(dLon / 2.0) * Math.sin(dLon / 2.0)
  return EARTH_RADIUS * (2.0 * Math.atan2(Math.sqrt(a), Math.sqrt(1.0 - a)))
}

/**
 * Same box as outOfChina__1 but with latitude first. Swapped arguments test the wrong bounds. For
 * example, latitude 34 with longitude 108 is inside, but passed as (108, 34) it is outside,
 * because 108 exceeds the latitude bound 55.8271.
 */
fun outOfChina(lat: Number, lng: Number): Boolean {
  return lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271
}

/**
 * Same polynomial as transformLat__1, using Math.PI and in-place additions. x is the longitude
 * offset from 105 and y the latitude offset from 35. At (0, 0) the result is -100.
 */
fun transformLat(x: Number, y: Number): Number {
  var ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x))
  ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0
  ret += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0
  ret += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320.0 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0
  return ret
}

/**
 * At (0, 0) every sine term is zero and the result is 300, the base term.
 */
fun transformLng(x: Number, y: Number): Number {
  var ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x))
  ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0
  ret += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0
  ret += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0
  return ret
}

// Converts WGS-84 coordinates to GCJ-02; coordinates outside China are returned unchanged.
fun wgs84ToGcj02(wgsLat: Number, wgsLng: Number): UTSArray<Number> {
    if (outOfChina(wgsLat, wgsLng)) {
        return _uA(wgsLat, wgsLng)
    }
    // The same ellipsoid constants as the top-level a and ee, declared locally, so this function
    // does not read those properties.
    val axis: Number = 6378245.0
    val eccentricitySquared: Number = 0.006693421622965943
    // Longitude offset first, latitude offset second, as the transforms expect. At latitude 35 and
    // longitude 105 this gives -100 and 300, and the result is about (34.999099, 105.003286).
    val dLat = transformLat(wgsLng - 105.0, wgsLat - 35.0)
    val dLng = transformLng(wgsLng - 105.0, wgsLat - 35.0)
    val radLat = wgsLat / 180.0 * Math.PI
    val sinLat = Math.sin(radLat)
    val magic = 1.0 - eccentricitySquared * sinLat * sinLat
    val sqrtMagic = Math.sqrt(magic)
    val mgLat = dLat * 180.0 / (axis * (1.0 - eccentricitySquared) / (magic * sqrtMagic) * Math.PI)
    val mgLng = dLng * 180.0 / (axis / sqrtMagic * Math.cos(radLat) * Math.PI)
    // The result is latitude first, matching this function's parameter order.
    return _uA(wgsLat + mgLat, wgsLng + mgLng)
}

// Replaces the first occurrence of each of YYYY, MM, DD, HH, mm and ss in fmt with the zero-padded date parts.
fun formatDate(timestamp: Number, fmt: String = "YYYY-MM-DD HH:mm"): String {
    // Date fields are read in the Date's local time zone. Every part except the year is padded to
    // two digits, with the month shifted from its zero-based index. For example, 9 hours and 5
    // minutes give "09:05" in the default format, which has no ss token.
    val date = Date(timestamp)
    val year = date.getFullYear().toString(10)
    val month = (date.getMonth() + 1).toString(10).padStart(2, "0")
    val day = date.getDate().toString(10).padStart(2, "0")
    val hours = date.getHours().toString(10).padStart(2, "0")
    val minutes = date.getMinutes().toString(10).padStart(2, "0")
    val seconds = date.getSeconds().toString(10).padStart(2, "0")
    // Replacement is case-sensitive, so "MM" (month) and "mm" (minutes) are different tokens.
    // Inserted values are digits only and cannot form a later token. A format using "YY" instead
    // of "YYYY" keeps its year text unchanged.
    return fmt.replace("YYYY", year).replace("MM", month).replace("DD", day).replace("HH", hours).replace("mm", minutes).replace("ss", seconds)
}

/**
 * The root app is stored under the key "app", which main reads back. Renaming the key on only one
 * side breaks the mount.
 */
fun createApp(): UTSJSONObject {
    return _uO("app" to createSSRApp(GenAppClass))
}

// 更新检查相关类型定义
open class VersionCheckResponse (
    open var code: String,
    open var msg: String,
    open var data: VersionData?
)

/**
 * Holds the data payload of VersionCheckResponse. Every field is open and mutable, and the update
 * type is a Number here, while buildAppUpdateInfo works with update-type strings.
 */
open class VersionData (
    open var version: String,
    open var desc: String,
    open var hasUpgrade: Boolean,
    open var updateType: Number
)

open class VersionResponse (
    open var code: String,
    open var msg: String,
    open var data: VersionInfo
)

open class VersionInfo (
    open var appVersion: String,
    open var hasNewVersion: Boolean,
    open var isForceRefresh: Boolean,
    open var updateContent: String,
    open var updateUrl: Map<String, String>
)

// Page route table, app configuration, the entry point that mounts the app, and the app accessor.

fun main(app: UniNativeApp) {
    /**
     * Routes are pushed before the config is filled and marked ready, and both happen before
     * mount. The page factories the routes refer to were already built during top-level
     * initialization.
     */
    definePageRoutes()
    defineAppConfig()
    // The cast is unchecked. A missing "app" key or a value of another type fails here, before
    // mount is reached.
    val o = createApp()["app"]
    (o as VueApp).mount(app, GenUniApp())
}

fun definePageRoutes() {
    // UniPageMeta(true) goes only to the first route, the one also named as entryPagePath; every
    // other route gets false. Route strings have no leading slash, while navigation calls such as
    // the consent redirect and the 401 login jump use a leading slash.
    __uniRoutes.push(
        UniPageRoute("pages/index/index", GenPagesIndexIndexClass, UniPageMeta(true), _uM(
            "navigationBarTitleText" to "古都旅听", 
            "navigationStyle" to "custom"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/index/search", GenPagesIndexSearchClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "搜索"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/my/myIndex", GenPagesMyMyIndexClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "我的", 
            "navigationStyle" to "custom"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/demo/components", GenPagesDemoComponentsClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "组件 Demo", 
            "navigationStyle" to "custom"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/my/setting", GenPagesMySettingClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "设置"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/my/useredit", GenPagesMyUsereditClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "编辑资料"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/my/yhxy", GenPagesMyYhxyClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "用户协议"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/my/yinsi", GenPagesMyYinsiClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "隐私政策"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/common/yonghu", GenPagesCommonYonghuClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "用户服务协议"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/common/yinsi", GenPagesCommonYinsiClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "隐私政策"
        ))
    )
    // openPrivacyAuthorizationPage compares the top page's route with this exact string.
    __uniRoutes.push(
        UniPageRoute("pages/common/privacyAuth", GenPagesCommonPrivacyAuthClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "服务协议和隐私政策",
            "navigationStyle" to "custom"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/my/collection", GenPagesMyCollectionClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "我的收藏"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/my/comment", GenPagesMyCommentClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "我的评价"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/my/upvote", GenPagesMyUpvoteClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "我的点赞"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/my/browse", GenPagesMyBrowseClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "浏览记录"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/order/orderCenter", GenPagesOrderOrderCenterClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "我的订单"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/partnerCenter/addUser", GenPagesPartnerCenterAddUserClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "提现账户"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/partnerCenter/partnerCenter", GenPagesPartnerCenterPartnerCenterClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "伙伴中心"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/partnerCenter/applyfor", GenPagesPartnerCenterApplyforClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "申请加入"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/partnerCenter/busine", GenPagesPartnerCenterBusineClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "展业赋能"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/partnerCenter/businedetaillist", GenPagesPartnerCenterBusinedetaillistClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "激活码明细"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/partnerCenter/withdrawallist", GenPagesPartnerCenterWithdrawallistClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "提现记录"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/partnerCenter/withdrawal", GenPagesPartnerCenterWithdrawalClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "提现"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/partnerCenter/partnerWithdrawal", GenPagesPartnerCenterPartnerWithdrawalClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "添加提现账户"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/album/album", GenPagesAlbumAlbumClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "景区详情",
            "navigationStyle" to "custom"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/album/list", GenPagesAlbumListClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "讲解列表",
            "navigationStyle" to "custom"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/details/detailsList", GenPagesDetailsDetailsListClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "景区详情"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/details/explanationWords", GenPagesDetailsExplanationWordsClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "讲解词"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/details/scenicAreaScenery", GenPagesDetailsScenicAreaSceneryClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "景区风貌"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/common/login", GenPagesCommonLoginClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "登录",
            "navigationStyle" to "custom"
        ))
    )
    // handleResponse opens this route on a 401 outside the user-info endpoint.
    __uniRoutes.push(
        UniPageRoute("pages/common/logintwo", GenPagesCommonLogintwoClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "登录",
            "navigationStyle" to "custom"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/common/register", GenPagesCommonRegisterClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "注册"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/center/center", GenPagesCenterCenterClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "激活"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/center/select-scenic", GenPagesCenterSelectScenicClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "选择景区"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/map/maptwo", GenPagesMapMaptwoClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "地图",
            "navigationStyle" to "custom"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/map/mapimage", GenPagesMapMapimageClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "地图",
            "navigationStyle" to "custom"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/buy/explanationPackage", GenPagesBuyExplanationPackageClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "讲解包"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/buy/explanationPackageNew", GenPagesBuyExplanationPackageNewClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "购买讲解包",
            "navigationStyle" to "custom"
        ))
    )
    // Pages under the subpkg-ai prefix are registered in the same list as the main pages.
    __uniRoutes.push(
        UniPageRoute("subpkg-ai/pages/museum/exhibition-list", GenSubpkgAiPagesMuseumExhibitionListClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "详情",
            "navigationStyle" to "custom"
        ))
    )
    // The last route sets only a custom navigation style and no title.
    __uniRoutes.push(
        UniPageRoute("subpkg-ai/pages/camera/cameratwo", GenSubpkgAiPagesCameraCameratwoClass, UniPageMeta(false), _uM(
            "navigationStyle" to "custom"
        ))
    )
}

fun defineAppConfig() {
    // Carries a leading slash, unlike the route strings, and must name the same page as the first
    // route and __uniLaunchPage.
    __uniConfig.entryPagePath = "/pages/index/index"
    __uniConfig.globalStyle = _uM(
            "navigationBarTextStyle" to "black", 
            "navigationBarTitleText" to "古都旅听", 
            "navigationBarBackgroundColor" to "#F8F8F8", 
            "backgroundColor" to "#F8F8F8"
    )
    // The tab bar getter returns null, and tabBar is filled from it at once, so no native tab bar
    // config is set.
    __uniConfig.getTabBarConfig = fun(): Map<String, Any>? {
        return null
    };
    // The getter is called once here, and its result is copied into tabBar.
    __uniConfig.tabBar = __uniConfig.getTabBarConfig()
    __uniConfig.conditionUrl = ""
    __uniConfig.uniIdRouter = _uM()
    
    // ready is set only after every other field above has been assigned.
    __uniConfig.ready = true
}

internal fun getApp(): GenUniApp {
	// The cast is unchecked at compile time and throws if uniApp holds anything other than a
	// GenUniApp. main mounts the app with a GenUniApp.
	return (uniApp as GenUniApp)
}
