// Stand-in for CameraX core (a device): selectors, use cases and a still capture that writes the image given with StandIn.pick as the photo.
package androidx.camera.core

import io.dcloud.uniapp.extapi.StandIn
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor

class CameraSelector private constructor() {
    companion object {
        @JvmField val DEFAULT_BACK_CAMERA = CameraSelector()
        @JvmField val DEFAULT_FRONT_CAMERA = CameraSelector()
    }
}

abstract class UseCase

class Preview private constructor() : UseCase() {
    interface SurfaceProvider

    /** No frames come. */
    fun setSurfaceProvider(provider: SurfaceProvider?) {}

    class Builder {
        fun build() = Preview()
    }
}

class ImageCaptureException(message: String) : Exception(message)

class ImageCapture private constructor() : UseCase() {
    class Builder {
        fun build() = ImageCapture()
    }

    class OutputFileOptions private constructor(val file: File) {
        class Builder(private val file: File) {
            fun build() = OutputFileOptions(file)
        }
    }

    class OutputFileResults

    interface OnImageSavedCallback {
        fun onImageSaved(outputFileResults: OutputFileResults)
        fun onError(exception: ImageCaptureException)
    }

    /** The picked image becomes the photo; with none picked the capture fails. Until the callback returns, the capture counts as a pending request. */
    fun takePicture(options: OutputFileOptions, executor: Executor, callback: OnImageSavedCallback) {
        val picked = StandIn.takePicked()
        val done = CountDownLatch(1)
        StandIn.background({ done.await() }) {}
        executor.execute {
            try {
                if (picked == null) throw ImageCaptureException("no image picked")
                File(picked).copyTo(options.file, overwrite = true)
                callback.onImageSaved(OutputFileResults())
            } catch (e: Exception) {
                callback.onError(e as? ImageCaptureException ?: ImageCaptureException(e.toString()))
            } finally {
                done.countDown()
            }
        }
    }
}

class CameraInfo {
    /**
     * Always true in this stub, unlike CameraX, where hasFlashUnit reports whether the bound
     * camera has a flash.
     */
    fun hasFlashUnit() = true
}

class CameraControl {
    /**
     * Does nothing in this stub, while CameraX turns the torch on or off and returns a
     * ListenableFuture.
     */
    fun enableTorch(torch: Boolean) {}
}

class Camera {
    val cameraInfo = CameraInfo()
    val cameraControl = CameraControl()
}
