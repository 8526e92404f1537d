/*
 * A popup overlay component for the uni-app Vue runtime that shows a full-screen dimmed mask
 * holding a content box with the default slot, but only while an internal visible flag is true.
 * Parent code shows and hides it through the exposed open and close functions, and close also
 * emits a "close" event. The mode prop picks a placement class, and maskClosable decides whether a
 * tap on the mask closes the popup.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsAppPopupAppPopup constructor(__ins: ComponentInternalInstance): VueComponent(__ins) {
    /**
     * modeDelegate and maskClosableDelegate are both set to the same $props map in init, so the
     * two getters below read live prop values.
     */
    private var modeDelegate: Map<String, Any?>;
    open var mode: String
        get() {
            // The !! relies on the "center" default declared in props when the parent passes no
            // mode.
            return this.modeDelegate["mode"]!! as String
        }
        set(value) {
            this.modeDelegate["mode"] = value
        }
    private var maskClosableDelegate: Map<String, Any?>;
    open var maskClosable: Boolean
        get() {
            return this.maskClosableDelegate["maskClosable"]!! as Boolean
        }
        set(value) {
            this.maskClosableDelegate["maskClosable"] = value
        }
    open var open: () -> Unit
        get() {
            // Reads the function that setup registered through expose, so this accessor works only
            // after setup has run.
            return unref(this.`$exposed`["open"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "open", value)
        }
    open var close: () -> Unit
        get() {
            return unref(this.`$exposed`["close"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "close", value)
        }
    init {
        this.modeDelegate = this.`$props`
        this.maskClosableDelegate = this.`$props`
    }
    companion object {
        var setup = fun (__props: GenComponentsAppPopupAppPopup, ctx: SetupContext): Any? {
            val expose = ctx.expose
            val __instance = getCurrentInstance()!!
            val _ctx = __instance.proxy as GenComponentsAppPopupAppPopup
            __instance.renderCache;
            val visible = ref(false)
            // Recomputed when mode changes. For example, "bottom" gives "popup-bottom", and any
            // value other than "bottom" or "top" falls back to "popup-center".
            val innerClasses = computed(fun(): String {
                if (__props.mode == "bottom") {
                    return "popup-bottom"
                }
                if (__props.mode == "top") {
                    return "popup-top"
                }
                return "popup-center"
            }
            )
            fun open() {
                visible.value = true
            }
            fun close() {
                // Emits "close" on every call, even when the popup is already hidden.
                visible.value = false
                __instance.emit("close")
            }
            fun onMaskClick() {
                // When maskClosable is false, mask taps do nothing and only the exposed close
                // hides the popup.
                if (__props.maskClosable) {
                    close()
                }
            }
            // Bound with "stop" on the content so its clicks don't reach the mask
            fun noop() {}
            // Fills $exposed with open and close, which is what the open and close accessors on
            // the class read.
            expose(_uM("open" to ::open, "close" to ::close))
            return fun(): Any? {
                // Re-runs when visible changes, swapping between the mask tree and a placeholder.
                return if (isTrue(unref(visible))) {
                    _cE("view", _uM("key" to 0, "class" to "app-popup-mask", "onClick" to ::onMaskClick), _uA(
                        _cE("view", _uM("class" to _nC(_uA("app-popup-content", unref(innerClasses))), "onClick" to withModifiers(::noop, _uA(
                            "stop"
                        ))), _uA(
                            renderSlot(_ctx.`$slots`, "default")
                        ), 2)
                    ))
                } else {
                    // While hidden, a "v-if" comment placeholder is rendered instead of the mask.
                    _cC("v-if", true)
                }
            }
        }
        ;
        /**
         * Normalized once on first access from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // popup-center centres the box with 50% offsets and translate(-50%, -50%), while
                // popup-bottom and popup-top stretch it across the full width at one edge.
                return _uM("app-popup-mask" to _pS(_uM("position" to "fixed", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.5)", "zIndex" to 999)), "app-popup-content" to _pS(_uM("position" to "absolute", "backgroundColor" to "#ffffff")), "popup-center" to _pS(_uM("left" to "50%", "top" to "50%", "transform" to "translate(-50%, -50%)", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12)), "popup-bottom" to _pS(_uM("left" to 0, "right" to 0, "bottom" to 0, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16)), "popup-top" to _pS(_uM("left" to 0, "right" to 0, "top" to 0)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("close" to null)
        /**
         * The defaults "center" and true apply when the parent omits these props.
         */
        var props = _nP(_uM("mode" to _uM("type" to "String", "default" to "center"), "maskClosable" to _uM("type" to "Boolean", "default" to true)));
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "mode",
            "maskClosable"
        );
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
