// Stand-in for the device side of the app framework's runtime: overlays (toast, modal, loading; what the phone opens, plays and holds on its clipboard), GPS, image picker, web-view bridge.
package io.dcloud.uniapp.extapi

import android.content.ClipboardManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import io.dcloud.uts.UTSAndroid
import uts.sdk.modules.DCloudUniLocation.GetLocationSuccess
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import java.io.File

object StandIn {
    private var toastTitle: String? = null
    private var toastUntil = 0L
    private var modal: ShowModalOptions? = null
    private var loadingTitle: String? = null
    /** What the phone opened for the app (dialer, map app, installer, browser) during the last command. */
    internal var opened: String? = null
    private var picked: String? = null
    internal var lastLocation: GetLocationSuccess? = null
    internal var lastCity: String? = null
    internal var locationUpdating = false
    internal val locationListeners = mutableListOf<(GetLocationSuccess) -> Unit>()
    private val evalJs = mutableMapOf<String, MutableList<String>>()
    private var inFlight = 0
    private var generation = 0

    /** A new app process: no toast, modal or loading mask on screen, no location listener, no web page's calls, no reply awaited. */
    internal fun reset() {
        toastTitle = null
        modal = null
        loadingTitle = null
        opened = null
        locationUpdating = false
        locationListeners.clear()
        evalJs.clear()
        synchronized(this) { inFlight = 0; generation++ }
    }

    internal fun post(delayMs: Long = 0, action: () -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed(action, delayMs)
    }

    /** Runs `work` off the main thread; its result is handed to the main looper. [pendingRequests] counts it until then. */
    internal fun <R> background(work: () -> R, done: (R) -> Unit) {
        val started = synchronized(this) { inFlight++; generation }
        Thread {
            val result = work()
            post {
                synchronized(this) { if (generation == started) inFlight-- }
                done(result)
            }
        }.start()
    }

    /** HTTP calls started whose callbacks have not run yet. */
    fun pendingRequests(): Int = synchronized(this) { inFlight }

    internal fun toast(title: String, durationMs: Long) {
        toastTitle = title
        toastUntil = SystemClock.uptimeMillis() + durationMs
    }

    internal fun modal(options: ShowModalOptions) {
        modal = options
    }

    internal fun loading(title: String?) {
        loadingTitle = title
    }

    /**
     * The button texts are fixed here; uni-app's showModal uses cancelText and confirmText when
     * the options give them.
     */
    private fun modalButtons(m: ShowModalOptions) = if (m.showCancel == false) listOf("确定") else listOf("取消", "确定")

    fun overlayLines(): List<String> {
        val lines = mutableListOf<String>()
        val m = modal
        if (m != null) {
            lines.add("[modal] " + (m.title ?: ""))
            if (!m.content.isNullOrEmpty()) lines.add("  " + m.content)
            lines.add("  " + modalButtons(m).mapIndexed { i, b -> "[${i + 1}] $b" }.joinToString("  "))
        }
        if (loadingTitle != null) lines.add("[loading] " + loadingTitle)
        if (toastTitle != null && SystemClock.uptimeMillis() < toastUntil) lines.add("[toast] " + toastTitle)
        if (opened != null) lines.add("[opened] " + opened)
        sharedAudioManager?.takeIf { it.src.isNotEmpty() }?.let {
            lines.add("[audio] ${it.title} ${it.src} ${if (it.paused) "paused" else "playing"} ${it.currentTime.toInt()}/${it.duration.toInt()} s")
        }
        (UTSAndroid.getAppContext()?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?)?.primaryClip?.getItemAt(0)?.text?.let { lines.add("[clipboard] $it") }
        return lines
    }

    /** Taps a modal button by its number or text; false when no open modal has that button. */
    fun tapOverlay(target: String): Boolean {
        val m = modal ?: return false
        val buttons = modalButtons(m)
        val index = buttons.indexOf(target).takeIf { it >= 0 } ?: ((target.toIntOrNull() ?: 0) - 1)
        if (index !in buttons.indices) return false
        modal = null
        m.success?.invoke(ShowModalSuccess(buttons[index] == "确定"))
        return true
    }

    /**
     * A GPS fix: kept for getLocation and handed to onLocationChange listeners while updates run. `city` is what a
     * geocoder would name there (getLocation with geocode answers it as address.city); without it no address is known.
     */
    fun location(lat: Double, lng: Double, city: String? = null) {
        val fix = GetLocationSuccess(lat, lng)
        lastLocation = fix
        lastCity = city
        if (locationUpdating) locationListeners.toList().forEach { it(fix) }
    }

    /** The image the next chooseImage or camera capture returns. */
    fun pick(path: String) {
        picked = File(path).absolutePath
    }

    internal fun takePicked(): String? = picked.also { picked = null }

    internal fun recordEvalJs(webviewId: String, js: String) {
        evalJs.getOrPut(webviewId) { mutableListOf() }.add(js)
    }

    fun evalJsCalls(webviewId: String): List<String> = evalJs[webviewId]?.toList() ?: emptyList()
}
