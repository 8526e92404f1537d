// Part of the plain stand-in for the app framework's runtime (not the real one): the base of native view components.
package io.dcloud.uts.component

import android.content.Context
import io.dcloud.uts.UTSAndroid

/** A size measured by the host's layout. */
open class UTSSize(var width: Number = 0, var height: Number = 0)

/**
 * A native view component: the host creates it with its page and node data, calls NVLoad for the
 * view and the lifecycle methods around it, and sets emitHandler to receive its events.
 */
abstract class UTSComponent<T>(val proxy: Any, val componentData: Any) {
    val `$androidContext`: Context?
        get() = UTSAndroid.getUniActivity()

    /** Where `$emit` delivers events (set by the host that renders the component). */
    var emitHandler: ((event: String, args: Array<out Any?>) -> Unit)? = null

    fun `$emit`(event: String, vararg args: Any?) {
        emitHandler?.invoke(event, args)
    }

    abstract fun NVLoad(): T
    open fun created() {}
    open fun NVBeforeLoad() {}
    open fun NVLoaded() {}
    open fun NVLayouted() {}
    open fun NVBeforeUnload() {}
    open fun NVUnloaded() {}
    open fun unmounted() {}
    open fun NVMeasure(size: UTSSize): UTSSize = size
}
