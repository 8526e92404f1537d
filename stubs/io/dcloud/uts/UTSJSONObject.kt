// Part of the plain stand-in for the app framework's runtime (not the real one): JSON objects and data-class base.
package io.dcloud.uts

/** A JavaScript object literal: string keys in insertion order. */
open class UTSJSONObject() {
    internal val fields = LinkedHashMap<String, Any?>()

    operator fun get(key: String): Any? = fields[key]

    operator fun set(key: String, value: Any?) {
        fields[key] = value
    }

    fun getString(key: String): String? = fields[key] as? String

    /** Null when the key is missing or holds anything but a number (a numeric string included). */
    fun getNumber(key: String): Number? = fields[key] as? Number

    fun getBoolean(key: String): Boolean? = fields[key] as? Boolean

    override fun toString(): String = JSON.stringify(this)
}

fun _uO(vararg pairs: Pair<String, Any?>): UTSJSONObject {
    val obj = UTSJSONObject()
    for ((k, v) in pairs) obj[k] = v
    return obj
}

/** The keys of an object, in insertion order (a copy, so the loop body may change the object). */
fun resolveUTSKeyIterator(obj: UTSJSONObject): Iterable<String> = ArrayList(obj.fields.keys)

/** Base of the app's typed data classes. */
open class UTSObject

/** Marks a property that parsed JSON must supply. */
@Target(AnnotationTarget.PROPERTY, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonNotNull
