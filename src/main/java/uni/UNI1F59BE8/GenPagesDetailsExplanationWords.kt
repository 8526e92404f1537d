/*
 * Reads the id from the page options, asks appScenic for that scenic area, and shows its name and
 * narration text in a scroll view. name and words start empty and are set once, when the reply
 * arrives. The render shows 暂无讲解词 whenever words is empty. That covers a missing id, a failed
 * request and an area without text.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

/**
 * 讲解词: the narration text (introductionText) of the scenic area given as ?id=.
 */
open class GenPagesDetailsExplanationWords : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        var setup = fun(__props: GenPagesDetailsExplanationWords): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesDetailsExplanationWords
            val name = ref("")
            val words = ref("")
            onLoad(fun(options: OnLoadOptions){
                // Without an id no request is made, and the page keeps its empty title.
                val id = options.get("id") ?: return
                // The id is sent as a string, whatever type the options hold it as.
                appScenic(_uO("id" to ("" + id))).then(fun(res: ApiResponse) {
                    // A reply without data leaves both refs empty.
                    val data = res.data as UTSJSONObject? ?: return
                    name.value = data.getString("name") ?: ""
                    // A missing field becomes "", which the render turns into the placeholder.
                    words.value = data.getString("introductionText") ?: ""
                }).`catch`(fun(err: Any?){})
            })
            return fun(): Any? {
                return _cE("scroll-view", _uM("scroll-y" to "true", "class" to "words-page"), _uA(
                    _cE("text", _uM("class" to "title"), _tD(unref(name)), 1),
                    _cE("text", _uM("class" to "para"), _tD(if (unref(words).length > 0) unref(words) else "暂无讲解词"), 1)
                ))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("words-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#ffffff", "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16)), "title" to _pS(_uM("fontSize" to 20, "fontWeight" to "bold", "color" to "#1D2129", "marginBottom" to 16)), "para" to _pS(_uM("fontSize" to 14, "color" to "#4E5969", "lineHeight" to "24px")))
            }
    }
}
