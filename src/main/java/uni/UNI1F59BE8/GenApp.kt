/*
 * Registers the app-wide lifecycle handlers for a uni-app application and supplies its shared row
 * and column styles. Building a GenApp makes its instance current, points the proxy at the new
 * object and then runs the companion's setup, which hooks launch, show, hide, last-page back press
 * and exit. On launch it may clear a stored city record, writes status-bar and custom-bar heights
 * into appConfig and calls ensurePrivacyAuthorization. On each show, fetchTradeConfig and
 * syncAppVersionCode run only when syncPrivacyAuthorization reports true. The back-press handler
 * keeps a timestamp in a closure variable shared across presses.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.extapi.exit
import io.dcloud.uniapp.extapi.getDeviceInfo
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.BaseApp
import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.framework.extapi.OnShowOptions
import io.dcloud.uniapp.framework.onAppHide
import io.dcloud.uniapp.framework.onAppShow
import io.dcloud.uniapp.framework.onExit
import io.dcloud.uniapp.framework.onLastPageBackPress
import io.dcloud.uniapp.framework.onLaunch
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.setCurrentInstance
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts._uA
import io.dcloud.uts._uM

import uts.sdk.modules.DCloudUniGetDeviceInfo.GetDeviceInfoResult
import uts.sdk.modules.DCloudUniGetSystemInfo.GetWindowInfoResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenApp(__ins: ComponentInternalInstance) : BaseApp(__ins) {
    companion object {
        var setup: (GenApp) -> Any? = fun(__ins: GenApp): Any? {
            // The setup parameter is not used; the instance comes from getCurrentInstance, which
            // works only because the init block set it first.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenApp
            val _cache = __ins.renderCache
            // Zero means no pending press; otherwise it holds the millisecond time of the first
            // press.
            var _backPressed: Number = 0
            onLaunch(fun(options: OnLaunchOptions) {
                val citydata = getStorageSync("citydata")
                // The stored value is read for its id only when it is an object; a matching id
                // removes the whole entry.
                if (citydata != null && UTSAndroid.`typeof`(citydata) == "object") {
                    val cid = (citydata as UTSJSONObject).getNumber("id")
                    if (cid != null && numberEquals(cid, 610100)) {
                        removeStorageSync("citydata")
                    }
                }
                val info: GetWindowInfoResult = getWindowInfo()
                appConfig.statusBar = info.statusBarHeight
                val deviceInfo: GetDeviceInfoResult = getDeviceInfo(null)
                if (deviceInfo.platform == "android") {
                    // The custom bar is the status bar plus a platform offset, e.g. a 24 status
                    // bar gives 74 on Android and 69 elsewhere.
                    appConfig.customBar = info.statusBarHeight + 50
                } else {
                    appConfig.customBar = info.statusBarHeight + 45
                }
                ensurePrivacyAuthorization()
            }
            )
            onAppShow(fun(options: OnShowOptions) {
                syncPrivacyAuthorization(fun(authorized: Boolean) {
                    if (authorized) {
                        fetchTradeConfig()
                        syncAppVersionCode()
                    }
                }
                )
            }
            )
            onAppHide(fun() {}
            )
            // A second back press within 2 seconds exits the app
            onLastPageBackPress(fun() {
                if (numberEquals(_backPressed, 0)) {
                    showToast(ShowToastOptions(title = "再按一次退出应用", icon = "none"))
                    _backPressed = Date.now()
                    // After 2000 ms the timer resets the timestamp to zero, so a later press
                    // starts over with the toast.
                    setTimeout(fun() {
                        _backPressed = 0
                    }
                    , 2000)
                } else {
                    if (Date.now() - _backPressed < 2000) {
                        _backPressed = Date.now()
                        exit(null)
                    }
                }
            }
            )
            onExit(fun() {
                console.log("App Exit")
            }
            )
            // Setup returns a render function that yields null, so the app root renders no content
            // of its own.
            return fun(): Any? {
                return null
            }

        }
        /**
         * The styles are normalized once, on first access, from styles0, which builds a new map on
         * every read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("uni-row" to _pS(_uM("flexDirection" to "row")), "uni-column" to _pS(_uM("flexDirection" to "column")))
            }
    }
    init{
        // The instance must be current before setup runs, because setup reads it back rather than
        // using its argument.
        setCurrentInstance(__ins)
        __ins.proxy = this
        setup(this)
    }
}
