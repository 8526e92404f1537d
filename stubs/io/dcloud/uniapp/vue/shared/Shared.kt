// Part of the plain stand-in for the app framework's runtime (not the real one): truthiness, display text, class and style values.
package io.dcloud.uniapp.vue.shared

import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toString

/** JavaScript truthiness. */
fun isTrue(value: Any?): Boolean = when (value) {
    null -> false
    is Boolean -> value
    is Number -> value.toDouble().let { it != 0.0 && !it.isNaN() }
    is String -> value.isNotEmpty()
    else -> true
}

/** The text a template shows for a value: "" for null, numbers as JavaScript prints them, objects as JSON. */
fun _tD(value: Any?): String = when (value) {
    // Objects and arrays become compact JSON in this stub, while Vue's toDisplayString indents
    // them by two spaces.
    null -> ""
    is String -> value
    is Number -> value.toString(10)
    is UTSJSONObject, is Collection<*>, is kotlin.collections.Map<*, *> -> JSON.stringify(value)
    else -> value.toString()
}

/** A class value (string, array, or object of class to condition) as one space-separated string. */
fun _nC(value: Any?): String = when (value) {
    null -> ""
    is String -> value.trim()
    is Collection<*> -> value.map { _nC(it) }.filter { it.isNotEmpty() }.joinToString(" ")
    is kotlin.collections.Map<*, *> -> value.filter { isTrue(it.value) }.keys.joinToString(" ")
    else -> value.toString()
}

/** A style value; an array of style maps is merged into one. */
fun _nS(value: Any?): Any = when (value) {
    null -> Map<String, Any?>()
    is Collection<*> -> Map<String, Any?>().also { out ->
        value.forEach { item -> (item as? kotlin.collections.Map<*, *>)?.forEach { (k, v) -> out[k.toString()] = v } }
    }
    else -> value
}
