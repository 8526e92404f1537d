/*
 * Shows an in-app update dialog whose content comes from a set of reactive values created in
 * setup. check asks prepareAppUpdateInfo for update details, and resetByInfo fills the confirm
 * stage. startUpdate then downloads and installs a package, opens the update address, or reports
 * that no address is set. The dialog moves through the confirm, download and result stages, and
 * buttonMode picks which button row renders. The download task is a plain local shared by the
 * download, progress and cancel paths. check is exposed so a parent can trigger it, and with
 * autoCheck it also runs on mount.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.extapi.downloadFile
import io.dcloud.uniapp.extapi.installApk
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.console
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.indexOf
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.toString

import uts.sdk.modules.DCloudUniInstallApk.InstallApkFail
import uts.sdk.modules.DCloudUniInstallApk.InstallApkOptions
import uts.sdk.modules.DCloudUniInstallApk.InstallApkSuccess
import uts.sdk.modules.DCloudUniNetwork.DownloadFileFail
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileSuccess
import uts.sdk.modules.DCloudUniNetwork.DownloadTask
import uts.sdk.modules.DCloudUniNetwork.OnProgressDownloadResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The component instance. autoCheck is read from props, and check reads and writes the function
 * stored under the key check in the exposed map, which setup fills at its end.
 */
