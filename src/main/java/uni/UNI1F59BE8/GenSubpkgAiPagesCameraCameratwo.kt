/*
 * Runs a full-screen camera page. Setup creates two pieces of shared state: the reactive
 * isCapturing flag and the captureTimer id. The camera element is started when the page is ready
 * or shown, and stopped when it is hidden. A tap on the shoot button asks the element for a photo,
 * marks the page busy and arms a 5-second fallback timer. The element's result callback clears
 * that timer and the busy flag. On success it publishes the photo path and leaves the page.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.getElementById
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onHide
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString

import uts.sdk.modules.ytCustomCamera.YtCameraComponent
import uts.sdk.modules.ytCustomCamera.YtCameraElement

/**
 * Full-screen camera page: a successful capture is sent out as a "cameraPhoto" event with the photo
 * path, then the page closes itself.
 */
open class GenSubpkgAiPagesCameraCameratwo : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenSubpkgAiPagesCameraCameratwo) -> Any? = fun(__props): Any? {
            // The non-null assertion throws if setup runs outside a component instance being set
            // up.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenSubpkgAiPagesCameraCameratwo
            val _cache = __ins.renderCache
            // Reactive flag that guards capturePhotoAction against repeated taps. It also toggles
            // the shoot-btn-disabled class in the render function.
            val isCapturing = ref(false)
            // Holds -1 when no fallback timer is pending. Both capturePhotoAction and
            // capturePhotoHandle read and reset it, so they must keep this sentinel meaning.
            var captureTimer: Number = -1
            // Looks up the element through the "ytcamera" id set in the render tree. It returns
            // null before that element exists. A non-null element of another type makes the cast
            // throw.
            fun getCamera(): YtCameraElement? {
                return getElementById("ytcamera") as YtCameraElement?
            }
            // Does nothing while the element is missing, so an early lifecycle call is harmless.
            fun startCamera() {
                val camera = getCamera()
                if (camera == null) {
                    return
                }
                camera.startRunning()
            }
            fun stopCamera() {
                val camera = getCamera()
                if (camera == null) {
                    return
                }
                camera.stopRunning()
            }
            // Bound as the element's capturePhotoHandle listener. Missing keys become "", so a
            // result without a status counts as a failure.
            fun capturePhotoHandle(res: Any) {
                // Throws if the element delivers a payload that is not a Map.
                val result = res as Map<String, Any?>
                val path = "" + (result["path"] ?: "").toString(10)
                val status = "" + (result["status"] ?: "").toString(10)
                val msg = "" + (result["msg"] ?: "").toString(10)
                // Cancels the pending fallback so it cannot fire during a later capture. For
                // example, a capture starts at 0s and its result comes at 1s. A new capture then
                // starts at 2s. An uncancelled first timer would fire at 5s and re-enable the
                // button while the second capture is still running.
                if (!numberEquals(captureTimer, -1)) {
                    clearTimeout(captureTimer)
                    captureTimer = -1
                }
                // Cleared before the status check, so both success and failure re-enable the
                // button.
                isCapturing.value = false
                // A failed capture ("status" other than "0") emits nothing and the page stays for another try.
                if (status != "0") {
                    return
                }
                // The event carries only the path. The status and message are not forwarded.
                `$emit`("cameraPhoto", _uO("path" to path))
                // Called after the emit, so the event goes out while this page is still the active
                // one.
                navigateBack(null)
            }
            // Ignores taps while busy. With no element found, nothing happens and the flag stays
            // false.
            fun capturePhotoAction() {
                if (isCapturing.value) {
                    return
                }
                val camera = getCamera()
                if (camera != null) {
                    // Set before the capture request, so any tap arriving while the request is
                    // running is rejected.
                    isCapturing.value = true
                    camera.capturePhotoAction(false)
                    // Re-enable the shoot button if no photo arrives within 5 seconds
                    captureTimer = setTimeout(fun(){
                        // Only re-enables the button; the capture is not cancelled, so a late
                        // successful result still emits the path and closes the page.
                        isCapturing.value = false
                        // Restores the sentinel so capturePhotoHandle does not try to clear a
                        // timer that has already fired.
                        captureTimer = -1
                    }
                    , 5000)
                }
            }
            // Handler for the close button in the top-left corner. It leaves without emitting any
            // photo.
            fun close() {
                navigateBack(null)
            }
            // Started in onReady rather than setup because getElementById needs the rendered
            // element; started again in onShow after onHide stopped it.
            onReady(fun() {
                startCamera()
            }
            )
            onShow(fun() {
                startCamera()
            }
            )
            // Stops the camera whenever the page is hidden, for example when another page covers
            // it.
            onHide(fun() {
                stopCamera()
            }
            )
            // The returned closure is the render function. Reading isCapturing through unref makes
            // a change of the flag re-render the shoot button's classes.
            return fun(): Any? {
                // The layers are stacked in order: the camera fills the container, the guide frame
                // sits over it, then the close button, then the bottom bar with the shoot button.
                return _cE("view", _uM("class" to "container"), _uA(
                    _cE(YtCameraComponent.name, _uM("id" to "ytcamera", "style" to _nS(_uM("position" to "absolute", "top" to "0", "left" to "0", "right" to "0", "bottom" to "0")), "on:capturePhotoHandle" to ::capturePhotoHandle, "cameraPosition" to "back"), null, 36),
                    _cE("view", _uM("class" to "guide-frame"), _uA(
                        _cE("view", _uM("class" to "guide-corner guide-corner-tl")),
                        _cE("view", _uM("class" to "guide-corner guide-corner-tr")),
                        _cE("view", _uM("class" to "guide-corner guide-corner-bl")),
                        _cE("view", _uM("class" to "guide-corner guide-corner-br"))
                    )),
                    _cE("view", _uM("class" to "close-btn", "onClick" to ::close), _uA(
                        _cE("image", _uM("class" to "close-icon", "src" to "/static/index/back.png"))
                    )),
                    _cE("view", _uM("class" to "bottom-bar"), _uA(
                        _cE("view", _uM("class" to _nC(_uA(
                            "shoot-btn",
                            _uM("shoot-btn-disabled" to unref(isCapturing))
                        )), "onClick" to ::capturePhotoAction), _uA(
                            _cE("view", _uM("class" to "shoot-inner"))
                        ), 2)
                    ))
                ))
            }
        }
        // Built once, on first access, by normalizing styles0.
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The guide frame is 700rpx wide at left 25rpx, which centres it in the 750rpx rpx
                // design width. Each corner class removes two borders of its 60rpx box, leaving an
                // L shape. For example, guide-corner-tl keeps only the top and left borders. The
                // disabled state only lowers the shoot button's opacity to 0.4. Blocking taps is
                // left to the isCapturing check.
                return _uM("container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#000000", "position" to "relative")), "close-btn" to _pS(_uM("position" to "fixed", "top" to "80rpx", "left" to "32rpx", "width" to "80rpx", "height" to "80rpx", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to "40rpx", "borderBottomLeftRadius" to "40rpx", "backgroundColor" to "rgba(0,0,0,0.5)", "alignItems" to "center", "justifyContent" to "center")), "close-icon" to _pS(_uM("width" to "40rpx", "height" to "40rpx")), "guide-frame" to _pS(_uM("position" to "fixed", "top" to "375rpx", "left" to "25rpx", "width" to "700rpx", "height" to "700rpx")), "guide-corner" to _pS(_uM("position" to "absolute", "width" to "60rpx", "height" to "60rpx", "borderTopWidth" to "6rpx", "borderRightWidth" to "6rpx", "borderBottomWidth" to "6rpx", "borderLeftWidth" to "6rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ffffff", "borderRightColor" to "#ffffff", "borderBottomColor" to "#ffffff", "borderLeftColor" to "#ffffff")), "guide-corner-tl" to _pS(_uM("top" to 0, "left" to 0, "borderRightWidth" to 0, "borderRightStyle" to "none", "borderRightColor" to "#000000", "borderBottomWidth" to 0, "borderBottomStyle" to "none", "borderBottomColor" to "#000000")), "guide-corner-tr" to _pS(_uM("top" to 0, "right" to 0, "borderLeftWidth" to 0, "borderLeftStyle" to "none", "borderLeftColor" to "#000000", "borderBottomWidth" to 0, "borderBottomStyle" to "none", "borderBottomColor" to "#000000")), "guide-corner-bl" to _pS(_uM("bottom" to 0, "left" to 0, "borderRightWidth" to 0, "borderRightStyle" to "none", "borderRightColor" to "#000000", "borderTopWidth" to 0, "borderTopStyle" to "none", "borderTopColor" to "#000000")), "guide-corner-br" to _pS(_uM("bottom" to 0, "right" to 0, "borderLeftWidth" to 0, "borderLeftStyle" to "none", "borderLeftColor" to "#000000", "borderTopWidth" to 0, "borderTopStyle" to "none", "borderTopColor" to "#000000")), "bottom-bar" to _pS(_uM("position" to "fixed", "bottom" to 0, "left" to 0, "right" to 0, "height" to "240rpx", "backgroundColor" to "rgba(0,0,0,0.4)", "alignItems" to "center", "justifyContent" to "center")), "shoot-btn" to _pS(_uM("width" to "140rpx", "height" to "140rpx", "borderTopLeftRadius" to "70rpx", "borderTopRightRadius" to "70rpx", "borderBottomRightRadius" to "70rpx", "borderBottomLeftRadius" to "70rpx", "backgroundColor" to "#ffffff", "alignItems" to "center", "justifyContent" to "center")), "shoot-inner" to _pS(_uM("width" to "110rpx", "height" to "110rpx", "borderTopLeftRadius" to "55rpx", "borderTopRightRadius" to "55rpx", "borderBottomRightRadius" to "55rpx", "borderBottomLeftRadius" to "55rpx", "backgroundColor" to "rgba(0,0,0,0.4)")), "shoot-btn-disabled" to _pS(_uM("opacity" to 0.4)))
            }
        // The remaining options are empty. The page declares no props, injections or registered
        // child components. The camera component is referenced directly by its name in the render
        // function.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
