/*
 * Renders a paged list whose rows come from the modelValue prop, with an optional "top" slot above
 * a list-view and a default slot for each row. On mount, pull-to-refresh, scrolling to the bottom
 * or a call to the exposed reload, the component emits "query" with the page number and page size.
 * The parent answers by calling the exposed complete with that page's rows. complete emits
 * update:modelValue to replace the rows on page 1 or append them on later pages, then decides
 * whether more pages remain. The setup closure holds the page number, loading, finished, refresher
 * and stale-reply state, which all these handlers share.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.toRaw
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus

/**
 * Typed accessors over the `$props` and `$exposed` maps.
 */
open class GenComponentsAppListAppList : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * The component never mutates these rows itself; it only emits update:modelValue, so the
     * parent must write the emitted array back for paging and appending to show.
     */
    open var modelValue: UTSArray<UTSJSONObject>
        get() {
            return this.`$props`["modelValue"] as UTSArray<UTSJSONObject>
        }
        set(value) {
            this.`$props`["modelValue"] = value
        }
    /**
     * Sent with every query and compared with each reply's length to detect the last page.
     */
    open var pageSize: Number
        get() {
            return this.`$props`["pageSize"] as Number
        }
        set(value) {
            this.`$props`["pageSize"] = value
        }
    open var refresherEnabled: Boolean
        get() {
            return this.`$props`["refresherEnabled"] as Boolean
        }
        set(value) {
            this.`$props`["refresherEnabled"] = value
        }
    open var emptyText: String
        get() {
            return this.`$props`["emptyText"] as String
        }
        set(value) {
            this.`$props`["emptyText"] = value
        }
    /**
     * Reads from `$exposed`, so complete and reload exist only after setup has run `__expose`.
     */
    open var complete: Function1<UTSArray<UTSJSONObject>, Unit>
        get() {
            return unref(this.`$exposed`["complete"]) as Function1<UTSArray<UTSJSONObject>, Unit>
        }
        set(value) {
            setRefValue(this.`$exposed`, "complete", value)
        }
    open var reload: Function0<Unit>
        get() {
            return unref(this.`$exposed`["reload"]) as Function0<Unit>
        }
        set(value) {
            setRefValue(this.`$exposed`, "reload", value)
        }
    companion object {
        var setup: (__props: GenComponentsAppListAppList, __ctx: SetupContext) -> Any? = fun(__props, __ctx): Any? {
            val __expose = __ctx.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsAppListAppList
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val list = computed<UTSArray<UTSJSONObject>>(fun(): UTSArray<UTSJSONObject> { return __props.modelValue
             })
            // The page the next query asks for; it advances only after a full page arrives.
            val pageNo = ref<Number>(1)
            val loading = ref(false)
            val finished = ref(false)
            val refresherTriggered = ref(false)
            // Replies still awaited for queries sent before the last reload or refresh; replies
            // come back in the order their queries went out, so these are the next ones.
            var stale = 0
            // Loading takes precedence over finished, so a reload after the last page shows the
            // loading text.
            val statusText = computed<String>(fun(): String {
                if (loading.value) {
                    return "加载中..."
                }
                if (finished.value) {
                    return "没有更多了"
                }
                return "上拉加载更多"
            })
            // Asks the parent for the current page; the parent answers through complete()
            val doQuery = fun(){
                // loading is set before emitting, so a parent that answers synchronously inside
                // its query handler still has complete clear it afterwards.
                loading.value = true
                emit("query", pageNo.value, __props.pageSize)
            }
            val complete = fun(rows: UTSArray<UTSJSONObject>){
                // A reply to a query from before the last reload or refresh is dropped; loading
                // stays on for the query that replaced it.
                if (stale > 0) {
                    stale--
                    return
                }
                loading.value = false
                refresherTriggered.value = false
                // Page 1 replaces the whole list, which is how reload and refresh discard old
                // rows.
                if (numberEquals(pageNo.value, 1)) {
                    emit("update:modelValue", rows)
                } else {
                    // Later pages are appended to the rows already shown
                    val merged: UTSArray<UTSJSONObject> = UTSArray()
                    // toRaw unwraps the reactive arrays before their elements are spread into the
                    // new plain array.
                    merged.push(*(toRaw(__props.modelValue) as Collection<UTSJSONObject>).toTypedArray())
                    merged.push(*(toRaw(rows) as Collection<UTSJSONObject>).toTypedArray())
                    emit("update:modelValue", merged)
                }
                // With pageSize 10, a reply of 7 rows sets finished and keeps pageNo. A reply of
                // 10 advances pageNo to 2. A last page that is exactly full costs one more query,
                // whose 0 rows then set finished and append nothing.
                finished.value = rows.length < __props.pageSize
                if (!finished.value) {
                    pageNo.value = pageNo.value + 1
                }
            }
            // Always restarts at page 1, even after finished; an in-flight query is counted as
            // stale so its reply is dropped rather than mixed into the new page.
            val reload = fun(){
                if (loading.value) {
                    stale++
                }
                pageNo.value = 1
                finished.value = false
                doQuery()
            }
            // Same restart as reload, but also turns on the list-view refresher, which stays shown
            // until a non-stale complete clears it.
            val onRefresh = fun(){
                refresherTriggered.value = true
                if (loading.value) {
                    stale++
                }
                pageNo.value = 1
                finished.value = false
                doQuery()
            }
            // The guard keeps queries from overlapping, so loading more never needs to mark a
            // reply stale.
            val onLoadMore = fun(){
                if (loading.value || finished.value) {
                    return
                }
                doQuery()
            }
            // The first page is requested only once the component is mounted.
            onMounted(fun(){
                doQuery()
            })
            // Only complete and reload are reachable from the parent; doQuery and the paging state
            // stay private.
            __expose(_uM("complete" to complete, "reload" to reload))
            return fun(): Any? {
                return _cE("view", _uM("class" to "app-list-wrap"), _uA(
                    if (_ctx.`$slots`["top"] != null) {
                        _cE("view", _uM("key" to 0, "class" to "app-list-top"), _uA(
                            renderSlot(_ctx.`$slots`, "top")
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("list-view", _uM("class" to "app-list", "refresher-enabled" to _ctx.refresherEnabled, "refresher-triggered" to unref(refresherTriggered), "onRefresherrefresh" to onRefresh, "onScrolltolower" to onLoadMore), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(unref(list), fun(item, index, __index, _cached): Any {
                            // Rows are keyed by index and the default slot receives each item and
                            // its index.
                            return _cE("list-item", _uM("key" to index, "type" to 1), _uA(
                                renderSlot(_ctx.`$slots`, "default", _uM("item" to item, "index" to index))
                            ))
                        }), 128),
                        if (isTrue(!unref(loading) && numberEquals(unref(list).length, 0))) {
                            // The empty text appears only when no query is pending, so nothing
                            // shows during the first load.
                            _cE("list-item", _uM("type" to "empty", "key" to "__empty__"), _uA(
                                _cE("view", _uM("class" to "list-empty"), _uA(
                                    _cE("text", _uM("class" to "empty-text"), _tD(_ctx.emptyText), 1)
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (unref(list).length > 0) {
                            // The status row follows the rows only when there is at least one;
                            // with no rows the empty item takes its place.
                            _cE("list-item", _uM("type" to "status", "key" to "__status__"), _uA(
                                _cE("view", _uM("class" to "list-status"), _uA(
                                    _cE("text", _uM("class" to "status-text"), _tD(unref(statusText)), 1)
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ), 40, _uA("refresher-enabled", "refresher-triggered"))
                ))
            }
        }
        /**
         * Normalized once on first access from the single style table below.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("app-list-wrap" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "column")), "app-list-top" to _pS(_uM("flexShrink" to 0)), "app-list" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "list-empty" to _pS(_uM("alignItems" to "center", "justifyContent" to "center", "paddingTop" to "100rpx", "paddingRight" to 0, "paddingBottom" to "100rpx", "paddingLeft" to 0)), "empty-text" to _pS(_uM("fontSize" to "28rpx", "color" to "#C9CDD4")), "list-status" to _pS(_uM("alignItems" to "center", "paddingTop" to "24rpx", "paddingRight" to 0, "paddingBottom" to "24rpx", "paddingLeft" to 0)), "status-text" to _pS(_uM("fontSize" to "24rpx", "color" to "#C9CDD4")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        /**
         * "query" carries pageNo and pageSize; "update:modelValue" carries the full array to show.
         */
        var emits: Map<String, Any?> = _uM("update:modelValue" to null, "query" to null)
        /**
         * modelValue defaults through a factory, so each instance that gets no array starts with
         * its own empty one.
         */
        var props = _nP(_uM("modelValue" to _uM("type" to "Array", "default" to fun(): UTSArray<UTSJSONObject> {
                    return UTSArray()
                }
                ), "pageSize" to _uM("type" to "Number", "default" to 10), "refresherEnabled" to _uM("type" to "Boolean", "default" to true), "emptyText" to _uM("type" to "String", "default" to "暂无数据~")))
        var propsNeedCastKeys = _uA(
            "modelValue",
            "pageSize",
            "refresherEnabled",
            "emptyText"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
