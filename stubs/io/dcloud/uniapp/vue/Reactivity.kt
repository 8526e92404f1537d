// Part of the plain stand-in for the app framework's runtime (not the real one): refs, computed values, reactive objects.
package io.dcloud.uniapp.vue

import io.dcloud.uts.Map

/** A value holder. Nothing is tracked: pages are rendered again from current state when shown. */
open class Ref<T> internal constructor() {
    private var stored: Any? = null

    constructor(initial: T) : this() {
        stored = initial
    }

    @Suppress("UNCHECKED_CAST")
    open var value: T
        get() = stored as T
        set(value) {
            stored = value
        }
}

/** A value computed from its getter on every read. */
open class ComputedRef<T>(private val getter: () -> T) : Ref<T>() {
    /**
     * Writes are dropped silently, while Vue's getter-only computed warns in development that the
     * value is readonly.
     */
    override var value: T
        get() = getter()
        set(_) {}
}

fun <T> ref(value: T): Ref<T> = Ref(value)

fun <T> computed(getter: () -> T): ComputedRef<T> = ComputedRef(getter)

fun <T> unref(ref: Ref<T>): T = ref.value

fun unref(value: Any?): Any? = if (value is Ref<*>) value.value else value

/**
 * Hands back its argument unchanged, whereas Vue's toRaw unwraps a reactive or readonly proxy to
 * its original object.
 */
fun <T> toRaw(value: T): T = value

@Suppress("UNCHECKED_CAST")
fun <T> trySetRefValue(ref: Ref<T>, value: Any?) {
    ref.value = value as T
}

/** Writes `value` under `key`, into the Ref kept there if there is one. */
@Suppress("UNCHECKED_CAST")
fun setRefValue(target: Map<String, Any?>, key: String, value: Any?) {
    val current = target[key]
    if (current is Ref<*>) (current as Ref<Any?>).value = value else target[key] = value
}

/** Base of the app's reactive data classes; `__v_create` gives the wrapper that reads and writes through. */
abstract class UTSReactiveObject {
    abstract fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject
}

interface IUTSReactive<T> {
    var __v_raw: T
    var __v_isReadonly: Boolean
    var __v_isShallow: Boolean
    var __v_skip: Boolean
    fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IUTSReactive<T>
    fun __v_canSet(key: String): Boolean = !__v_isReadonly
}

/** The reactive getter: the raw value, as nothing is tracked. */
fun <T> _tRG(raw: Any, key: String, value: T, isReadonly: Boolean, isShallow: Boolean): T = value

/** The reactive setter's notice: nothing to notify, the next render reads the new value. */
fun <T> _tRS(raw: Any, key: String, oldValue: T, newValue: T) {}
