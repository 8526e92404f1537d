// Part of the plain stand-in for the app framework's runtime (not the real one): JavaScript-style numbers.
package io.dcloud.uts

import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode

// Numbers follow JavaScript: every result is computed as a double, then kept as Int (or Long, up to
// 2^53) when it is integral, so that Kotlin's own String + Number prints it without ".0".
internal fun jsNumber(d: Double): Number {
    if (d.isNaN() || d.isInfinite() || d != kotlin.math.floor(d)) return d
    // Negative zero counts as integral and becomes Int 0, so it loses its sign, while in
    // JavaScript 1 / -0 stays -Infinity.
    if (d >= Int.MIN_VALUE && d <= Int.MAX_VALUE) return d.toInt()
    if (kotlin.math.abs(d) <= 9007199254740992.0) return d.toLong()
    return d
}

operator fun Number.plus(other: Number): Number = jsNumber(toDouble() + other.toDouble())
operator fun Number.plus(other: String): String = toString(10) + other
operator fun Number.minus(other: Number): Number = jsNumber(toDouble() - other.toDouble())
operator fun Number.times(other: Number): Number = jsNumber(toDouble() * other.toDouble())
operator fun Number.div(other: Number): Number = jsNumber(toDouble() / other.toDouble())
operator fun Number.rem(other: Number): Number = jsNumber(toDouble() % other.toDouble())
operator fun Number.inc(): Number = this + 1
operator fun Number.dec(): Number = this - 1

operator fun Number.compareTo(other: Number): Int {
    val a = toDouble()
    val b = other.toDouble()
    // NaN on either side gives 0, so NaN <= x holds here, while in JavaScript every comparison
    // with NaN is false.
    return if (a < b) -1 else if (a > b) 1 else 0
}

fun numberEquals(a: Number, b: Number): Boolean = a.toDouble() == b.toDouble()

/** JavaScript's Number.prototype.toString: shortest round-trip digits, no ".0" on integral values. */
fun Number.toString(radix: Number): String {
    if (this is Int || this is Long || this is Short || this is Byte) return java.lang.Long.toString(toLong(), radix.toInt())
    val d = toDouble()
    if (d.isNaN()) return "NaN"
    if (d.isInfinite()) return if (d > 0) "Infinity" else "-Infinity"
    if (d == 0.0) return "0"
    val r = radix.toInt()
    if (r != 10) {
        if (d == kotlin.math.floor(d) && kotlin.math.abs(d) < 9.2e18) return java.lang.Long.toString(d.toLong(), r)
        // Fractions and values past 9.2e18 are printed in decimal by Java's Double.toString here
        // (0.5 in radix 2 gives "0.5"), while JavaScript prints digits in the radix ("0.1").
        return java.lang.Double.toString(d)
    }
    var shortest = BigDecimal(d)
    for (p in 1..17) {
        val b = BigDecimal(d).round(MathContext(p, RoundingMode.HALF_EVEN))
        if (b.toDouble() == d) { shortest = b; break }
    }
    val b = shortest.stripTrailingZeros()
    val digits = b.unscaledValue().abs().toString()
    val k = digits.length
    val n = k - b.scale() // value = 0.digits * 10^n
    val sign = if (d < 0) "-" else ""
    return sign + when {
        n in k..21 -> digits + "0".repeat(n - k)
        n in 1..21 -> digits.substring(0, n) + "." + digits.substring(n)
        n in -5..0 -> "0." + "0".repeat(-n) + digits
        else -> {
            val e = n - 1
            val mant = if (k == 1) digits else digits[0] + "." + digits.substring(1)
            mant + "e" + (if (e >= 0) "+" else "-") + kotlin.math.abs(e)
        }
    }
}

/** toString(radix) on a value of unknown type: numbers as JavaScript prints them, others by their own text. */
fun Any?.toString(radix: Number): String = if (this is Number) this.toString(radix) else this.toString()

fun Any?.toString_number_nullable(radix: Number): String = toString(radix)

@JvmName("toString_number_nullable_value")
fun toString_number_nullable(value: Any, radix: Number): String = value.toString(radix)

/** JavaScript parseInt: leading whitespace, sign, "0x" prefix, then as many digits as there are; NaN if none. */
fun parseInt(string: String): Number {
    // No radix argument is taken, unlike JavaScript's parseInt(string, radix).
    var s = string.trimStart()
    var sign = 1
    if (s.startsWith("-") || s.startsWith("+")) {
        if (s[0] == '-') sign = -1
        s = s.substring(1)
    }
    var radix = 10
    if (s.startsWith("0x") || s.startsWith("0X")) {
        radix = 16
        s = s.substring(2)
    }
    var value = 0.0
    var count = 0
    for (c in s) {
        // Character.digit also accepts digits of other scripts, such as fullwidth ones, where
        // JavaScript's parseInt stops.
        val digit = Character.digit(c, radix)
        if (digit < 0) break
        value = value * radix + digit
        count++
    }
    return if (count == 0) Double.NaN else jsNumber(sign * value)
}

private val floatPrefix = Regex("^[+-]?(Infinity|(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?)")

/** JavaScript parseFloat: the longest leading decimal literal; NaN if none. */
fun parseFloat(string: String): Number {
    val m = floatPrefix.find(string.trimStart()) ?: return Double.NaN
    return jsNumber(m.value.toDouble())
}

fun isNaN(number: Number): Boolean = number.toDouble().isNaN()

object Math {
    val PI: Number = kotlin.math.PI

    fun trunc(x: Number): Number = jsNumber(kotlin.math.truncate(x.toDouble()))

    /** JavaScript rounding: halves go towards +Infinity. */
    fun round(x: Number): Number {
        val d = x.toDouble()
        val f = kotlin.math.floor(d)
        return jsNumber(if (d - f >= 0.5) f + 1 else f)
    }

    fun floor(x: Number): Number = jsNumber(kotlin.math.floor(x.toDouble()))
    fun abs(x: Number): Number = jsNumber(kotlin.math.abs(x.toDouble()))
    fun sqrt(x: Number): Number = jsNumber(kotlin.math.sqrt(x.toDouble()))
    fun sin(x: Number): Number = jsNumber(kotlin.math.sin(x.toDouble()))
    fun cos(x: Number): Number = jsNumber(kotlin.math.cos(x.toDouble()))
    fun atan2(y: Number, x: Number): Number = jsNumber(kotlin.math.atan2(y.toDouble(), x.toDouble()))
    fun random(): Number = java.lang.Math.random()

    fun min(vararg values: Number): Number {
        var result = Double.POSITIVE_INFINITY
        for (v in values) {
            val d = v.toDouble()
            if (d.isNaN()) return Double.NaN
            if (d < result) result = d
        }
        return jsNumber(result)
    }

    fun max(vararg values: Number): Number {
        var result = Double.NEGATIVE_INFINITY
        for (v in values) {
            val d = v.toDouble()
            if (d.isNaN()) return Double.NaN
            if (d > result) result = d
        }
        return jsNumber(result)
    }
}
