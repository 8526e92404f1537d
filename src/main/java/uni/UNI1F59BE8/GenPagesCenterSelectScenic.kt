/*
 * Shows a paged server list of scenic spots and museums for an activation code, lets the user pick
 * one entry, and sends that entry back to the previous page. `setup` creates the reactive state
 * and a render function, and it wraps each companion `gen_*_fn` helper in a closure that passes in
 * the refs it needs. Loading runs from `onLoad` to `reloadList`, then `loadList`, then
 * `codegetScenicList`, then `completeList`. `requestId` acts as a token so that only the latest
 * reload can change the list. Switching tabs, searching and clearing the search all restart at
 * page 1, and scrolling to the bottom requests the next page.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/**
 * Page whose state, logic and render tree are all built in the companion `setup`, with styles from
 * `styles`.
 */
open class GenPagesCenterSelectScenic : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Runs once per page instance. It creates the refs, binds the helpers to them, registers
        // `onLoad`, and returns the render function that the framework calls again on each
        // reactive change.
        @Suppress("USELESS_CAST")
        var setup: (__props: GenPagesCenterSelectScenic) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesCenterSelectScenic
            val __renderCache = __ins.renderCache
            // Holds every page loaded since the last reload, in server order. Page 1 replaces it
            // and later pages are appended.
            var scenicList = ref(_uA<UTSJSONObject>())
            var searchInput = ref("")
            var activeTab = ref("all")
            // `selectedId` and `selectedScenic` are set together by `selectScenic` and cleared
            // together by `reloadList`. A new list therefore never shows a stale selection.
            var selectedId = ref("")
            var selectedScenic = ref<UTSJSONObject?>(null)
            // Filled from the page option `code`. While it is empty, `loadList` sends no request
            // and ends the list as empty.
            var activationCode = ref("")
            // The page number the next `loadList` call will request. Only `completeList` advances
            // it, and only while more data remains.
            var pageNo = ref<Number>(1)
            val pageSize: Number = 10
            // `loading` and `finished` together form the guard in `loadList`. If either is true,
            // scroll events do nothing.
            var loading = ref(false)
            var finished = ref(false)
            // Incremented on every reload so that responses of older requests are ignored
            val requestId = ObjectRef<Number>().apply { element = 0 }
            // `loading` is checked first, so a request in progress shows the loading text even if
            // `finished` is also true.
            var loadingText = computed<String>(fun(): String { 
                if (loading.value) {
                    return "加载中..."
                }
                if (finished.value) {
                    return "没有更多了"
                }
                return "上拉加载更多"
             })
            // Each key must match a case in `activeCategory`: `scenic` maps to 0, `museum` maps to
            // 1, and `all` sends no category.
            var tabs: UTSArray<UTSJSONObject> = _uA<UTSJSONObject>(
                _uO("key" to "all", "label" to "全部", "icon" to "/static/my/my_31.png"),
                _uO("key" to "scenic", "label" to "景区", "icon" to "/static/my/my_32.png"),
                _uO("key" to "museum", "label" to "博物馆", "icon" to "/static/my/my_33.png")
            )
            // These closures bind each helper to this instance's refs, so the template can call
            // them with just the item.
            var getTabKey = fun(value: Any?): String = gen_getTabKey_fn(value)
            var getTabLabel = fun(value: Any?): String = gen_getTabLabel_fn(value)
            var getTabIcon = fun(value: Any?): String = gen_getTabIcon_fn(value)
            var getItem = fun(value: Any?): UTSJSONObject? = gen_getItem_fn(value)
            // The item helpers receive `getItem` as a function reference and all read the item
            // through it.
            var isMuseum = fun(value: Any?): Boolean = gen_isMuseum_fn(getItem::invoke, value)
            var getItemId = fun(value: Any?): String = gen_getItemId_fn(getItem::invoke, value)
            var getScenicCover = fun(value: Any?): String = gen_getScenicCover_fn(getItem::invoke, value)
            var getScenicName = fun(value: Any?): String = gen_getScenicName_fn(getItem::invoke, value)
            var getTags = fun(value: Any?): UTSArray<String> = gen_getTags_fn(getItem::invoke, isMuseum::invoke, value)
            var shouldShowItem = fun(value: Any?): Boolean = gen_shouldShowItem_fn(value)
            var activeCategory = fun(): String = gen_activeCategory_fn(activeTab)
            var selectScenic = fun(value: Any?) = gen_selectScenic_fn(getItem::invoke, selectedId, getItemId::invoke, selectedScenic, value)
            // `shouldShowItem` returns true for every value, so this produces a new array with
            // every loaded item in order.
            var filteredList = computed(fun(): UTSArray<UTSJSONObject> {
                var result: UTSArray<UTSJSONObject> = _uA()
                run {
                    var i: Number = 0
                    while(i < scenicList.value.length){
                        var item: UTSJSONObject = scenicList.value[i]
                        if (shouldShowItem(item)) {
                            result.push(item)
                        }
                        i++
                    }
                }
                return result
             }
            )
            // `requestId`, `pageSize` and the refs are passed by reference, so every helper reads
            // and writes the same state.
            var completeList = fun(data: UTSArray<UTSJSONObject>, total: Number, token: Number, currentPageNo: Number) = gen_completeList_fn(requestId, loading, scenicList, finished, pageSize, pageNo, data, total, token, currentPageNo)
            var loadList = fun() = gen_loadList_fn(loading, finished, requestId, pageNo, activationCode, completeList::invoke, pageSize, searchInput, activeCategory::invoke)
            var reloadList = fun() = gen_reloadList_fn(requestId, pageNo, finished, loading, scenicList, selectedId, selectedScenic, loadList::invoke)
            var switchTab = fun(key: String) = gen_switchTab_fn(activeTab, reloadList::invoke, key)
            var handleSearch = fun() = gen_handleSearch_fn(reloadList::invoke)
            var clearSearch = fun() = gen_clearSearch_fn(searchInput, reloadList::invoke)
            var onLoadMore = fun() = gen_onLoadMore_fn(loadList::invoke)
            var handleSubmit = fun() = gen_handleSubmit_fn(selectedScenic)
            // Any non-null `code` is turned into a string by concatenation. `reloadList` runs even
            // without a code, and then the list finishes empty at once.
            onLoad(fun(options: OnLoadOptions) {
                val code = options["code"]
                if (code != null) {
                    activationCode.value = "" + code
                }
                reloadList()
            })
            return fun(): Any? {
                // Rebuilds the whole view from the refs each time it is called. Conditional
                // branches fall back to comment nodes when their condition is false.
                return _cE("view", _uM("class" to "select-scenic-container"), _uA(
                    _cE("view", _uM("class" to "search-box"), _uA(
                        _cE("view", _uM("class" to "search-input-wrap"), _uA(
                            _cE("input", _uM("modelValue" to unref(searchInput), "onInput" to fun(`$event`: UniInputEvent){
                                // Updates `searchInput` on every keystroke. Nothing is fetched
                                // until the user presses confirm or the search button.
                                trySetRefValue(searchInput, `$event`.detail.value)
                            }
                            , "class" to "search-input", "placeholder" to "请输入景区名称", "confirm-type" to "search", "onConfirm" to handleSearch), null, 40, _uA(
                                "modelValue"
                            )),
                            if (unref(searchInput).length > 0) {
                                // The clear mark appears only when there is text. `clearSearch`
                                // empties the text and reloads without the name filter.
                                _cE("text", _uM("key" to 0, "class" to "search-clear", "onClick" to clearSearch), "×")
                            } else {
                                _cC("v-if", true)
                            }
                        )),
                        _cE("button", _uM("class" to "search-btn", "onClick" to handleSearch), "搜索")
                    )),
                    _cE("view", _uM("class" to "tabs"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(tabs, fun(item, __key, __index, _cached): Any {
                            // `getTabKey` supplies both the key and the active check, so a tab
                            // whose key is missing becomes `""` and is never active.
                            return _cE("view", _uM("key" to getTabKey(item), "class" to _nC(_uA(
                                "tab-item",
                                if (unref(activeTab) == getTabKey(item)) {
                                    "active"
                                } else {
                                    ""
                                }
                            )), "onClick" to fun(){
                                // `switchTab` ignores a click on the tab that is already active,
                                // so no reload happens.
                                switchTab(getTabKey(item))
                            }
                            ), _uA(
                                _cE("image", _uM("class" to "tab-icon", "src" to getTabIcon(item), "mode" to "aspectFit"), null, 8, _uA(
                                    "src"
                                )),
                                _cE("text", _uM("class" to _nC(_uA(
                                    "tab-label",
                                    if (unref(activeTab) == getTabKey(item)) {
                                        "tab-label-active"
                                    } else {
                                        ""
                                    }
                                ))), _tD(getTabLabel(item)), 3)
                            ), 10, _uA(
                                "onClick"
                            ))
                        }
                        ), 64)
                    )),
                    _cE("scroll-view", _uM("class" to "scenic-scroll", "scroll-y" to "true", "show-scrollbar" to false, "onScrolltolower" to onLoadMore), _uA(
                        if (isTrue(unref(loading) && numberEquals(unref(scenicList).length, 0))) {
                            // The full-height loading text appears only while the list is still
                            // empty. Later pages report through the status line instead.
                            _cE("view", _uM("key" to 0, "class" to "list-loading"), _uA(
                                _cE("text", _uM("class" to "loading-text"), "加载中...")
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE(Fragment, null, RenderHelpers.renderList(unref(filteredList), fun(item, __key, __index, _cached): Any {
                            // The item key comes from `getItemId`, so every item without an id
                            // gets the same key, `""`.
                            return _cE("view", _uM("class" to "group-block", "key" to getItemId(item)), _uA(
                                _cE("view", _uM("class" to _nC(_uA(
                                    "scenic-item",
                                    if (unref(selectedId) == getItemId(item)) {
                                        "selected"
                                    } else {
                                        ""
                                    }
                                )), "onClick" to fun(){
                                    // Stores this item as the selection. The `selected` classes
                                    // then apply wherever `selectedId` equals this item's id.
                                    selectScenic(item)
                                }
                                ), _uA(
                                    _cE("image", _uM("src" to getScenicCover(item), "class" to "scenic-cover", "mode" to "aspectFill"), null, 8, _uA(
                                        "src"
                                    )),
                                    _cE("view", _uM("class" to "scenic-info"), _uA(
                                        _cE("view", _uM("class" to _nC(_uA(
                                            "scenic-name",
                                            if (unref(selectedId) == getItemId(item)) {
                                                "selected-name"
                                            } else {
                                                ""
                                            }
                                        ))), _tD(getScenicName(item)), 3),
                                        _cE("view", _uM("class" to "scenic-tags"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(getTags(item), fun(tag, index, __index, _cached): Any {
                                                // Tags are keyed by their position because tag texts
                                                // can repeat.
                                                return _cE("text", _uM("class" to _nC(_uA(
                                                    "tag",
                                                    if (unref(selectedId) == getItemId(item)) {
                                                        "selected-tag"
                                                    } else {
                                                        ""
                                                    }
                                                )), "key" to index), _tD(tag), 3)
                                            }
                                            ), 128)
                                        ))
                                    ))
                                ), 10, _uA(
                                    "onClick"
                                ))
                            ))
                        }
                        ), 128),
                        if (isTrue(!unref(loading) && numberEquals(unref(filteredList).length, 0))) {
                            // Shown when nothing is loading and the list is empty, which includes
                            // a missing activation code or a failed request.
                            _cE("view", _uM("key" to 1, "class" to "list-empty"), _uA(
                                _cE("text", _uM("class" to "empty-text"), "暂无数据~")
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (unref(scenicList).length > 0) {
                            // The status line appears once at least one item is loaded and shows
                            // `loadingText`.
                            _cE("view", _uM("key" to 2, "class" to "list-status"), _uA(
                                _cE("text", _uM("class" to "status-text"), _tD(unref(loadingText)), 1)
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("class" to "list-bottom-placeholder"))
                    ), 32),
                    _cE("view", _uM("class" to "submit-footer"), _uA(
                        _cE("button", _uM("class" to "submit-btn", "onClick" to handleSubmit, "disabled" to (unref(selectedScenic) == null)), "提交", 8, _uA(
                            "disabled"
                        )),
                        _cE("text", _uM("class" to "tip-text"), "选择景区后激活该景区讲解内容")
                    ))
                ))
            }
        }
        // `null` gives `""`. Any other value is cast to `UTSJSONObject`, and a missing `key` also
        // gives `""`. The two helpers below follow the same pattern.
        fun gen_getTabKey_fn(value: Any?): String {
            if (value == null) {
                return ""
            }
            return (value as UTSJSONObject).getString("key") ?: ""
        }
        fun gen_getTabLabel_fn(value: Any?): String {
            if (value == null) {
                return ""
            }
            return (value as UTSJSONObject).getString("label") ?: ""
        }
        fun gen_getTabIcon_fn(value: Any?): String {
            if (value == null) {
                return ""
            }
            return (value as UTSJSONObject).getString("icon") ?: ""
        }
        // Treats any non-null value as a `UTSJSONObject`. Every item helper starts here, and each
        // returns its empty value when this returns `null`.
        fun gen_getItem_fn(value: Any?): UTSJSONObject? {
            if (value == null) {
                return null
            }
            return value as UTSJSONObject
        }
        // The category may come as the string "1" or as the number 1 for museums
        fun gen_isMuseum_fn(getItem: KFunction<UTSJSONObject?>, value: Any?): Boolean {
            var item = getItem(value)
            if (item == null) {
                return false
            }
            // A non-empty string decides on its own, so `"0"` gives false. Otherwise the number is
            // truncated: 1.7 becomes 1, which is a museum, and a missing value becomes 0, which is
            // not.
            var category = item.getString("category") ?: ""
            if (category.length > 0) {
                return category == "1"
            }
            var numericCategory = item.getNumber("category") ?: 0
            return numberEquals(io.dcloud.uts.Math.trunc(numericCategory), 1)
        }
        // Builds the id with base-10 `toString`, so a numeric id of 42 gives `"42"`. A null item
        // or a missing id gives `""`.
        fun gen_getItemId_fn(getItem: KFunction<UTSJSONObject?>, value: Any?): String {
            var item = getItem(value)
            if (item == null) {
                return ""
            }
            var id = item["id"]
            if (id == null) {
                return ""
            }
            return "" + id.toString(10)
        }
        // Prefers `imageThumb` when it is non-empty, then falls back to `image`, then to `""`.
        fun gen_getScenicCover_fn(getItem: KFunction<UTSJSONObject?>, value: Any?): String {
            var item = getItem(value)
            if (item == null) {
                return ""
            }
            var imageThumb = item.getString("imageThumb") ?: ""
            if (imageThumb.length > 0) {
                return imageThumb
            }
            return item.getString("image") ?: ""
        }
        fun gen_getScenicName_fn(getItem: KFunction<UTSJSONObject?>, value: Any?): String {
            var item = getItem(value)
            if (item == null) {
                return ""
            }
            return item.getString("name") ?: ""
        }
        // A non-null item always gets its category label as the first tag. The comma-separated
        // `tags` follow with empty pieces dropped and no trimming, so `"a,,b"` gives the label,
        // then `"a"`, then `"b"`. A null item gives an empty array.
        fun gen_getTags_fn(getItem: KFunction<UTSJSONObject?>, isMuseum: KFunction<Boolean>, value: Any?): UTSArray<String> {
            var item = getItem(value)
            var result: UTSArray<String> = _uA()
            if (item != null) {
                result.push(if (isMuseum(item)) {
                    "博物馆"
                } else {
                    "景区"
                })
                var tags = item.getString("tags")
                if (tags != null && tags.length > 0) {
                    var arr = tags.split(",")
                    run {
                        var i: Number = 0
                        while(i < arr.length){
                            if (arr[i].length > 0) {
                                result.push(arr[i])
                            }
                            i++
                        }
                    }
                }
            }
            return result
        }
        // Returns true for any value, so `filteredList` keeps every item.
        fun gen_shouldShowItem_fn(value: Any?): Boolean {
            return true
        }
        // Maps the active tab to the category value expected by the server
        fun gen_activeCategory_fn(activeTab: Ref<String>): String {
            if (activeTab.value == "scenic") {
                return "0"
            }
            if (activeTab.value == "museum") {
                return "1"
            }
            // `all` or any unknown key gives `""`, and `loadList` then leaves `category` out of
            // the request.
            return ""
        }
        // A null value returns early and leaves the current selection as it was.
        fun gen_selectScenic_fn(getItem: KFunction<UTSJSONObject?>, selectedId: Ref<String>, getItemId: KFunction<String>, selectedScenic: Ref<UTSJSONObject?>, value: Any?) {
            var item = getItem(value)
            if (item == null) {
                return
            }
            selectedId.value = getItemId(item)
            selectedScenic.value = item
        }
        // Drops any result whose token differs from `requestId`. For example, a tab switch moves
        // `requestId` from 1 to 2, and a late reply carrying token 1 is ignored.
        fun gen_completeList_fn(requestId: ObjectRef<Number>, loading: Ref<Boolean>, scenicList: Ref<UTSArray<UTSJSONObject>>, finished: Ref<Boolean>, pageSize: Number, pageNo: Ref<Number>, data: UTSArray<UTSJSONObject>, total: Number, token: Number, currentPageNo: Number) {
            if (!numberEquals(token, requestId.element)) {
                return
            }
            // Only the current request clears `loading`. An ignored reply leaves it as
            // `reloadList` or the newer `loadList` set it.
            loading.value = false
            // Page 1 replaces the list. Later pages build a fresh array from the raw current items
            // plus `data` and assign it, so the ref receives a new value.
            if (numberEquals(currentPageNo, 1)) {
                scenicList.value = data
            } else {
                var newList = _uA<UTSJSONObject>()
                newList.push(*toRaw(scenicList.value).toTypedArray())
                newList.push(*toRaw(data).toTypedArray())
                scenicList.value = newList
            }
            // With a known total, the list ends when the loaded count reaches it: 10 + 10 + 3 = 23
            // of 23. With a total of 0, a short page ends it: 10 items leave it open, 7 end it.
            // Failures pass empty data and 0, so they also end the list until the next reload.
            finished.value = if (total > 0) {
                scenicList.value.length >= total
            } else {
                data.length < pageSize
            }
            // For example, after page 2 loads 20 of 23, `pageNo` becomes 3. A finished list keeps
            // its last page number.
            if (!finished.value) {
                pageNo.value = currentPageNo + 1
            }
        }
        // The guard stops repeated scroll-to-bottom events from starting overlapping or extra
        // requests.
        fun gen_loadList_fn(loading: Ref<Boolean>, finished: Ref<Boolean>, requestId: ObjectRef<Number>, pageNo: Ref<Number>, activationCode: Ref<String>, completeList: KFunction<Unit>, pageSize: Number, searchInput: Ref<String>, activeCategory: KFunction<String>) {
            if (loading.value || finished.value) {
                return
            }
            // The token and page are captured before the async call, so `completeList` can match
            // the reply to this exact request.
            var token = requestId.element
            var currentPageNo = pageNo.value
            // Without a code, the page completes right away with no items. Since 0 < `pageSize`,
            // the list is marked finished.
            if (activationCode.value.length == 0) {
                completeList(_uA<UTSJSONObject>(), 0, token, currentPageNo)
                return
            }
            loading.value = true
            // `name` and `category` are added only when they are non-empty, so the All tab with no
            // search text sends just the code and paging.
            var params = _uO("activationCode" to activationCode.value, "pageNo" to currentPageNo, "pageSize" to pageSize)
            if (searchInput.value.length > 0) {
                params.set("name", searchInput.value)
            }
            var category = activeCategory()
            if (category.length > 0) {
                params.set("category", category)
            }
            // A missing `data` or `list` becomes an empty page. `total` is truncated to a whole
            // number, and 0 when absent.
            codegetScenicList(params).then(fun(res: ApiResponse){
                var data = res.data as UTSJSONObject?
                var list = (data?.get("list")) as UTSArray<UTSJSONObject>?
                var total: Number = if (data == null) { 0 } else {
                    io.dcloud.uts.Math.trunc(data.getNumber("total") ?: 0)
                }
                completeList(list ?: _uA<UTSJSONObject>(), total, token, currentPageNo)
            }).`catch`(fun(_err: Any?){
                // A failed request is handled like an empty page with a total of 0. This clears
                // `loading` and marks the list finished for the current token.
                completeList(_uA<UTSJSONObject>(), 0, token, currentPageNo)
            })
        }
        // The order matters. Bumping `requestId` first invalidates any reply in flight. Resetting
        // `loading` is then needed, because that stale reply will never clear it and `loadList`
        // would otherwise refuse to run.
        fun gen_reloadList_fn(requestId: ObjectRef<Number>, pageNo: Ref<Number>, finished: Ref<Boolean>, loading: Ref<Boolean>, scenicList: Ref<UTSArray<UTSJSONObject>>, selectedId: Ref<String>, selectedScenic: Ref<UTSJSONObject?>, loadList: KFunction<Unit>) {
            requestId.element = requestId.element + 1
            pageNo.value = 1
            loading.value = false
            finished.value = false
            scenicList.value = _uA<UTSJSONObject>()
            selectedId.value = ""
            selectedScenic.value = null
            loadList()
        }
        // Reloads only on a real change of tab, and sets `activeTab` before the reload so
        // `activeCategory` already sees the new key.
        fun gen_switchTab_fn(activeTab: Ref<String>, reloadList: KFunction<Unit>, key: String) {
            if (activeTab.value == key) {
                return
            }
            activeTab.value = key
            reloadList()
        }
        // Reads the current `searchInput` indirectly through `loadList`, starting again from page
        // 1.
        fun gen_handleSearch_fn(reloadList: KFunction<Unit>) {
            reloadList()
        }
        fun gen_clearSearch_fn(searchInput: Ref<String>, reloadList: KFunction<Unit>) {
            searchInput.value = ""
            reloadList()
        }
        // Always calls through, leaving `loadList` to ignore the call while loading or finished.
        fun gen_onLoadMore_fn(loadList: KFunction<Unit>) {
            loadList()
        }
        // Shows a toast if nothing is selected. Otherwise it emits the selected object under
        // `onScenicSelected` on the global event bus and returns to the previous page.
        fun gen_handleSubmit_fn(selectedScenic: Ref<out UTSJSONObject?>) {
            if (selectedScenic.value == null) {
                uni_showToast(ShowToastOptions(title = "请选择景区", icon = "none"))
                return
            }
            uni__emit("onScenicSelected", selectedScenic.value)
            uni_navigateBack(null)
        }
        // Computed once on first access, and normalized from `styles0` by `_nCS`.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(GenPagesCenterSelectScenic.styles0))
        }
        // The getter builds a new map on every read, which is why `styles` caches the result.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("select-scenic-container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "column", "backgroundImage" to "none", "backgroundColor" to "#F5F6FA")), "search-box" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to "24rpx", "paddingRight" to "32rpx", "paddingBottom" to "24rpx", "paddingLeft" to "32rpx", "backgroundImage" to "none", "backgroundColor" to "#FFFFFF", "flexShrink" to 0)), "search-input-wrap" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "row", "alignItems" to "center", "height" to "72rpx", "paddingLeft" to "24rpx", "paddingRight" to "24rpx", "backgroundImage" to "none", "backgroundColor" to "#F5F6FA", "borderTopLeftRadius" to "36rpx", "borderTopRightRadius" to "36rpx", "borderBottomRightRadius" to "36rpx", "borderBottomLeftRadius" to "36rpx")), "search-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to "28rpx", "color" to "#1D2129", "height" to "72rpx", "lineHeight" to "72rpx")), "search-clear" to _pS(_uM("color" to "#86909C", "fontSize" to "24rpx", "paddingLeft" to "12rpx")), "search-btn" to _pS(_uM("marginLeft" to "16rpx", "width" to "124rpx", "height" to "72rpx", "lineHeight" to "72rpx", "backgroundImage" to "none", "backgroundColor" to "#FF2451", "color" to "#FFFFFF", "borderTopLeftRadius" to "36rpx", "borderTopRightRadius" to "36rpx", "borderBottomRightRadius" to "36rpx", "borderBottomLeftRadius" to "36rpx", "fontSize" to "28rpx")), "tabs" to _pS(_uM("flexDirection" to "row", "backgroundImage" to "none", "backgroundColor" to "#F5F6FA", "paddingTop" to "10rpx", "paddingRight" to "24rpx", "paddingBottom" to "10rpx", "paddingLeft" to "24rpx", "flexShrink" to 0)), "scenic-scroll" to _pS(_uM("height" to 0, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundImage" to "none", "backgroundColor" to "#F5F6FA")), "tab-item" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "height" to "56rpx", "borderTopLeftRadius" to "28rpx", "borderTopRightRadius" to "28rpx", "borderBottomRightRadius" to "28rpx", "borderBottomLeftRadius" to "28rpx")), "tab-icon" to _pS(_uM("width" to "28rpx", "height" to "28rpx", "marginRight" to "6rpx")), "tab-label" to _pS(_uM("fontSize" to "26rpx", "color" to "#1D2129")), "active" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#FFE8EC")), "tab-label-active" to _pS(_uM("color" to "#FF2451", "fontWeight" to "bold")), "group-block" to _pS(_uM("paddingTop" to "24rpx", "paddingRight" to "32rpx", "paddingBottom" to 0, "paddingLeft" to "32rpx")), "scenic-item" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx", "marginBottom" to "24rpx", "backgroundImage" to "none", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(0,0,0,0)", "borderRightColor" to "rgba(0,0,0,0)", "borderBottomColor" to "rgba(0,0,0,0)", "borderLeftColor" to "rgba(0,0,0,0)")), "selected" to _pS(_uM("borderTopColor" to "#FF2451", "borderRightColor" to "#FF2451", "borderBottomColor" to "#FF2451", "borderLeftColor" to "#FF2451")), "scenic-cover" to _pS(_uM("width" to "144rpx", "height" to "144rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "backgroundImage" to "none", "backgroundColor" to "#F5F6FA", "flexShrink" to 0)), "scenic-info" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to "24rpx", "flexDirection" to "column", "justifyContent" to "center")), "scenic-name" to _pS(_uM("fontSize" to "30rpx", "fontWeight" to "bold", "color" to "#1D2129", "marginBottom" to "16rpx")), "selected-name" to _pS(_uM("color" to "#FF2451")), "scenic-tags" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap")), "tag" to _pS(_uM("paddingLeft" to "16rpx", "paddingRight" to "16rpx", "paddingTop" to "4rpx", "paddingBottom" to "4rpx", "backgroundImage" to "none", "backgroundColor" to "#FFF7E8", "color" to "#FF7D00", "fontSize" to "22rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "marginRight" to "12rpx", "marginBottom" to "12rpx")), "selected-tag" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#FFE8EC", "color" to "#FF2451")), "list-empty" to _pS(_uM("alignItems" to "center", "justifyContent" to "center", "height" to "300rpx")), "list-loading" to _pS(_uM("alignItems" to "center", "justifyContent" to "center", "height" to "300rpx")), "loading-text" to _pS(_uM("fontSize" to "28rpx", "color" to "#86909C")), "empty-text" to _pS(_uM("fontSize" to "28rpx", "color" to "#C9CDD4")), "list-status" to _pS(_uM("alignItems" to "center", "paddingTop" to "8rpx", "paddingBottom" to "24rpx")), "status-text" to _pS(_uM("fontSize" to "24rpx", "color" to "#C9CDD4")), "list-bottom-placeholder" to _pS(_uM("height" to "190rpx")), "submit-footer" to _pS(_uM("position" to "fixed", "bottom" to 0, "left" to 0, "right" to 0, "paddingLeft" to "32rpx", "paddingRight" to "32rpx", "paddingTop" to "20rpx", "paddingBottom" to "30rpx", "backgroundImage" to "none", "backgroundColor" to "#F5F6FA", "zIndex" to 10, "alignItems" to "center")), "submit-btn" to _pS(_uM("width" to "100%", "height" to "88rpx", "lineHeight" to "88rpx", "backgroundImage" to "none", "backgroundColor" to "#1D2129", "color" to "#FFFFFF", "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx", "fontSize" to "32rpx", "fontWeight" to "bold", "backgroundImage:disabled" to "none", "backgroundColor:disabled" to "#C9CDD4")), "tip-text" to _pS(_uM("textAlign" to "center", "fontSize" to "22rpx", "color" to "#86909C", "marginTop" to "12rpx", "width" to "100%")))
            }
        // Component options for the framework: no props, emits, injections or child components are
        // declared.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
