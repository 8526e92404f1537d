/*
 * Lets a KFunction be called with up to four untyped arguments by casting it to the plain function
 * type of that arity; a cast to the wrong arity throws ClassCastException.
 */
package uni.UNI1F59BE8

import kotlin.reflect.KFunction

// Page functions take their collaborators as KFunction; a call goes through its function type.
@Suppress("UNCHECKED_CAST")
internal operator fun <R> KFunction<R>.invoke(vararg args: Any?): R = when (args.size) {
    0 -> (this as () -> R)()
    1 -> (this as (Any?) -> R)(args[0])
    2 -> (this as (Any?, Any?) -> R)(args[0], args[1])
    3 -> (this as (Any?, Any?, Any?) -> R)(args[0], args[1], args[2])
    else -> (this as (Any?, Any?, Any?, Any?) -> R)(args[0], args[1], args[2], args[3])
}
