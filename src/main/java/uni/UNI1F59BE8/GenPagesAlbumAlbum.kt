/*
 * Drives a scenic-area detail page: on load it reads the id page option, sends two requests at
 * once (one for the area's detail, one for its list of sub-items) and fills reactive refs that the
 * returned render function reads. The setup closure owns all state as refs and hands them to the
 * companion's gen_*_fn helpers, which keep no state of their own. applyInfo is the one path from a
 * detail object to the refs, used by the first load and by the refresh after a collection toggle.
 * The intro text is typed out by a timer whose id startIntroStream and onUnload share. Taps open
 * an hours popup, a map app, background audio or another page picked by category.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

@Suppress("DEPRECATION_ERROR", "USELESS_ELVIS_RIGHT_NOT_NULL", "UNUSED_EXPRESSION")
open class GenPagesAlbumAlbum : Page {
    /**
     * Passes the instance and renderer straight to Page; per-page state lives in the setup
     * closure's refs, not in fields of this class.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    /**
     * Holds setup, the helper functions, the styles and the component options; each helper gets
     * the refs it needs as parameters, so several page instances never share state through these
     * functions.
     */
    companion object {
        /**
         * Runs once per page instance: creates the refs, registers onLoad and onUnload, and
         * returns the render function, which reruns whenever a ref it read changes.
         */
        var setup: (__props: GenPagesAlbumAlbum) -> Any? = fun(__props: GenPagesAlbumAlbum): Any? {
            // The double bang throws if setup is called outside a component instance, because
            // getCurrentInstance then has nothing to return.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesAlbumAlbum
            val _cache = __ins.renderCache
            // Starts as an empty object so every getString lookup in render returns null and falls
            // back to "" until appScenic answers; applyInfo replaces the whole object rather than
            // merging.
            val activeInfo = ref<UTSJSONObject>(_uO())
            // Picks the filled or empty star image and the toast wording in changecollection; only
            // applyInfo sets it, from the server's isCollect field.
            val isCollect = ref(false)
            // Status bar height in px, read once in onLoad; the navbar pads by it and the star
            // icon sits 6 px below it, e.g. 24 gives top 30px.
            val statusBarHeight = ref<Number>(0)
            // Filled by splitStr from a comma-separated string; every entry becomes one chip in
            // the horizontal scroller.
            val tags = ref<UTSArray<String>>(UTSArray())
            // Also comma-split, but render shows only the first entry, e.g. "A,B" displays just
            // "A".
            val honors = ref<UTSArray<String>>(UTSArray())
            // Items from appExdetalist, which asks for page 1 with pageSize 99; stays empty on a
            // missing list or a failed request, and that hides both the badge row and the list
            // box.
            val list = ref<UTSArray<UTSJSONObject>>(UTSArray())
            // String form of the id page option, "" when the option is absent; changecollection
            // reads it again later, so it must outlive onLoad.
            val articleId = ref("")
            // Truncated to a whole number in applyInfo; exactly 1 sends list taps to the
            // exhibition list, and any other value, 0 included, sends them to the map image page.
            val category = ref<Number>(0)
            // true means folded: the intro text gets introduction_text_fold, which clamps it to 2
            // lines, and the title shows the expand label; each tap flips it.
            val isOpen = ref(true)
            // Bound through the "ref" prop of the app-popup vnode, so it is null until that
            // component mounts; openTime calls its open method.
            val popup = ref<VueComponent?>(null)
            // The intro text typed so far; it grows one character per tick, and the intro box
            // renders only while it is non-empty, so the placeholder text already makes the box
            // appear.
            val listIntroduction = ref("")
            // Holds the id of the running typing interval, or -1 when none runs. It is a plain box
            // rather than a ref because no view reads it. startIntroStream and onUnload
            // share it.
            val introStreamTimer = ObjectRef<Number?>().apply { element = -1 }
            // Set true in onLoad before loading starts; together with a non-empty list it gates
            // the badge row over the cover image.
            val isGao = ref(false)
            // Cached item count; render reads it twice, for the badge row and for the list box.
            val listLength = computed(fun(): Number {
                return list.value.length
            }
            )
            // pointCount of the first item, truncated, e.g. 12.7 gives 12 and a missing field
            // gives 0; an empty list returns 0 before indexing, so list.value[0] is never read out
            // of range.
            val onetourism = computed(fun(): Number {
                if (numberEquals(list.value.length, 0)) {
                    return 0
                }
                return Math.trunc(list.value[0].getNumber("pointCount") ?: 0)
            }
            )
            // Each local wrapper binds this instance's refs into a companion helper; the ::name
            // references let a helper call its siblings, e.g. applyInfo calls splitStr and
            // startIntroStream.
            fun getMemberId(): String = gen_getMemberId_fn()
            fun splitStr(value: String?): UTSArray<String> = gen_splitStr_fn(value)
            fun timechange(time: Number): String = gen_timechange_fn(time)
            fun startIntroStream(fullText: String) = gen_startIntroStream_fn(listIntroduction, introStreamTimer, fullText)
            // loadData and changecollection both go through this wrapper, so the refresh after a
            // toggle rewrites every derived ref, and also restarts the intro typing when the text
            // is non-empty.
            fun applyInfo(info: UTSJSONObject) = gen_applyInfo_fn(activeInfo, isCollect, category, tags, ::splitStr, honors, ::startIntroStream, info)
            fun loadData(artId: String) = gen_loadData_fn(::applyInfo, list, artId)
            fun changehangacitve() = gen_changehangacitve_fn(isOpen)
            fun goBack() = gen_goBack_fn()
            fun openTime() = gen_openTime_fn(popup)
            fun navtourl(item: Any?) = gen_navtourl_fn(category, item)
            fun playvideo() = gen_playvideo_fn(activeInfo)
            fun changecollection() = gen_changecollection_fn(articleId, ::getMemberId, isCollect, ::applyInfo)
            fun changelocation() = gen_changelocation_fn(activeInfo)
            // Order matters: the status bar height and articleId are set before loadData, and
            // isGao is set before either response can arrive, so the badge row shows as soon as
            // the list fills.
            onLoad(fun(__props: OnLoadOptions) {
                statusBarHeight.value = getWindowInfo().statusBarHeight
                val id = __props.get("id")
                // Concatenation turns a numeric or string option into a string, e.g. 15 becomes
                // "15"; with no id option loadData still sends both requests with "".
                articleId.value = if (id != null) "" + id else ""
                __props.get("type")
                isGao.value = true
                loadData(articleId.value)
            }
            )
            onUnload(fun() {
                // Stop the intro typing timer when leaving the page.
                if (!numberEquals(introStreamTimer.element!!, -1)) {
                    clearInterval(introStreamTimer.element!!)
                    introStreamTimer.element = -1
                }
            }
            )
            // Render function. It reads refs via unref, so it reruns on any change. The numeric
            // flags (1 TEXT, 4 STYLE, 8 PROPS, 12 STYLE plus PROPS, 128 KEYED_FRAGMENT) and the
            // trailing name arrays tell the patcher which parts are dynamic.
            return fun(): Any? {
                // Resolves the popup component by its tag name on each render; the component
                // options register nothing locally.
                val _component_app_popup = resolveEasyComponent("app-popup", GenComponentsAppPopupAppPopupClass)
                // Root column: absolute navbar and star icon, the scrolling content, then the
                // popup and the audio control, which sit outside the scroll view so they do not
                // scroll.
                return _cE("view", _uM("class" to "container"), _uA(
                    _cE("view", _uM("class" to "navbar", "style" to _nS(_uM("paddingTop" to unref(statusBarHeight) + "px"))), _uA(
                        _cE("view", _uM("class" to "navbar-back", "onClick" to ::goBack), _uA(
                            _cE("image", _uM("class" to "navbar-back-icon", "src" to "/static/index/back.png", "mode" to "aspectFit"))
                        ))
                    ), 4 /* STYLE */),
                    _cE("image", _uM("class" to "topimgs", "style" to _nS(_uM("top" to (unref(statusBarHeight) + 6) + "px")), "onClick" to ::changecollection, "src" to if (unref(isCollect)) {
                        "/static/index/star-1.png"
                    } else {
                        "/static/index/star.png"
                    }), null, 12, _uA(
                        "src"
                    )),
                    _cE("scroll-view", _uM("scroll-y" to "true", "class" to "scroll"), _uA(
                        _cE("view", _uM("class" to "box_content"), _uA(
                            _cE("view", _uM("class" to "box_top"), _uA(
                                _cE("image", _uM("class" to "box_top_imgs", "src" to (unref(activeInfo).getString("image") ?: ""), "mode" to "aspectFill"), null, 8 /* PROPS */, _uA(
                                    "src"
                                ))
                            ))
                        )),
                        if (isTrue(unref(isGao) && unref(listLength) > 0)) {
                            // Badge row pulled up over the cover image by its negative top margin;
                            // its right badge shows the onetourism count.
                            _cE("view", _uM("key" to 0, "class" to "style_bottom"), _uA(
                                _cE("view", _uM("class" to "style_bottom_box"), _uA(
                                    _cE("text", _uM("class" to "sb_text"), "相册")
                                )),
                                _cE("view", _uM("class" to "style_bottom_box sb_right"), _uA(
                                    _cE("text", _uM("class" to "sb_text"), "景点" + _tD(unref(onetourism)), 1 /* TEXT */)
                                ))
                            ))
                        } else {
                            // Empty comment node standing in for the skipped branch, so the keyed
                            // siblings that follow keep their positions between renders.
                            _cC("v-if", true)
                        },
                        _cE("view", null, _uA(
                            _cE("view", _uM("class" to "box_bottom"), _uA(
                                _cE("view", _uM("class" to "box_bottom_top"), _uA(
                                    _cE("view", _uM("class" to "box_bottom_top_left"), _uA(
                                        _cE("view", _uM("class" to "box_bottom_top_left_name"), _uA(
                                            if ((unref(activeInfo).getString("grade") ?: "").length > 0) {
                                                // Grade badge renders only for a non-empty grade
                                                // string; a null grade counts as "" and hides it.
                                                _cE("text", _uM("key" to 0, "class" to "grade_icon"), _tD(unref(activeInfo).getString("grade") ?: ""), 1 /* TEXT */)
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            _cE("text", _uM("class" to "sname"), _tD(unref(activeInfo).getString("name") ?: ""), 1 /* TEXT */)
                                        )),
                                        _cE("text", _uM("class" to "engname"), _tD(unref(activeInfo).getString("engName") ?: ""), 1 /* TEXT */)
                                    )),
                                    _cE("view", _uM("class" to "box_bottom_top_right"), _uA(
                                        _cE("image", _uM("class" to "tag_imgs", "mode" to "widthFix", "onClick" to ::playvideo, "src" to "/static/ablum/tag@1x.png"))
                                    ))
                                )),
                                if (unref(honors).length > 0) {
                                    // Honors strip, shown only when splitStr produced at least one
                                    // entry, and then showing just index 0.
                                    _cE("view", _uM("key" to 0, "class" to "tourism_content"), _uA(
                                        _cE("view", _uM("class" to "tourism_content_title"), _uA(
                                            _cE("image", _uM("class" to "tourism_content_imgs", "src" to "/static/ablum/info_01.png")),
                                            _cE("text", _uM("class" to "tourism_content_name"), "景区荣誉")
                                        )),
                                        _cE("text", _uM("class" to "tourism_content_text"), _tD(unref(honors)[0]), 1 /* TEXT */)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE("scroll-view", _uM("scroll-x" to "true", "class" to "tourism_item", "show-scrollbar" to false), _uA(
                                    _cE("view", _uM("class" to "tourism_item_row"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(unref(tags), fun(tag, index, __index, _cached): Any {
                                            // Chips use the array index as key, so when tags
                                            // change, chips are patched in place rather than
                                            // moved.
                                            return _cE("text", _uM("class" to "tourism_item_text", "key" to index), _tD(tag), 1 /* TEXT */)
                                        }
                                        ), 128 /* KEYED_FRAGMENT */)
                                    ))
                                )),
                                _cE("view", _uM("class" to "tourismbox"), _uA(
                                    if ((unref(activeInfo).getString("businessHours") ?: "").length > 0) {
                                        // Hours card renders only for a non-empty businessHours;
                                        // tapping it opens the popup, which repeats the same
                                        // string in full, since the card clamps it to 2 lines.
                                        _cE("view", _uM("key" to 0, "class" to "tourism_address", "onClick" to ::openTime), _uA(
                                            _cE("text", _uM("class" to "tourism_address_hours"), _tD(unref(activeInfo).getString("businessHours") ?: ""), 1 /* TEXT */),
                                            _cE("view", _uM("class" to "tourism_address_icon"), _uA(
                                                _cE("image", _uM("class" to "iconimgs", "mode" to "widthFix", "src" to "/static/ablum/info_02.png")),
                                                _cE("text", _uM("class" to "tourism_address_btn"), "时间")
                                            ))
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    _cE("view", _uM("class" to "tourism_address tourism_address2", "onClick" to ::changelocation), _uA(
                                        _cE("image", _uM("class" to "bgimgs", "src" to "/static/ablum/info_03.png")),
                                        _cE("view", _uM("class" to "tourism_address2box"), _uA(
                                            _cE("text", _uM("class" to "tourism_address_hours"), _tD(unref(activeInfo).getString("address") ?: ""), 1 /* TEXT */),
                                            _cE("view", _uM("class" to "tourism_address_icon"), _uA(
                                                _cE("image", _uM("class" to "iconimgs", "mode" to "widthFix", "src" to "/static/ablum/info_04.png")),
                                                _cE("text", _uM("class" to "tourism_address_btn"), "地图")
                                            ))
                                        ))
                                    ))
                                )),
                                if (unref(listIntroduction).length > 0) {
                                    // Intro box: the title and the text both call
                                    // changehangacitve, so a tap on either flips between the
                                    // folded and full text.
                                    _cE("view", _uM("key" to 1, "class" to "introductionbox"), _uA(
                                        _cE("view", _uM("class" to "introduction_title", "onClick" to ::changehangacitve), _uA(
                                            _cE("image", _uM("class" to "introductionimgs", "src" to "/static/ablum/info_05.png")),
                                            _cE("text", _uM("class" to "introduction_title_name"), _tD(if (unref(isOpen)) {
                                                "展开"
                                            } else {
                                                "收起"
                                            }), 1 /* TEXT */),
                                            _cE("image", _uM("class" to "introductionimgs2", "src" to "/static/ablum/info_09.png"))
                                        )),
                                        _cE("text", _uM("class" to _nC(if (unref(isOpen)) {
                                            "introduction_text introduction_text_fold"
                                        } else {
                                            "introduction_text"
                                        }), "onClick" to ::changehangacitve), _tD(unref(listIntroduction)), 3 /* TEXT, CLASS */)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        )),
                        if (unref(listLength) > 0) {
                            // List box, shown only when items exist. Each row shows name,
                            // pointCount and a duration that timechange builds from totalTime
                            // parsed as an integer; a missing totalTime parses "0" and gives
                            // "0分钟".
                            _cE("view", _uM("key" to 1, "class" to "listbox"), _uA(
                                _cE("view", _uM("class" to "list_title"), _uA(
                                    _cE("image", _uM("class" to "list_imgs", "src" to "/static/ablum/info_06.png"))
                                )),
                                _cE("view", _uM("class" to "list_list"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(list), fun(item, index, __index, _cached): Any {
                                        // A new closure per row captures that row's item, so a tap
                                        // passes its own item to navtourl.
                                        return _cE("view", _uM("class" to "list_center", "key" to index, "onClick" to fun(){
                                            navtourl(item)
                                        }
                                        ), _uA(
                                            _cE("text", _uM("class" to "list_center_name"), _tD(item.getString("name") ?: ""), 1 /* TEXT */),
                                            _cE("view", _uM("class" to "list_center_info"), _uA(
                                                _cE("image", _uM("class" to "list_center_info_imgs", "src" to "/static/ablum/info_07.png")),
                                                _cE("text", _uM("class" to "list_center_info_text"), _tD(item.getNumber("pointCount") ?: 0) + '个'.toString(), 1 /* TEXT */),
                                                _cE("image", _uM("class" to "list_center_info_imgs", "src" to "/static/ablum/info_08.png")),
                                                _cE("text", _uM("class" to "list_center_info_text"), _tD(timechange(parseInt(item.getString("totalTime") ?: "0"))), 1 /* TEXT */)
                                            )),
                                            _cE("text", _uM("class" to "list_center_icon"), "官方解说")
                                        ), 8 /* PROPS */, _uA(
                                            "onClick"
                                        ))
                                    }
                                    ), 128 /* KEYED_FRAGMENT */)
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("class" to "listboxtianchong"))
                    )),
                    _cV(_component_app_popup, _uM("ref_key" to "popup", "ref" to popup, "mode" to "bottom"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // The popup's default slot shows the full business hours; it renders even
                        // while hidden, reading the same activeInfo field as the card.
                        return _uA(
                            _cE("view", _uM("class" to "popmodel"), _uA(
                                _cE("text", _uM("class" to "popmodel_title"), "营业时间"),
                                _cE("text", _uM("class" to "popmodel_text"), _tD(unref(activeInfo).getString("businessHours") ?: ""), 1 /* TEXT */)
                            ))
                        )
                    }
                    ), "_" to 1), 512),
                    _cV(unref(GenComponentsAudioControlAudioControlClass))
                ))
            }
        }
        /**
         * Reads the "datatoken" storage entry and returns its userId as a string, e.g. a stored
         * '{"userId":42}' yields "42"; a missing or empty token, another value type or a missing
         * userId yields "".
         */
        fun gen_getMemberId_fn(): String {
            val token = getStorageSync("datatoken") ?: return ""
            val token_json: UTSJSONObject?
            if (UTSAndroid.`typeof`(token) == "string") {
                if ((token as String).length == 0) {
                    return ""
                }
                token_json = JSON.parse(token) as UTSJSONObject?
            }
             else if (UTSAndroid.`typeof`(token) == "object") {
                token_json = token as UTSJSONObject
            }
             else {
                token_json = null
            }
            if (token_json == null) {
                return ""
            }
            val id = token_json.get("userId") ?: return ""
            // toString(10) renders the id in base 10, and the concatenation guarantees a String
            // result.
            return "" + id.toString(10)
        }
        /**
         * null or "" gives an empty array instead of [""]; other input splits on commas with no
         * trimming, so "a,,b" gives ["a","","b"].
         */
        fun gen_splitStr_fn(value: String?): UTSArray<String> {
            if (value == null || value.length == 0) {
                return UTSArray()
            }
            return value.split(",")
        }
        /**
         * time is in seconds. Above one hour it returns hours rounded to two decimals, e.g. 5400
         * gives 1.5 and 7000 gives 1.94 hours; otherwise it returns whole minutes, so exactly 3600
         * gives "60分钟" because 1 is not greater than 1.
         */
        fun gen_timechange_fn(time: Number): String {
            val hours = time / 3600
            val minutes = Math.round(time / 60)
            if (hours > 1) {
                return Math.round(hours * 100) / 100 + "小时"
            }
            return minutes + "分钟"
        }
        // Shows a placeholder, then types the text out one character every 50 ms.
        fun gen_startIntroStream_fn(listIntroduction: Ref<String>, introStreamTimer: ObjectRef<Number?>, fullText: String) {
            // A new text stops any interval still typing, so two texts never append into the same
            // ref at once.
            if (!numberEquals(introStreamTimer.element!!, -1)) {
                clearInterval(introStreamTimer.element!!)
                introStreamTimer.element = -1
            }
            // The placeholder stays for 1000 ms, and is then cleared before the first character is
            // appended.
            listIntroduction.value = "正在生成…"
            setTimeout(fun() {
                listIntroduction.value = ""
                // index belongs to this call alone and the interval closure captures it, so a
                // restart always begins again at character 0.
                var index: Number = 0
                // A call made while an earlier one still waited here started no interval yet;
                // the later wait ends the earlier typing.
                if (!numberEquals(introStreamTimer.element!!, -1)) {
                    clearInterval(introStreamTimer.element!!)
                }
                // Each 50 ms tick appends one character; a 10-character text is complete after 10
                // ticks, and the 11th tick finds index equal to the length and stops the interval.
                introStreamTimer.element = setInterval(fun() {
                    if (index < fullText.length) {
                        listIntroduction.value = listIntroduction.value + fullText.charAt(index)
                        index++
                    }
                     else {
                        // Resetting to -1 after clearing lets onUnload and the next call see that
                        // no interval is running.
                        clearInterval(introStreamTimer.element!!)
                        introStreamTimer.element = -1
                    }
                }
                , 50)
            }
            , 1000)
        }
        /**
         * Copies one detail object into the page refs. A missing isCollect becomes false and a
         * missing category becomes 0; a fractional category is truncated, e.g. 1.9 becomes 1.
         * Empty intro text leaves listIntroduction as it was.
         */
        fun gen_applyInfo_fn(activeInfo: Ref<UTSJSONObject>, isCollect: Ref<Boolean>, category: Ref<Number>, tags: Ref<UTSArray<String>>, splitStr: KFunction<UTSArray<String>>, honors: Ref<UTSArray<String>>, startIntroStream: KFunction<Unit>, info: UTSJSONObject) {
            activeInfo.value = info
            isCollect.value = info.getBoolean("isCollect") ?: false
            category.value = Math.trunc(info.getNumber("category") ?: 0)
            tags.value = splitStr(info.getString("tags"))
            honors.value = splitStr(info.getString("honors"))
            val text = info.getString("introductionText") ?: ""
            if (text.length > 0) {
                startIntroStream(text)
            }
        }
        fun gen_loadData_fn(applyInfo: KFunction<Unit>, list: Ref<UTSArray<UTSJSONObject>>, artId: String) {
            // The two requests are sent back to back without waiting on each other, so either may
            // resolve first; a rejection is swallowed and leaves the refs as they were.
            appScenic(_uO("id" to artId)).then(fun(res: ApiResponse) {
                val data = res.data as UTSJSONObject?
                if (data != null) {
                    applyInfo(data)
                }
            }
            ).`catch`(fun(__error1: Any?) {}
            )
            appExdetalist(_uO("scenicAreaId" to artId, "pageNo" to 1, "pageSize" to 99)).then(fun(res: ApiResponse) {
                val data = res.data as UTSJSONObject?
                list.value = ((if (data != null) data.get("list") else null) as UTSArray<UTSJSONObject>?) ?: UTSArray()
            }
            ).`catch`(fun(__error1: Any?) {}
            )
        }
        fun gen_changehangacitve_fn(isOpen: Ref<Boolean>) {
            isOpen.value = !isOpen.value
        }
        fun gen_goBack_fn() {
            // A null option object uses the default of going back one page.
            navigateBack(null)
        }
        fun gen_openTime_fn(popup: Ref<VueComponent?>) {
            // Does nothing while popup is still null.
            popup.value?.`$callMethod`("open")
        }
        /**
         * A null item is ignored. id and scenicAreaId are converted with toString(10), and a
         * missing value becomes "". Example: item {id: 7, scenicAreaId: 3} with category 1 opens
         * the exhibition list with id=7&scenicAreaId=3; any other category opens the map image
         * page with the same query.
         */
        fun gen_navtourl_fn(category: Ref<Number>, item: Any?) {
            if (item == null) {
                return
            }
            // The cast throws if the row value is not a UTSJSONObject; after it, the compiler
            // treats item as one.
            item as UTSJSONObject
            val idValue = item.get("id")
            val infoId = (if (idValue == null) {
                ""
            }
             else {
                "" + idValue.toString(10)
            }
            )
            val scenicAreaValue = item.get("scenicAreaId")
            val scenicAreaId = (if (scenicAreaValue == null) {
                ""
            }
             else {
                "" + scenicAreaValue.toString(10)
            }
            )
            if (numberEquals(category.value, 1)) {
                navigateTo(NavigateToOptions(url = "/subpkg-ai/pages/museum/exhibition-list?id=$infoId&scenicAreaId=$scenicAreaId"))
                return
            }
            navigateTo(NavigateToOptions(url = "/pages/map/mapimage?id=$infoId&scenicAreaId=$scenicAreaId"))
        }
        /**
         * Loads the current detail into the shared background audio manager: the name goes into
         * title, the intro text into singer, the cover image into coverImgUrl, and audioText into
         * src; a missing field assigns "".
         */
        fun gen_playvideo_fn(activeInfo: Ref<UTSJSONObject>) {
            val manager = getBackgroundAudioManager()
            manager.title = activeInfo.value.getString("name") ?: ""
            manager.singer = activeInfo.value.getString("introductionText") ?: ""
            manager.coverImgUrl = activeInfo.value.getString("image") ?: ""
            manager.src = activeInfo.value.getString("audioText") ?: ""
        }
        fun gen_changecollection_fn(articleId: Ref<String>, getMemberId: KFunction<String>, isCollect: Ref<Boolean>, applyInfo: KFunction<Unit>) {
            // Sends the scene id and member id to the toggle endpoint. The toast wording comes
            // from isCollect before the refresh: if it was true, the cancelled message shows. The
            // detail is refetched whenever the call resolves, even with null data, and applyInfo
            // then sets the new isCollect. Failures are silently dropped.
            appscencreate(_uO("scenceId" to articleId.value, "memberId" to getMemberId())).then(fun(res: ApiResponse) {
                if (res.data != null) {
                    showToast(ShowToastOptions(title = if (isCollect.value) "已取消收藏" else "已收藏", icon = "none"))
                }
                appScenic(_uO("id" to articleId.value)).then(fun(res2: ApiResponse) {
                    val data = res2.data as UTSJSONObject?
                    if (data != null) {
                        applyInfo(data)
                    }
                }
                ).`catch`(fun(__error1: Any?) {}
                )
            }
            ).`catch`(fun(__error1: Any?) {}
            )
        }
        /**
         * lonlag holds a JSON string such as '{"lat":30.1,"lng":120.2}', which leads to
         * openMapApp(30.1, 120.2, name); an empty or missing string returns early, and a missing
         * lat or lng is passed as 0.
         */
        fun gen_changelocation_fn(activeInfo: Ref<UTSJSONObject>) {
            val lonlagStr = activeInfo.value.getString("lonlag")
            if (lonlagStr == null || lonlagStr.length == 0) {
                return
            }
            val obj = JSON.parse(lonlagStr) as UTSJSONObject?
            if (obj != null) {
                val lat = obj.getNumber("lat") ?: 0
                val lng = obj.getNumber("lng") ?: 0
                val name = activeInfo.value.getString("name") ?: ""
                openMapApp(lat, lng, name)
            }
        }
        /**
         * Built once on first access from styles0 and kept; each read of styles0 builds a fresh
         * map.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(GenPagesAlbumAlbum.styles0))
        }
        /**
         * Maps each class name used in render to its style properties; a view with two classes,
         * e.g. "introduction_text introduction_text_fold", gets both entries, and the second adds
         * the 2-line clamp.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#F7F8FA")),
                    "navbar" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "zIndex" to 5)),
                    "navbar-back" to _pS(_uM("width" to "64rpx", "height" to "64rpx", "marginTop" to "12rpx", "marginLeft" to "24rpx", "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "backgroundColor" to "rgba(255,255,255,0.85)")),
                    "navbar-back-icon" to _pS(_uM("width" to "48rpx", "height" to "48rpx")),
                    "scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "topimgs" to _pS(_uM("width" to "56rpx", "height" to "56rpx", "paddingTop" to "10rpx", "paddingRight" to "10rpx", "paddingBottom" to "10rpx", "paddingLeft" to "10rpx", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "position" to "absolute", "right" to "32rpx", "zIndex" to 6)),
                    "box_top" to _pS(_uM("width" to "750rpx")),
                    "box_top_imgs" to _pS(_uM("width" to "750rpx", "height" to "560rpx")),
                    "style_bottom" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginLeft" to "24rpx", "marginRight" to "24rpx", "marginTop" to "-110rpx", "marginBottom" to "20rpx", "zIndex" to 3, "position" to "relative")),
                    "style_bottom_box" to _pS(_uM("paddingTop" to "12rpx", "paddingRight" to "32rpx", "paddingBottom" to "12rpx", "paddingLeft" to "32rpx", "backgroundColor" to "rgba(0,0,0,0.4)", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx")),
                    "sb_right" to _pS(_uM("marginLeft" to "auto")),
                    "sb_text" to _pS(_uM("color" to "#FFFFFF", "fontSize" to "24rpx")),
                    "box_bottom" to _pS(_uM("paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx", "borderTopLeftRadius" to "35rpx", "borderTopRightRadius" to "35rpx", "borderBottomRightRadius" to "35rpx", "borderBottomLeftRadius" to "35rpx", "backgroundColor" to "#ffffff", "position" to "relative", "zIndex" to 3)),
                    "box_bottom_top" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginBottom" to "24rpx")),
                    "box_bottom_top_left" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "box_bottom_top_left_name" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")),
                    "grade_icon" to _pS(_uM("color" to "#F8D1A8", "fontSize" to "24rpx", "paddingTop" to "4rpx", "paddingRight" to "8rpx", "paddingBottom" to "4rpx", "paddingLeft" to "8rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "marginRight" to "8rpx", "backgroundColor" to "#2A1D0E")),
                    "sname" to _pS(_uM("color" to "#1D2129", "fontSize" to "34rpx")),
                    "engname" to _pS(_uM("color" to "#4E5969", "fontSize" to "28rpx", "marginTop" to "8rpx")),
                    "tag_imgs" to _pS(_uM("width" to "176rpx", "height" to "48rpx")),
                    "tourism_content" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to "5rpx", "paddingRight" to "8rpx", "paddingBottom" to "5rpx", "paddingLeft" to "8rpx", "backgroundColor" to "#F2E9E2", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "marginBottom" to "16rpx", "alignSelf" to "flex-start")),
                    "tourism_content_title" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to "4rpx", "paddingRight" to "4rpx", "paddingBottom" to "4rpx", "paddingLeft" to "4rpx", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx")),
                    "tourism_content_imgs" to _pS(_uM("width" to "32rpx", "height" to "32rpx")),
                    "tourism_content_name" to _pS(_uM("color" to "#A0694B", "fontSize" to "26rpx")),
                    "tourism_content_text" to _pS(_uM("marginLeft" to "10rpx", "color" to "#836E60", "fontSize" to "26rpx")),
                    "tourism_item" to _pS(_uM("marginBottom" to "16rpx", "width" to "702rpx")),
                    "tourism_item_row" to _pS(_uM("flexDirection" to "row")),
                    "tourism_item_text" to _pS(_uM("fontSize" to "24rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "marginRight" to "16rpx", "paddingTop" to "3rpx", "paddingRight" to "8rpx", "paddingBottom" to "3rpx", "paddingLeft" to "8rpx", "backgroundColor" to "#FCF8F5", "color" to "#836E60", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#E5E5E5", "borderRightColor" to "#E5E5E5", "borderBottomColor" to "#E5E5E5", "borderLeftColor" to "#E5E5E5")),
                    "tourismbox" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to "24rpx")),
                    "tourism_address" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to "16rpx", "paddingRight" to "16rpx", "paddingBottom" to "16rpx", "paddingLeft" to "16rpx", "backgroundColor" to "#F7F8FA", "marginRight" to "16rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "width" to "320rpx")),
                    "tourism_address_hours" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "color" to "#4E5969", "fontSize" to "24rpx", "marginRight" to "16rpx", "lines" to 2, "textOverflow" to "ellipsis")),
                    "tourism_address_icon" to _pS(_uM("flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "width" to "48rpx", "marginLeft" to "auto")),
                    "iconimgs" to _pS(_uM("width" to "40rpx", "height" to "40rpx")),
                    "tourism_address_btn" to _pS(_uM("color" to "#1D2129", "marginTop" to "4rpx", "fontSize" to "24rpx", "width" to "52rpx")),
                    "tourism_address2" to _pS(_uM("marginRight" to 0, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "position" to "relative", "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "width" to "auto")),
                    "bgimgs" to _pS(_uM("marginLeft" to "auto", "width" to "302rpx", "height" to "100rpx")),
                    "tourism_address2box" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "8rpx", "paddingRight" to "8rpx", "paddingBottom" to "8rpx", "paddingLeft" to "8rpx")),
                    "introductionbox" to _pS(_uM("paddingBottom" to "24rpx", "borderTopLeftRadius" to "32rpx", "borderTopRightRadius" to "32rpx", "borderBottomRightRadius" to "32rpx", "borderBottomLeftRadius" to "32rpx", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#D9E2FF", "borderRightColor" to "#D9E2FF", "borderBottomColor" to "#D9E2FF", "borderLeftColor" to "#D9E2FF")),
                    "introduction_title" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "borderTopLeftRadius" to "32rpx", "borderTopRightRadius" to "32rpx", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx", "backgroundImage" to "linear-gradient(to bottom, #DCE3FF, #FAFFFF)")),
                    "introductionimgs" to _pS(_uM("width" to "152rpx", "height" to "44rpx")),
                    "introduction_title_name" to _pS(_uM("marginLeft" to "auto", "color" to "#86909C", "fontSize" to "24rpx", "marginRight" to "16rpx")),
                    "introductionimgs2" to _pS(_uM("width" to "32rpx", "height" to "32rpx")),
                    "introduction_text" to _pS(_uM("fontSize" to "28rpx", "color" to "#1D2129", "paddingLeft" to "24rpx", "paddingRight" to "24rpx", "marginTop" to "16rpx")),
                    "introduction_text_fold" to _pS(_uM("lines" to 2, "textOverflow" to "ellipsis")),
                    "listbox" to _pS(_uM("paddingBottom" to "24rpx", "borderTopLeftRadius" to "32rpx", "borderTopRightRadius" to "32rpx", "borderBottomRightRadius" to "32rpx", "borderBottomLeftRadius" to "32rpx", "marginLeft" to "20rpx", "marginRight" to "20rpx", "marginTop" to "16rpx", "backgroundColor" to "#ffffff")),
                    "list_title" to _pS(_uM("borderTopLeftRadius" to "32rpx", "borderTopRightRadius" to "32rpx", "borderBottomRightRadius" to "32rpx", "borderBottomLeftRadius" to "32rpx", "paddingTop" to "16rpx", "paddingRight" to "16rpx", "paddingBottom" to "16rpx", "paddingLeft" to "16rpx", "backgroundColor" to "#FFE8EC")),
                    "list_imgs" to _pS(_uM("width" to "272rpx", "height" to "44rpx")),
                    "list_list" to _pS(_uM("borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "paddingTop" to 0, "paddingRight" to "16rpx", "paddingBottom" to "16rpx", "paddingLeft" to "16rpx", "backgroundColor" to "#ffffff")),
                    "list_center" to _pS(_uM("paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx", "backgroundColor" to "#FFF8FA", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FF2451", "borderRightColor" to "#FF2451", "borderBottomColor" to "#FF2451", "borderLeftColor" to "#FF2451", "marginTop" to "16rpx")),
                    "list_center_name" to _pS(_uM("color" to "#1D2129", "fontSize" to "32rpx", "fontWeight" to "bold")),
                    "list_center_info" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginTop" to "8rpx")),
                    "list_center_info_imgs" to _pS(_uM("width" to "32rpx", "height" to "32rpx", "marginRight" to "8rpx")),
                    "list_center_info_text" to _pS(_uM("color" to "#4E5969", "fontSize" to "24rpx", "marginRight" to "8rpx")),
                    "list_center_icon" to _pS(_uM("alignSelf" to "flex-start", "fontSize" to "22rpx", "paddingTop" to "3rpx", "paddingRight" to "8rpx", "paddingBottom" to "3rpx", "paddingLeft" to "8rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "marginTop" to "8rpx", "color" to "#F8D1A8", "backgroundColor" to "#2A1D0E")),
                    "listboxtianchong" to _pS(_uM("height" to "70rpx")),
                    "popmodel" to _pS(_uM("backgroundColor" to "#ffffff", "paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx", "width" to "750rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx")),
                    "popmodel_title" to _pS(_uM("fontSize" to "28rpx", "marginBottom" to "16rpx")),
                    "popmodel_text" to _pS(_uM("fontSize" to "24rpx"))
                )
            }
        /**
         * Component options: the page declares no props, emits, injections or local components, so
         * the app-popup tag is resolved by name at render time.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
