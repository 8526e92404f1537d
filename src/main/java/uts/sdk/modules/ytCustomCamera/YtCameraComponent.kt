/*
 * Wraps a native camera view as a page component. Loading returns the view at once; after camera
 * permission and a 200 ms delay it picks the lens, initializes the view and stores it, then 200 ms
 * later registers callbacks that emit capture, recording-time and finished-video events. Actions
 * do nothing until the camera is stored, and unmounting cancels the timers and releases it.
 */
package uts.sdk.modules.ytCustomCamera

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import com.yt.customcarema.CustomCarema
import io.dcloud.uniapp.UniSDKEngine
import io.dcloud.uniapp.appframe.PageProxy
import io.dcloud.uniapp.ui.component.IComponentData
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.component.UTSComponent
import io.dcloud.uts.component.UTSSize
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout

open class YtCameraComponent : UTSComponent<CustomCarema> {
	constructor(proxy: PageProxy, componentData: IComponentData) : super(proxy, componentData)
	/**
	 * Stays null until permission is granted and initialization has run, so every action before
	 * then is skipped.
	 */
	private var customCarema: CustomCarema? = null
	private var flashEnabled: Boolean = false
	/**
	 * Changed only by the recording status callback, not by the toggle action itself.
	 */
	private var isRecording: Boolean = false
	open var cameraPosition = "back"
	/**
	 * -1 marks a timer that has not been scheduled yet.
	 */
	private var setupTimerId: Number = -1
	private var callbacksTimerId: Number = -1
	override open fun NVLoad(): CustomCarema {
		val permissionNeed = _uA("android.permission.CAMERA")
		val component = this
		// The view is built and returned at once; the last argument is true for any position other
		// than "back".
		val camera = CustomCarema(this.`$androidContext`!!, null, 0, cameraPosition != "back")
		UTSAndroid.requestSystemPermission(this.`$androidContext`!! as Activity, permissionNeed, fun(_, _){
			// Setup waits 200 ms after the grant; with setupCallbacks' own 200 ms, callbacks
			// attach about 400 ms after the grant.
			component.setupTimerId = setTimeout(fun(): Unit {
				if (component.cameraPosition == "front") {
					camera.cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
				} else {
					camera.cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
				}
				camera.initialize(component.`$androidContext`!! as AppCompatActivity)
				// Stored only after initialize, so the action methods never reach an uninitialized
				// camera.
				component.customCarema = camera
				component.setupCallbacks()
			}, 200)
		}, fun(_, _){
			console.log("用户拒绝了部分权限停止预览")
		})
		return camera
	}
	override fun unmounted() {
		// Cleared even when still -1; release runs only if setup finished.
		clearTimeout(this.setupTimerId)
		if (!numberEquals(callbacksTimerId, -1)) {
			clearTimeout(this.callbacksTimerId)
		}
		this.customCarema?.release()
	}
	open fun startRunning() {}
	open fun stopRunning() {}
	open fun switchCameraAction() {
		if (this.customCarema != null) {
			val component = this
			// The switch is posted to the main dispatcher rather than run on the calling thread.
			UTSAndroid.getDispatcher("main").async(fun(_){
				component.customCarema!!.toggleCamera()
			}, null)
		}
	}
	open fun capturePhotoAction(saveToAlbum: Boolean) {
		this.customCarema?.takePicture(saveToAlbum)
	}
	open fun toggleTorchAction() {
		if (this.customCarema != null) {
			// Flipped before posting, so the queued task reads the new value.
			this.flashEnabled = !this.flashEnabled
			val component = this
			UTSAndroid.getDispatcher("main").async(fun(_){
				component.customCarema!!.toggleFlash(component.flashEnabled)
			}, null)
		}
	}
	open fun toggleRecordingAction(saveToAlbum: Boolean, recordAudio: Boolean) {
		if (this.customCarema != null) {
			// The choice follows isRecording, which changes only when the status callback fires.
			if (this.isRecording) {
				this.customCarema!!.stopRecording()
			} else {
				val component = this
				if (recordAudio) {
					// With audio, recording starts only once RECORD_AUDIO is granted; a refusal
					// just logs.
					this.requestPermissions(_uA("android.permission.RECORD_AUDIO")).then(fun(granted){
						if (granted) {
							component.customCarema!!.startRecording(recordAudio, saveToAlbum)
						} else {
							console.log("没有音频录制权限")
						}
					})
				} else {
					this.customCarema!!.startRecording(recordAudio, saveToAlbum)
				}
			}
		}
	}
	open fun setupCallbacks() {
		val component = this
		// Runs another 200 ms later and registers nothing if the camera is still null by then.
		this.callbacksTimerId = setTimeout(fun(): Unit {
			if (component.customCarema != null) {
				component.customCarema!!.setImageCaptureCallback(fun(photo){
					val ret = Map<String, Any>()
					// Success events carry status "0", a message and the file's absolute path.
					ret.set("status", "0")
					ret.set("msg", "拍照成功")
					ret.set("path", photo.absolutePath)
					component.`$emit`("capturePhotoHandle", ret)
				})
				component.customCarema!!.setRecordingStatusCallback(fun(isRecording){
					component.isRecording = isRecording
				})
				component.customCarema!!.setRecordingTimeCallback(fun(duration){
					val ret = Map<String, Any>()
					ret.set("durationString", duration)
					component.`$emit`("recordingDurationUpdateHandler", ret)
				})
				// Camera errors are swallowed and raise no event.
				component.customCarema!!.setErrorCallback(fun(_){})
				component.customCarema!!.setRecordingFinishedCallback(fun(video){
					val ret = Map<String, Any>()
					ret.set("status", "0")
					ret.set("msg", "录制成功")
					ret.set("path", video.absolutePath)
					component.`$emit`("recordingHandle", ret)
				})
			}
		}, 200)
	}
	open fun requestPermissions(permissionNeed: UTSArray<String>): UTSPromise<Boolean> {
		// Resolves with the grant callback's first flag and rejects with the deny callback's
		// second argument.
		return UTSPromise<Boolean>(fun(resolve, reject){
			val activity = UTSAndroid.getUniActivity()!!
			UTSAndroid.requestSystemPermission(activity, permissionNeed, fun(allRight, _){
				if (allRight) {
					resolve(true)
				} else {
					resolve(false)
				}
			}, fun(_, deniedList){
				reject(deniedList)
			})
		})
	}
	companion object {
		public var name = "yt-camera"
		/**
		 * Registers the "yt-camera" tag with this component and YtCameraElement when the companion
		 * object is first initialized.
		 */
		init {
			UniSDKEngine.registerUniComponent("yt-camera", YtCameraComponent::class.java, YtCameraElement::class.java)
		}
	}
	override fun NVBeforeLoad() {}
	override fun NVLoaded() {}
	override fun NVUnloaded() {}
	override fun NVBeforeUnload() {}
	override fun created() {}
	override fun NVLayouted() {}
	/**
	 * Keeps the measured size exactly as given.
	 */
	override fun NVMeasure(size: UTSSize): UTSSize {
		return size
	}
}
