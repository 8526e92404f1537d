// Part of the plain stand-in for the app framework's runtime (not the real one): JavaScript-style promises.
package io.dcloud.uts

import android.os.Handler
import android.os.Looper

/**
 * The executor runs at once; then/catch callbacks run later on the Android main looper, as JavaScript
 * runs them as microtasks, whichever thread settles the promise. Without a main looper (plain JVM)
 * they run at once.
 */
open class UTSPromise<T>(executor: (resolve: (T) -> Unit, reject: (Any?) -> Unit) -> Unit) {
    private var state = 0 // 0 pending, 1 fulfilled, 2 rejected
    private var result: Any? = null
    private val reactions = ArrayList<() -> Unit>()

    init {
        try {
            // Resolving with a UTSPromise stores that promise itself as the value, while
            // JavaScript's resolve waits for it and takes its outcome.
            executor({ value -> settle(1, value) }, { reason -> settle(2, reason) })
        } catch (e: Throwable) {
            settle(2, e)
        }
    }

    private fun settle(newState: Int, value: Any?) {
        val ready: List<() -> Unit>
        synchronized(this) {
            if (state != 0) return
            state = newState
            result = value
            ready = ArrayList(reactions)
            reactions.clear()
        }
        for (r in ready) schedule(r)
    }

    private fun whenSettled(reaction: () -> Unit) {
        synchronized(this) {
            if (state == 0) {
                reactions.add(reaction)
                return
            }
        }
        schedule(reaction)
    }

    /** Calls onFulfilled or onRejected (a missing one passes the outcome on) and settles the returned promise with its result. */
    @Suppress("UNCHECKED_CAST")
    private fun <R> chain(onFulfilled: ((T) -> R)?, onRejected: ((Any?) -> R)?): UTSPromise<R> {
        var resolveNext: (R) -> Unit = {}
        var rejectNext: (Any?) -> Unit = {}
        val next = UTSPromise<R> { res, rej -> resolveNext = res; rejectNext = rej }
        whenSettled {
            try {
                if (state == 1) {
                    // A callback that returns a UTSPromise fulfils the next promise with that
                    // object itself, while JavaScript's then waits for its outcome.
                    if (onFulfilled != null) resolveNext(onFulfilled(result as T)) else resolveNext(result as R)
                } else {
                    if (onRejected != null) resolveNext(onRejected(result)) else rejectNext(result)
                }
            } catch (e: Throwable) {
                rejectNext(e)
            }
        }
        return next
    }

    fun <R> then(onFulfilled: (T) -> R): UTSPromise<R> = chain(onFulfilled, null)

    fun <R> then(onFulfilled: (T) -> R, onRejected: (Any?) -> R): UTSPromise<R> = chain(onFulfilled, onRejected)

    fun <R> `catch`(onRejected: (Any?) -> R): UTSPromise<R> = chain(null, onRejected)

    /** A catch whose callback takes an Error: a reason of another kind is handed on as an Error with its text. */
    @JvmName("catchError")
    fun <R> `catch`(onRejected: (Error) -> R): UTSPromise<R> =
        chain(null) { reason -> onRejected(reason as? Error ?: Error(reason?.toString(10))) }

    fun <R> `catch__3`(onRejected: (Any?) -> R): UTSPromise<R> = chain(null, onRejected)

    private companion object {
        private val mainHandler: Handler? by lazy { Looper.getMainLooper()?.let { Handler(it) } }

        fun schedule(task: () -> Unit) {
            val handler = mainHandler
            if (handler == null) task() else handler.post(task)
        }
    }
}
