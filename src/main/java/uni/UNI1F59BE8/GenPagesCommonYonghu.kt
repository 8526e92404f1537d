/*
 * Adds nothing of its own: the constructor passes both arguments to GenPagesMyYhxy, and the
 * companion takes every page option from that class, so a change there shows on this route too.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

/**
 * The service agreement opened before login (privacyAuth, login, logintwo). It is the same text as
 * 我的 > 用户协议, so it renders that page and shares its options.
 */
open class GenPagesCommonYonghu : GenPagesMyYhxy {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() = GenPagesMyYhxy.styles
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() = GenPagesMyYhxy.styles0
        // styles and styles0 are getters that read GenPagesMyYhxy on each access. The vars below
        // take its values once, when this companion is first initialised.
        var inheritAttrs = GenPagesMyYhxy.inheritAttrs
        var inject: Map<String, Map<String, Any>> = GenPagesMyYhxy.inject
        var emits: Map<String, Any> = GenPagesMyYhxy.emits
        var props = GenPagesMyYhxy.props
        var propsNeedCastKeys: UTSArray<String> = GenPagesMyYhxy.propsNeedCastKeys
        var components: Map<String, CreateVueComponent> = GenPagesMyYhxy.components
    }
}
