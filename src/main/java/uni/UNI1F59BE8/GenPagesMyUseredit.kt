/*
 * Builds a page where the signed-in user edits their avatar and nickname. Setup keeps four
 * reactive refs that its closures share: onShow fills avatar and nickname from userget, and the
 * render function shows them in two tappable rows. Tapping the avatar row picks one image and
 * uploads it with appuploadFile. On code 0 it stores the returned address and calls changeSubmit.
 * Tapping the nickname row copies the current nickname into nicknameInput and opens a bottom
 * popup, whose save button also calls changeSubmit. changeSubmit sends both fields through
 * userupdate and reloads the profile whether the update succeeds or fails.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess

/**
 * Page subclass whose state, render function and style table all live in the companion object and
 * are produced per instance by setup.
 */
open class GenPagesMyUseredit : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Runs once per page instance and returns the render function. The refs declared here
        // survive across re-renders because every handler and the render closure capture them.
        var setup = fun(__props: GenPagesMyUseredit): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMyUseredit
            val _cache = __ins.renderCache
            // nickname and avatar hold the last values read from the server, and the rows render
            // only these two.
            var nickname = ref("")
            var avatar = ref("")
            // Editing text for the popup, kept apart from nickname so typing never changes the
            // shown nickname until a save reloads it.
            var nicknameInput = ref("")
            // Filled by the popup component through the ref_key and ref pair in the render
            // function, and null until that component is mounted.
            var popup = ref<VueComponent?>(null)
            // Fetches the profile and copies its avatar and nickname into the refs. A missing
            // field becomes an empty string. Null data or a failed request leaves the previous
            // values in place, because the catch block does nothing.
            var loadUserInfo = fun(){
                userget().then(fun(res: ApiResponse) {
                    val userData = res.data as UTSJSONObject?
                    if (userData != null) {
                        // An empty avatar makes the render function fall back to the bundled
                        // default image.
                        avatar.value = userData.getString("avatar") ?: ""
                        nickname.value = userData.getString("nickname") ?: ""
                    }
                }).`catch__3`{ err ->
                }
            }
            // Always sends both nickname and avatar, so an avatar change also resends a nickname
            // and a nickname save also resends the current avatar.
            var changeSubmit = fun(){
                userupdate(_uO(
                    "nickname" to nicknameInput.value,
                    "avatar" to avatar.value
                )).then(fun(res: ApiResponse) {
                    // The popup closes only on success. A null popup ref makes the safe call skip
                    // closing, and the profile still reloads.
                    popup.value?.`$callMethod`("close");
                    loadUserInfo();
                }).`catch__3`{ err ->
                    // A refused update shows the stored values again, not the unsaved avatar.
                    loadUserInfo();
                }
            }
            // Seeding the input here means the popup opens showing the saved nickname, not text
            // left over from an edit that was never saved.
            var openNickname = fun(){
                nicknameInput.value = nickname.value;
                // Uses the same safe call as changeSubmit, so a tap before the popup is mounted
                // does nothing.
                popup.value?.`$callMethod`("open");
            }
            // Asks for exactly one image, from the camera or the album, in its original size, and
            // uploads it in the success callback.
            var chooseAvatar = fun(){
                uni_chooseImage(ChooseImageOptions(
                    count = 1,
                    sourceType = _uA(
                        "camera",
                        "album"
                    ),
                    sizeType = _uA(
                        "original"
                    ),
                    success = fun(res: ChooseImageSuccess) {
                        var tempFilePaths = res.tempFilePaths
                        // Takes the first path only, matching the count of one requested above.
                        var tempFilePath = tempFilePaths[0]
                        // upload the picked image, then save its address as the new avatar
                        appuploadFile(tempFilePath).then(fun(res: ApiResponse) {
                            // Any other code, or a failed upload, leaves avatar unchanged and
                            // sends no update.
                            if (numberEquals(res.code, 0)) {
                                // Set before changeSubmit, because changeSubmit reads avatar.value
                                // and nicknameInput.value when it builds the request; the shown
                                // nickname goes with the new avatar, not a cancelled edit's text.
                                avatar.value = res.data as String;
                                nicknameInput.value = nickname.value;
                                changeSubmit();
                            }
                        }).`catch__3`{ err ->
                        }
                    }
                ))
            }
            // Runs on every show, not just the first, so the rows refresh each time the page
            // becomes visible again.
            onShow(fun(){
                loadUserInfo();
            })
            // Re-run whenever a ref read through unref changes, so updating avatar or nickname
            // redraws the matching row.
            val __returned__ = fun(): Any? {
                val _component_app_popup = resolveEasyComponent("app-popup", GenComponentsAppPopupAppPopupClass)
                return _cE("view", _uM("class" to "container"), _uA(
                    _cE("view", _uM("class" to "setlist"), _uA(
                        _cE("view", _uM("class" to "item", "onClick" to withModifiers(fun(){
                            chooseAvatar()
                        }, _uA("stop"))), _uA(
                            _cE("text", _uM("class" to "itemname"), "头像"),
                            _cE("image", _uM("class" to "item_userimgs", "src" to (if (unref(avatar).length > 0) {
                                unref(avatar)
                            } else {
                                "/static/my/my_04.png"
                            })), null, 8, _uA(
                                "src"
                            )),
                            _cE("image", _uM("class" to "itemings", "src" to "/static/buy/Vector@1x.png"))
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "item item-last", "onClick" to withModifiers(fun(){
                            openNickname()
                        }, _uA("stop"))), _uA(
                            _cE("text", _uM("class" to "itemname"), "昵称"),
                            _cE("text", _uM("class" to "item_nickname"), _tD(unref(nickname)), 1),
                            _cE("image", _uM("class" to "itemings", "src" to "/static/buy/Vector@1x.png"))
                        ), 8, _uA(
                            "onClick"
                        ))
                    )),
                    _cV(_component_app_popup, _uM("ref_key" to "popup", "ref" to popup, "mode" to "bottom"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "popmodel"), _uA(
                                _cE("text", _uM("class" to "popmodel_title"), "修改昵称"),
                                _cE("input", _uM("class" to "popmodel_text", "type" to "text", "modelValue" to unref(nicknameInput), "onInput" to fun(`$event`: UniInputEvent){
                                    trySetRefValue(nicknameInput, `$event`.detail.value)
                                }, "placeholder" to "请输入昵称"), null, 40, _uA(
                                    "modelValue"
                                )),
                                _cE("text", _uM("class" to "popmodel_tishi"), "昵称限制1-20个字符，一个汉字为一个字符"),
                                _cE("view", _uM("class" to "popmodel_btn", "onClick" to fun(){
                                    // Saves whatever nicknameInput holds at the moment of the tap,
                                    // together with the current avatar.
                                    changeSubmit()
                                }), _uA(
                                    _cE("text", _uM("class" to "popmodel_btn_text"), "保存")
                                ), 8, _uA(
                                    "onClick"
                                ))
                            ))
                        )
                    }
                    ), "_" to 1), 512),
                    _cV(unref(GenComponentsAudioControlAudioControlClass))
                ))
            }
            return __returned__
        }

        // Component options for this page: attributes are inherited, and there is nothing to
        // inject, no events, no props and no registered child components.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        // Computed once on first access from styles0 and then reused for every later read.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        // Each read builds a new map. Its keys are the class names used in the render function,
        // for example "item-last" and "popmodel_btn", and most sizes are in rpx.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "container" to _pS(_uM(
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%",
                        "backgroundColor" to "#F5F6FA",
                        "paddingTop" to "25rpx"
                    )),
                    "setlist" to _pS(_uM(
                        "marginTop" to 0,
                        "marginRight" to "25rpx",
                        "marginBottom" to 0,
                        "marginLeft" to "25rpx",
                        "paddingTop" to 0,
                        "paddingRight" to "25rpx",
                        "paddingBottom" to 0,
                        "paddingLeft" to "25rpx",
                        "borderTopLeftRadius" to "24rpx",
                        "borderTopRightRadius" to "24rpx",
                        "borderBottomRightRadius" to "24rpx",
                        "borderBottomLeftRadius" to "24rpx",
                        "backgroundColor" to "#FFFFFF"
                    )),
                    "item" to _pS(_uM(
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "justifyContent" to "space-between",
                        "borderBottomWidth" to "1rpx",
                        "borderBottomStyle" to "solid",
                        "borderBottomColor" to "#F2F3F5",
                        "paddingTop" to "25rpx",
                        "paddingRight" to 0,
                        "paddingBottom" to "25rpx",
                        "paddingLeft" to 0
                    )),
                    "item-last" to _pS(_uM(
                        "borderBottomWidth" to 0
                    )),
                    "itemname" to _pS(_uM(
                        "fontSize" to "28rpx",
                        "color" to "#1D2129"
                    )),
                    "itemings" to _pS(_uM(
                        "width" to "23rpx",
                        "height" to "23rpx"
                    )),
                    "item_userimgs" to _pS(_uM(
                        "marginLeft" to "auto",
                        "width" to "64rpx",
                        "height" to "64rpx",
                        "borderTopLeftRadius" to "32rpx",
                        "borderTopRightRadius" to "32rpx",
                        "borderBottomRightRadius" to "32rpx",
                        "borderBottomLeftRadius" to "32rpx",
                        "marginRight" to "20rpx"
                    )),
                    "item_nickname" to _pS(_uM(
                        "marginLeft" to "auto",
                        "marginRight" to "20rpx",
                        "fontSize" to "28rpx",
                        "color" to "#4E5969"
                    )),
                    "popmodel" to _pS(_uM(
                        "backgroundColor" to "#ffffff",
                        "paddingTop" to "32rpx",
                        "paddingRight" to "32rpx",
                        "paddingBottom" to "32rpx",
                        "paddingLeft" to "32rpx"
                    )),
                    "popmodel_title" to _pS(_uM(
                        "fontSize" to "32rpx",
                        "marginBottom" to "16rpx",
                        "textAlign" to "center"
                    )),
                    "popmodel_text" to _pS(_uM(
                        "backgroundColor" to "#F2F3F5",
                        "borderTopLeftRadius" to "16rpx",
                        "borderTopRightRadius" to "16rpx",
                        "borderBottomRightRadius" to "16rpx",
                        "borderBottomLeftRadius" to "16rpx",
                        "marginTop" to "32rpx",
                        "marginRight" to 0,
                        "marginBottom" to "16rpx",
                        "marginLeft" to 0,
                        "height" to "80rpx",
                        "lineHeight" to "70rpx",
                        "paddingTop" to "10rpx",
                        "paddingRight" to "24rpx",
                        "paddingBottom" to 0,
                        "paddingLeft" to "24rpx",
                        "fontSize" to "28rpx"
                    )),
                    "popmodel_tishi" to _pS(_uM(
                        "color" to "#C9CDD4",
                        "fontSize" to "24rpx",
                        "marginBottom" to "32rpx"
                    )),
                    "popmodel_btn" to _pS(_uM(
                        "backgroundColor" to "#FF2451",
                        "width" to "100%",
                        "height" to "80rpx",
                        "alignItems" to "center",
                        "justifyContent" to "center",
                        "borderTopLeftRadius" to "40rpx",
                        "borderTopRightRadius" to "40rpx",
                        "borderBottomRightRadius" to "40rpx",
                        "borderBottomLeftRadius" to "40rpx",
                        "marginBottom" to "50rpx"
                    )),
                    "popmodel_btn_text" to _pS(_uM(
                        "color" to "#ffffff",
                        "fontSize" to "30rpx"
                    ))
                )
            }
    }
}
