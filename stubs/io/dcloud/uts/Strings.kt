// Part of the plain stand-in for the app framework's runtime (not the real one): JavaScript string functions.
package io.dcloud.uts

fun String.split(separator: String): UTSArray<String> {
    val parts = if (separator.isEmpty()) map { it.toString() } else split(separator, ignoreCase = false, limit = 0)
    return _uA(*parts.toTypedArray())
}

/** The character at index, or "" when the index is out of range. */
fun String.charAt(index: Number): String {
    val i = index.toInt()
    return if (i in indices) this[i].toString() else ""
}

fun String.padStart(targetLength: Number, padString: String): String {
    val missing = targetLength.toInt() - length
    if (missing <= 0 || padString.isEmpty()) return this
    return padString.repeat(missing / padString.length + 1).substring(0, missing) + this
}

/** Replaces the first occurrence only, as JavaScript does with a string pattern. */
fun String.replace(search: String, replacement: String): String {
    // The replacement is inserted literally, while JavaScript also expands $$, $& and similar
    // patterns in it.
    val i = indexOf(search, 0, false)
    return if (i < 0) this else substring(0, i) + replacement + substring(i + search.length)
}

fun String.indexOf(search: String): Number = indexOf(search, 0, false)

fun String.includes(search: String): Boolean = contains(search)

/** Percent-encodes UTF-8 bytes of everything but A-Z a-z 0-9 - _ . ! ~ * ' ( ). */
fun encodeURIComponent(s: String): String {
    val out = StringBuilder()
    // A lone surrogate becomes %3F here, while JavaScript throws a URIError.
    for (b in s.toByteArray(Charsets.UTF_8)) {
        val c = b.toInt() and 0xff
        if (c < 0x80 && (Character.isLetterOrDigit(c) || "-_.!~*'()".indexOf(c.toChar()) >= 0)) out.append(c.toChar())
        else out.append('%').append(String.format("%02X", c))
    }
    return out.toString()
}
