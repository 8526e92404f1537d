/*
 * A search bar whose mode depends on the disabled prop. When enabled, it shows a text input that
 * emits update:modelValue on every keystroke, giving two-way binding with the parent. It also
 * emits search with the text when the user confirms. When disabled, it shows the placeholder as
 * plain text and a tap on the bar emits click instead. The three props are read and written
 * through the instance's $props map, and setup builds the handlers once before returning the
 * render function.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.runtime.UniInputConfirmEvent
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsAppSearchAppSearch : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    open var modelValue: String
        get() {
            return this.`$props`["modelValue"] as String
        }
        set(value) {
            this.`$props`["modelValue"] = value
        }
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    open var placeholder: String
        get() {
            return this.`$props`["placeholder"] as String
        }
        set(value) {
            this.`$props`["placeholder"] = value
        }
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    open var `disabled`: Boolean
        get() {
            return this.`$props`["disabled"] as Boolean
        }
        set(value) {
            this.`$props`["disabled"] = value
        }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsAppSearchAppSearch) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenComponentsAppSearchAppSearch
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Forwards the input's new value from the event detail, not from the modelValue prop.
            fun gen_onInput_fn(event: UniInputEvent) {
                emit("update:modelValue", event.detail.value)
            }
            val onInput = ::gen_onInput_fn
            // The searched text comes from the confirm event itself, so it does not depend on the
            // parent having updated modelValue first.
            fun gen_onConfirm_fn(event: UniInputConfirmEvent) {
                emit("search", event.detail.value)
            }
            val onConfirm = ::gen_onConfirm_fn
            // A click is only reported while the box is disabled (shown as plain text)
            fun gen_onClick_fn() {
                if (__props.disabled) {
                    emit("click")
                }
            }
            val onClick = ::gen_onClick_fn
            return fun(): Any? {
                // The click handler sits on the outer view and covers the whole bar. While
                // enabled, taps still reach it but onClick ignores them.
                return _cE("view", _uM("class" to "app-search", "onClick" to onClick), _uA(
                    _cE("view", _uM("class" to "search-box"), _uA(
                        _cE("image", _uM("class" to "search-icon", "src" to "/static/index/search.png", "mode" to "aspectFit")),
                        if (isTrue(!__ctx.disabled)) {
                            // Keys 0 and 1 mark the input and the text as different nodes, so
                            // toggling disabled swaps one for the other.
                            _cE("input", _uM("key" to 0, "class" to "search-input", "type" to "text", "value" to __ctx.modelValue, "placeholder" to __ctx.placeholder, "placeholder-style" to "color: #C9CDD4;", "onInput" to onInput, "onConfirm" to onConfirm), null, 40, _uA("value", "placeholder"))
                        } else {
                            // Reuses the placeholder colour (#C9CDD4), so the disabled bar looks
                            // like an empty search box.
                            _cE("text", _uM("key" to 1, "class" to "search-placeholder"), _tD(__ctx.placeholder), 1)
                        }
                    ))
                ))
            }
        }
        /**
         * Built lazily, so styles0 is normalised only on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The input's paddingTop of 5 plus its lineHeight of 31 fills its height of 36.
                return _uM("app-search" to _pS(_uM("paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16)), "search-box" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "backgroundColor" to "#F2F3F5", "borderTopLeftRadius" to 18, "borderTopRightRadius" to 18, "borderBottomRightRadius" to 18, "borderBottomLeftRadius" to 18, "paddingTop" to 8, "paddingRight" to 12, "paddingBottom" to 8, "paddingLeft" to 12, "height" to 36)), "search-icon" to _pS(_uM("width" to 16, "height" to 16, "marginRight" to 8)), "search-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 36, "lineHeight" to "31px", "fontSize" to 14, "color" to "#1D2129", "paddingTop" to 5, "paddingBottom" to 0)), "search-placeholder" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 14, "color" to "#C9CDD4")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the three events that setup's emit sends.
         */
        var emits: Map<String, Any?> = _uM("update:modelValue" to null, "search" to null, "click" to null)
        /**
         * With no props passed, the bar is enabled, has empty text and shows a non-empty default
         * placeholder.
         */
        var props = _nP(_uM("modelValue" to _uM("type" to "String", "default" to ""), "placeholder" to _uM("type" to "String", "default" to "搜索景点"), "disabled" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "modelValue",
            "placeholder",
            "disabled"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
