// Stand-in for the app framework's background audio player (a device): plays nothing; its time runs on the clock (SystemClock.uptimeMillis) for a stand-in duration, 60 s or the src's `duration` query in seconds.
package uts.sdk.modules.DCloudUniGetBackgroundAudioManager

import android.os.SystemClock
import io.dcloud.uniapp.extapi.StandIn

class BackgroundAudioManager {
    /**
     * Title, singer and cover are only stored here, while the framework's player shows them in the
     * system's playback controls.
     */
    var title: String = ""
    var singer: String = ""
    var coverImgUrl: String = ""
    var paused: Boolean = true
        private set
    var duration: Number = 0
        private set

    /** Seconds played before the current run; the run adds the clock time since it started. */
    private var playedBefore = 0.0
    private var runStart = 0L
    private var generation = 0
    private val listeners = mutableMapOf<String, MutableList<(Any?) -> Unit>>()

    /** Setting a source starts playing it from the beginning. */
    var src: String = ""
        set(value) {
            field = value
            generation++
            paused = true
            playedBefore = 0.0
            if (value.isEmpty()) {
                duration = 0
                return
            }
            duration = Regex("[?&]duration=([0-9.]+)").find(value)?.groupValues?.get(1)?.toDoubleOrNull() ?: 60.0
            play()
        }

    val currentTime: Number
        get() = Math.min(duration.toDouble(), playedBefore + if (paused) 0.0 else (SystemClock.uptimeMillis() - runStart) / 1000.0)

    fun play() {
        if (src.isEmpty() || !paused) return
        if (playedBefore >= duration.toDouble()) playedBefore = 0.0
        paused = false
        runStart = SystemClock.uptimeMillis()
        emit("play")
        tick(++generation)
    }

    fun pause() {
        if (paused) return
        playedBefore = currentTime.toDouble()
        paused = true
        generation++
        emit("pause")
    }

    fun stop() {
        if (src.isEmpty()) return
        paused = true
        playedBefore = 0.0
        generation++
        emit("stop")
    }

    /** While playing, time updates every 250 ms and the end is announced once the duration has passed. */
    private fun tick(run: Int) {
        StandIn.post(250) {
            if (run != generation || paused) return@post
            if (currentTime.toDouble() >= duration.toDouble()) {
                playedBefore = duration.toDouble()
                paused = true
                generation++
                emit("timeUpdate")
                emit("ended")
                return@post
            }
            emit("timeUpdate")
            tick(run)
        }
    }

    private fun emit(event: String) {
        listeners[event]?.toList()?.forEach { it(null) }
    }

    private fun on(event: String, callback: (Any?) -> Unit) {
        listeners.getOrPut(event) { mutableListOf() }.add(callback)
    }

    fun onPlay(callback: (Any?) -> Unit) = on("play", callback)
    fun onPause(callback: (Any?) -> Unit) = on("pause", callback)
    fun onStop(callback: (Any?) -> Unit) = on("stop", callback)
    fun onEnded(callback: (Any?) -> Unit) = on("ended", callback)
    fun onTimeUpdate(callback: (Any?) -> Unit) = on("timeUpdate", callback)
}
