/*
 * Wraps CameraX in a FrameLayout so a host screen can show a live preview, take photos and record
 * video from one view. The host must call initialize with a LifecycleOwner first: it adds a
 * PreviewView, then asynchronously gets the camera provider, builds preview, still-capture and HD
 * video use cases, and binds them all to the chosen lens. Photos are saved to app storage,
 * re-encoded with their rotation applied, and can be copied to the gallery; videos are saved to
 * app storage and copied once recording ends. Results and errors reach the host only through the
 * optional callbacks, and release tears everything down.
 */
package com.yt.customcarema

import android.Manifest
import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * JvmOverloads generates the (Context) and (Context, AttributeSet) constructors that layout
 * inflation needs. defaultFrontCamera can only be passed from code and only seeds the initial
 * cameraSelector.
 */
class CustomCarema @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    private var defaultFrontCamera: Boolean = false
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object{
        private const val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"
        private const val TAG = "CustomCarema"
    }

    private lateinit var previewView: PreviewView
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Public and mutable, but assigning it does not rebind the camera. Only toggleCamera or the
     * first bind in startCamera applies the selector, and adjustImageOrientation reads it to
     * choose the front or back transform.
     */
    var cameraSelector: CameraSelector = if(defaultFrontCamera){
        CameraSelector.DEFAULT_FRONT_CAMERA
    }else{
        CameraSelector.DEFAULT_BACK_CAMERA
    }
    private var preview: Preview? = null
    private var imageCapture: ImageCapture? = null
    private var videoCapture: VideoCapture<Recorder>? = null
    private var recording: Recording? = null
    /**
     * One background thread that receives still-capture results, so decoding, rotating and copying
     * the photo stay off the UI thread.
     */
    private val cameraExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    private var recordingStartTime: Long = 0
    /**
     * Main-looper handler that drives the once-a-second elapsed-time ticks, so
     * recordingTimeCallback always runs on the UI thread.
     */
    private val recordingHandler = Handler(Looper.getMainLooper())
    private lateinit var lifecycleOwner: LifecycleOwner

    // 回调函数
    private var imageCaptureCallback: ((File) -> Unit)? = null
    /**
     * Every callback is optional and is invoked with ?., so one that was never set, or was cleared
     * by release, is skipped silently.
     */
    private var recordingStatusCallback: ((Boolean) -> Unit)? = null
    private var errorCallback: ((String) -> Unit)? = null
    private var recordingTimeCallback: ((String) -> Unit)? = null
    private var recordingFinishedCallback: ((File) -> Unit)? = null

    /**
     * Keeps reposting itself every 1000 ms only while recording is non-null. After stopRecording
     * clears the field, the next tick reports nothing and stops the loop.
     */
    private val recordingTimeRunnable = object : Runnable {
        override fun run() {
            recording?.let {
                // Elapsed time is measured from the Start event, not from when startRecording was
                // called.
                val elapsedTime = System.currentTimeMillis() - recordingStartTime
                val formattedTime = formatTime(elapsedTime)
                recordingTimeCallback?.invoke(formattedTime)
                recordingHandler.postDelayed(this, 1000)
            }
        }
    }

    /**
     * Must run before any other call. The lateinit lifecycleOwner is read by bindCameraUseCases
     * and toggleFlash, and calling it twice adds a second PreviewView.
     */
    fun initialize(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        setupPreviewView()
        startCamera()
    }

    private fun setupPreviewView() {
        previewView = PreviewView(context)
        val layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        addView(previewView, layoutParams)
    }

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)

        // The listener runs on the main executor once the provider future completes, so the use
        // cases exist only after that point. A takePicture or startRecording call before then
        // reports a "not initialized" error.
        cameraProviderFuture.addListener({
            try {
                cameraProvider = cameraProviderFuture.get()
                // 设置预览用例
                preview = Preview.Builder().build()
                preview?.setSurfaceProvider(previewView.surfaceProvider)

                // 设置拍照用例
                imageCapture = ImageCapture.Builder().build()

                // 设置录像用例
                val recorder = Recorder.Builder()
                    .setQualitySelector(QualitySelector.from(Quality.HD))
                    .build()
                // Quality.HD is the only quality in the selector, so recording depends on the
                // device supporting HD on the bound camera.
                videoCapture = VideoCapture.withOutput(recorder)

                // 绑定用例到生命周期
                bindCameraUseCases()
            } catch (exception: Exception) {
                errorCallback?.invoke("相机启动失败: ${exception.message}")
            }
        }, ContextCompat.getMainExecutor(context))
    }

    private fun bindCameraUseCases() {
        // Returns silently when the provider is not ready or initialize has not run. A
        // toggleCamera call before the provider arrives therefore only flips the selector, and the
        // first bind in startCamera picks it up.
        if (cameraProvider == null || !::lifecycleOwner.isInitialized) return

        try {
            // 解绑所有用例
            cameraProvider?.unbindAll()

            // The list includes only the use cases that are non-null, so a partial setup still
            // binds whatever was built.
            val useCases = mutableListOf<UseCase>()
            preview?.let { useCases.add(it) }
            imageCapture?.let { useCases.add(it) }
            videoCapture?.let { useCases.add(it) }

            // 绑定用例到生命周期
            val camera = cameraProvider?.bindToLifecycle(
                lifecycleOwner,
                cameraSelector,
                *useCases.toTypedArray()
            )

            // 检查闪光灯支持
            camera?.let {
                val hasFlash = it.cameraInfo.hasFlashUnit()
            }
        } catch (exception: Exception) {
            errorCallback?.invoke("相机绑定失败: ${exception.message}")
        }
    }

    /**
     * A direct "not initialized" failure calls errorCallback on the caller's thread. Results of
     * the capture itself are posted to the main thread.
     */
    fun takePicture(saveToGallery: Boolean = false) {
        val imageCapture = imageCapture ?: run {
            errorCallback?.invoke("拍照功能未初始化")
            return
        }

        // 获取应用私有目录
        val externalDir = context.externalMediaDirs.firstOrNull()
        // The first media directory is used when the system lists one; otherwise the photo goes to
        // internal files storage.
        val photoDir = externalDir ?: context.filesDir

        // The file is named by the current time in milliseconds, for example 1700000000000.jpg, so
        // two captures in the same millisecond would use the same file.
        val photoFile = File(photoDir, "${System.currentTimeMillis()}.jpg")
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

        // The callback runs on cameraExecutor, off the UI thread; the caller's callbacks are posted
        // back to the main executor.
        imageCapture.takePicture(
            outputOptions,
            cameraExecutor,
            object : ImageCapture.OnImageSavedCallback {
                // Runs on cameraExecutor. The orientation fix rewrites the file before the gallery
                // copy, so the gallery receives the rotated image, and the host callback runs
                // last.
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    // 根据相机类型调整图片方向
                    adjustImageOrientation(photoFile)

                    if (saveToGallery){
                        saveImageToGallery(photoFile)
                    }

                    onMain { imageCaptureCallback?.invoke(photoFile) }
                }

                override fun onError(exception: ImageCaptureException) {
                    onMain { errorCallback?.invoke("拍照失败: ${exception.message}") }
                }
            }
        )
    }
    /** The caller's callbacks run on the main thread, wherever the work ran. */
    private fun onMain(action: () -> Unit) = ContextCompat.getMainExecutor(context).execute(action)

    /**
     * 根据前后置相机调整图片方向
     */
    private fun adjustImageOrientation(imageFile: File) {
        // Any exception in decoding, EXIF reading or writing is reported through errorCallback and
        // leaves the file as the capture wrote it.
        try {
            val bitmap = BitmapFactory.decodeFile(imageFile.absolutePath)
            if (bitmap == null) {
                onMain { errorCallback?.invoke("调整图片方向失败：无法解码图片") }
                return
            }
            // 按照片 EXIF 方向算出顺时针旋转角度
            val degrees = when (ExifInterface(imageFile.absolutePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90, ExifInterface.ORIENTATION_TRANSVERSE -> 90f
                ExifInterface.ORIENTATION_ROTATE_180, ExifInterface.ORIENTATION_FLIP_VERTICAL -> 180f
                ExifInterface.ORIENTATION_ROTATE_270, ExifInterface.ORIENTATION_TRANSPOSE -> 270f
                else -> 0f
            }
            val matrix = Matrix()
            if (cameraSelector == CameraSelector.DEFAULT_FRONT_CAMERA) {
                matrix.postRotate(degrees + 180f) // 前置摄像头：顺时针旋转 EXIF 角度加 180 度
                matrix.postScale(-1f, 1f) // 水平翻转
                // Net effect for the front camera: turn by the EXIF degrees, then mirror
                // horizontally, because mirroring horizontally followed by a 180 degree turn equals
                // a vertical flip, and the extra 180 degrees above make that a horizontal mirror.
                // The back camera gets only the EXIF turn.
                matrix.postRotate(180f) // 再转180度
            }else{
                matrix.postRotate(degrees) // 后置摄像头：按 EXIF 角度顺时针旋转
            }

            // The filter flag smooths the resampling. With a pure multiple-of-90 turn, width and
            // height swap; for example 4000x3000 becomes 3000x4000 at 90 degrees.
            val rotatedBitmap = Bitmap.createBitmap(
                bitmap,
                0,
                0,
                bitmap.width,
                bitmap.height,
                matrix,
                true
            )
            try {
                // 覆盖原图片，保持高质量
                FileOutputStream(imageFile).use {
                    // Quality 100 is the highest JPEG setting. The rotation is now part of the
                    // pixels written over the original file.
                    rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                    it.flush()
                }
            } finally {
                // 释放资源
                bitmap.recycle()
                // Both bitmaps are recycled even when writing fails. With the identity matrix,
                // createBitmap may return the same object, in which case both calls recycle the
                // same bitmap.
                rotatedBitmap.recycle()
            }
        } catch (e: Exception) {
            onMain { errorCallback?.invoke("调整图片方向失败: ${e.message}") }
        }
    }

    /**
     * 将图片保存到系统相册（兼容所有安卓版本）
     */
    private fun saveImageToGallery(imageFile: File) {
        // Runs on the caller's thread, which is cameraExecutor when called from takePicture.
        try {
            // 对于 Android 10 以下版本（API < 29）
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // 通知系统更新相册
                val scanFile = arrayOf(imageFile.absolutePath)
                // Below API 29 the photo is not copied. The media scanner is only asked to index
                // the file where it lies, and the scan result is ignored.
                MediaScannerConnection.scanFile(
                    context, scanFile,
                    arrayOf("image/jpeg")
                ) { _, _ -> }
                return
            }

            // 对于 Android 10+（API >= 29）使用 MediaStore API
            val contentValues = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, imageFile.name)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                // RELATIVE_PATH needs API 29 or later, which the version check above guarantees.
                // The copy lands under Pictures/CustomCarema.
                put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/CustomCarema")
            }

            val resolver = context.contentResolver
            // When the insert yields no row, the method returns without calling errorCallback.
            val uri: Uri = resolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues
            ) ?: return

            // 写入文件
            resolver.openOutputStream(uri)?.use { outputStream ->
                File(imageFile.absolutePath).inputStream().use { inputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
        } catch (e: Exception) {
            onMain { errorCallback?.invoke("保存到相册失败: ${e.message}") }
        }
    }

    /**
     * The RECORD_AUDIO check below is done only when audio is requested, which is the only case
     * that needs it.
     */
    @SuppressLint("MissingPermission")
    fun startRecording(audioEnabled: Boolean = false, saveToGallery: Boolean = true) {
        val videoCapture = videoCapture ?: run {
            errorCallback?.invoke("视频录制功能未初始化")
            return
        }

        // Falls back to internal files storage when app-specific external storage is unavailable.
        val videoFile = File(
            context.getExternalFilesDir(null) ?: context.filesDir,
            "${System.currentTimeMillis()}.mp4"
        )

        val outputOptions = FileOutputOptions.Builder(videoFile).build()

        var pendingRecording = videoCapture.output.prepareRecording(context, outputOptions)
        if (audioEnabled) {
            // When audio is requested but not granted, nothing is recorded and the method returns
            // after the error. Audio is never dropped silently.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
                errorCallback?.invoke("缺少录音权限，请先授予应用录音权限")
                return
            }
            pendingRecording = pendingRecording.withAudioEnabled()
        }

        // Events arrive on the main executor, so the handler, the start time and the callbacks are
        // all touched from the UI thread. The Start event begins the time ticks; Finalize ends
        // them and reports the file or the error.
        recording = pendingRecording
            .start(ContextCompat.getMainExecutor(context)) { event ->
                when (event) {
                    is VideoRecordEvent.Start -> {
                        recordingStartTime = System.currentTimeMillis()
                        recordingHandler.post(recordingTimeRunnable)
                        recordingStatusCallback?.invoke(true)
                    }
                    is VideoRecordEvent.Finalize -> {
                        recordingHandler.removeCallbacks(recordingTimeRunnable)
                        if (!event.hasError()) {
                            if (saveToGallery) {
                                // Copied off the UI thread; a thread of its own, as this can come after release.
                                Thread { saveVideoToGallery(videoFile) }.start()
                            }
                            // The finished file is reported right away, while the gallery copy may
                            // still be running on its thread.
                            recordingFinishedCallback?.invoke(videoFile)
                        } else {
                            errorCallback?.invoke("录制失败: ${event.error}")
                        }
                        recordingStatusCallback?.invoke(false)
                    }
                }
            }
    }

    /**
     * 将视频保存到系统相册（兼容所有安卓版本）
     */
    private fun saveVideoToGallery(videoFile: File) {
        // Runs on the thread started from the Finalize event, so errors are posted back to the
        // main thread.
        try {
            // 对于 Android 10 以下版本（API < 29）
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // 通知媒体库更新
                val scanFile = arrayOf(videoFile.absolutePath)
                // Below API 29 only a media scan of the app-storage file is requested, and its
                // outcome is ignored.
                MediaScannerConnection.scanFile(
                    context, scanFile,
                    arrayOf("video/mp4")
                ) { _, _ -> }
                return
            }

            // 对于 Android 10+（API >= 29）使用 MediaStore API
            val contentValues = ContentValues().apply {
                put(MediaStore.Video.Media.DISPLAY_NAME, videoFile.name)
                put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                // 保存到 Movies 目录下
                put(MediaStore.Video.Media.RELATIVE_PATH, "Movies/CustomCarema")
            }

            val resolver = context.contentResolver
            // When the insert fails, the method returns quietly and the video stays only in app
            // storage.
            val uri: Uri = resolver.insert(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                contentValues
            ) ?: return

            // 写入文件
            resolver.openOutputStream(uri)?.use { outputStream ->
                File(videoFile.absolutePath).inputStream().use { inputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
        } catch (e: Exception) {
            onMain { errorCallback?.invoke("保存到相册失败: ${e.message}") }
        }
    }

    /**
     * Stopping is asynchronous. Finalize, and with it the finished and status callbacks, arrives
     * later on the main thread. Clearing the field lets a new recording start and stops the tick
     * loop.
     */
    fun stopRecording() {
        recording?.stop()
        recording = null
    }

    /**
     * Any selector other than DEFAULT_BACK_CAMERA, including one assigned through the public
     * property, switches to the back camera.
     */
    fun toggleCamera() {
        // 切换摄像头
        cameraSelector = if (cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA) {
            CameraSelector.DEFAULT_FRONT_CAMERA
        } else {
            CameraSelector.DEFAULT_BACK_CAMERA
        }

        // 重新绑定用例
        bindCameraUseCases()
    }

    /**
     * Passing no use cases to bindToLifecycle returns the Camera for the current selector and
     * owner and leaves the existing bindings in place. The torch is switched only when that camera
     * reports a flash unit.
     */
    fun toggleFlash(enabled: Boolean) {
        try {
            val cameraProvider = cameraProvider
            if (cameraProvider == null) {
                errorCallback?.invoke("相机提供者为空")
                return
            }
            if (!::lifecycleOwner.isInitialized) {
                errorCallback?.invoke("生命周期所有者为空")
                return
            }

            // 重新绑定相机以获取最新实例
            val camera = cameraProvider.bindToLifecycle(
                lifecycleOwner,
                cameraSelector
            )

            camera.let {
                if (it.cameraInfo.hasFlashUnit()) {
                    it.cameraControl.enableTorch(enabled)
                } else {
                    errorCallback?.invoke("当前相机不支持手电筒")
                }
            }
        } catch (e: Exception) {
            errorCallback?.invoke("开关手电筒失败: ${e.message}")
        }
    }

    fun setImageCaptureCallback(callback: (File) -> Unit) {
        imageCaptureCallback = callback
    }

    fun setRecordingStatusCallback(callback: (Boolean) -> Unit) {
        recordingStatusCallback = callback
    }

    fun setErrorCallback(callback: (String) -> Unit) {
        errorCallback = callback
    }

    fun setRecordingTimeCallback(callback: (String) -> Unit) {
        recordingTimeCallback = callback
    }

    fun setRecordingFinishedCallback(callback: (File) -> Unit) {
        recordingFinishedCallback = callback
    }

    /**
     * Whole seconds only, truncated. For example 3725999 ms gives 3725 s, which is 1 h, 2 min and
     * 5 s, formatted as "01:02:05".
     */
    private fun formatTime(milliseconds: Long): String {
        val seconds = (milliseconds / 1000).toInt()
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val secs = seconds % 60
        return String.format("%02d:%02d:%02d", hours, minutes, secs)
    }

    /**
     * The recording is stopped before the callbacks are cleared. Because Finalize arrives later,
     * it finds them null, though a requested gallery copy still runs. After shutdown,
     * cameraExecutor no longer accepts photo captures.
     */
    fun release() {
        recording?.stop()
        recording = null

        recordingHandler.removeCallbacks(recordingTimeRunnable)

        cameraProvider?.unbindAll()
        cameraProvider = null

        cameraExecutor.shutdown()
        recordingStatusCallback = null
        recordingTimeCallback = null
        imageCaptureCallback = null
        recordingFinishedCallback = null
        errorCallback = null
    }
}
