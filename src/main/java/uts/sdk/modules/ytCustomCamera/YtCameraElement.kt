/*
 * Exposes camera controls on a page element by forwarding each call to its YtCameraComponent,
 * keeping no state of its own.
 */
package uts.sdk.modules.ytCustomCamera

import io.dcloud.uniapp.dom.node.PageNode
import io.dcloud.uniapp.interfaces.INodeData
import io.dcloud.uniapp.runtime.UniElementImpl

class YtCameraElement(data: INodeData, pageNode: PageNode): UniElementImpl(data, pageNode) {
	fun switchCameraAction() {
		// The cast throws if component is not a YtCameraComponent, so every method here needs that
		// component bound first.
		val com = component as YtCameraComponent
		com.switchCameraAction()
	}

	fun capturePhotoAction(saveToAlbum : Boolean) {
		val com = component as YtCameraComponent
		com.capturePhotoAction(saveToAlbum)
	}

	fun toggleTorchAction() {
		val com = component as YtCameraComponent
		com.toggleTorchAction()
	}

	/**
	 * Both flags pass through to the component unchanged.
	 */
	fun toggleRecordingAction(saveToAlbum : Boolean, recordAudio : Boolean) {
		val com = component as YtCameraComponent
		com.toggleRecordingAction(saveToAlbum,recordAudio)
	}

	fun startRunning() {
		val com = component as YtCameraComponent
		com.startRunning()
	}

	fun stopRunning() {
		val com = component as YtCameraComponent
		com.stopRunning()
	}
}
