package uni.UNI1F59BE8

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesMyYhxy: Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer)
	override fun `$render`(): Any? {
		this.`$`.renderCache
		with (this) {
			return _cE("scroll-view", _uM("scroll-y" to "true", "class" to "agreement-page"), _uA(
				_cE("text", _uM("class" to "title"), "用户协议"),
				_cE("text", _uM("class" to "para"), "示例星辰科技集团（以下简称\"我们\"）依据本协议为用户（以下简称\"你\"）提供古都旅听服务。本协议对你和我们均具有法律约束力。"),
				_cE("text", _uM("class" to "subtitle"), "一、本服务的功能"),
				_cE("text", _uM("class" to "para"), "你可以使用本服务旅游导览，景区讲解。"),
				_cE("text", _uM("class" to "subtitle"), "二、责任范围及限制"),
				_cE("text", _uM("class" to "para"), "你使用本服务得到的结果仅供参考，实际情况以官方为准。"),
				_cE("text", _uM("class" to "subtitle"), "三、隐私保护"),
				_cE("text", _uM("class" to "para"), "我们重视对你隐私的保护，你的个人隐私信息将根据《隐私政策》受到保护与规范，详情请参阅《隐私政策》。"),
				_cE("text", _uM("class" to "subtitle"), "四、其他条款"),
				_cE("text", _uM("class" to "para"), "4.1 本协议所有条款的标题仅为阅读方便，本身并无实际涵义，不能作为本协议涵义解释的依据。"),
				_cE("text", _uM("class" to "para"), "4.2 本协议条款无论因何种原因部分无效或不可执行，其余条款仍有效，对双方具有约束力。")
			))
		}
	}
	companion object {
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				styles0
			))
		}
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return _uM("agreement-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#ffffff", "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16)), "title" to _pS(_uM("fontSize" to 20, "fontWeight" to "bold", "color" to "#1D2129", "marginBottom" to 16)), "subtitle" to _pS(_uM("fontSize" to 16, "fontWeight" to 600, "color" to "#1D2129", "marginTop" to 12, "marginBottom" to 6)), "para" to _pS(_uM("fontSize" to 14, "color" to "#4E5969", "lineHeight" to "24px", "marginBottom" to 8)))
			}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any>> = _uM()
		var emits: Map<String, Any> = _uM()
		var props = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = UTSArray()
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
