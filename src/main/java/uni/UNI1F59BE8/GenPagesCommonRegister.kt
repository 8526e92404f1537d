/*
 * Declares a page whose setup returns a render function drawing one empty view with the container
 * class; the empty option maps in its companion declare no props, events, injections or child
 * components.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesCommonRegister : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)

    companion object {
        var setup: (__props: GenPagesCommonRegister) -> Any? = fun(
            __props
        ): Any? {
            val _instance: ComponentInternalInstance = getCurrentInstance()!!
            val _ctx = _instance.proxy as GenPagesCommonRegister
            val _cache = _instance.renderCache
            // Returned rather than run, so setup's body runs once while this closure builds the
            // view tree per render.
            return fun(): Any? {
                return _cE("view", _uM("class" to "container"))
            }
        }
        // Merged once on first access from the single styles0 sheet, which rebuilds its map on
        // each read.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(
                _uA(
                    styles0
                )
            )
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Grow and shrink of 1 over a zero basis let the container fill its parent's free
                // space.
                return _uM(
                    "container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#ffffff"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
