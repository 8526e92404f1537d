// Part of the plain stand-in for the app framework's runtime (not the real one): Map and Set, insertion-ordered.
package io.dcloud.uts

open class Map<K, V> : LinkedHashMap<K, V>() {
    operator fun set(key: K, value: V) {
        put(key, value)
    }
}

open class Set<E> : LinkedHashSet<E>() {
    fun has(value: E): Boolean = contains(value)
}

fun <K, V> _uM(vararg pairs: Pair<K, V>): Map<K, V> {
    val map = Map<K, V>()
    for ((k, v) in pairs) map[k] = v
    return map
}
