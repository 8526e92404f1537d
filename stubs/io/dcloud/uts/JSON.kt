// Part of the plain stand-in for the app framework's runtime (not the real one): JSON text to and from values.
package io.dcloud.uts

import java.lang.reflect.Modifier

object JSON {
    /**
     * Objects become UTSJSONObject (nested ones too), arrays UTSArray, integral numbers Int or Long,
     * others Double. Invalid text throws.
     */
    fun parse(text: String): Any? {
        val parser = Parser(text)
        val value = parser.value()
        parser.end()
        return value
    }

    /** The array the text holds, or null when it holds something else; invalid text throws. */
    @Suppress("UNCHECKED_CAST")
    fun parseArray(text: String): UTSArray<Any?>? = parse(text) as? UTSArray<Any?>

    /**
     * UTSJSONObject, maps, arrays and collections as JSON; other objects (the app's data classes)
     * by their fields. Functions are left out, as JavaScript leaves them out.
     */
    fun stringify(value: Any?): String {
        val out = StringBuilder()
        write(out, value)
        return out.toString()
    }

    private fun write(out: StringBuilder, value: Any?) {
        // A Throwable is written as {"message":...} here, while JavaScript's JSON.stringify gives
        // {} for an Error, whose message is not enumerable.
        when (value) {
            null -> out.append("null")
            is String -> quote(out, value)
            is Boolean -> out.append(value)
            is Number -> {
                val d = value.toDouble()
                out.append(if (d.isNaN() || d.isInfinite()) "null" else value.toString(10))
            }
            is UTSJSONObject -> writeObject(out, value.fields.entries.map { it.key to it.value })
            is kotlin.collections.Map<*, *> -> writeObject(out, value.entries.map { it.key.toString() to it.value })
            is Collection<*> -> writeArray(out, value)
            is Array<*> -> writeArray(out, value.asList())
            is Throwable -> writeObject(out, listOf("message" to value.message))
            is Char, is Enum<*> -> quote(out, value.toString())
            else -> {
                if (value.javaClass.name.startsWith("java.")) quote(out, value.toString()) else writeObject(out, fieldsOf(value))
            }
        }
    }

    private fun fieldsOf(value: Any): List<Pair<String, Any?>> {
        val result = ArrayList<Pair<String, Any?>>()
        var c: Class<*>? = value.javaClass
        val seen = HashSet<String>()
        while (c != null && c != Any::class.java) {
            for (f in c.declaredFields) {
                if (Modifier.isStatic(f.modifiers) || f.isSynthetic || f.name.contains('$') || !seen.add(f.name)) continue
                try {
                    f.isAccessible = true
                    result.add(f.name to f.get(value))
                } catch (_: Exception) {
                }
            }
            c = c.superclass
        }
        return result
    }

    private fun writeObject(out: StringBuilder, entries: List<Pair<String, Any?>>) {
        out.append('{')
        var first = true
        for ((k, v) in entries) {
            if (v is Function<*>) continue
            if (!first) out.append(',')
            first = false
            quote(out, k)
            out.append(':')
            write(out, v)
        }
        out.append('}')
    }

    private fun writeArray(out: StringBuilder, items: Collection<*>) {
        out.append('[')
        var first = true
        for (v in items) {
            if (!first) out.append(',')
            first = false
            if (v is Function<*>) out.append("null") else write(out, v)
        }
        out.append(']')
    }

    private fun quote(out: StringBuilder, s: String) {
        out.append('"')
        for (ch in s) {
            when (ch) {
                '"' -> out.append("\\\"")
                '\\' -> out.append("\\\\")
                '\n' -> out.append("\\n")
                '\r' -> out.append("\\r")
                '\t' -> out.append("\\t")
                '\b' -> out.append("\\b")
                '\u000C' -> out.append("\\f")
                else -> if (ch < ' ') out.append(String.format("\\u%04x", ch.code)) else out.append(ch)
            }
        }
        out.append('"')
    }

    private class Parser(val s: String) {
        var i = 0

        /**
         * Failures throw IllegalArgumentException here, while JavaScript's JSON.parse throws a
         * SyntaxError.
         */
        fun fail(): Nothing = throw IllegalArgumentException("JSON.parse: unexpected input at $i")

        fun skip() {
            while (i < s.length && (s[i] == ' ' || s[i] == '\n' || s[i] == '\r' || s[i] == '\t')) i++
        }

        fun end() {
            skip()
            if (i != s.length) fail()
        }

        fun value(): Any? {
            skip()
            if (i >= s.length) fail()
            return when (s[i]) {
                '{' -> obj()
                '[' -> arr()
                '"' -> str()
                't' -> word("true", true)
                'f' -> word("false", false)
                'n' -> word("null", null)
                else -> num()
            }
        }

        fun word(w: String, v: Any?): Any? {
            if (!s.startsWith(w, i)) fail()
            i += w.length
            return v
        }

        fun obj(): UTSJSONObject {
            val o = UTSJSONObject()
            i++
            skip()
            if (i < s.length && s[i] == '}') { i++; return o }
            while (true) {
                skip()
                if (i >= s.length || s[i] != '"') fail()
                val k = str()
                skip()
                if (i >= s.length || s[i] != ':') fail()
                i++
                o[k] = value()
                skip()
                if (i >= s.length) fail()
                if (s[i] == ',') { i++; continue }
                if (s[i] == '}') { i++; return o }
                fail()
            }
        }

        fun arr(): UTSArray<Any?> {
            val a = UTSArray<Any?>()
            i++
            skip()
            if (i < s.length && s[i] == ']') { i++; return a }
            while (true) {
                a.add(value())
                skip()
                if (i >= s.length) fail()
                if (s[i] == ',') { i++; continue }
                if (s[i] == ']') { i++; return a }
                fail()
            }
        }

        fun str(): String {
            val b = StringBuilder()
            i++
            while (true) {
                if (i >= s.length) fail()
                val c = s[i++]
                when {
                    c == '"' -> return b.toString()
                    c == '\\' -> {
                        if (i >= s.length) fail()
                        when (val e = s[i++]) {
                            '"', '\\', '/' -> b.append(e)
                            'n' -> b.append('\n')
                            'r' -> b.append('\r')
                            't' -> b.append('\t')
                            'b' -> b.append('\b')
                            'f' -> b.append('\u000C')
                            'u' -> {
                                if (i + 4 > s.length) fail()
                                b.append(s.substring(i, i + 4).toIntOrNull(16)?.toChar() ?: fail())
                                i += 4
                            }
                            else -> fail()
                        }
                    }
                    c < ' ' -> fail()
                    else -> b.append(c)
                }
            }
        }

        fun num(): Number {
            val m = NUMBER.matchAt(s, i) ?: fail()
            i += m.value.length
            return jsNumber(m.value.toDouble())
        }
    }

    private val NUMBER = Regex("-?(0|[1-9]\\d*)(\\.\\d+)?([eE][+-]?\\d+)?")
}
