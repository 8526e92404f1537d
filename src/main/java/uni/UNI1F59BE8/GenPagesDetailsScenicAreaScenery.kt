/*
 * Shows a scrolling two-column grid of scenic-area cards under a top bar of two icons. On mount it
 * requests the list for category 0 and stores the items in homeList. Two computed lists split
 * those items by index parity, one per column. The render function lays out both columns side by
 * side. The right column adds a title above its cards and uses taller images, so the two columns
 * end up staggered.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenPagesDetailsScenicAreaScenery : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer)
	companion object {
		// Builds the reactive state and registers the mount hook, then returns the render
		// function, which re-runs whenever either computed column changes.
		var setup = fun(__props: GenPagesDetailsScenicAreaScenery): Any? {
			__props
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenPagesDetailsScenicAreaScenery
			val _cache = __ins.renderCache
			// Starts empty, so the first render shows no cards; the whole array is later replaced,
			// not appended to.
			val homeList = ref(UTSArray<Any>())
			// Even-indexed cards go to the left column
			val splitCards = fun(): UTSArray<UTSJSONObject> {
				val result = UTSArray<UTSJSONObject>()
				// For five items, indexes 0, 2 and 4 land here and 1 and 3 go right, so the left
				// column holds ceil(n/2) cards.
				for(idx in 0 until homeList.value.length.toInt()){
					if (idx % 2 == 1) {
						continue
					}
					result.push(homeList.value[idx] as UTSJSONObject)
				}
				return result
			}
			// Cached and recomputed only when homeList.value is reassigned.
			val splitList1 = computed<UTSArray<UTSJSONObject>>(splitCards)
			// Odd-indexed cards go to the right column
			val splitCards2 = fun(): UTSArray<UTSJSONObject> {
				val result = UTSArray<UTSJSONObject>()
				for(idx in 0 until homeList.value.length.toInt()){
					if (idx % 2 == 0) {
						continue
					}
					result.push(homeList.value[idx] as UTSJSONObject)
				}
				return result
			}
			val splitList2 = computed<UTSArray<UTSJSONObject>>(splitCards2)
			onMounted(fun(){
				bannerList(_uO("category" to 0)).then(fun(res: ApiResponse) {
					// A missing data object or missing "list" field falls back to an empty array,
					// which clears both columns.
					homeList.value = (res.data as UTSJSONObject?)?.get("list") as UTSArray<Any>? ?: UTSArray<Any>()
				}).`catch`(fun(err){
				})
			}
			)
			return fun(): Any? {
				return _cE("view", _uM("class" to "container"), _uA(
					_cE("view", _uM("class" to "content-list"), _uA(
						_cE("view", _uM("class" to "topbar"), _uA(
							_cE("image", _uM("class" to "topbar_icon", "src" to "/static/dataList/Frame 28996@1x.png")),
							_cE("image", _uM("class" to "topbar_icon", "src" to "/static/dataList/rongqi.png"))
						)),
						_cE("scroll-view", _uM("scroll-y" to "true", "class" to "scroll"), _uA(
							_cE("view", _uM("class" to "list-box"), _uA(
								_cE("view", _uM("class" to "leftbox"), _uA(
									_cE(Fragment, null, RenderHelpers.renderList(unref(splitList1), fun(item, key, __index, _cached): Any {
										// The item itself is never read: every card shows the same
										// bundled image, one per list entry.
										return _cE("view", _uM("class" to "scenic-card", "key" to key), _uA(
											_cE("image", _uM("class" to "scenic-image", "src" to "/static/tabbar/cardImg.png", "mode" to "aspectFill"))
										))
									}), 128)
								)),
								_cE("view", _uM("class" to "rightBox"), _uA(
									_cE("text", _uM("class" to "rb_title"), "景区风貌"),
									_cE(Fragment, null, RenderHelpers.renderList(unref(splitList2), fun(item, key, __index, _cached): Any {
										return _cE("view", _uM("class" to "scenic-card", "key" to key), _uA(
											_cE("image", _uM("class" to "scenic-image scenic-image-tall", "src" to "/static/tabbar/cardImg.png", "mode" to "aspectFill"))
										))
									}), 128)
								))
							))
						))
					))
				))
			}
		}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any>> = _uM()
		var emits: Map<String, Any> = _uM()
		// The page declares no props, emits, injections or child components.
		var props = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = _uA()
		var components: Map<String, CreateVueComponent> = _uM()
		// Built once, on first access, from styles0.
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				styles0
			))
		}
		// A getter, so every read builds a new map; the lazy styles above reads it only once.
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				// Each column has a 9rpx margin toward the other, giving an 18rpx gutter that
				// matches the 18rpx gap below each card.
				return _uM("container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#F7F8FA")), "content-list" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to 0, "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx")), "topbar" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginTop" to "100rpx", "marginBottom" to "30rpx")), "topbar_icon" to _pS(_uM("width" to "80rpx", "height" to "80rpx")), "scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "list-box" to _pS(_uM("flexDirection" to "row")), "leftbox" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginRight" to "9rpx")), "rightBox" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to "9rpx")), "rb_title" to _pS(_uM("height" to "60rpx", "lineHeight" to "60rpx", "textAlign" to "center", "fontWeight" to "bold")), "scenic-card" to _pS(_uM("marginBottom" to "18rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx")), "scenic-image" to _pS(_uM("width" to "100%", "height" to "320rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx")), "scenic-image-tall" to _pS(_uM("height" to "464rpx")))
			}
		
	}
}