open class GenComponentsAppUpdateDialogAppUpdateDialog : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var autoCheck: Boolean by `$props`
    open var check: () -> Unit
        get() {
            return unref(this.`$exposed`["check"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "check", value)
        }
    companion object {
        /**
         * Builds all state as closures over local refs, so each mounted dialog has its own copy.
         * It returns the render function, which reads the refs again on every render.
         */
        var setup: (GenComponentsAppUpdateDialogAppUpdateDialog, SetupContext) -> Any = fun(__props: GenComponentsAppUpdateDialogAppUpdateDialog, __ctx: SetupContext): Any {
            var __expose = __ctx.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsAppUpdateDialogAppUpdateDialog
            val _cache = __ins.renderCache
            // visible gates the whole tree, and checking blocks overlapping checks. downloading
            // locks the dialog against closing and routes both buttons to download actions.
            val visible = ref(false)
            val checking = ref(false)
            val downloading = ref(false)
            // Holds confirm, download or result. It decides whether the icon shows and which extra
            // classes the panel and description get.
            val dialogStage = ref("confirm")
            val updateInfo = ref<AppUpdateInfo?>(null)
            val progress = ref<Number>(0)
            val progressTip = ref("准备下载...")
            var titleText = ref("发现新版本")
            val descText = ref("发现新版本，请升级后继续使用。")
            val buttonMode = ref<Number>(2) // 2=双按钮 1=单按钮 3=关闭按钮 0=无按钮
            val primaryText = ref("立即升级")
            val secondaryText = ref("暂不升级")
            // A plain variable rather than a ref because only callbacks read it. It is non-null
            // only between the start of a download and its success, failure or cancel.
            var downloadTask: DownloadTask? = null
            // True while downloading, and also whenever progress is above zero. For example, the
            // 100 set when the installer opens keeps the bar on the result stage; onDownloadFail
            // resets progress to 0 to hide it.
            val showProgress = computed(fun(): Boolean {
                return downloading.value || progress.value > 0
            }
            )
            // Turns progress into a CSS width: 45 becomes 45%, which the fill bar applies against
            // the 480rpx track.
            val progressPercent = computed(fun(): String {
                return progress.value + "%"
            }
            )
            // Bound to the panel's click with the stop modifier, so taps inside the panel never
            // reach the mask handler.
            val noop = fun() {}
            // Refuses to hide while a download runs. That is why cancelDownload clears downloading
            // before hiding, and why hideDuringDownload sets visible directly.
            fun closeDialog() {
                if (downloading.value) {
                    return
                }
                visible.value = false
            }
            // Only solicit updates can be dismissed by tapping outside. Forcibly, silent and other
            // types keep the dialog, and a null info also does nothing.
            val onMaskTap = fun() {
                val info = updateInfo.value
                if (info != null && info.updateType == "solicit" && !downloading.value) {
                    closeDialog()
                }
            }
            // Restores the confirm stage for fresh info and clears any progress or result text
            // from an earlier run. A forcibly update gets the single primary button and any other
            // type gets both. A versionName of 1.2.0 gives the title 发现新版本 1.2.0, while an empty
            // name gives just 发现新版本.
            fun resetByInfo(info: AppUpdateInfo) {
                updateInfo.value = info
                progress.value = 0
                progressTip.value = "准备下载..."
                dialogStage.value = "confirm"
                titleText.value = if (info.versionName.length > 0) "发现新版本 " + info.versionName else "发现新版本"
                descText.value = info.versionInfo
                primaryText.value = "立即升级"
                secondaryText.value = "暂不升级"
                downloading.value = false
                buttonMode.value = if (info.updateType == "forcibly") 1 else 2
            }
            // Hands the downloaded file to the system installer. Both callbacks end in the result
            // stage with a lone close button, and success also pins progress at 100 so the bar
            // stays full.
            fun installApkFile(tempFilePath: String) {
                installApk(InstallApkOptions(filePath = tempFilePath, success = fun(_: InstallApkSuccess) {
                    downloading.value = false
                    progress.value = 100
                    dialogStage.value = "result"
                    titleText.value = "安装包已打开"
                    descText.value = "请按系统提示完成安装。"
                    primaryText.value = "关闭"
                    buttonMode.value = 3
                }, fail = fun(_: InstallApkFail) {
                    downloading.value = false
                    dialogStage.value = "result"
                    titleText.value = "安装失败"
                    descText.value = "安装文件失败，请稍后重试。"
                    primaryText.value = "知道了"
                    buttonMode.value = 3
                }
                ))
            }
            // Shared by the non-200 path and the network-failure path. Zeroing progress hides the
            // bar, since downloading is false as well.
            fun onDownloadFail() {
                downloading.value = false
                progress.value = 0
                dialogStage.value = "result"
                titleText.value = "下载失败"
                descText.value = "文件下载失败，请检查网络后重试。"
                primaryText.value = "知道了"
                buttonMode.value = 3
            }
            // Switches to the download stage and starts the transfer. A forcibly update shows no
            // buttons (mode 0), so the download can be neither cancelled nor hidden; other types
            // get the cancel and background buttons.
            fun downloadAndroidPackage(info: AppUpdateInfo) {
                visible.value = true
                downloading.value = true
                dialogStage.value = "download"
                titleText.value = "升级APP"
                buttonMode.value = if (info.updateType == "forcibly") 0 else 2
                secondaryText.value = "取消下载"
                primaryText.value = "后台下载"
                progress.value = 0
                progressTip.value = "准备下载..."
                descText.value = "正在为您更新，请耐心等待"
                // The task is stored so the progress listener can attach and cancelDownload can
                // abort it. Both callbacks clear it once the transfer ends.
                downloadTask = downloadFile(DownloadFileOptions(url = info.downloadUrl, success = fun(downloadResult: DownloadFileSuccess) {
                    downloadTask = null
                    // Only status 200 counts as a good download. Any other status, such as 404,
                    // takes the failure path even though the transfer itself completed.
                    if (numberEquals(downloadResult.statusCode, 200)) {
                        progress.value = 100
                        progressTip.value = "正在安装文件..."
                        installApkFile(downloadResult.tempFilePath)
                    } else {
                        onDownloadFail()
                    }
                }, fail = fun(_: DownloadFileFail) {
                    downloadTask = null
                    onDownloadFail()
                }
                ))
                // Progress values outside 0..100 are ignored, so the fill width never exceeds the
                // track.
                downloadTask?.`onProgressUpdate`(fun(result: OnProgressDownloadResult) {
                    val current = result.progress
                    if (current >= 0 && current <= 100) {
                        progress.value = current
                        progressTip.value = "已下载" + current.toString(10) + "%"
                    }
                }
                )
            }
            // Chooses how to apply the update held in updateInfo, and returns at once if no info
            // has been loaded.
            fun startUpdate() {
                val info = updateInfo.value
                if (info == null) {
                    return
                }
                // An empty address ends in the result stage with a close button, and no download
                // is attempted.
                if (info.downloadUrl.length == 0) {
                    dialogStage.value = "result"
                    titleText.value = "更新地址未配置"
                    descText.value = "服务器暂未配置安装包地址，请稍后再试。"
                    primaryText.value = "知道了"
                    buttonMode.value = 3
                    visible.value = true
                    return
                }
                // A non-iOS platform with an address that lacks .html is treated as a direct
                // package to download. For example, android with a url ending in .apk downloads,
                // while a url containing .html, or platform ios, goes to openAppUpdateUrl.
                if (info.platform != "ios" && info.downloadUrl.indexOf(".html") < 0) {
                    downloadAndroidPackage(info)
                    return
                }
                visible.value = true
                openAppUpdateUrl(info)
                // For a forcibly update the dialog stays visible in its confirm stage after the
                // address is opened. Every other type closes it.
                if (info.updateType != "forcibly") {
                    closeDialog()
                }
            }
            // The checking flag drops repeat calls while a request is pending. It is cleared on
            // both resolve and reject, so a later call can run again.
            fun check() {
                if (checking.value) {
                    return
                }
                checking.value = true
                prepareAppUpdateInfo().then(fun(info: AppUpdateInfo) {
                    checking.value = false
                    console.log("[AppUpdate] check", "platform=" + info.platform, "local=" + info.versionCode.toString(10), "server=" + info.serverVersion.toString(10), "needUpdate=" + info.needUpdate, "type=" + info.updateType)
                    // When no update is needed, nothing is reset or shown.
                    if (!info.needUpdate) {
                        return
                    }
                    resetByInfo(info)
                    // Silent and forcibly updates start at once without waiting for a tap. Other
                    // types only show the confirm dialog.
                    if (info.updateType == "silent" || info.updateType == "forcibly") {
                        startUpdate()
                    } else {
                        visible.value = true
                    }
                }
                ).`catch`(fun(_: Error) {
                    checking.value = false
                }
                )
            }
            // With autoCheck set, the check runs once when the component mounts.
            onMounted(fun() {
                if (__props.autoCheck) {
                    check()
                }
            }
            )
            // Clears downloading before hiding, because closeDialog would refuse while it is true.
            // The null guard means a cancel after completion only hides the dialog and shows the
            // toast.
            fun cancelDownload() {
                if (downloadTask != null) {
                    downloadTask?.`abort`()
                    downloadTask = null
                }
                downloading.value = false
                visible.value = false
                showToast(ShowToastOptions(title = "已取消下载", icon = "none"))
            }
            // The secondary button cancels during a download and otherwise dismisses the confirm
            // dialog.
            val onSecondaryTap = fun() {
                if (downloading.value) {
                    cancelDownload()
                } else {
                    closeDialog()
                }
            }
            // Hides the dialog but leaves downloading and the task untouched. Progress keeps
            // updating and the install step still runs when the transfer ends, though visible
            // stays false.
            fun hideDuringDownload() {
                visible.value = false
            }
            // The primary button hides the dialog during a download and otherwise starts the
            // update.
            val onPrimaryTap = fun() {
                if (downloading.value) {
                    hideDuringDownload()
                } else {
                    startUpdate()
                }
            }
            // Registers check in the exposed map that the class's check property reads.
            __expose(_uM("check" to ::check))
            // Renders nothing unless visible. Inside, the panel gains download-panel in the
            // download stage, the icon shows only in confirm, and the bar shows only while
            // showProgress holds. At most one button row matches buttonMode, and mode 0 renders
            // none.
            return fun(): Any? {
                return if (isTrue(unref(visible))) {
                    _cE("view", _uM("key" to 0, "class" to "update-mask", "onClick" to onMaskTap), _uA(_cE("view", _uM("class" to _nC(_uA("update-panel", _uM("download-panel" to (unref(dialogStage) == "download")))), "onClick" to withModifiers(noop, _uA("stop"))), _uA(if (unref(dialogStage) == "confirm") {
                        _cE("view", _uM("key" to 0, "class" to "update-icon-wrap"), _uA(_cE("view", _uM("class" to "update-icon-circle"), _uA(_cE("text", _uM("class" to "update-icon"), "↑")))))
                    } else {
                        _cC("v-if", true)
                    }
                    , _cE("text", _uM("class" to "update-title"), _tD(unref(titleText)), 1 /* TEXT */), _cE("text", _uM("class" to _nC(_uA("update-desc", _uM("download-desc" to (unref(dialogStage) == "download"))))), _tD(unref(descText)), 3 /* TEXT, CLASS */), if (isTrue(unref(showProgress))) {
                        _cE("view", _uM("key" to 1, "class" to "progress-wrap"), _uA(_cE("view", _uM("class" to "progress-track"), _uA(_cE("view", _uM("class" to "progress-fill", "style" to _nS(_uM("width" to unref(progressPercent)))), null, 4 /* STYLE */))), _cE("text", _uM("class" to "progress-tip"), _tD(unref(progressTip)), 1 /* TEXT */)))
                    } else {
                        _cC("v-if", true)
                    }
                    , if (numberEquals(unref(buttonMode), 2)) {
                        _cE("view", _uM("key" to 2, "class" to "button-row"), _uA(_cE("view", _uM("class" to "button secondary", "onClick" to onSecondaryTap), _uA(_cE("text", _uM("class" to "button-text dark"), _tD(unref(secondaryText)), 1 /* TEXT */))), _cE("view", _uM("class" to "button primary", "onClick" to onPrimaryTap), _uA(_cE("text", _uM("class" to "button-text light"), _tD(unref(primaryText)), 1 /* TEXT */)))))
                    } else {
                        _cC("v-if", true)
                    }
                    , if (numberEquals(unref(buttonMode), 1)) {
                        _cE("view", _uM("key" to 3, "class" to "button-row single"), _uA(_cE("view", _uM("class" to "button primary full", "onClick" to onPrimaryTap), _uA(_cE("text", _uM("class" to "button-text light"), _tD(unref(primaryText)), 1 /* TEXT */)))))
                    } else {
                        _cC("v-if", true)
                    }
                    , if (numberEquals(unref(buttonMode), 3)) {
                        // Mode 3 is the only button on the result stage, and it closes the dialog
                        // instead of starting an update.
                        _cE("view", _uM("key" to 4, "class" to "button-row single"), _uA(_cE("view", _uM("class" to "button primary full", "onClick" to ::closeDialog), _uA(_cE("text", _uM("class" to "button-text light"), _tD(unref(primaryText)), 1 /* TEXT */)))))
                    } else {
                        _cC("v-if", true)
                    }
                    ), 2 /* CLASS */)))
                } else {
                    _cC("v-if", true)
                }
            }
        }
        /**
         * Built once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Class rules for the dialog. Keys such as .download-panel, .single, .full and .primary
         * carry the extra rules for the modifier classes the render function adds beside a base
         * name.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "update-mask" to _pS(_uM("position" to "fixed", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.5)", "zIndex" to 1000, "alignItems" to "center", "justifyContent" to "center")),
                    "update-panel" to _uM("" to _uM("width" to "560rpx", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "paddingTop" to 0, "paddingRight" to "40rpx", "paddingBottom" to "40rpx", "paddingLeft" to "40rpx", "alignItems" to "center"), ".download-panel" to _uM("paddingTop" to "40rpx")),
                    "update-icon-wrap" to _pS(_uM("width" to "124rpx", "height" to "80rpx", "marginTop" to 0, "alignItems" to "center", "justifyContent" to "center")),
                    "update-icon-circle" to _pS(_uM("width" to "92rpx", "height" to "92rpx", "borderTopLeftRadius" to "46rpx", "borderTopRightRadius" to "46rpx", "borderBottomRightRadius" to "46rpx", "borderBottomLeftRadius" to "46rpx", "backgroundColor" to "#077FF6", "alignItems" to "center", "justifyContent" to "center")),
                    "update-icon" to _pS(_uM("fontSize" to "48rpx", "fontWeight" to "bold", "color" to "#FFFFFF", "lineHeight" to "56rpx", "textAlign" to "center")),
                    "update-title" to _pS(_uM("marginTop" to "20rpx", "fontSize" to "36rpx", "fontWeight" to "bold", "color" to "#333333", "textAlign" to "center")),
                    "update-desc" to _uM("" to _uM("marginTop" to "24rpx", "width" to "480rpx", "fontSize" to "28rpx", "lineHeight" to "42rpx", "color" to "#666666", "textAlign" to "left"), ".download-desc" to _uM("color" to "#333333", "textAlign" to "center")),
                    "progress-wrap" to _pS(_uM("width" to "480rpx", "marginTop" to "28rpx")),
                    "progress-track" to _pS(_uM("width" to "480rpx", "height" to "14rpx", "borderTopLeftRadius" to "7rpx", "borderTopRightRadius" to "7rpx", "borderBottomRightRadius" to "7rpx", "borderBottomLeftRadius" to "7rpx", "backgroundColor" to "#E8EDF5", "overflow" to "hidden")),
                    "progress-fill" to _pS(_uM("height" to "14rpx", "borderTopLeftRadius" to "7rpx", "borderTopRightRadius" to "7rpx", "borderBottomRightRadius" to "7rpx", "borderBottomLeftRadius" to "7rpx", "backgroundColor" to "#077FF6")),
                    "progress-tip" to _pS(_uM("marginTop" to "14rpx", "fontSize" to "24rpx", "color" to "#077FF6", "textAlign" to "center")),
                    "button-row" to _uM("" to _uM("width" to "480rpx", "marginTop" to "36rpx", "flexDirection" to "row", "justifyContent" to "space-between"), ".single" to _uM("justifyContent" to "center")),
                    "button" to _uM("" to _uM("width" to "220rpx", "height" to "64rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "alignItems" to "center", "justifyContent" to "center"), ".full" to _uM("width" to "480rpx"), ".primary" to _uM("backgroundColor" to "#077FF6"), ".secondary" to _uM("backgroundColor" to "#FFFFFF", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopColor" to "#E5E7EB", "borderRightColor" to "#E5E7EB", "borderBottomColor" to "#E5E7EB", "borderLeftColor" to "#E5E7EB", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid")),
                    "button-text" to _uM("" to _uM("fontSize" to "28rpx"), ".light" to _uM("color" to "#FFFFFF"), ".dark" to _uM("color" to "#666666"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * autoCheck defaults to false, so unless the prop is set, the dialog waits for a parent to
         * call check.
         */
        var props = _nP(_uM("autoCheck" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys = _uA(
            "autoCheck"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
