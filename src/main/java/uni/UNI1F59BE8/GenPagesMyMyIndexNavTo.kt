/*
 * Takes a path string and passes it to GenPagesMyMyIndex.gen_navTo_fn, together with the captured
 * checkLogin, gologin and navToRaw functions.
 */
package uni.UNI1F59BE8

import kotlin.reflect.KFunction

internal class GenPagesMyMyIndexNavTo(private val checkLogin: KFunction<Boolean>, private val gologin: KFunction<Unit>, private val navToRaw: KFunction<Unit>): ((String) -> Unit) {
    override fun invoke(path: String) {
        return GenPagesMyMyIndex.gen_navTo_fn(checkLogin, gologin, navToRaw, path)
    }
}
