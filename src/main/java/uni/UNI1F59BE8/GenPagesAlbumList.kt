/*
 * Builds a page that lists the audio explanation points of one guide package, grouped into tabs,
 * and plays a chosen point through the background audio manager. On load it reads the id and
 * scenicAreaId options and requests the scenic data. Only inside that callback does it request the
 * package detail, so category is set before buildGroups decides which group map to read. The
 * detail fills reactive refs for the header (title, tags, point count, duration) and the group
 * map. Selecting a tab changes playlistindex, which the computed playlist turns into the visible
 * rows. Tapping a row goes through changeactive, which plays the point only when the package is
 * bought or the point is a preview, and the icon on the active row toggles pause and resume.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.extapi.getBackgroundAudioManager as uni_getBackgroundAudioManager
import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.UniSwitchChangeEvent
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.resolveUTSKeyIterator
import io.dcloud.uts.split
import io.dcloud.uts.times
import io.dcloud.uts.toString

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page class whose behaviour lives entirely in the companion's setup and styles; the constructor
 * only forwards the instance and renderer to Page.
 */
open class GenPagesAlbumList : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesAlbumList) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesAlbumList;
            val _cache = __ins.renderCache;
            // Holds the raw detail object from appExdetaDetail; ticket below holds the raw scenic
            // object, whose image field is the picture on the right of the header.
            val artSpot = ref<UTSJSONObject>(_uO());
            val ticket = ref<UTSJSONObject>(_uO());
            val title = ref("");
            val tags = ref<UTSArray<String>>(UTSArray());
            // Truncated copy of the explanation's point count, shown with the 个 suffix; totalTime
            // is likewise truncated and shown through timechange.
            val pointCount = ref<Number>(0);
            val totalTime = ref<Number>(0);
            // Listen-count text, set once per load by changebfnum and shown with a W suffix.
            val bfnum = ref("");
            // 1 unlocks every point for playback; 0 limits playback to points whose isPreView is 1
            // and also decides whether each row shows the trial tag or the lock icon.
            val buyStatus = ref<Number>(0);
            // Copied from the scenic response; 1 makes buildGroups read
            // appExplanationScenicNameRespVOMap, any other value makes it read
            // appExplanationPointGroupRespVOMap.
            val category = ref<Number>(0);
            // Mirrors the switch in the header; only onContinuousChange writes it.
            val continuous = ref(false);
            // pointId of the row being played; a row whose pointId equals it gets the active name
            // colour and the play/pause icon in place of its number.
            val activenum = ref("");
            // 点位横向列表
            val groupKeys = ref<UTSArray<String>>(UTSArray());
            // Key of the selected tab in groupMap; set to the first key by buildGroups and changed
            // by tab taps.
            val playlistindex = ref("");
            // Group name mapped to its list of point objects, replaced whole on each buildGroups
            // call.
            val groupMap = ref<Map<String, UTSArray<UTSJSONObject>>>(Map<String, UTSArray<UTSJSONObject>>());
            // Read from the window info on load and used as top padding so the header sits below
            // the status bar.
            val statusBarHeight = ref<Number>(0);
            val tabHeight = ref<Number>(48);
            // 点位列表数据
            val playlist = computed<UTSArray<UTSJSONObject>>(fun(): UTSArray<UTSJSONObject> {
                // Falls back to an empty array when the selected key is missing, for example
                // before data arrives while playlistindex is still the empty string, so the list
                // renders no rows instead of failing.
                return groupMap.value.get(playlistindex.value) ?: UTSArray();
            }
            );
            // Gives a point a string key: a non-empty string id is used as is, otherwise a numeric
            // id is truncated and printed in base 10 (12.7 becomes "12"), and with neither the
            // result is the empty string.
            fun gen_pointId_fn(item: UTSJSONObject): String {
                val idStr = item.getString("id");
                if (idStr != null && idStr.length > 0) {
                    return idStr;
                }
                val idNum = item.getNumber("id");
                if (idNum != null) {
                    return "" + Math.trunc(idNum).toString(10);
                }
                return "";
            }
            val pointId = ::gen_pointId_fn;
            // Walks item.appAttractionsRespVO.photoUrl and returns the empty string at the first
            // missing level, so a row without an attraction still renders an image element with an
            // empty src.
            fun gen_getPhoto_fn(item: Any?): String {
                if (item == null) {
                    return "";
                }
                val attraction = (item as UTSJSONObject)["appAttractionsRespVO"] as UTSJSONObject?;
                if (attraction == null) {
                    return "";
                }
                val photoUrl = attraction.getString("photoUrl");
                if (photoUrl == null) {
                    return "";
                }
                return photoUrl;
            }
            val getPhoto = ::gen_getPhoto_fn;
            // Formats a duration in seconds: above one hour it shows hours rounded to two
            // decimals, otherwise whole minutes. For 5400, hours is 1.5, so it returns "1.5小时".
            // For exactly 3600, hours is 1, which is not above 1, so it returns "60分钟". An input
            // of 90 gives "2分钟" because 1.5 rounds up.
            fun gen_timechange_fn(time: Number): String {
                val hours = time / 3600;
                val minutes = Math.round(time / 60);
                if (hours > 1) {
                    return Math.round(hours * 100) / 100 + "小时";
                }
                return minutes + "分钟";
            }
            val timechange = ::gen_timechange_fn;
            // 随机生成 1~10 之间、保留一位小数的收听量
            fun gen_changebfnum_fn(): String {
                // Math.random is in [0,1), so num is in [1,10). Rounding num*10 keeps one decimal:
                // 4.37 becomes 43.7, rounds to 44 and gives "4.4". Values from 9.95 up round to
                // "10".
                val num = Math.random() * 9 + 1;
                return "" + (Math.round(num * 10) / 10).toString(10);
            }
            val changebfnum = ::gen_changebfnum_fn;
            // Both header controls, the back icon and the map-mode text, call this to pop the
            // page.
            fun gen_backpage_fn() {
                uni_navigateBack(null);
            }
            val backpage = ::gen_backpage_fn;
            // Selecting a tab only swaps the key; playlist recomputes and the row list re-renders
            // from it, while activenum keeps its value.
            fun gen_changeplaylist_fn(name: String) {
                playlistindex.value = name;
            }
            val changeplaylist = ::gen_changeplaylist_fn;
            // Copies the switch's new checked state into continuous.
            fun gen_onContinuousChange_fn(e: UniSwitchChangeEvent) {
                continuous.value = e.detail.value;
            }
            val onContinuousChange = ::gen_onContinuousChange_fn;
            // With isPlay true, it loads the track's title, singer, cover and source into the
            // background audio manager and starts playback; with false, it only pauses the current
            // audio. The metadata is assigned before src and play so it is in place when the new
            // track starts. Every call in this page passes true.
            fun gen_plearvideo_fn(isPlay: Boolean, name: String, singer: String, cover: String, src: String) {
                val backgroundAudioManager = uni_getBackgroundAudioManager();
                console.log("====", isPlay, name, singer, cover, src);
                if (isPlay) {
                    backgroundAudioManager.title = name;
                    backgroundAudioManager.singer = singer;
                    backgroundAudioManager.coverImgUrl = cover;
                    backgroundAudioManager.src = src;
                    backgroundAudioManager.play();
                    return;
                }
                backgroundAudioManager.pause();
            }
            val plearvideo = ::gen_plearvideo_fn;
            fun gen_stopplear_fn() {
                // Toggles the current track: it resumes when paused and pauses otherwise. It does
                // not touch activenum, so the active row keeps its icon while paused.
                val backgroundAudioManager = uni_getBackgroundAudioManager();
                if (backgroundAudioManager.paused) {
                    backgroundAudioManager.play();
                    return;
                }
                backgroundAudioManager.pause();
            }
            val stopplear = ::gen_stopplear_fn;
            // Receives a row's point object. A bought package (buyStatus 1) plays any point;
            // otherwise only a point with isPreView 1 plays. In every other case it shows the
            // purchase toast and leaves activenum and the audio untouched. isPreView is truncated,
            // so 1.0 counts as 1 and a missing value counts as 0. The point's name becomes the
            // track title and its attractionsName the singer line.
            fun gen_changeactive_fn(item: Any?) {
                if (item == null) {
                    return;
                }
                val obj = item as UTSJSONObject;
                val id = pointId(obj);
                val isPreView = Math.trunc(obj.getNumber("isPreView") ?: 0);
                val attraction = obj["appAttractionsRespVO"] as UTSJSONObject?;
                val photo: String = attraction?.getString("photoUrl") ?: "";
                val nameVal: String = obj.getString("name") ?: "";
                val attractionsNameVal: String = obj.getString("attractionsName") ?: "";
                val audioUrlVal: String = obj.getString("audioUrl") ?: "";
                if (numberEquals(buyStatus.value, 1)) {
                    activenum.value = id;
                    plearvideo(true, nameVal, attractionsNameVal, photo, audioUrlVal);
                    return;
                }
                if (numberEquals(isPreView, 1)) {
                    activenum.value = id;
                    plearvideo(true, nameVal, attractionsNameVal, photo, audioUrlVal);
                    return;
                }
                uni_showToast(ShowToastOptions(title = "请购买该讲解包，解锁讲解权限", icon = "none"));
            }
            val changeactive = ::gen_changeactive_fn;
            // Expects the detail object after category has been set from the scenic response. Keys
            // are taken in the container's iteration order, which becomes the tab order, and keys
            // whose value is null are skipped.
            fun gen_buildGroups_fn(data: UTSJSONObject) {
                val groups = Map<String, UTSArray<UTSJSONObject>>();
                val names = UTSArray<String>();
                // A missing container leaves both new collections empty, so the tabs and the list
                // are cleared.
                val container = data[if (numberEquals(category.value, 1)) "appExplanationScenicNameRespVOMap" else "appExplanationPointGroupRespVOMap"] as UTSJSONObject?;
                if (container != null) {
                    for (key in resolveUTSKeyIterator(container)) {
                        val arr = container[key] as UTSArray<UTSJSONObject>?;
                        if (arr != null) {
                            groups.set(key, arr);
                            names.push(key);
                        }
                    }
                }
                // Both refs are replaced together so the tab keys and the lookup done by playlist
                // stay in step.
                groupMap.value = groups;
                groupKeys.value = names;
                // With no groups the old playlistindex stays; since groupMap was replaced, the
                // lookup misses and playlist is empty.
                if (names.length > 0) {
                    playlistindex.value = names[0];
                }
            }
            val buildGroups = ::gen_buildGroups_fn;
            onLoad(fun(options: OnLoadOptions) {
                // Read before any request so the header padding is right on the first render.
                statusBarHeight.value = uni_getWindowInfo().statusBarHeight;
                val idRaw = options["id"];
                // A missing option becomes the empty string, which is still sent as the id in the
                // requests below.
                val id = if (idRaw == null) "" else "" + idRaw;
                val scenicIdRaw = options["scenicAreaId"];
                val scenicAreaId = if (scenicIdRaw != null) "" + scenicIdRaw else "";
                // Generated once per load, so the number stays fixed while the page is open.
                bfnum.value = changebfnum();
                // The detail request is started inside this callback so category is known before
                // buildGroups runs. If this request fails, the outer catch swallows the error and
                // the detail is never requested, leaving the page at its initial values.
                appScenic(_uO("id" to scenicAreaId)).then(fun(res: ApiResponse) {
                    val raw = res.data as UTSJSONObject?;
                    if (raw != null) {
                        ticket.value = raw;
                        // A fractional category is truncated and a missing one becomes 0. When the
                        // response has no data, ticket and category keep their defaults and the
                        // detail is still requested.
                        category.value = Math.trunc(raw.getNumber("category") ?: 0);
                    }
                    // category and scenicCategory are always sent as 0 here, whatever category was
                    // read above.
                    appExdetaDetail(_uO("id" to id, "category" to 0, "scenicCategory" to 0)).then(fun(detailRes: ApiResponse) {
                        val d = detailRes.data as UTSJSONObject?;
                        // Without data nothing is filled, and the page keeps its empty header and
                        // list.
                        if (d == null) {
                            return;
                        }
                        artSpot.value = d;
                        buyStatus.value = Math.trunc(d.getNumber("buyStatus") ?: 0);
                        val explanation = d["appExplanationsRespVO"] as UTSJSONObject?;
                        if (explanation != null) {
                            title.value = explanation.getString("name") ?: "";
                            pointCount.value = Math.trunc(explanation.getNumber("pointCount") ?: 0);
                            totalTime.value = Math.trunc(explanation.getNumber("totalTime") ?: 0);
                            val tagsRaw = explanation.getString("tags");
                            // Tags are replaced only for a non-empty string; "a,b" gives two tag
                            // texts, and a trailing comma yields an extra empty text.
                            if (tagsRaw != null && tagsRaw.length > 0) {
                                tags.value = tagsRaw.split(",");
                            }
                        }
                        // Runs last so the group map is read with the category set from the scenic
                        // response.
                        buildGroups(d);
                    }).`catch`(fun(_: Any?){});
                }).`catch`(fun(_: Any?){});
            }
            );
            // Re-run whenever a ref it reads changes; unref reads each ref's current value. The
            // numeric flag after some elements marks what can change: 1 text, 3 text and class, 4
            // style, 8 only the listed props, and 128 a keyed list.
            return fun(): Any? {
                // The switch is resolved by name here because components declares no child
                // components.
                val _component_switch = resolveComponent("switch");
                return _cE("view", _uM("class" to "container"), _uA(
                    _cE("view", _uM("class" to "box_content"), _uA(
                        _cE("view", _uM("class" to "box_top"), _uA(
                            _cE("view", _uM("class" to "style_top", "style" to _nS(_uM("paddingTop" to (unref(statusBarHeight) + "px")))), _uA(
                                _cE("view", _uM("onClick" to backpage), _uA(
                                    _cE("image", _uM("class" to "style_top_imgs", "src" to "/static/ablum/Frame 28996@1x.png"))
                                )),
                                _cE("view", _uM("class" to "center-view", "onClick" to backpage), _uA(
                                    _cE("text", _uM("class" to "center-view-text"), "切换为地图模式")
                                )),
                                _cE("view")
                            ), 4)
                        )),
                        _cE("view", _uM("class" to "intro"), _uA(
                            _cE("view", _uM("class" to "intro_left"), _uA(
                                _cE("text", _uM("class" to "intro_left_name"), _tD(unref(title)), 1),
                                _cE("view", _uM("class" to "intro_left_tabs"), _uA(
                                    _cE("image", _uM("class" to "intro_tab_img", "src" to "/static/ablum/Icon-tx.png")),
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(tags), fun(tag, index, __index, _cached): Any {
                                        // Tags are keyed by position, so reordering the tag string
                                        // re-renders by index rather than by value.
                                        return _cE("text", _uM("class" to "intro_tab_text", "key" to index), _tD(tag), 1);
                                    }
                                    ), 128)
                                )),
                                _cE("view", _uM("class" to "intro_left_tabs2"), _uA(
                                    _cE("image", _uM("class" to "intro_tab_img2", "src" to "/static/ablum/dingwei.png")),
                                    _cE("text", _uM("class" to "intro_tab_text"), _tD(unref(pointCount)) + "个", 1),
                                    _cE("image", _uM("class" to "intro_tab_img2", "src" to "/static/ablum/biao.png")),
                                    _cE("text", _uM("class" to "intro_tab_text"), _tD(timechange(unref(totalTime))), 1),
                                    _cE("image", _uM("class" to "intro_tab_img2", "src" to "/static/ablum/ting.png")),
                                    _cE("text", _uM("class" to "intro_tab_text"), _tD(unref(bfnum)) + "W", 1)
                                )),
                                _cE("view", _uM("class" to "intro_left_type"), _uA(
                                    _cE("text", _uM("class" to "intro_tab_text"), "连续播放"),
                                    _cV(_component_switch, _uM("checked" to unref(continuous), "onChange" to onContinuousChange, "style" to _nS(_uM("transform" to "scale(0.7)")), "color" to "#FF2451"), null, 8, _uA(
                                        "checked",
                                        "style"
                                    ))
                                ))
                            )),
                            _cE("view", _uM("class" to "intro_right"), _uA(
                                _cE("image", _uM(
                                    "class" to "intro_right_imgs",
                                    "src" to (unref(ticket).getString("image") ?: "")
                                ), null, 8, _uA(
                                    "src"
                                ))
                            ))
                        ))
                    )),
                    _cE("view", _uM("class" to "list_box"), _uA(
                        _cE("view", _uM("class" to "list_box_search"), _uA(
                            _cE("view", _uM("class" to "serchint"), _uA(
                                _cE("image", _uM("class" to "serch_icon", "src" to "/static/index/search.png")),
                                _cE("input", _uM("class" to "serch_input", "type" to "text", "placeholder" to ""))
                            ))
                        )),
                        _cE("scroll-view", _uM("scroll-x" to "true", "class" to "bottombox_scr", "show-scrollbar" to false), _uA(
                            _cE("view", _uM("class" to "bottombox_scr_row"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(groupKeys), fun(item, index, __index, _cached): Any {
                                    // Each group key becomes a tab, and a tap selects it. Only the
                                    // selected tab gets the active title class and the underline
                                    // view; the others get a placeholder node in that slot so the
                                    // child positions stay fixed.
                                    return _cE("view", _uM(
                                        "class" to "scritem",
                                        "key" to index,
                                        "onClick" to fun(){
                                            changeplaylist(item);
                                        }
                                    ), _uA(
                                        _cE("text", _uM("class" to _nC(_uA(
                                            "scritem_title",
                                            if (item == unref(playlistindex)) {
                                                "scritem_titleactive";
                                            } else {
                                                "";
                                            }
                                        ))), _tD(item), 3),
                                        if (item == unref(playlistindex)) {
                                            _cE("view", _uM("key" to 0, "class" to "scritem_active"));
                                        } else {
                                            _cC("v-if", true);
                                        }
                                    ), 8, _uA(
                                        "onClick"
                                    ));
                                }
                                ), 128)
                            ))
                        )),
                        _cE("scroll-view", _uM("scroll-y" to "true", "class" to "listscrobox", "show-scrollbar" to false), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(playlist), fun(item, index, __index, _cached): Any {
                                // Each point row of the selected group; tapping anywhere on the
                                // row goes through changeactive.
                                return _cE("view", _uM("class" to "list", "key" to index, "onClick" to fun(){
                                    changeactive(item);
                                }
                                ), _uA(
                                    _cE("image", _uM("class" to "list_imgs", "src" to getPhoto(item)), null, 8, _uA(
                                        "src"
                                    )),
                                    _cE("view", _uM("class" to "list_center"), _uA(
                                        _cE("view", _uM("class" to "list_name"), _uA(
                                            _cE("text", _uM("class" to _nC(if (pointId(item) == unref(activenum)) "list_nameactive" else "")), _tD(item.getString("name") ?: ""), 3),
                                            if (isTrue(numberEquals(item.getNumber("isPreView") ?: 0, 1) && numberEquals(unref(buyStatus), 0))) {
                                                _cE("text", _uM("key" to 0, "class" to "list_nameshiting"), "可试听");
                                            } else {
                                                _cC("v-if", true);
                                            }
                                            ,
                                            if (isTrue(numberEquals(unref(buyStatus), 0) && numberEquals(item.getNumber("isPreView") ?: 0, 0))) {
                                                _cE("image", _uM("key" to 1, "class" to "list_name_type", "src" to "/static/suuo.png"));
                                            } else {
                                                _cC("v-if", true);
                                            }
                                        )),
                                        _cE("view", _uM("class" to "list_time"), _uA(
                                            _cE("image", _uM("class" to "list_time_imgs", "src" to "/static/draw_bottom/Vector@1x (3).png")),
                                            _cE("text", _uM("class" to "lt_text"), _tD(item.getString("realTime") ?: ""), 1)
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "list_num"), _uA(
                                        if (pointId(item) == unref(activenum)) {
                                            // withModifiers with stop keeps the icon tap from
                                            // reaching the row's onClick, which would otherwise
                                            // call changeactive and restart the track instead of
                                            // pausing it.
                                            _cE("image", _uM("key" to 0, "onClick" to withModifiers(stopplear, _uA(
                                                "stop"
                                            )), "class" to "list_num_imgs", "src" to "/static/list_play.png"));
                                        } else {
                                            // Rows that are not playing show their 1-based
                                            // position within the current group, so index 0 shows
                                            // 1.
                                            _cE("text", _uM("key" to 1, "class" to "ln_text"), _tD(index + 1), 1);
                                        }
                                    ))
                                ), 8, _uA(
                                    "onClick"
                                ));
                            }
                            ), 128)
                        ))
                    ))
                ));
            }
            ;
        }
        ;
        /**
         * Normalized once on first access and then cached; styles0 builds a new map each time it
         * is read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0));
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Maps each class name used by the render function to its declarations, in rpx
                // units, with border radius, widths and colours spelled out per side.
                return _uM("container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#ffffff")), "bgimg" to _pS(_uM("width" to "750rpx", "height" to "500rpx")), "box_content" to _pS(_uM("width" to "750rpx", "height" to "400rpx")), "box_top" to _pS(_uM("width" to "750rpx")), "style_top" to _pS(_uM("width" to "100%", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingLeft" to "24rpx", "paddingRight" to "24rpx")), "style_top_imgs" to _pS(_uM("height" to "70rpx", "width" to "70rpx")), "center-view" to _pS(_uM("height" to "72rpx", "borderTopLeftRadius" to "72rpx", "borderTopRightRadius" to "72rpx", "borderBottomRightRadius" to "72rpx", "borderBottomLeftRadius" to "72rpx", "backgroundColor" to "rgba(255,255,255,0.9)", "paddingLeft" to "50rpx", "paddingRight" to "50rpx", "justifyContent" to "center")), "center-view-text" to _pS(_uM("fontSize" to "32rpx", "fontWeight" to 500, "textAlign" to "center", "lineHeight" to "72rpx")), "intro" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingLeft" to "32rpx", "paddingRight" to "32rpx", "paddingTop" to "40rpx")), "intro_left" to _pS(_uM("height" to "220rpx", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "column", "justifyContent" to "space-between")), "intro_left_name" to _pS(_uM("fontSize" to "28rpx", "fontWeight" to 500, "color" to "#1D2129")), "intro_left_tabs" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "intro_tab_img" to _pS(_uM("width" to "40rpx", "height" to "40rpx", "marginRight" to "16rpx")), "intro_tab_img2" to _pS(_uM("width" to "32rpx", "height" to "32rpx", "marginRight" to "16rpx")), "intro_tab_text" to _pS(_uM("color" to "#86909C", "fontSize" to "24rpx", "marginRight" to "16rpx")), "intro_left_tabs2" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "intro_left_type" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "intro_right_imgs" to _pS(_uM("width" to "220rpx", "height" to "220rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx")), "list_box" to _pS(_uM("paddingTop" to "24rpx", "paddingRight" to "32rpx", "paddingBottom" to "24rpx", "paddingLeft" to "32rpx", "backgroundColor" to "#ffffff")), "list_box_search" to _pS(_uM("marginTop" to "24rpx", "marginBottom" to "24rpx")), "serchint" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "backgroundColor" to "#F2F3F5", "borderTopLeftRadius" to "36rpx", "borderTopRightRadius" to "36rpx", "borderBottomRightRadius" to "36rpx", "borderBottomLeftRadius" to "36rpx", "paddingLeft" to "24rpx", "height" to "64rpx")), "serch_icon" to _pS(_uM("width" to "32rpx", "height" to "32rpx", "marginRight" to "12rpx")), "serch_input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "72rpx", "lineHeight" to "62rpx", "fontSize" to "28rpx", "paddingTop" to "10rpx", "paddingBottom" to 0)), "bottombox_scr" to _pS(_uM("height" to "78rpx", "width" to "686rpx")), "bottombox_scr_row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "scritem" to _pS(_uM("position" to "relative", "paddingTop" to "10rpx", "paddingRight" to "12rpx", "paddingBottom" to "20rpx", "paddingLeft" to "12rpx", "marginRight" to "24rpx", "alignItems" to "center")), "scritem_title" to _pS(_uM("color" to "#1D2129", "fontSize" to "28rpx")), "scritem_titleactive" to _pS(_uM("color" to "#FF2451")), "scritem_active" to _pS(_uM("position" to "absolute", "bottom" to 0, "left" to "50%", "width" to "36rpx", "height" to "8rpx", "marginLeft" to "-18rpx", "backgroundColor" to "#FF2451")), "listscrobox" to _pS(_uM("height" to "900rpx")), "list" to _pS(_uM("marginBottom" to "24rpx", "flexDirection" to "row", "alignItems" to "center")), "list_imgs" to _pS(_uM("width" to "144rpx", "height" to "144rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "marginRight" to "16rpx")), "list_center" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "column", "justifyContent" to "space-between", "height" to "124rpx")), "list_name" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "fontSize" to "32rpx", "fontWeight" to 600, "color" to "#1D2129")), "list_nameactive" to _pS(_uM("color" to "#FF2451")), "list_name_type" to _pS(_uM("width" to "21rpx", "height" to "26rpx", "marginLeft" to "30rpx")), "list_nameshiting" to _pS(_uM("marginLeft" to "26rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#7BE188", "borderRightColor" to "#7BE188", "borderBottomColor" to "#7BE188", "borderLeftColor" to "#7BE188", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "paddingTop" to "3rpx", "paddingRight" to "16rpx", "paddingBottom" to "3rpx", "paddingLeft" to "16rpx", "fontSize" to "24rpx", "color" to "#00B42A")), "list_time" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "fontSize" to "24rpx", "color" to "#86909C", "marginTop" to "auto")), "list_time_imgs" to _pS(_uM("width" to "28rpx", "height" to "27rpx", "marginRight" to "12rpx")), "lt_text" to _pS(_uM("fontSize" to "24rpx", "color" to "#86909C")), "list_num" to _pS(_uM("marginLeft" to "auto", "fontSize" to "32rpx", "fontWeight" to 600, "color" to "#1D2129")), "ln_text" to _pS(_uM("fontSize" to "32rpx", "fontWeight" to 600, "color" to "#1D2129")), "list_num_imgs" to _pS(_uM("width" to "32rpx", "height" to "36rpx")));
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        /**
         * The page declares no props, emits, injections or child components, so these options stay
         * empty.
         */
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
