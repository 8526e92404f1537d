/*
 * Builds a search page for scenic spots that keeps a typed keyword, a persisted history of recent
 * keywords, and a result list fetched with bannerList. The setup function creates reactive refs
 * for one page instance and wraps the companion helpers in closures bound to those refs. It then
 * returns a render function that shows either the history panel or the result panel, depending on
 * historyType. Typing updates keyword. Confirming or tapping the button runs changesearch, which
 * records history, saves it and then calls doSearch; the reply fills listData and switches to
 * results. onShow reloads history from storage under the key "searchHistory" each time the page
 * appears.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.split
import io.dcloud.uts.toString_number_nullable
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess

/**
 * Page component whose static configuration, helpers, styles and setup all live in the companion
 * object, so every helper receives its reactive state as arguments.
 */
open class GenPagesIndexSearch : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
    }
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Returns the comma-separated "tags" field of a result as an array, for example
         * "park,lake" gives ["park","lake"]; a null item, a missing field or an empty string gives
         * an empty array, and spaces around commas are kept. A non-null item that is not a
         * UTSJSONObject fails the cast.
         */
        private fun getTags(item: Any?): UTSArray<String> {
            if (item == null) return _uA()
            val tagsStr = (item as UTSJSONObject).getString("tags")
            if (tagsStr == null || tagsStr.length == 0) return _uA()
            return tagsStr.split(",");
        }
        /**
         * Restores history from storage, which can come back either as a JSON string or as an
         * already-decoded array. A null result, an empty string, or a parse result of null leaves
         * historyList as it was.
         */
        private fun loadHistory(historyList: Ref<UTSArray<String>>) {
            val stored = getStorageSync("searchHistory")
            if (stored != null) {
                if (UTSAndroid.`typeof`(stored) == "string") {
                    val storedStr = (stored as String)
                    if (storedStr.length != 0) {
                        // saveHistory writes a JSON string, so history saved by this page is read
                        // through this parsing branch.
                        val parsed = JSON.parse(storedStr) as UTSArray<String>?
                        if (parsed != null) {
                            historyList.value = parsed
                            return
                        }
                    }
                } else if (UTSAndroid.`typeof`(stored) == "object") {
                    // Non-string storage values are trusted to be a string array and assigned
                    // without checking the element types.
                    historyList.value = (stored as UTSArray<String>)
                }
            }
        }
        /**
         * Serialises the whole list on every call, replacing whatever was stored before; it must
         * run after historyList.value has been updated.
         */
        private fun saveHistory(historyList: Ref<UTSArray<String>>) {
            setStorageSync("searchHistory", JSON.stringify(historyList.value))
        }
        /**
         * Requests the first page of up to 10 items with isOnline set to 1, matched by name
         * against keyword.value exactly as typed. The trimmed keyword that changesearch records is
         * not used here.
         */
        private fun doSearch(keyword: Ref<String>, listData: Ref<UTSArray<UTSJSONObject>>, historyType: Ref<Boolean>) {
            bannerList(_uO("pageNo" to 1, "pageSize" to 10, "isOnline" to 1, "name" to keyword.value)).then(fun(res: ApiResponse) {
                // A reply without data or without a "list" array is treated as no results, not as
                // an error.
                val list = ((res.data) as UTSJSONObject?)?.get("list") as UTSArray<UTSJSONObject>?;
                listData.value = (if (list != null) {
                    list
                } else {
                    _uA()
                })
                // Switching to false hides the history panel and shows results, including the
                // empty-state text when the list is empty.
                historyType.value = false
            }).`catch`(fun(err: Any?) {
                listData.value = _uA()
                historyType.value = false
            })
        }
        /**
         * Handles the search button and the input's confirm action. The trimmed keyword is moved
         * to the front of the history, its older duplicate is dropped, and the list is capped at
         * 10 entries. For example, history ["b","a","c"] with input " a " becomes ["a","b","c"].
         * Whitespace-only input does nothing: nothing is saved and no search runs.
         */
        private fun changesearch(keyword: Ref<String>, historyList: Ref<UTSArray<String>>, saveHistory: () -> Unit, doSearch: () -> Unit) {
            val kw = keyword.value.trim()
            if (kw.length == 0) return
            val newHistory = _uA<String>(
                kw
            )
            run {
                var i: Number = 0
                while(i < historyList.value.length){
                    // newHistory starts with kw, so this limit keeps at most 9 older entries.
                    // Older entries beyond the tenth are discarded permanently once saved.
                    if (historyList.value[i] != kw && newHistory.length < 10) {
                        newHistory.push(historyList.value[i])
                    }
                    i++
                }
            }
            // Assigned before saveHistory because that callback serialises historyList.value;
            // reversing the two calls would store the old list.
            historyList.value = newHistory
            saveHistory()
            doSearch()
        }
        /**
         * Puts the tapped history text into the input and searches directly, bypassing
         * changesearch, so the history order does not change.
         */
        private fun searchFromHistory(keyword: Ref<String>, doSearch: () -> Unit, text: String) {
            keyword.value = text
            doSearch()
        }
        /**
         * Asks for confirmation first; only a confirm result removes the storage key and empties
         * the in-memory list, and cancelling leaves both untouched.
         */
        private fun clearHistory(historyList: Ref<UTSArray<String>>) {
            showModal(ShowModalOptions(title = "提示", content = "确定要清空所有搜索历史吗？", confirmColor = "#FF2451", success = fun(res: ShowModalSuccess) {
                if (res.confirm) {
                    removeStorageSync("searchHistory")
                    historyList.value = _uA()
                }
            }))
        }
        /**
         * Opens the album page for a result. The item's "id" is converted to base-10 text, so id
         * 42 gives "/pages/album/album?id=42". A missing id still navigates, with an empty id
         * parameter.
         */
        private fun navToDetail(item: Any?) {
            if (item == null) return
            val itemId = (item as UTSJSONObject).get("id")
            var id = ""
            if (itemId != null) {
                id = "" + toString_number_nullable(itemId, 10)
            }
            navigateTo(NavigateToOptions(url = "/pages/album/album?id=" + id))
        }
        /**
         * Maps each class name used by the render function to its style properties; being a
         * getter, it builds fresh maps on every read.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#F5F6FA")), "searchbox" to _pS(_uM("marginLeft" to "24rpx", "marginRight" to "24rpx", "marginTop" to "24rpx")), "search_text" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx", "paddingLeft" to "24rpx", "paddingRight" to "12rpx", "height" to "72rpx", "backgroundColor" to "#ffffff")), "search_icon" to _pS(_uM("width" to "32rpx", "height" to "32rpx", "marginRight" to "12rpx")), "search_input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "72rpx", "lineHeight" to "62rpx", "fontSize" to "28rpx", "color" to "#1D2129", "paddingTop" to "10rpx", "paddingBottom" to 0)), "search_btn" to _pS(_uM("fontSize" to "28rpx", "color" to "#ffffff", "borderTopLeftRadius" to "100rpx", "borderTopRightRadius" to "100rpx", "borderBottomRightRadius" to "100rpx", "borderBottomLeftRadius" to "100rpx", "paddingLeft" to "24rpx", "paddingRight" to "24rpx", "paddingTop" to "14rpx", "paddingBottom" to "14rpx", "backgroundColor" to "#FF2451")), "listbox" to _pS(_uM("marginTop" to "24rpx", "marginRight" to "24rpx", "marginBottom" to "24rpx", "marginLeft" to "24rpx")), "list_title" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginBottom" to "16rpx")), "list_title_name" to _pS(_uM("fontSize" to "28rpx", "fontWeight" to "bold", "color" to "#1D2129")), "list_title_imgs" to _pS(_uM("width" to "32rpx", "height" to "32rpx")), "list" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap")), "hitem" to _pS(_uM("backgroundColor" to "#ffffff", "paddingLeft" to "24rpx", "paddingRight" to "24rpx", "paddingTop" to "7rpx", "paddingBottom" to "7rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "marginRight" to "16rpx", "marginBottom" to "16rpx")), "hitem_text" to _pS(_uM("color" to "#4E5969", "fontSize" to "24rpx")), "listcenter" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "backgroundColor" to "#ffffff", "marginBottom" to "24rpx")), "listcenter_imgs" to _pS(_uM("width" to "112rpx", "height" to "112rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "marginRight" to "24rpx")), "listcenter_center" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "lc_name" to _pS(_uM("fontSize" to "28rpx", "fontWeight" to "bold", "color" to "#1D2129", "marginBottom" to "16rpx")), "lc_tags" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "marginBottom" to "16rpx")), "lc_tag" to _pS(_uM("color" to "#FF7D00", "fontSize" to "24rpx", "backgroundColor" to "#FFF7E8", "paddingLeft" to "8rpx", "paddingRight" to "8rpx", "paddingTop" to "3rpx", "paddingBottom" to "3rpx", "marginRight" to "8rpx")), "lc_addr" to _pS(_uM("fontSize" to "24rpx", "color" to "#4E5969")), "listcenternone" to _pS(_uM("alignItems" to "center", "justifyContent" to "center", "height" to "300rpx")), "none_text" to _pS(_uM("fontSize" to "32rpx", "color" to "#86909C")))
            }
        /**
         * Computed once, on first access, from styles0 and then cached by lazy.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Runs once per page instance; every ref below belongs to that instance and is captured by
         * the closures and by the returned render function.
         */
        var setup = fun(__props: GenPagesIndexSearch): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesIndexSearch
            val _cache = __ins.renderCache
            // Two-way bound to the input through modelValue and onInput, and read by doSearch when
            // a request is sent.
            val keyword = ref("")
            // historyType: true=历史记录, false=搜索结果
            val historyType = ref(true)
            // Starts empty until onShow calls loadHistoryFn; every change is written back through
            // saveHistoryFn.
            val historyList = ref<UTSArray<String>>(_uA())
            // Holds the raw result objects; the render function reads "image", "name", "tags" and
            // "total" from each one.
            val listData = ref<UTSArray<UTSJSONObject>>(_uA())
            // These closures bind the shared refs so that template handlers and changesearch can
            // call the helpers without arguments.
            val loadHistoryFn = fun(){
                loadHistory(historyList)
            }

            val saveHistoryFn = fun(){
                saveHistory(historyList)
            }

            val doSearchFn = fun(){
                doSearch(keyword, listData, historyType)
            }

            // changesearch receives saveHistoryFn and doSearchFn rather than the refs they use, so
            // it only touches keyword and historyList directly.
            val changesearchFn = fun(){
                changesearch(keyword, historyList, saveHistoryFn, doSearchFn)
            }

            val searchFromHistoryFn = fun(text: String){
                searchFromHistory(keyword, doSearchFn, text)
            }

            val clearHistoryFn = fun(){
                clearHistory(historyList)
            }

            val navToDetailFn = fun(item: Any?){
                navToDetail(item)
            }

            // Registered on page show rather than only on creation, so history is re-read from
            // storage whenever the page becomes visible again.
            onShow(loadHistoryFn)
            // Re-evaluated when keyword, historyType, historyList or listData change; the two
            // panels are mutually exclusive branches on historyType.
            return fun(): Any? {
                return _cE("view", _uM("class" to "container"), _uA(
                    _cE("view", _uM("class" to "searchbox"), _uA(
                        _cE("view", _uM("class" to "search_text"), _uA(
                            _cE("image", _uM("class" to "search_icon", "src" to "/static/index/search.png")),
                            _cE("input", _uM("class" to "search_input", "type" to "text", "modelValue" to keyword.value, "onInput" to fun(`$event`: UniInputEvent){
                                // Copies each keystroke into keyword; without this handler
                                // modelValue would never change and searches would use stale text.
                                trySetRefValue(keyword, `$event`.detail.value)
                            }, "placeholder" to "搜索景点", "placeholder-style" to "color: #909399;", "confirm-type" to "search", "onConfirm" to changesearchFn), null, 40, _uA(
                                "modelValue"
                            )),
                            _cE("text", _uM("class" to "search_btn", "onClick" to changesearchFn), "搜索")
                        ))
                    )),
                    // 搜索历史 UI
                    if (isTrue(historyType.value)) {
                        // History panel, shown while historyType is true; the trash icon in its
                        // title row opens the clear-history dialog.
                        _cE("view", _uM("key" to 0, "class" to "listbox"), _uA(
                            _cE("view", _uM("class" to "list_title"), _uA(
                                _cE("text", _uM("class" to "list_title_name"), "搜索历史"),
                                _cE("image", _uM("class" to "list_title_imgs", "src" to "/static/index/delete.png", "onClick" to clearHistoryFn))
                            )),
                            _cE("view", _uM("class" to "list"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(historyList.value, fun(item, index, _i, _o): Any {
                                    // Entries are keyed by position, and tapping one re-runs the
                                    // search with that exact text.
                                    return _cE("view", _uM("class" to "hitem", "key" to index, "onClick" to fun(){
                                        searchFromHistoryFn(item)
                                    }), _uA(
                                        _cE("text", _uM("class" to "hitem_text"), _tD(item), 1 /* TEXT */)
                                    ), 8 /* PROPS */, _uA(
                                        "onClick"
                                    ))
                                }), 128 /* KEYED_FRAGMENT */)
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    // 搜索结果 UI
                    if (isTrue(!historyType.value)) {
                        // Result panel, given a different key from the history panel so the two
                        // are not treated as the same element when historyType flips.
                        _cE("view", _uM("key" to 1, "class" to "listbox"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(listData.value, fun(item, index, _i, _o): Any {
                                // Tapping a result card opens its album page through
                                // navToDetailFn; cards are keyed by their position in listData.
                                return _cE("view", _uM("class" to "listcenter", "key" to index, "onClick" to fun(){
                                    navToDetailFn(item)
                                }), _uA(
                                    _cE("image", _uM("class" to "listcenter_imgs", "src" to (item.getString("image") ?: "")), null, 8 /* PROPS */, _uA(
                                        "src"
                                    )),
                                    _cE("view", _uM("class" to "listcenter_center"), _uA(
                                        _cE("text", _uM("class" to "lc_name"), _tD(item.getString("name") ?: ""), 1 /* TEXT */),
                                        _cE("view", _uM("class" to "lc_tags"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(getTags(item), fun(tag, i2, _i2, _o2): Any {
                                                return _cE("text", _uM("class" to "lc_tag", "key" to i2), _tD(tag), 1 /* TEXT */)
                                            }), 128 /* KEYED_FRAGMENT */)
                                        )),
                                        _cE("text", _uM("class" to "lc_addr"), _tD(item.getNumber("total") ?: 0) + "个景点", 1 /* TEXT */)
                                    ))
                                ), 8 /* PROPS */, _uA(
                                    "onClick"
                                ))
                            }), 128 /* KEYED_FRAGMENT */),
                            if (numberEquals(listData.value.length, 0)) {
                                _cE("view", _uM("key" to 0, "class" to "listcenternone"), _uA(
                                    _cE("text", _uM("class" to "none_text"), "暂无数据~")
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
    }
}
