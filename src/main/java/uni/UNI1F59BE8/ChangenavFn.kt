/*
 * Wraps the nav-change step as a one-argument callback holding the active nav index ref and
 * reloadList.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * Each call forwards only code, and the captured ref and reload function are reused every time.
 */
internal class ChangenavFn(val activenavindex: Ref<Number>, val reloadList: KFunction<Unit>): (Number) -> Unit {
    override operator fun invoke(code: Number):Unit {
        return GenPagesIndexIndex.gen_changenav_fn(activenavindex, reloadList, code)
    }
}
