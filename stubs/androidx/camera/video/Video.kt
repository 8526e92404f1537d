// Stand-in for CameraX video (a device): a recording that starts and finalizes an empty file.
package androidx.camera.video

import android.content.Context
import androidx.camera.core.UseCase
import java.io.File
import java.util.concurrent.Executor
import java.util.function.Consumer

class Quality private constructor() {
    companion object {
        @JvmField val HD = Quality()
    }
}

class QualitySelector private constructor() {
    companion object {
        fun from(quality: Quality) = QualitySelector()
    }
}

class FileOutputOptions private constructor(val file: File) {
    class Builder(private val file: File) {
        fun build() = FileOutputOptions(file)
    }
}

open class VideoRecordEvent {
    class Start : VideoRecordEvent()

    class Finalize(val error: Int) : VideoRecordEvent() {
        fun hasError() = error != 0
    }
}

class Recording(private val file: File, private val executor: Executor, private val listener: Consumer<VideoRecordEvent>) {
    private var stopped = false

    fun stop() {
        if (stopped) return
        stopped = true
        file.parentFile?.mkdirs()
        // Zero bytes are written and Finalize reports no error; in CameraX the finalized file
        // holds the recorded video.
        file.writeBytes(ByteArray(0))
        executor.execute { listener.accept(VideoRecordEvent.Finalize(0)) }
    }
}

class PendingRecording(private val options: FileOutputOptions) {
    /**
     * Checks no permission; CameraX throws SecurityException here when RECORD_AUDIO is not
     * granted.
     */
    fun withAudioEnabled() = this

    fun start(executor: Executor, listener: Consumer<VideoRecordEvent>): Recording {
        executor.execute { listener.accept(VideoRecordEvent.Start()) }
        return Recording(options.file, executor, listener)
    }
}

class Recorder private constructor() {
    fun prepareRecording(context: Context, options: FileOutputOptions) = PendingRecording(options)

    class Builder {
        fun setQualitySelector(selector: QualitySelector) = this
        fun build() = Recorder()
    }
}

class VideoCapture<T> private constructor(val output: T) : UseCase() {
    companion object {
        fun <T> withOutput(output: T) = VideoCapture(output)
    }
}
