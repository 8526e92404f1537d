/*
 * Shows the scenic areas of category 0 as cards, each with its image, its name and its number of
 * narration points, and opens the album page of the one tapped. The list ref starts empty.
 * onMounted asks bannerList once and replaces the whole list with the reply's data.list. A failed
 * request is swallowed and leaves the list empty, and nothing here requests it again.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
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
import io.dcloud.uts.toString_number_nullable

/**
 * The scenic areas (category 0, as on 景区风貌), each opening its detail page.
 */
open class GenPagesDetailsDetailsList : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        var setup = fun(__props: GenPagesDetailsDetailsList): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesDetailsDetailsList
            // Filled once, on mount; it stays empty until the reply arrives.
            val list = ref(UTSArray<UTSJSONObject>())
            val navTo = fun(item: UTSJSONObject){
                // A row without an id opens nothing.
                val id = item.get("id") ?: return
                // Radix 10 writes the id in plain decimal, so id 7 opens /pages/album/album?id=7.
                uni_navigateTo(NavigateToOptions(url = "/pages/album/album?id=" + toString_number_nullable(id, 10)))
            }
            onMounted(fun(){
                // Only category is sent, with no page number, and no further page is ever
                // requested.
                bannerList(_uO("category" to 0)).then(fun(res: ApiResponse) {
                    // A reply without data, or without data.list, sets an empty array, and the
                    // page then shows no cards.
                    list.value = (res.data as UTSJSONObject?)?.get("list") as UTSArray<UTSJSONObject>? ?: UTSArray<UTSJSONObject>()
                }).`catch`(fun(err: Any?){})
            })
            return fun(): Any? {
                return _cE("scroll-view", _uM("scroll-y" to "true", "class" to "container"), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(unref(list), fun(item, index, __index, _cached): Any {
                        // The row index is the key, so rows are matched by position between
                        // renders.
                        return _cE("view", _uM("key" to index, "class" to "list", "onClick" to fun(){
                            navTo(item)
                        }), _uA(
                            _cE("image", _uM("class" to "list_imgs", "mode" to "aspectFill", "src" to (item.getString("image") ?: "")), null, 8, _uA("src")),
                            _cE("view", _uM("class" to "list_center"), _uA(
                                _cE("text", _uM("class" to "name"), _tD(item.getString("name") ?: ""), 1),
                                _cE("text", _uM("class" to "text"), _tD(item.getNumber("total") ?: 0) + "个讲解点", 1)
                            ))
                        ), 8, _uA("onClick"))
                    }), 128)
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
                // Cards sit 32rpx in from the sides, and their text column has a fixed 156rpx
                // height, the same as the image.
                return _uM("container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#F5F6FA")), "list" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to "28rpx", "paddingRight" to "28rpx", "paddingBottom" to "28rpx", "paddingLeft" to "28rpx", "marginTop" to "32rpx", "marginRight" to "32rpx", "marginBottom" to 0, "marginLeft" to "32rpx", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "25rpx", "borderTopRightRadius" to "25rpx", "borderBottomRightRadius" to "25rpx", "borderBottomLeftRadius" to "25rpx")), "list_imgs" to _pS(_uM("width" to "208rpx", "height" to "156rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "marginRight" to "28rpx")), "list_center" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "column", "alignItems" to "flex-start", "height" to "156rpx")), "name" to _pS(_uM("fontSize" to "32rpx", "fontWeight" to 500, "color" to "#1D2129")), "text" to _pS(_uM("fontSize" to "28rpx", "color" to "#86909C", "marginTop" to "16rpx")))
            }
    }
}
