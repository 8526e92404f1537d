// Part of the plain stand-in for the app framework's runtime (not the real one): console, timers and Date.
package io.dcloud.uts

import android.os.Handler
import android.os.Looper
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

object console {
    fun log(vararg args: Any?) {
        println("[console.log] " + join(args))
    }

    fun error(vararg args: Any?) {
        System.err.println("[console.error] " + join(args))
    }

    private fun join(args: Array<out Any?>): String = args.joinToString(" ") { it.toString(10) }
}

// Timers run on the Android main looper; under Robolectric they fire as its clock is advanced.
private val timerHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
private val timers = ConcurrentHashMap<Int, Runnable>()
private val nextTimerId = AtomicInteger(1)

fun setTimeout(callback: () -> Unit, delay: Number): Number {
    val id = nextTimerId.getAndIncrement()
    val task = Runnable {
        timers.remove(id)
        callback()
    }
    timers[id] = task
    timerHandler.postDelayed(task, delay.toLong().coerceAtLeast(0))
    return id
}

fun setInterval(callback: () -> Unit, delay: Number): Number {
    val id = nextTimerId.getAndIncrement()
    val period = delay.toLong().coerceAtLeast(1)
    val task = object : Runnable {
        override fun run() {
            if (!timers.containsKey(id)) return
            timerHandler.postDelayed(this, period)
            callback()
        }
    }
    timers[id] = task
    timerHandler.postDelayed(task, period)
    return id
}

fun clearTimeout(id: Number) {
    val task = timers.remove(id.toInt()) ?: return
    timerHandler.removeCallbacks(task)
}

fun clearInterval(id: Number) = clearTimeout(id)

/** A point in time, read in the device's local time zone; getMonth is zero-based as in JavaScript. */
open class Date(time: Number) {
    // Only a time in milliseconds is accepted here, while JavaScript's Date also takes no argument
    // (now) or year, month and day parts.
    private val calendar: Calendar = Calendar.getInstance().apply { timeInMillis = time.toLong() }

    fun getFullYear(): Number = calendar.get(Calendar.YEAR)
    fun getMonth(): Number = calendar.get(Calendar.MONTH)
    fun getDate(): Number = calendar.get(Calendar.DAY_OF_MONTH)
    fun getHours(): Number = calendar.get(Calendar.HOUR_OF_DAY)
    fun getMinutes(): Number = calendar.get(Calendar.MINUTE)
    fun getSeconds(): Number = calendar.get(Calendar.SECOND)

    companion object {
        fun now(): Number = System.currentTimeMillis()
    }
}
