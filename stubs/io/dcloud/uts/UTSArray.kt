// Part of the plain stand-in for the app framework's runtime (not the real one): the JavaScript-style array.
package io.dcloud.uts

open class UTSArray<E> : ArrayList<E>() {
    val length: Number
        get() = size

    operator fun get(index: Number): E = get(index.toInt())

    fun push(vararg items: E): Number {
        addAll(items)
        return size
    }

    /** Removes deleteCount items from start and returns them. */
    fun splice(start: Number, deleteCount: Number): UTSArray<E> {
        // A negative start is raised to 0 here, while JavaScript's splice counts it back from the
        // end (-1 is the last item).
        val from = start.toInt().coerceIn(0, size)
        val removed = UTSArray<E>()
        repeat(deleteCount.toInt().coerceIn(0, size - from)) { removed.add(removeAt(from)) }
        return removed
    }

    fun slice(): UTSArray<E> {
        val copy = UTSArray<E>()
        copy.addAll(this)
        return copy
    }

    /** Sorts in place by the comparator's sign, as JavaScript's sort does; returns this array. */
    fun sort(compare: (a: E, b: E) -> Number): UTSArray<E> {
        sortWith { a, b ->
            val c = compare(a, b).toDouble()
            if (c < 0) -1 else if (c > 0) 1 else 0
        }
        return this
    }

    companion object {
        fun isArray(value: Any?): Boolean = value is UTSArray<*>
    }
}

fun <T> _uA(vararg items: T): UTSArray<T> {
    val array = UTSArray<T>()
    array.addAll(items)
    return array
}

fun <T> utsArrayOf(vararg items: T): UTSArray<T> = _uA(*items)
