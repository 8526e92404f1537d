/*
 * Renders a horizontal tab strip from a list of JSON objects, shows each entry's name, and marks
 * the tab whose index equals current with an active text class and a coloured underline. The
 * companion object declares the props, defaults, emitted events and styles. Its setup returns the
 * render function, which reads props through the component proxy. A click on a tab other than the
 * current one emits "change". The component never changes current itself, so the parent must pass
 * the new value back for the highlight to move.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals

open class GenComponentsAppTabsAppTabs : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    /**
     * Only each entry's "name" string is read; an entry without it shows an empty label and emits
     * an empty name.
     */
    open var list: UTSArray<UTSJSONObject> by `$props`

    /**
     * Compared with numberEquals in both the click handler and the render, so a value that matches
     * no index highlights no tab.
     */
    open var current: Number by `$props`

    open var lineWidth: String by `$props`

    open var lineHeight: String by `$props`

    open var lineColor: String by `$props`

    open var itemStyle: String by `$props`

    open var scrollable: Boolean by `$props`

    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup = fun(__props: GenComponentsAppTabsAppTabs): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsAppTabsAppTabs
            val __renderCache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // A click on the tab that is already current emits nothing. For example, with current
            // 0, clicking index 2 whose name is "B" emits change with index 2 and name "B".
            val onTabClick = fun(index: Number) {
                if (!numberEquals(index, __props.current)) {
                    val name = __props.list[index].getString("name") ?: ""
                    emit("change", _uO("index" to index, "name" to name))
                }
            }
            return fun(): Any? {
                // Built again on each render; the tab list is keyed by index, so reordering the
                // list reuses views by position.
                return _cE("view", _uM("class" to "app-tabs"), _uA(_cE("scroll-view", _uM("scroll-x" to _ctx.scrollable, "class" to "tabs-scroll", "show-scrollbar" to false), _uA(_cE("view", _uM("class" to "tabs-container"), _uA(_cE(Fragment, null, RenderHelpers.renderList(_ctx.list, fun(item, index, __index, _cached): Any {
                    // Every tab gets the same itemStyle string, normalised by _nS.
                    return _cE("view", _uM("key" to index, "class" to "tab-item", "style" to _nS(_ctx.itemStyle), "onClick" to fun(){
                        return onTabClick(index)
                    }), _uA(_cE("text", _uM("class" to _nC(_uA("tab-text", _uM("tab-active" to numberEquals(index, _ctx.current))))), _tD(item.getString("name") ?: "") /* ${item.name || ''} */, 3 /* TEXT, CLASS */), if (numberEquals(index, _ctx.current)) {
                        // Only the active tab gets an underline, sized and coloured by the
                        // lineWidth, lineHeight and lineColor props.
                        _cE("view", _uM("key" to 0, "class" to "tab-line", "style" to _nS(_uM("width" to _ctx.lineWidth, "height" to _ctx.lineHeight, "backgroundColor" to _ctx.lineColor))), null, 4 /* STYLE */)
                    } else {
                        // A comment node stands in place of the underline on inactive tabs, so
                        // each tab keeps the same child layout.
                        _cC("v-if", true)
                    }), 12 /* STYLE, PROPS */, _uA(
                        "onClick"
                    ))
                }), 128 /* KEYED_FRAGMENT */)))))))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares "change" as the only event this component emits.
         */
        var emits: Map<String, Any?> = _uM("change" to null)
        /**
         * The list default is a factory, so each instance gets its own empty array; with that
         * default the container renders no tabs.
         */
        var props = _nP(_uM("list" to _uM("type" to "Array", "default" to fun(): UTSArray<Any?> {
            return UTSArray()
        }), "current" to _uM("type" to "Number", "default" to 0), "lineWidth" to _uM("type" to "String", "default" to "24px"), "lineHeight" to _uM("type" to "String", "default" to "3px"), "lineColor" to _uM("type" to "String", "default" to "#1D2129"), "itemStyle" to _uM("type" to "String", "default" to ""), "scrollable" to _uM("type" to "Boolean", "default" to true)))
        var propsNeedCastKeys = _uA(
            "list",
            "current",
            "lineWidth",
            "lineHeight",
            "lineColor",
            "itemStyle",
            "scrollable"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Normalised once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(
            _uA(
                styles0
            )
        ) }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // tab-item is position relative, so tab-line sits 6 above its bottom edge, and
                // left 50% with translateX(-50%) centres it under the text.
                return _uM("app-tabs" to _pS(_uM("backgroundColor" to "#ffffff")), "tabs-scroll" to _pS(_uM("flexDirection" to "row")), "tabs-container" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "tab-item" to _pS(_uM("alignItems" to "center", "justifyContent" to "center", "paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16, "position" to "relative")), "tab-text" to _pS(_uM("fontSize" to 14, "color" to "#86909C")), "tab-active" to _pS(_uM("fontSize" to 14, "fontWeight" to 600, "color" to "#1D2129")), "tab-line" to _pS(_uM("position" to "absolute", "bottom" to 6, "left" to "50%", "transform" to "translateX(-50%)", "borderTopLeftRadius" to 2, "borderTopRightRadius" to 2, "borderBottomRightRadius" to 2, "borderBottomLeftRadius" to 2)))
            }
    }
}
