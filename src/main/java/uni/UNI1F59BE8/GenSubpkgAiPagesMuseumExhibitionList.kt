/*
 * Drives the museum guide page from one setup function. State the template reads lives in Vue
 * refs, while timers, touch points and counters that never render sit in Kotlin ObjectRef and
 * BooleanRef holders. Thin local functions pass that state to the companion's gen_ functions,
 * which receive each other as function references and cast them back to call them. onLoad reads
 * the package and area ids and loads the header and first exhibit page; onShow reloads the header
 * after the first show, and onUnload stops the page's timers and camera listener. Every event of
 * the shared background player runs onAudioChange, which keeps both lists' playing flags and the
 * trial's time in step with the player. Trial and recognition counts are stored per area id, so
 * they survive a restart.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.extapi.`$off` as uni__off
import io.dcloud.uniapp.extapi.`$on` as uni__on
import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.getBackgroundAudioManager as uni_getBackgroundAudioManager
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniInputConfirmEvent
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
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
import io.dcloud.uts.clearInterval
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts.setInterval
import io.dcloud.uts.setTimeout
import io.dcloud.uts.times
import io.dcloud.uts.toString
import java.io.File
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniGetBackgroundAudioManager.BackgroundAudioManager
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions
import uts.sdk.modules.ustOnnx.EmbedOptions
import uts.sdk.modules.ustOnnx.EmbedResult
import uts.sdk.modules.ustOnnx.LoadModelOptions
import uts.sdk.modules.ustOnnx.embed as ustOnnx_embed
import uts.sdk.modules.ustOnnx.loadModel as ustOnnx_loadModel

/**
 * The museum guide (subpkg-ai/pages/museum/exhibition-list?id=<package id>&scenicAreaId=<area id>): the
 * museum's header, its exhibits with search and paging, a playlist drawer, playback with a play-detail
 * swiper, trial plays of locked exhibits, the map preview, and the recognition of an exhibit from a photo
 * (camera page, on-device embedding, the backend's search by vector). An exhibit plays in full when the
 * museum is bought or the exhibit is free (isPreView 1); a locked one plays as a trial of TRIAL_SECONDS,
 * TRIAL_LIMIT times per museum. Each function named by the page's fragments lives in the companion under
 * that name and holds the body; setup's local functions call them.
 */
open class GenSubpkgAiPagesMuseumExhibitionList : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // The paged exhibit query, used by the main list, the playlist drawer and the name lookup
        // after a recognition. It is filtered by package id and by a name, which may be empty.
        const val EXHIBITS_URL = "/app-api/scene/exhibits/appPage"
        // Posted with an embedding vector. The answer's data.name names the nearest exhibit and is
        // empty or missing when there is none.
        const val SEARCH_BY_VECTOR_URL = "/app-api/scene/exhibits/searchByVector"
        // One page of exhibits; a shorter page means there is no more.
        const val LIST_PAGE_SIZE = 10
        // The milliseconds typing must pause before a search box reloads page 1.
        const val SEARCH_DEBOUNCE_MS = 300
        // A locked exhibit's trial: its first TRIAL_SECONDS, TRIAL_LIMIT trials per museum.
        const val TRIAL_SECONDS = 30
        const val TRIAL_LIMIT = 3
        // Recognitions an unbought museum allows.
        const val SCAN_LIMIT = 5
        // Failed recognitions from the album before the shooting guide shows again.
        const val OCR_FAIL_LIMIT = 3
        // A drag down longer than this (px) closes a sheet; a sideways one longer than SWIPE_DISTANCE turns
        // the swiper.
        const val DRAG_CLOSE_DISTANCE = 120
        const val SWIPE_DISTANCE = 50
        // Storage key prefixes with the area id appended, so with area 42 the trial count lives
        // under "museumTrialCount_42": one count per area.
        const val TRIAL_COUNT_KEY = "museumTrialCount_"
        const val SCAN_COUNT_KEY = "museumScanCount_"
        // Stored as true once the guide has been stepped through to the end. It is one flag for
        // the whole app, not one per museum.
        const val GUIDE_SEEN_KEY = "museumRecognizeGuideSeen"
        // The guide's three panels, shown one at a time by guideIndex; the last panel's button
        // opens the camera.
        val GUIDE_STEPS = _uA(
            _uO("title" to "对准展品", "text" to "将展品或展品说明牌放在取景框中央"),
            _uO("title" to "保持稳定", "text" to "光线充足、画面清晰时识别更准确"),
            _uO("title" to "自动讲解", "text" to "识别成功后将自动播放该展品的讲解")
        )

        // A missing isPreView reads as 0, so an exhibit is locked unless the server marks it with
        // 1.
        fun isFreeExhibit(item: UTSJSONObject): Boolean {
            return numberEquals(item.getNumber("isPreView") ?: 0, 1)
        }

        // Compared by url only. An empty url never matches, so an exhibit without audio is never
        // taken for the one in the player.
        fun sameAudio(audioManager: BackgroundAudioManager, item: UTSJSONObject): Boolean {
            val url = item.getString("audioUrl") ?: ""
            return url.length > 0 && audioManager.src == url
        }

        // A linear search by id text that returns -1 when the exhibit is not among the loaded
        // rows. startPlayAudio clamps that to 0, and playNeighbour treats it as the start of the
        // list.
        fun indexOfExhibit(list: UTSArray<UTSJSONObject>, id: String): Number {
            for (i in 0 until list.size) {
                if (list[i].getString("id") == id) {
                    return i
                }
            }
            return -1
        }

        fun toast(title: String) {
            uni_showToast(ShowToastOptions(title = title, icon = "none"))
        }

        // Anything stored that is not a number, or nothing stored at all, counts as 0.
        fun storedCount(key: String): Number {
            val raw = getStorageSync(key)
            return if (raw is Number) raw else 0
        }

        // 580 -> "5.8", 1500 -> "15", 1205 -> "12.05".
        fun yuanFromCents(cents: Number): String {
            // Cents are truncated first, so 580.9 is taken as 580 and prints "5.8".
            val total = Math.trunc(cents)
            val yuan = Math.trunc(total / 100)
            // fen is the remainder below one yuan; for example, 7 cents gives yuan 0 and fen 7.
            val fen = total % 100
            if (numberEquals(fen, 0)) {
                return yuan.toString(10)
            }
            // A round ten of fen drops its trailing zero, so 50 cents prints "0.5".
            if (numberEquals(fen % 10, 0)) {
                return yuan.toString(10) + "." + Math.trunc(fen / 10).toString(10)
            }
            // A single-digit fen gets a leading zero, so 7 cents prints "0.07".
            return yuan.toString(10) + "." + (if (fen < 10) "0" else "") + fen.toString(10)
        }

        // Seconds as m:ss with two-digit minutes: 95 -> "01:35", 3725 -> "62:05".
        fun gen_formatTime_fn(seconds: Number): String {
            // Negative input clamps to 0 and fractions are floored: -3 prints "00:00" and 59.9
            // prints "00:59".
            val total = Math.max(0, Math.floor(seconds))
            val minutes = Math.floor(total / 60)
            val rest = total % 60
            return (if (minutes < 10) "0" else "") + minutes.toString(10) + ":" + (if (rest < 10) "0" else "") + rest.toString(10)
        }

        // 1 to 10 (ten thousands) with one decimal, as the explanation list shows it.
        fun gen_generateListenCount_fn(): String {
            // num lies in [1, 10). Rounding num*10 and then dividing keeps one decimal, so 4.56
            // becomes "4.6", and a value near the top such as 9.96 becomes "10".
            val num = Math.random() * 9 + 1
            return (Math.round(num * 10) / 10).toString(10)
        }

        fun gen_goBack_fn() {
            uni_navigateBack(null)
        }

        fun gen_goPurchase_fn(paramScenicAreaId: Ref<String>) {
            // The buy page gets the area id, not the package id.
            uni_navigateTo(NavigateToOptions(url = "/pages/buy/explanationPackage?id=" + paramScenicAreaId.value))
        }

        // The museum's header: the package (points, duration, bought or not), the area (name, map) and the
        // lowest price of the products that hold it. first is the package id, second the area id.
        fun gen_loadMuseumInfo_fn(pageLoading: Ref<Boolean>, detailData: Ref<UTSJSONObject>, museumName: Ref<String>, mapPhotoThumb: Ref<String>, totalPoints: Ref<Number>, price: Ref<String>, duration: Ref<String>, formatTime: KFunction<String>, listenCount: Ref<String>, generateListenCount: KFunction<String>, isPurchased: Ref<Boolean>, first: String, second: String) {
            // Only the package-detail request clears pageLoading; the area and price requests run
            // alongside it and never touch the flag.
            pageLoading.value = true
            // Generated once per page instance, so reloads from onShow keep the same figure.
            if (listenCount.value.length == 0) {
                listenCount.value = (generateListenCount as () -> String)()
            }
            // The three requests are independent and may answer in any order, each writing only
            // its own refs. A failed request leaves its refs as they were.
            appScenic(_uO("id" to second)).then(fun(res: ApiResponse) {
                val scenic = res.data as UTSJSONObject? ?: return
                museumName.value = scenic.getString("name") ?: ""
                // mapImage is the fallback when the area has no thumbnail. With neither, the map
                // is "" and goToMap shows a toast instead of the preview.
                mapPhotoThumb.value = scenic.getString("mapPhotoThumb") ?: (scenic.getString("mapImage") ?: "")
            }).`catch`(fun(_: Any?) {})
            appExdetaDetail(_uO("id" to first, "category" to 0, "scenicCategory" to 0)).then(fun(res: ApiResponse) {
                pageLoading.value = false
                val d = res.data as UTSJSONObject? ?: return
                detailData.value = d
                // buyStatus is truncated and compared with 1, so a missing or other value means
                // not bought. playAudio reads the same field from detailData, so the two checks
                // agree once this answer is in.
                isPurchased.value = numberEquals(Math.trunc(d.getNumber("buyStatus") ?: 0), 1)
                // Without the nested explanation object, the points and duration keep their last
                // values.
                val explanation = d["appExplanationsRespVO"] as UTSJSONObject?
                if (explanation != null) {
                    totalPoints.value = explanation.getNumber("pointCount") ?: 0
                    // totalTime is formatted by formatTime, so 3725 shows as "62:05".
                    duration.value = (formatTime as (Number) -> String)(explanation.getNumber("totalTime") ?: 0)
                }
            }).`catch`(fun(_: Any?) {
                pageLoading.value = false
            })
            // Only the first ten products of the area are looked at for the lowest price.
            spupage(_uO("scenicSpotsId" to second, "pageNo" to 1, "pageSize" to 10)).then(fun(res: ApiResponse) {
                val list = (res.data as UTSJSONObject?)?.get("list") as UTSArray<UTSJSONObject>? ?: return
                var lowest: Number? = null
                // Rows without a price are skipped. Prices 1500 and 980 leave 980, shown as "9.8";
                // with no priced row, price stays "" and the buy button shows no amount.
                for (sku in list) {
                    val cents = sku.getNumber("price") ?: continue
                    if (lowest == null || cents < lowest) {
                        lowest = cents
                    }
                }
                if (lowest != null) {
                    price.value = yuanFromCents(lowest)
                }
            }).`catch`(fun(_: Any?) {})
        }

        // An exhibit row of the server as the page shows it; playing when the player holds its audio.
        fun gen_mapItem_fn(detail: UTSJSONObject): UTSJSONObject {
            // The id is stored as text so it compares with activenum and with indexOfExhibit's
            // string ids. The photo comes from the nested attraction object rather than the
            // exhibit row.
            val attraction = detail["appAttractionsRespVO"] as UTSJSONObject?
            val audioUrl = detail.getString("audioUrl") ?: ""
            // The player is read once, when the row is built; later changes reach the row through
            // updatePlayingStatus.
            val audio = uni_getBackgroundAudioManager()
            return _uO(
                "id" to (detail["id"] ?: "").toString(10),
                "name" to (detail.getString("name") ?: ""),
                "attractionsName" to (detail.getString("attractionsName") ?: ""),
                "groupName" to (detail.getString("groupName") ?: ""),
                "audioUrl" to audioUrl,
                "photoUrl" to (attraction?.getString("photoUrl") ?: ""),
                "realTime" to (detail.getString("realTime") ?: ""),
                "seconds" to (detail.getNumber("seconds") ?: 0),
                "isPreView" to (detail.getNumber("isPreView") ?: 0),
                "isPlaying" to (audioUrl.length > 0 && audio.src == audioUrl && !audio.paused)
            )
        }

        // One page of the package's exhibits whose name holds the keyword: a refresh starts again at page 1
        // (and may start while a page is loading), later pages append. An answer for a keyword no longer in
        // the box is dropped.
        fun loadExhibitPage(loadingMore: Ref<Boolean>, noMore: Ref<Boolean>, pageNo: Ref<Number>, paramId: Ref<String>, pageSize: Number, keyword: Ref<String>, list: Ref<UTSArray<UTSJSONObject>>, refreshing: Ref<Boolean>, mapItem: KFunction<UTSJSONObject>, isRefresh: Boolean) {
            // A load-more is dropped while a page is loading or after the last page has arrived; a
            // refresh always goes ahead.
            if (!isRefresh && (loadingMore.value || noMore.value)) {
                return
            }
            if (isRefresh) {
                // Resetting before page is read makes a refresh ask for page 1.
                pageNo.value = 1
                noMore.value = false
            }
            // The page and trimmed keyword are captured so the answer can be checked against the
            // state at the time it was asked for.
            val page = pageNo.value
            val name = keyword.value.trim()
            // loadingMore also covers refreshes, so a load-more that arrives during a refresh is
            // dropped.
            loadingMore.value = true
            httpGet(EXHIBITS_URL, _uO("explanationsId" to paramId.value, "name" to name, "pageNo" to page, "pageSize" to pageSize)).then(fun(res: ApiResponse) {
                // Stale answers are dropped. If "ab" is typed after "a", the answer for "a" fails
                // the keyword check; if a refresh runs during a page-2 load, pageNo is set back to
                // 1, so the page-2 answer fails the page check.
                if (keyword.value.trim() != name || !numberEquals(pageNo.value, page)) {
                    return
                }
                val data = res.data as UTSJSONObject?
                val rows = data?.get("list") as UTSArray<UTSJSONObject>? ?: _uA()
                val total = data?.getNumber("total") ?: 0
                // Page 1 replaces the rows, and a later page appends to a copy. Assigning the new
                // array to the ref rerenders the list.
                val merged = if (page <= 1) UTSArray<UTSJSONObject>() else list.value.slice()
                for (row in rows) {
                    merged.push((mapItem as (UTSJSONObject) -> UTSJSONObject)(row))
                }
                list.value = merged
                // With pageSize 10, a page of 4 rows ends the list, and so does reaching the
                // total, as with 20 rows loaded of a total of 20. A missing total reads as 0, so
                // such an answer also ends the list.
                noMore.value = rows.length < pageSize || merged.length >= total
                // The page number advances only on success, so a failed page is asked for again on
                // the next load-more.
                pageNo.value = page + 1
                loadingMore.value = false
                refreshing.value = false
            }).`catch`(fun(_: Any?) {
                // A failure keeps the current rows and page number.
                loadingMore.value = false
                refreshing.value = false
            })
        }

        // The main list and the drawer run the same loader on their own refs, sharing only the
        // package id and the page size.
        fun gen_loadExhibitionList_fn(listLoadingMore: Ref<Boolean>, listNoMore: Ref<Boolean>, listPageNo: Ref<Number>, paramId: Ref<String>, listPageSize: Number, searchKeyword: Ref<String>, exhibitionList: Ref<UTSArray<UTSJSONObject>>, listRefreshing: Ref<Boolean>, mapItem: KFunction<UTSJSONObject>, isRefresh: Boolean) {
            loadExhibitPage(listLoadingMore, listNoMore, listPageNo, paramId, listPageSize, searchKeyword, exhibitionList, listRefreshing, mapItem, isRefresh)
        }

        fun gen_loadPlaylistList_fn(playlistLoadingMore: Ref<Boolean>, playlistNoMore: Ref<Boolean>, playlistPageNo: Ref<Number>, paramId: Ref<String>, listPageSize: Number, playlistSearchKeyword: Ref<String>, playlistList: Ref<UTSArray<UTSJSONObject>>, playlistRefreshing: Ref<Boolean>, mapItem: KFunction<UTSJSONObject>, isRefresh: Boolean) {
            loadExhibitPage(playlistLoadingMore, playlistNoMore, playlistPageNo, paramId, listPageSize, playlistSearchKeyword, playlistList, playlistRefreshing, mapItem, isRefresh)
        }

        fun gen_onListRefresh_fn(listRefreshing: Ref<Boolean>, loadExhibitionList: KFunction<Unit>) {
            // Set before loading so the scroll-view's refresher stays shown; the loader clears it
            // when the answer arrives or fails.
            listRefreshing.value = true
            (loadExhibitionList as (Boolean) -> Unit)(true)
        }

        // Called when the list is scrolled to its end. The loader ignores the call while busy or
        // after the last page.
        fun gen_onListLoadMore_fn(loadExhibitionList: KFunction<Unit>) {
            (loadExhibitionList as (Boolean) -> Unit)(false)
        }

        fun gen_onPlaylistRefresh_fn(playlistRefreshing: Ref<Boolean>, loadPlaylistList: KFunction<Unit>) {
            playlistRefreshing.value = true
            (loadPlaylistList as (Boolean) -> Unit)(true)
        }

        fun gen_onPlaylistLoadMore_fn(loadPlaylistList: KFunction<Unit>) {
            (loadPlaylistList as (Boolean) -> Unit)(false)
        }

        // Typing searches once it has paused for SEARCH_DEBOUNCE_MS; the keyword is already in its ref.
        fun debounce(timer: ObjectRef<Number?>, load: KFunction<Unit>) {
            // Each keystroke cancels the pending timer and starts a new one, so keys at 0, 100 and
            // 200 ms lead to one load at 500 ms.
            val pending = timer.element
            if (pending != null) {
                clearTimeout(pending)
            }
            timer.element = setTimeout(fun() {
                // Cleared before the load, so a later confirm finds no pending timer.
                timer.element = null
                (load as (Boolean) -> Unit)(true)
            }, SEARCH_DEBOUNCE_MS)
        }

        fun gen_onSearchInput_fn(searchDebounceTimer: ObjectRef<Number?>, loadExhibitionList: KFunction<Unit>) {
            debounce(searchDebounceTimer, loadExhibitionList)
        }

        fun gen_onSearchConfirm_fn(searchDebounceTimer: ObjectRef<Number?>, loadExhibitionList: KFunction<Unit>) {
            // Any pending debounce is cancelled first, so one confirm does not load twice.
            val pending = searchDebounceTimer.element
            if (pending != null) {
                clearTimeout(pending)
                searchDebounceTimer.element = null
            }
            (loadExhibitionList as (Boolean) -> Unit)(true)
        }

        // The drawer's search box has no confirm handler, so it searches only through the
        // debounce.
        fun gen_onPlaylistSearchInput_fn(playlistDebounceTimer: ObjectRef<Number?>, loadPlaylistList: KFunction<Unit>) {
            debounce(playlistDebounceTimer, loadPlaylistList)
        }

        // The drawer loads its first page when it first opens.
        fun gen_togglePlaylist_fn(showPlaylist: Ref<Boolean>, playlistList: Ref<UTSArray<UTSJSONObject>>, loadPlaylistList: KFunction<Unit>) {
            // When a drawer load finds nothing, the list stays empty, so each later opening of the
            // drawer loads it again.
            showPlaylist.value = !showPlaylist.value
            if (showPlaylist.value && numberEquals(playlistList.value.length, 0)) {
                (loadPlaylistList as (Boolean) -> Unit)(true)
            }
        }

        // A tapped exhibit: a playable one plays (or, when it is the one playing, opens its detail); a locked
        // one plays a trial while the museum's trials last.
        fun gen_goToDetail_fn(isPurchased: Ref<Boolean>, activenum: Ref<String>, audioManager: BackgroundAudioManager, showPlayDetail: Ref<Boolean>, playAudio: KFunction<Unit>, checkTrialLimit: KFunction<Boolean>, startTrialPlay: KFunction<Unit>, detail: UTSJSONObject) {
            if (isPurchased.value || isFreeExhibit(detail)) {
                // Both the id and the player's url must match. A row with the same id while the
                // player holds other audio starts again instead of only opening the sheet.
                if (detail.getString("id") == activenum.value && sameAudio(audioManager, detail)) {
                    showPlayDetail.value = true
                    return
                }
                (playAudio as (UTSJSONObject, String) -> Unit)(detail, detail.getString("audioUrl") ?: "")
                return
            }
            // checkTrialLimit counts the trial before it plays. When it returns false, it has
            // already shown the buy prompt.
            if (!(checkTrialLimit as () -> Boolean)()) {
                return
            }
            (startTrialPlay as (UTSJSONObject) -> Unit)(detail)
        }

        // Plays in full when the package is bought or the exhibit is free, else as a trial.
        fun gen_playAudio_fn(detailData: Ref<out UTSJSONObject?>, startPlayAudio: KFunction<Unit>, startTrialPlay: KFunction<Unit>, exhibition: UTSJSONObject, audioUrl: String) {
            // Without a url nothing new plays, and whatever the player holds goes on.
            if (audioUrl.length == 0) {
                toast("该展品暂无讲解音频")
                return
            }
            // The url is written back into the given row object.
            exhibition["audioUrl"] = audioUrl
            // The bought check reads detailData rather than isPurchased; both come from the same
            // buyStatus answer.
            val bought = numberEquals(Math.trunc(detailData.value?.getNumber("buyStatus") ?: 0), 1)
            if (bought || isFreeExhibit(exhibition)) {
                (startPlayAudio as (UTSJSONObject) -> Unit)(exhibition)
                return
            }
            (startTrialPlay as (UTSJSONObject) -> Unit)(exhibition)
        }

        fun gen_startPlayAudio_fn(exhibitionList: Ref<UTSArray<UTSJSONObject>>, activenum: Ref<String>, currentPlayItem: Ref<UTSJSONObject?>, swiperIndex: Ref<Number>, audioManager: BackgroundAudioManager, isPlaying: Ref<Boolean>, showPlayDetail: Ref<Boolean>, item: UTSJSONObject) {
            // The id is stored as activenum, which marks the exhibit played in full for the rows,
            // the trial test and next/previous.
            val id = item.getString("id") ?: ""
            audioManager.title = item.getString("name") ?: ""
            audioManager.singer = item.getString("attractionsName") ?: ""
            audioManager.coverImgUrl = item.getString("photoUrl") ?: ""
            // The src is set before play, so the new audio replaces whatever the player held.
            audioManager.src = item.getString("audioUrl") ?: ""
            audioManager.play()
            activenum.value = id
            currentPlayItem.value = item
            // The swiper moves to the playing exhibit. An exhibit missing from the loaded rows,
            // such as one found by a drawer search, puts the swiper at 0.
            swiperIndex.value = Math.max(0, indexOfExhibit(exhibitionList.value, id))
            isPlaying.value = true
            // Playing in full always opens the detail sheet.
            showPlayDetail.value = true
        }

        fun setupGenStartTrialPlay(trialPlayItem: Ref<UTSJSONObject?>, trialProgress: Ref<Number>, trialCurrentTime: Ref<Number>, isTrialPlaying: Ref<Boolean>, showTrialDetail: Ref<Boolean>, audioManager: BackgroundAudioManager, item: UTSJSONObject) {
            // The trial item stays set after the trial ends. onAudioChange and the bar compare it
            // with the player's url to tell a trial from other audio.
            trialPlayItem.value = item
            trialProgress.value = 0
            trialCurrentTime.value = 0
            // The player's title carries the trial prefix, the same way the bar and sheet name the
            // trial.
            audioManager.title = "试听 · " + (item.getString("name") ?: "")
            audioManager.singer = item.getString("attractionsName") ?: ""
            audioManager.coverImgUrl = item.getString("photoUrl") ?: ""
            audioManager.src = item.getString("audioUrl") ?: ""
            audioManager.play()
            isTrialPlaying.value = true
            showTrialDetail.value = true
        }

        // Trials used for this museum below TRIAL_LIMIT: one more is counted and allowed; else the buy prompt.
        fun gen_checkTrialLimit_fn(paramScenicAreaId: Ref<String>, goPurchase: KFunction<Unit>): Boolean {
            val key = TRIAL_COUNT_KEY + paramScenicAreaId.value
            // With nothing stored, the first trial stores 1 and the third stores 3. A fourth trial
            // finds 3 and gets the prompt instead.
            val used = storedCount(key)
            if (used < TRIAL_LIMIT) {
                setStorageSync(key, used + 1)
                return true
            }
            // Confirm opens the buy page; cancel only closes the dialog.
            uni_showModal(ShowModalOptions(title = "提示", content = "试听次数已用完，购买讲解包后可收听全部展品讲解", showCancel = true, success = fun(res: ShowModalSuccess) {
                if (res.confirm) {
                    (goPurchase as () -> Unit)()
                }
            }))
            return false
        }

        fun gen_togglePlayInModal_fn(audioManager: BackgroundAudioManager, isPlaying: Ref<Boolean>) {
            // An empty src means nothing has been loaded into the player yet.
            if (audioManager.src.length == 0) {
                toast("当前没有正在播放的音频")
                return
            }
            if (audioManager.paused) {
                audioManager.play()
            } else {
                audioManager.pause()
            }
            // The flag is read back from the player rather than flipped, so it follows the
            // player's real state.
            isPlaying.value = !audioManager.paused
        }

        // The next (previous) exhibit of the list after (before) the one playing; a locked one in an unbought
        // museum is not played.
        fun playNeighbour(activenum: Ref<String>, exhibitionList: Ref<out UTSArray<UTSJSONObject>?>, isPurchased: Ref<Boolean>, playAudio: KFunction<Unit>, step: Number) {
            val list = exhibitionList.value
            if (list == null || numberEquals(list.length, 0)) {
                return
            }
            // When the playing exhibit is not among the loaded rows, the index is -1, so both next
            // and previous go to the first row.
            val index = indexOfExhibit(list, activenum.value)
            val target = if (index < 0) 0 else index + step
            // With 5 rows, previous from row 0 aims at -1 and next from row 4 aims at 5; both stop
            // with a toast.
            if (target < 0) {
                toast("已经是第一个了")
                return
            }
            if (target >= list.length) {
                toast("已经是最后一个了")
                return
            }
            val item = list[target]
            // A locked neighbour is not skipped over; the move stops at it.
            if (!isPurchased.value && !isFreeExhibit(item)) {
                toast("请购买该讲解包，解锁讲解权限")
                return
            }
            (playAudio as (UTSJSONObject, String) -> Unit)(item, item.getString("audioUrl") ?: "")
        }

        fun gen_playNext_fn(activenum: Ref<String>, exhibitionList: Ref<out UTSArray<UTSJSONObject>?>, isPurchased: Ref<Boolean>, playAudio: KFunction<Unit>) {
            playNeighbour(activenum, exhibitionList, isPurchased, playAudio, 1)
        }

        fun gen_playPrevious_fn(exhibitionList: Ref<out UTSArray<UTSJSONObject>?>, isPurchased: Ref<Boolean>, playAudio: KFunction<Unit>, activenum: Ref<String>) {
            playNeighbour(activenum, exhibitionList, isPurchased, playAudio, -1)
        }

        // A locked exhibit of the drawer is not played; the iOS build does not speak of buying.
        fun gen_playFromPlaylist_fn(isPurchased: Ref<Boolean>, isIOS: Ref<Boolean>, playAudio: KFunction<Unit>, showPlaylist: Ref<Boolean>, item: UTSJSONObject) {
            if (!isPurchased.value && !isFreeExhibit(item)) {
                // isIOS only chooses the toast text.
                toast(if (isIOS.value) "该讲解暂未解锁" else "请购买该讲解包，解锁讲解权限")
                return
            }
            // The drawer closes before playback, so the sheet that playing opens is not hidden
            // under it.
            showPlaylist.value = false
            (playAudio as (UTSJSONObject, String) -> Unit)(item, item.getString("audioUrl") ?: "")
        }

        // Both lists show which exhibit the player is playing.
        fun gen_updatePlayingStatus_fn(audioManager: BackgroundAudioManager, exhibitionList: Ref<UTSArray<UTSJSONObject>>, playlistList: Ref<UTSArray<UTSJSONObject>>) {
            for (item in exhibitionList.value) {
                // The flag is written into each row in place, on the same row objects the template
                // renders for both lists.
                item["isPlaying"] = !audioManager.paused && sameAudio(audioManager, item)
            }
            for (item in playlistList.value) {
                item["isPlaying"] = !audioManager.paused && sameAudio(audioManager, item)
            }
        }

        // The player's events: playing flags, and the trial's time, which stops at TRIAL_SECONDS. A trial
        // is the trial item's audio while that exhibit is not the one played in full.
        fun gen_onAudioChange_fn(pageActive: BooleanRef, audioManager: BackgroundAudioManager, isPlaying: Ref<Boolean>, activenum: Ref<String>, trialPlayItem: Ref<UTSJSONObject?>, trialProgress: Ref<Number>, trialCurrentTime: Ref<Number>, isTrialPlaying: Ref<Boolean>, updatePlayingStatus: KFunction<Unit>) {
            // pageActive is false before onLoad and after onUnload, so player events from other
            // pages change nothing here.
            if (!pageActive.element) {
                return
            }
            isPlaying.value = !audioManager.paused
            (updatePlayingStatus as () -> Unit)()
            val trial = trialPlayItem.value
            // It is not a trial when no trial item is set, the player holds other audio, or the
            // trial exhibit is the one played in full. In those cases only the trial flag is
            // cleared.
            if (trial == null || !sameAudio(audioManager, trial) || trial.getString("id") == activenum.value) {
                isTrialPlaying.value = false
                return
            }
            // Time and progress are capped. At 12 s the sheet shows 12 s and 40 %; at 45 s it
            // shows 30 s and 100 %.
            trialCurrentTime.value = Math.min(audioManager.currentTime, TRIAL_SECONDS)
            trialProgress.value = Math.min(100, trialCurrentTime.value / TRIAL_SECONDS * 100)
            // The cut-off is driven by these events, so the trial pauses at the first update at or
            // past TRIAL_SECONDS.
            if (audioManager.currentTime >= TRIAL_SECONDS) {
                trialProgress.value = 100
                // The toast shows only when the player was still playing, so later events while
                // paused do not repeat it.
                if (!audioManager.paused) {
                    audioManager.pause()
                    toast("试听结束，购买后可收听完整讲解")
                }
            }
            isTrialPlaying.value = !audioManager.paused
        }

        fun gen_closePlayDetail_fn(showPlayDetail: Ref<Boolean>, playDetailOffset: Ref<Number>) {
            // The offset is reset so the sheet opens at rest next time.
            showPlayDetail.value = false
            playDetailOffset.value = 0
        }

        // Closing the trial sheet ends the trial.
        fun gen_closeTrialDetail_fn(showTrialDetail: Ref<Boolean>, trialDetailOffset: Ref<Number>, isTrialPlaying: Ref<Boolean>, audioManager: BackgroundAudioManager) {
            showTrialDetail.value = false
            trialDetailOffset.value = 0
            // Only a running trial is paused; closing the sheet during a full play leaves that
            // audio playing.
            if (isTrialPlaying.value) {
                audioManager.pause()
                isTrialPlaying.value = false
            }
        }

        fun gen_onSwiperChange_fn(swiperIndex: Ref<Number>, e: UniSwiperChangeEvent) {
            // Keeps swiperIndex in step with swipes the swiper handles itself.
            swiperIndex.value = e.detail.current
        }

        fun gen_onPlayDetailTouchStart_fn(playDetailStartY: ObjectRef<Number?>, playDetailStartX: ObjectRef<Number?>, playDetailCurrentX: ObjectRef<Number?>, isPlayDetailVerticalDrag: BooleanRef, playDetailDragging: Ref<Boolean>, ev: UniTouchEvent) {
            // A touch event without touches is ignored.
            if (numberEquals(ev.touches.length, 0)) {
                return
            }
            val touch = ev.touches[0]
            playDetailStartX.element = touch.clientX
            playDetailStartY.element = touch.clientY
            playDetailCurrentX.element = touch.clientX
            // Each gesture starts undecided; dragMove sets the vertical flag once the gesture
            // turns vertical.
            isPlayDetailVerticalDrag.element = false
            playDetailDragging.value = true
        }

        // The first clear movement decides: mostly down drags the sheet, mostly sideways turns the swiper.
        fun dragMove(startY: ObjectRef<Number?>, startX: ObjectRef<Number?>, currentX: ObjectRef<Number?>, isVertical: BooleanRef, offset: Ref<Number>, e: UniTouchEvent) {
            val sx = startX.element
            val sy = startY.element
            if (sx == null || sy == null || numberEquals(e.touches.length, 0)) {
                return
            }
            val touch = e.touches[0]
            // dx and dy are measured from the gesture's start, not from the last move.
            val dx = touch.clientX - sx
            val dy = touch.clientY - sy
            currentX.element = touch.clientX
            // The 10 px threshold keeps small jitters from counting: dx 4 with dy 12 turns
            // vertical, while dx 30 with dy 12 does not. Once vertical, the flag holds for the
            // rest of the gesture.
            if (!isVertical.element && Math.abs(dy) > Math.abs(dx) && Math.abs(dy) > 10) {
                isVertical.element = true
            }
            if (isVertical.element) {
                // Only a downward drag moves the sheet; dragging above the start point gives 0.
                offset.value = Math.max(0, dy)
            }
        }

        fun gen_onPlayDetailTouchMove_fn(playDetailStartY: ObjectRef<Number?>, playDetailStartX: ObjectRef<Number?>, playDetailCurrentX: ObjectRef<Number?>, isPlayDetailVerticalDrag: BooleanRef, playDetailOffset: Ref<Number>, e: UniTouchEvent) {
            dragMove(playDetailStartY, playDetailStartX, playDetailCurrentX, isPlayDetailVerticalDrag, playDetailOffset, e)
        }

        fun gen_onPlayDetailTouchEnd_fn(playDetailDragging: Ref<Boolean>, isPlayDetailVerticalDrag: BooleanRef, playDetailCurrentX: ObjectRef<Number?>, playDetailStartX: ObjectRef<Number?>, swiperIndex: Ref<Number>, playDetailOffset: Ref<Number>, closePlayDetail: KFunction<Unit>) {
            // A touchend without a matching touchstart is ignored.
            if (!playDetailDragging.value) {
                return
            }
            playDetailDragging.value = false
            if (isPlayDetailVerticalDrag.element) {
                isPlayDetailVerticalDrag.element = false
                // A release past DRAG_CLOSE_DISTANCE closes the sheet: 150 px closes it, while 80
                // px springs it back to 0.
                if (playDetailOffset.value > DRAG_CLOSE_DISTANCE) {
                    (closePlayDetail as () -> Unit)()
                } else {
                    playDetailOffset.value = 0
                }
                return
            }
            // The start and current points are cleared so the next gesture cannot reuse them.
            val sx = playDetailStartX.element
            val cx = playDetailCurrentX.element
            playDetailStartX.element = null
            playDetailCurrentX.element = null
            if (sx == null || cx == null) {
                return
            }
            val dx = cx - sx
            // Swiping left by more than 50 px moves to the next item, and swiping right moves to
            // the previous one, never below 0. The render clamps the upper end to the last row.
            if (dx < -SWIPE_DISTANCE) {
                swiperIndex.value = swiperIndex.value + 1
            } else if (dx > SWIPE_DISTANCE && swiperIndex.value > 0) {
                swiperIndex.value = swiperIndex.value - 1
            }
        }

        fun gen_onTrialDetailTouchStart_fn(trialDetailStartY: ObjectRef<Number?>, trialDetailStartX: ObjectRef<Number?>, isTrialDetailVerticalDrag: BooleanRef, trialDetailDragging: Ref<Boolean>, e: UniTouchEvent) {
            if (numberEquals(e.touches.length, 0)) {
                return
            }
            val touch = e.touches[0]
            // The trial sheet has no swiper; the start X only helps dragMove decide the direction.
            trialDetailStartX.element = touch.clientX
            trialDetailStartY.element = touch.clientY
            isTrialDetailVerticalDrag.element = false
            trialDetailDragging.value = true
        }

        fun gen_onTrialDetailTouchMove_fn(trialDetailStartY: ObjectRef<Number?>, trialDetailStartX: ObjectRef<Number?>, trialDetailCurrentX: ObjectRef<Number?>, isTrialDetailVerticalDrag: BooleanRef, trialDetailOffset: Ref<Number>, e: UniTouchEvent) {
            dragMove(trialDetailStartY, trialDetailStartX, trialDetailCurrentX, isTrialDetailVerticalDrag, trialDetailOffset, e)
        }

        fun gen_onTrialDetailTouchEnd_fn(trialDetailDragging: Ref<Boolean>, isTrialDetailVerticalDrag: BooleanRef, trialDetailOffset: Ref<Number>, closeTrialDetail: KFunction<Unit>) {
            if (!trialDetailDragging.value) {
                return
            }
            trialDetailDragging.value = false
            // The flag is read and cleared before the decision, so the next gesture starts
            // undecided.
            val vertical = isTrialDetailVerticalDrag.element
            isTrialDetailVerticalDrag.element = false
            if (vertical && trialDetailOffset.value > DRAG_CLOSE_DISTANCE) {
                (closeTrialDetail as () -> Unit)()
                return
            }
            // Any release that does not close the sheet springs it back.
            trialDetailOffset.value = 0
        }

        fun gen_goToMap_fn(mapPhotoThumb: Ref<String>, showPlayDetail: Ref<Boolean>, showTrialDetail: Ref<Boolean>, showMapPreview: Ref<Boolean>) {
            // Without a map image there is nothing to preview.
            if (mapPhotoThumb.value.length == 0) {
                toast("暂无导览地图")
                return
            }
            // Both sheets close so the preview is the only overlay.
            showPlayDetail.value = false
            showTrialDetail.value = false
            showMapPreview.value = true
        }

        // ---- recognition ----

        // An unbought museum allows SCAN_LIMIT recognitions; beyond them, the buy prompt.
        fun gen_checkScanLimitBeforeCamera_fn(isPurchased: Ref<Boolean>, paramScenicAreaId: Ref<String>, goPurchase: KFunction<Unit>): Boolean {
            // A bought package skips the count. When not bought, 0 to 4 stored recognitions let
            // the camera open, and 5 shows the prompt.
            if (isPurchased.value || storedCount(SCAN_COUNT_KEY + paramScenicAreaId.value) < SCAN_LIMIT) {
                return true
            }
            uni_showModal(ShowModalOptions(title = "提示", content = "免费识别次数已用完，购买讲解包后可继续识别展品", showCancel = true, success = fun(res: ShowModalSuccess) {
                if (res.confirm) {
                    (goPurchase as () -> Unit)()
                }
            }))
            return false
        }

        fun gen_consumeScanCount_fn(isPurchased: Ref<Boolean>, paramScenicAreaId: Ref<String>) {
            // Bought packages are never counted.
            if (isPurchased.value) {
                return
            }
            val key = SCAN_COUNT_KEY + paramScenicAreaId.value
            // Reads, adds one and stores. It is called only after an embedding succeeds, so a
            // failed photo uses no recognition.
            setStorageSync(key, storedCount(key) + 1)
        }

        // The guide shows before the first recognition; later ones go straight to the camera.
        fun gen_goToRecognize_fn(checkScanLimitBeforeCamera: KFunction<Boolean>, guideIndex: Ref<Number>, guideTransition: Ref<String>, showGuide: Ref<Boolean>, openCamera: KFunction<Unit>) {
            if (!(checkScanLimitBeforeCamera as () -> Boolean)()) {
                return
            }
            // Nothing stored reads as false, so the guide shows.
            if (isTrue(getStorageSync(GUIDE_SEEN_KEY))) {
                (openCamera as () -> Unit)()
                return
            }
            // The guide restarts at its first step with the fade class.
            guideIndex.value = 0
            guideTransition.value = "guide-fade"
            showGuide.value = true
        }

        fun gen_nextGuide_fn(guideIndex: Ref<Number>, guideTransition: Ref<String>, showGuide: Ref<Boolean>, openCamera: KFunction<Unit>) {
            // Steps 0 and 1 advance with the slide class. On step 2 the guide closes, is marked
            // seen, and the camera opens.
            if (guideIndex.value < GUIDE_STEPS.length - 1) {
                guideIndex.value = guideIndex.value + 1
                guideTransition.value = "guide-slide"
                return
            }
            showGuide.value = false
            guideIndex.value = 0
            setStorageSync(GUIDE_SEEN_KEY, true)
            (openCamera as () -> Unit)()
        }

        // The camera page sends its photo as the global "cameraPhoto" event ({path}) before it closes.
        fun gen_openCamera_fn(uploadImageSearch: KFunction<Unit>) {
            // Removing before adding keeps a single listener, even when the camera is opened again
            // after a try without a photo.
            uni__off("cameraPhoto", null)
            uni__on("cameraPhoto", fun(res: Any?) {
                // The listener removes itself on the first event, so each opening takes one photo.
                uni__off("cameraPhoto", null)
                val path = (res as UTSJSONObject?)?.getString("path") ?: ""
                if (path.length == 0) {
                    toast("拍照失败，请重试")
                    return
                }
                (uploadImageSearch as (String) -> Unit)(path)
            })
            // The listener is in place before navigation, so the camera page's event is not
            // missed.
            uni_navigateTo(NavigateToOptions(url = "/subpkg-ai/pages/camera/cameratwo"))
        }

        // The photo's embedding by the on-device model, then the search; the photo is deleted once read.
        fun gen_uploadImageSearch_fn(consumeScanCount: KFunction<Unit>, removeCameraPhoto: KFunction<Unit>, searchByVector: KFunction<Unit>, filePath: String) {
            val remove = removeCameraPhoto as (String) -> Unit
            // One failure path for both the model load and the embedding: it hides the loading,
            // deletes the photo and asks for a new one.
            val fail = fun(err: Any?) {
                console.log("[museum] recognise failed", err)
                uni_hideLoading(null)
                remove(filePath)
                toast("识别失败，请重新拍摄")
            }
            uni_showLoading(ShowLoadingOptions(title = "识别中..."))
            // loadModel is called before every embedding, with warmup off. The embedding is
            // L2-normalised, and the photo is not saved to the album.
            ustOnnx_loadModel(LoadModelOptions(warmup = false)).then(fun(_: Boolean) {
                ustOnnx_embed(filePath, EmbedOptions(l2normalize = true, saveToAlbum = false)).then(fun(res: EmbedResult) {
                    (consumeScanCount as () -> Unit)()
                    // By here the scan has been counted. The photo is deleted once the vector
                    // exists, and the loading stays shown until searchByVector answers.
                    remove(filePath)
                    (searchByVector as (UTSArray<Number>) -> Unit)(res.vector)
                }).`catch`(fail)
            }).`catch`(fail)
        }

        fun gen_removeCameraPhoto_fn(url: String) {
            val path = if (url.startsWith("file://")) url.substring(7) else url
            try {
                // File.delete reports a missing file by returning false, so only other errors
                // reach the catch, where they are logged and nothing more.
                File(path).delete()
            } catch (err: Throwable) {
                console.log("[museum] photo not removed", err.message)
            }
        }

        // The museum's exhibit nearest to the vector, or the not-found state when none is near enough.
        fun gen_searchByVector_fn(museumName: Ref<String>, showNotFound: Ref<Boolean>, findAndPlayByName: KFunction<Unit>, vector: UTSArray<Number>) {
            // A not-found panel left from an earlier try is hidden while this search runs.
            showNotFound.value = false
            // The museum name is sent along with the vector.
            httpPost(SEARCH_BY_VECTOR_URL, _uO("vector" to vector, "museumName" to museumName.value)).then(fun(res: ApiResponse) {
                // The loading is hidden on both outcomes.
                uni_hideLoading(null)
                val name = (res.data as UTSJSONObject?)?.getString("name") ?: ""
                if (name.length == 0) {
                    showNotFound.value = true
                    return
                }
                (findAndPlayByName as (String) -> Unit)(name)
            }).`catch`(fun(_: Any?) {
                uni_hideLoading(null)
                showNotFound.value = true
            })
        }

        // The exhibit of this package with the name: from the list when it is loaded, else from the server;
        // it plays as a tap on it would.
        fun gen_findAndPlayByName_fn(exhibitionList: Ref<UTSArray<UTSJSONObject>>, paramId: Ref<String>, showNotFound: Ref<Boolean>, mapItem: KFunction<UTSJSONObject>, goToDetail: KFunction<Unit>, name: String) {
            val play = goToDetail as (UTSJSONObject) -> Unit
            // An exact name match among the loaded rows wins. It plays through goToDetail, with
            // the same trial rules as a tap.
            for (item in exhibitionList.value) {
                if (item.getString("name") == name) {
                    play(item)
                    return
                }
            }
            // Otherwise the server is asked with the name as the filter, and only an exact name
            // among the first LIST_PAGE_SIZE rows counts.
            httpGet(EXHIBITS_URL, _uO("explanationsId" to paramId.value, "name" to name, "pageNo" to 1, "pageSize" to LIST_PAGE_SIZE)).then(fun(res: ApiResponse) {
                val rows = (res.data as UTSJSONObject?)?.get("list") as UTSArray<UTSJSONObject>? ?: _uA()
                for (row in rows) {
                    if (row.getString("name") == name) {
                        // A server row is mapped first, so it has the fields the player and the
                        // rows use.
                        play((mapItem as (UTSJSONObject) -> UTSJSONObject)(row))
                        return
                    }
                }
                showNotFound.value = true
            }).`catch`(fun(_: Any?) {
                showNotFound.value = true
            })
        }

        // The exhibit of the list named by the keyword: the same name, else a name holding it or held in it;
        // an empty object when there is none.
        fun gen_matchExhibition_fn(exhibitionList: Ref<UTSArray<UTSJSONObject>>, keyword: String): UTSJSONObject {
            val key = keyword.trim()
            // An empty or blank keyword matches nothing.
            if (key.length == 0) {
                return _uO()
            }
            // Exact names are tried over the whole list before any partial match.
            for (item in exhibitionList.value) {
                if (item.getString("name") == key) {
                    return item
                }
            }
            for (item in exhibitionList.value) {
                val name = item.getString("name") ?: ""
                // Containment works both ways, and the first row in list order wins: the keyword
                // "Bronze Ding" matches a row named "Ding". Empty names are skipped, since "" is
                // held in every keyword.
                if (name.length > 0 && (name.contains(key) || key.contains(name))) {
                    return item
                }
            }
            return _uO()
        }

        fun gen_startLoadingAnimation_fn(dotIndex: Ref<Number>, dotTimer: ObjectRef<Number?>) {
            // A running timer is cleared first, so two intervals never step the dots.
            val running = dotTimer.element
            if (running != null) {
                clearInterval(running)
            }
            dotIndex.value = 0
            dotTimer.element = setInterval(fun() {
                // Every 400 ms dotIndex steps 0, 1, 2, 3, 0, and the overlay shows that many dots.
                dotIndex.value = (dotIndex.value + 1) % 4
            }, 400)
        }

        fun gen_stopLoadingAnimation_fn(dotTimer: ObjectRef<Number?>, dotIndex: Ref<Number>) {
            val running = dotTimer.element
            if (running != null) {
                clearInterval(running)
            }
            dotTimer.element = null
            // Reset so the next start begins with no dots.
            dotIndex.value = 0
        }

        // Recognition of a photo from the album: the recognition service (the on-device model and the
        // backend's search by vector) names the exhibit, the name is matched in the loaded list, and the
        // match plays (or, locked, asks to buy). After OCR_FAIL_LIMIT misses the shooting guide shows again.
        fun gen_recognizeImage_fn(ocrImagePath: Ref<String>, showOcrLoading: Ref<Boolean>, startLoadingAnimation: KFunction<Unit>, stopLoadingAnimation: KFunction<Unit>, ocrFailCount: ObjectRef<Number>, matchExhibition: KFunction<UTSJSONObject>, isPurchased: Ref<Boolean>, goPurchase: KFunction<Unit>, playAudio: KFunction<Unit>, guideIndex: Ref<Number>, guideTransition: Ref<String>, showGuide: Ref<Boolean>, imagePath: String) {
            // The chosen image is shown behind the loading dots.
            ocrImagePath.value = imagePath
            showOcrLoading.value = true
            (startLoadingAnimation as () -> Unit)()
            // finish always stops the animation and hides the overlay, on success and failure
            // alike.
            val finish = fun(keyword: String) {
                (stopLoadingAnimation as () -> Unit)()
                showOcrLoading.value = false
                val match = (matchExhibition as (String) -> UTSJSONObject)(keyword)
                // An empty name from the service matches nothing and counts as a miss.
                if ((match.getString("id") ?: "").length == 0) {
                    ocrFailCount.element = ocrFailCount.element + 1
                    // Counts misses in a row: the first two show a toast, and the third resets the
                    // count and shows the guide instead.
                    if (ocrFailCount.element >= OCR_FAIL_LIMIT) {
                        ocrFailCount.element = 0
                        guideIndex.value = 0
                        guideTransition.value = "guide-fade"
                        showGuide.value = true
                        return
                    }
                    toast("未识别到展品，请对准展品重试")
                    return
                }
                // Any hit resets the miss count.
                ocrFailCount.element = 0
                // A locked match plays no trial here; it shows a toast and opens the buy page.
                if (isPurchased.value || isFreeExhibit(match)) {
                    (playAudio as (UTSJSONObject, String) -> Unit)(match, match.getString("audioUrl") ?: "")
                    return
                }
                toast("请购买该讲解包，解锁讲解权限")
                (goPurchase as () -> Unit)()
            }
            // Any failure in the chain is handled as a miss.
            val fail = fun(err: Any?) {
                console.log("[museum] album recognise failed", err)
                finish("")
            }
            // The same load and embed as for a camera photo, but the search request carries only
            // the vector.
            ustOnnx_loadModel(LoadModelOptions(warmup = false)).then(fun(_: Boolean) {
                ustOnnx_embed(imagePath, EmbedOptions(l2normalize = true, saveToAlbum = false)).then(fun(res: EmbedResult) {
                    httpPost(SEARCH_BY_VECTOR_URL, _uO("vector" to res.vector)).then(fun(found: ApiResponse) {
                        finish((found.data as UTSJSONObject?)?.getString("name") ?: "")
                    }).`catch`(fail)
                }).`catch`(fail)
            }).`catch`(fail)
        }

        fun gen_chooseFromAlbum_fn(showNotFound: Ref<Boolean>, recognizeImage: KFunction<Unit>) {
            // One image from the album. No fail callback is set, so a cancelled pick does nothing.
            uni_chooseImage(ChooseImageOptions(count = 1, sourceType = _uA("album"), success = fun(res: ChooseImageSuccess) {
                // An empty pick does nothing.
                if (numberEquals(res.tempFilePaths.length, 0)) {
                    return
                }
                // The not-found panel closes before the album image is recognised.
                showNotFound.value = false
                (recognizeImage as (String) -> Unit)(res.tempFilePaths[0])
            }))
        }

        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenSubpkgAiPagesMuseumExhibitionList) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenSubpkgAiPagesMuseumExhibitionList
            val _cache = __ins.renderCache
            // paramId is the package id and paramScenicAreaId the area id, both read from the page
            // options in onLoad. The area id also keys the trial and scan counts and goes to the
            // buy page.
            val paramId = ref("")
            val paramScenicAreaId = ref("")
            val statusBarHeight = ref<Number>(0)
            val isIOS = ref(_platform == "ios")
            // The header.
            val pageLoading = ref(false)
            // The package detail; playAudio reads its buyStatus.
            val detailData = ref<UTSJSONObject>(_uO())
            val museumName = ref("")
            val mapPhotoThumb = ref("")
            val totalPoints = ref<Number>(0)
            val price = ref("")
            val duration = ref("")
            val listenCount = ref("")
            // Drives the row locks, the buy button, next/previous and the scan count.
            val isPurchased = ref(false)
            // The exhibit list.
            val exhibitionList = ref<UTSArray<UTSJSONObject>>(_uA())
            val listPageNo = ref<Number>(1)
            // One page size for the list and the drawer, the same constant the name lookup uses.
            val listPageSize: Number = LIST_PAGE_SIZE
            val listLoadingMore = ref(false)
            val listNoMore = ref(false)
            val listRefreshing = ref(false)
            val searchKeyword = ref("")
            // Timer ids live in a plain holder rather than a ref, since they never render;
            // debounce and confirm share it.
            val searchDebounceTimer = ObjectRef<Number?>()
            searchDebounceTimer.element = null
            // The playlist drawer.
            val showPlaylist = ref(false)
            // The drawer has its own rows, pages and keyword, so its search never changes the main
            // list.
            val playlistList = ref<UTSArray<UTSJSONObject>>(_uA())
            val playlistPageNo = ref<Number>(1)
            val playlistLoadingMore = ref(false)
            val playlistNoMore = ref(false)
            val playlistRefreshing = ref(false)
            val playlistSearchKeyword = ref("")
            val playlistDebounceTimer = ObjectRef<Number?>()
            playlistDebounceTimer.element = null
            // The player and its detail sheet.
            val audioManager = uni_getBackgroundAudioManager()
            // Id text of the exhibit played in full; "" until something plays.
            val activenum = ref("")
            // The exhibit the bar and the play sheet show. It stays set after playback stops.
            val currentPlayItem = ref<UTSJSONObject?>(null)
            val isPlaying = ref(false)
            val swiperIndex = ref<Number>(0)
            val showPlayDetail = ref(false)
            // Touch points of the current play-sheet gesture; null between gestures.
            val playDetailStartX = ObjectRef<Number?>()
            val playDetailStartY = ObjectRef<Number?>()
            val playDetailCurrentX = ObjectRef<Number?>()
            playDetailStartX.element = null
            playDetailStartY.element = null
            playDetailCurrentX.element = null
            val isPlayDetailVerticalDrag = BooleanRef()
            val playDetailDragging = ref(false)
            // The pixels the sheet follows the finger down, applied as translateY.
            val playDetailOffset = ref<Number>(0)
            // The trial sheet.
            val trialPlayItem = ref<UTSJSONObject?>(null)
            val trialProgress = ref<Number>(0)
            val trialCurrentTime = ref<Number>(0)
            val isTrialPlaying = ref(false)
            val showTrialDetail = ref(false)
            val trialDetailStartX = ObjectRef<Number?>()
            val trialDetailStartY = ObjectRef<Number?>()
            val trialDetailCurrentX = ObjectRef<Number?>()
            trialDetailStartX.element = null
            trialDetailStartY.element = null
            trialDetailCurrentX.element = null
            val isTrialDetailVerticalDrag = BooleanRef()
            val trialDetailDragging = ref(false)
            val trialDetailOffset = ref<Number>(0)
            val showMapPreview = ref(false)
            // Recognition.
            val guideIndex = ref<Number>(0)
            // The guide panel's class: fade when the guide opens, slide between steps.
            val guideTransition = ref("")
            val showGuide = ref(false)
            val ocrImagePath = ref("")
            val showOcrLoading = ref(false)
            val dotIndex = ref<Number>(0)
            // The dots' interval id, shared by start and stop.
            val dotTimer = ObjectRef<Number?>()
            dotTimer.element = null
            // Album misses in a row, counted toward OCR_FAIL_LIMIT.
            val ocrFailCount = ObjectRef<Number>()
            ocrFailCount.element = 0
            val showNotFound = ref(false)
            // False until onLoad and again after onUnload; the player listeners check it.
            val pageActive = BooleanRef()
            // False until the first onShow, whose load onLoad has already done.
            val loadedOnce = BooleanRef()

            // These local functions bind setup's state to the companion's gen_ functions. They are
            // passed on as function references and called back through casts, so a parameter list
            // changed on one side must be changed on the other.
            fun formatTime(seconds: Number): String {
                return gen_formatTime_fn(seconds)
            }
            fun generateListenCount(): String {
                return gen_generateListenCount_fn()
            }
            fun goBack() {
                gen_goBack_fn()
            }
            fun goPurchase() {
                gen_goPurchase_fn(paramScenicAreaId)
            }
            fun loadMuseumInfo(first: String, second: String) {
                gen_loadMuseumInfo_fn(pageLoading, detailData, museumName, mapPhotoThumb, totalPoints, price, duration, ::formatTime, listenCount, ::generateListenCount, isPurchased, first, second)
            }
            fun mapItem(detail: UTSJSONObject): UTSJSONObject {
                return gen_mapItem_fn(detail)
            }
            fun loadExhibitionList(isRefresh: Boolean) {
                gen_loadExhibitionList_fn(listLoadingMore, listNoMore, listPageNo, paramId, listPageSize, searchKeyword, exhibitionList, listRefreshing, ::mapItem, isRefresh)
            }
            fun loadPlaylistList(isRefresh: Boolean) {
                gen_loadPlaylistList_fn(playlistLoadingMore, playlistNoMore, playlistPageNo, paramId, listPageSize, playlistSearchKeyword, playlistList, playlistRefreshing, ::mapItem, isRefresh)
            }
            fun onListRefresh() {
                gen_onListRefresh_fn(listRefreshing, ::loadExhibitionList)
            }
            fun onListLoadMore() {
                gen_onListLoadMore_fn(::loadExhibitionList)
            }
            fun onPlaylistRefresh() {
                gen_onPlaylistRefresh_fn(playlistRefreshing, ::loadPlaylistList)
            }
            fun onPlaylistLoadMore() {
                gen_onPlaylistLoadMore_fn(::loadPlaylistList)
            }
            fun onSearchInput() {
                gen_onSearchInput_fn(searchDebounceTimer, ::loadExhibitionList)
            }
            fun onSearchConfirm() {
                gen_onSearchConfirm_fn(searchDebounceTimer, ::loadExhibitionList)
            }
            fun onPlaylistSearchInput() {
                gen_onPlaylistSearchInput_fn(playlistDebounceTimer, ::loadPlaylistList)
            }
            fun togglePlaylist() {
                gen_togglePlaylist_fn(showPlaylist, playlistList, ::loadPlaylistList)
            }
            fun updatePlayingStatus() {
                gen_updatePlayingStatus_fn(audioManager, exhibitionList, playlistList)
            }
            fun startPlayAudio(item: UTSJSONObject) {
                gen_startPlayAudio_fn(exhibitionList, activenum, currentPlayItem, swiperIndex, audioManager, isPlaying, showPlayDetail, item)
            }
            // The play sheet closes first, so only the trial sheet shows.
            fun startTrialPlay(item: UTSJSONObject) {
                gen_closePlayDetail_fn(showPlayDetail, playDetailOffset)
                setupGenStartTrialPlay(trialPlayItem, trialProgress, trialCurrentTime, isTrialPlaying, showTrialDetail, audioManager, item)
            }
            fun checkTrialLimit(): Boolean {
                return gen_checkTrialLimit_fn(paramScenicAreaId, ::goPurchase)
            }
            fun playAudio(exhibition: UTSJSONObject, audioUrl: String) {
                gen_playAudio_fn(detailData, ::startPlayAudio, ::startTrialPlay, exhibition, audioUrl)
            }
            fun goToDetail(detail: UTSJSONObject) {
                gen_goToDetail_fn(isPurchased, activenum, audioManager, showPlayDetail, ::playAudio, ::checkTrialLimit, ::startTrialPlay, detail)
            }
            fun togglePlayInModal() {
                gen_togglePlayInModal_fn(audioManager, isPlaying)
            }
            fun playNext() {
                gen_playNext_fn(activenum, exhibitionList, isPurchased, ::playAudio)
            }
            fun playPrevious() {
                gen_playPrevious_fn(exhibitionList, isPurchased, ::playAudio, activenum)
            }
            fun playFromPlaylist(item: UTSJSONObject) {
                gen_playFromPlaylist_fn(isPurchased, isIOS, ::playAudio, showPlaylist, item)
            }
            fun onAudioChange() {
                gen_onAudioChange_fn(pageActive, audioManager, isPlaying, activenum, trialPlayItem, trialProgress, trialCurrentTime, isTrialPlaying, ::updatePlayingStatus)
            }
            fun closePlayDetail() {
                gen_closePlayDetail_fn(showPlayDetail, playDetailOffset)
            }
            fun closeTrialDetail() {
                gen_closeTrialDetail_fn(showTrialDetail, trialDetailOffset, isTrialPlaying, audioManager)
            }
            fun onSwiperChange(e: UniSwiperChangeEvent) {
                gen_onSwiperChange_fn(swiperIndex, e)
            }
            fun onPlayDetailTouchStart(ev: UniTouchEvent) {
                gen_onPlayDetailTouchStart_fn(playDetailStartY, playDetailStartX, playDetailCurrentX, isPlayDetailVerticalDrag, playDetailDragging, ev)
            }
            fun onPlayDetailTouchMove(e: UniTouchEvent) {
                gen_onPlayDetailTouchMove_fn(playDetailStartY, playDetailStartX, playDetailCurrentX, isPlayDetailVerticalDrag, playDetailOffset, e)
            }
            fun onPlayDetailTouchEnd() {
                gen_onPlayDetailTouchEnd_fn(playDetailDragging, isPlayDetailVerticalDrag, playDetailCurrentX, playDetailStartX, swiperIndex, playDetailOffset, ::closePlayDetail)
            }
            fun onTrialDetailTouchStart(e: UniTouchEvent) {
                gen_onTrialDetailTouchStart_fn(trialDetailStartY, trialDetailStartX, isTrialDetailVerticalDrag, trialDetailDragging, e)
            }
            fun onTrialDetailTouchMove(e: UniTouchEvent) {
                gen_onTrialDetailTouchMove_fn(trialDetailStartY, trialDetailStartX, trialDetailCurrentX, isTrialDetailVerticalDrag, trialDetailOffset, e)
            }
            fun onTrialDetailTouchEnd() {
                gen_onTrialDetailTouchEnd_fn(trialDetailDragging, isTrialDetailVerticalDrag, trialDetailOffset, ::closeTrialDetail)
            }
            fun goToMap() {
                gen_goToMap_fn(mapPhotoThumb, showPlayDetail, showTrialDetail, showMapPreview)
            }
            fun checkScanLimitBeforeCamera(): Boolean {
                return gen_checkScanLimitBeforeCamera_fn(isPurchased, paramScenicAreaId, ::goPurchase)
            }
            fun consumeScanCount() {
                gen_consumeScanCount_fn(isPurchased, paramScenicAreaId)
            }
            fun removeCameraPhoto(url: String) {
                gen_removeCameraPhoto_fn(url)
            }
            fun findAndPlayByName(name: String) {
                gen_findAndPlayByName_fn(exhibitionList, paramId, showNotFound, ::mapItem, ::goToDetail, name)
            }
            fun searchByVector(vector: UTSArray<Number>) {
                gen_searchByVector_fn(museumName, showNotFound, ::findAndPlayByName, vector)
            }
            fun uploadImageSearch(filePath: String) {
                gen_uploadImageSearch_fn(::consumeScanCount, ::removeCameraPhoto, ::searchByVector, filePath)
            }
            fun openCamera() {
                gen_openCamera_fn(::uploadImageSearch)
            }
            fun goToRecognize() {
                // The not-found panel's retry button also comes here, so the panel closes before
                // the limit check.
                showNotFound.value = false
                gen_goToRecognize_fn(::checkScanLimitBeforeCamera, guideIndex, guideTransition, showGuide, ::openCamera)
            }
            fun nextGuide() {
                gen_nextGuide_fn(guideIndex, guideTransition, showGuide, ::openCamera)
            }
            fun startLoadingAnimation() {
                gen_startLoadingAnimation_fn(dotIndex, dotTimer)
            }
            fun stopLoadingAnimation() {
                gen_stopLoadingAnimation_fn(dotTimer, dotIndex)
            }
            fun matchExhibition(keyword: String): UTSJSONObject {
                return gen_matchExhibition_fn(exhibitionList, keyword)
            }
            fun recognizeImage(imagePath: String) {
                gen_recognizeImage_fn(ocrImagePath, showOcrLoading, ::startLoadingAnimation, ::stopLoadingAnimation, ocrFailCount, ::matchExhibition, isPurchased, ::goPurchase, ::playAudio, guideIndex, guideTransition, showGuide, imagePath)
            }
            fun chooseFromAlbum() {
                gen_chooseFromAlbum_fn(showNotFound, ::recognizeImage)
            }

            // The player is shared by the app: these listeners act only while this page is open.
            audioManager.onPlay { _ -> onAudioChange() }
            audioManager.onPause { _ -> onAudioChange() }
            audioManager.onStop { _ -> onAudioChange() }
            audioManager.onEnded { _ -> onAudioChange() }
            // Time updates arrive throughout playback and drive the trial's cut-off and progress.
            audioManager.onTimeUpdate { _ -> onAudioChange() }
            onLoad(fun(options: OnLoadOptions) {
                // Set first, so player events count from now on.
                pageActive.element = true
                statusBarHeight.value = uni_getWindowInfo().statusBarHeight
                // A missing option reads as "", and the requests then carry that.
                paramId.value = options["id"] ?: ""
                paramScenicAreaId.value = options["scenicAreaId"] ?: ""
                // The header and the first page load together; the header's buy status also
                // decides the row locks.
                loadMuseumInfo(paramId.value, paramScenicAreaId.value)
                loadExhibitionList(true)
            })
            // Back from the buy page: the package may be bought now.
            onShow(fun() {
                // The first onShow follows onLoad, which has already loaded. Later shows, such as
                // a return from the buy page, reload the header.
                if (loadedOnce.element) {
                    loadMuseumInfo(paramId.value, paramScenicAreaId.value)
                }
                loadedOnce.element = true
                // The player may have changed while the page was hidden, so the flags are brought
                // up to date.
                onAudioChange()
            })
            onUnload(fun() {
                // A running trial is paused, while a full play goes on in the background player.
                if (isTrialPlaying.value) {
                    audioManager.pause()
                }
                pageActive.element = false
                // Drops the camera listener in case the camera never sent a photo.
                uni__off("cameraPhoto", null)
                // Both debounce timers are cancelled, so no search runs after the page is gone.
                for (timer in _uA(searchDebounceTimer, playlistDebounceTimer)) {
                    val pending = timer.element
                    if (pending != null) {
                        clearTimeout(pending)
                    }
                    timer.element = null
                }
                stopLoadingAnimation()
            })

            // One row layout for both the list and the drawer; onTap decides what a tap does.
            val renderRow = fun(item: UTSJSONObject, index: Number, onTap: () -> Unit): Any {
                // A row is locked when the package is not bought and the exhibit is not free.
                val locked = !unref(isPurchased) && !isFreeExhibit(item)
                return _cE("view", _uM("class" to "row", "key" to index, "onClick" to onTap), _uA(
                    _cE("image", _uM("class" to "row_img", "mode" to "aspectFill", "src" to (item.getString("photoUrl") ?: "")), null, 8, _uA("src")),
                    _cE("view", _uM("class" to "row_center"), _uA(
                        _cE("view", _uM("class" to "row_title"), _uA(
                            _cE("text", _uM("class" to _nC(_uA("row_name", if (item.getString("id") == unref(activenum)) "row_name_active" else ""))), _tD(item.getString("name") ?: ""), 3),
                            if (!unref(isPurchased) && isFreeExhibit(item)) {
                                // The free tag shows only while the package is not bought; bought
                                // rows carry no tag.
                                _cE("text", _uM("key" to 0, "class" to "row_free"), "免费听")
                            } else if (locked) {
                                _cE("image", _uM("key" to 1, "class" to "row_lock", "src" to "/static/suuo.png"))
                            } else {
                                _cC("v-if", true)
                            }
                        )),
                        _cE("view", _uM("class" to "row_time"), _uA(
                            _cE("image", _uM("class" to "row_time_img", "src" to "/static/draw_bottom/Vector@1x (3).png")),
                            _cE("text", _uM("class" to "row_sub"), _tD(item.getString("attractionsName") ?: "") + " · " + _tD(item.getString("realTime") ?: ""), 1)
                        ))
                    )),
                    if (isTrue(item.getBoolean("isPlaying"))) {
                        // The playing icon replaces the row number; numbers start at 1.
                        _cE("image", _uM("key" to 0, "class" to "row_playing", "src" to "/static/list_play.png"))
                    } else {
                        _cE("text", _uM("key" to 1, "class" to "row_num"), _tD(index + 1), 1)
                    }
                ), 8, _uA("onClick"))
            }
            // Loading comes before empty, so a first load shows the loading text rather than the
            // empty one.
            val renderStatus = fun(loading: Boolean, empty: Boolean, noMore: Boolean): Any {
                return _cE("text", _uM("class" to "status_text"), if (loading) {
                    "加载中..."
                } else if (empty) {
                    "暂无展品"
                } else if (noMore) {
                    "没有更多了"
                } else {
                    "上拉加载更多"
                }, 1)
            }
            return fun(): Any? {
                // Read once per render and used for the rows, the swiper and its clamp.
                val list = unref(exhibitionList)
                val current = unref(currentPlayItem)
                val trial = unref(trialPlayItem)
                // The player holds the trial's audio: the bar shows and controls the trial.
                val inTrial = trial != null && sameAudio(audioManager, trial) && trial.getString("id") != unref(activenum)
                // guideIndex is capped, so the step always exists.
                val step = GUIDE_STEPS[Math.min(unref(guideIndex), GUIDE_STEPS.length - 1)]
                // The swiper index is clamped into the list: 7 with 5 rows shows 4, and an empty
                // list gives max(0, -1) = 0.
                val swiperCurrent = Math.max(0, Math.min(unref(swiperIndex), list.length - 1))
                return _cE("view", _uM("class" to "container"), _uA(
                    _cE("view", _uM("class" to "header", "style" to _nS(_uM("paddingTop" to (unref(statusBarHeight) + "px")))), _uA(
                        _cE("image", _uM("class" to "back", "src" to "/static/index/back.png", "onClick" to ::goBack)),
                        _cE("text", _uM("class" to "header_title"), _tD(unref(museumName)), 1)
                    ), 4),
                    _cE("view", _uM("class" to "museum"), _uA(
                        _cE("view", _uM("class" to "museum_info"), _uA(
                            _cE("text", _uM("class" to "museum_name"), if (isTrue(unref(pageLoading))) "加载中..." else _tD(unref(museumName)), 1),
                            _cE("view", _uM("class" to "museum_tags"), _uA(
                                _cE("image", _uM("class" to "museum_icon", "src" to "/static/ablum/dingwei.png")),
                                _cE("text", _uM("class" to "museum_tag"), "共" + _tD(unref(totalPoints)) + "个展品", 1),
                                _cE("image", _uM("class" to "museum_icon", "src" to "/static/ablum/biao.png")),
                                _cE("text", _uM("class" to "museum_tag"), "时长 " + _tD(unref(duration)), 1),
                                _cE("image", _uM("class" to "museum_icon", "src" to "/static/ablum/ting.png")),
                                _cE("text", _uM("class" to "museum_tag"), _tD(unref(listenCount)) + "W人听过", 1)
                            )),
                            if (isTrue(unref(isPurchased))) {
                                _cE("text", _uM("key" to 0, "class" to "museum_bought"), "已购买")
                            } else {
                                _cE("view", _uM("key" to 1, "class" to "buy_btn", "onClick" to ::goPurchase), _uA(
                                    _cE("text", _uM("class" to "buy_btn_text"), "购买讲解" + (if (unref(price).length > 0) " ¥" + unref(price) else ""), 1)
                                ))
                            }
                        )),
                        _cE("image", _uM("class" to "museum_map", "mode" to "aspectFill", "src" to unref(mapPhotoThumb), "onClick" to ::goToMap), null, 8, _uA("src"))
                    )),
                    _cE("view", _uM("class" to "recognize_btn", "onClick" to ::goToRecognize), _uA(
                        _cE("text", _uM("class" to "recognize_text"), "拍照识别展品")
                    )),
                    _cE("view", _uM("class" to "search"), _uA(
                        _cE("image", _uM("class" to "search_icon", "src" to "/static/index/search.png")),
                        _cE("input", _uM("class" to "search_input", "type" to "text", "confirm-type" to "search", "placeholder" to "搜索展品名称", "modelValue" to unref(searchKeyword), "onInput" to fun(e: UniInputEvent) {
                            searchKeyword.value = e.detail.value
                            onSearchInput()
                        }, "onConfirm" to fun(_: UniInputConfirmEvent) {
                            onSearchConfirm()
                        }), null, 40, _uA("modelValue"))
                    )),
                    _cE("scroll-view", _uM("class" to "list", "scroll-y" to "true", "refresher-enabled" to true, "refresher-triggered" to unref(listRefreshing), "onRefresherrefresh" to ::onListRefresh, "onScrolltolower" to ::onListLoadMore), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(list, fun(item, index, _i, _o): Any {
                            return renderRow(item, index, fun() {
                                goToDetail(item)
                            })
                        }), 128),
                        renderStatus(unref(listLoadingMore), numberEquals(list.length, 0), unref(listNoMore))
                    ), 40, _uA("refresher-triggered")),
                    _cE("view", _uM("class" to "bar"), _uA(
                        _cE("view", _uM("class" to "bar_info", "onClick" to fun() {
                            // The bar opens the trial sheet while the trial audio is in the
                            // player, and otherwise the play sheet once something has played.
                            if (inTrial) {
                                showTrialDetail.value = true
                            } else if (current != null) {
                                showPlayDetail.value = true
                            }
                        }), _uA(
                            _cE("text", _uM("class" to "bar_name"), if (inTrial && trial != null) {
                                "试听 · " + _tD(trial.getString("name") ?: "")
                            } else if (current != null) {
                                _tD(current.getString("name") ?: "")
                            } else {
                                "未在播放"
                            }, 1)
                        ), 8, _uA("onClick")),
                        _cE("text", _uM("class" to "bar_btn", "onClick" to ::playPrevious), "上一个"),
                        _cE("text", _uM("class" to "bar_btn bar_btn_main", "onClick" to ::togglePlayInModal), if (isTrue(unref(isPlaying))) "暂停" else "播放", 1),
                        _cE("text", _uM("class" to "bar_btn", "onClick" to ::playNext), "下一个"),
                        _cE("text", _uM("class" to "bar_btn", "onClick" to ::togglePlaylist), "播放列表")
                    )),
                    if (isTrue(unref(showPlaylist))) {
                        // A tap on the mask closes the drawer, and the drawer stops taps inside it
                        // from reaching the mask.
                        _cE("view", _uM("key" to 0, "class" to "mask", "onClick" to ::togglePlaylist), _uA(
                            _cE("view", _uM("class" to "drawer", "onClick" to withModifiers(fun() {}, _uA("stop"))), _uA(
                                _cE("text", _uM("class" to "drawer_title"), "播放列表"),
                                _cE("view", _uM("class" to "search"), _uA(
                                    _cE("image", _uM("class" to "search_icon", "src" to "/static/index/search.png")),
                                    _cE("input", _uM("class" to "search_input", "type" to "text", "placeholder" to "搜索播放列表", "modelValue" to unref(playlistSearchKeyword), "onInput" to fun(e: UniInputEvent) {
                                        playlistSearchKeyword.value = e.detail.value
                                        onPlaylistSearchInput()
                                    }), null, 40, _uA("modelValue"))
                                )),
                                _cE("scroll-view", _uM("class" to "drawer_list", "scroll-y" to "true", "refresher-enabled" to true, "refresher-triggered" to unref(playlistRefreshing), "onRefresherrefresh" to ::onPlaylistRefresh, "onScrolltolower" to ::onPlaylistLoadMore), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(playlistList), fun(item, index, _i, _o): Any {
                                        return renderRow(item, index, fun() {
                                            playFromPlaylist(item)
                                        })
                                    }), 128),
                                    renderStatus(unref(playlistLoadingMore), numberEquals(unref(playlistList).length, 0), unref(playlistNoMore))
                                ), 40, _uA("refresher-triggered"))
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(unref(showPlayDetail)) && current != null) {
                        // Shown only when there is an exhibit to show; the offset moves the sheet
                        // with the drag.
                        _cE("view", _uM("key" to 1, "class" to "sheet", "style" to _nS(_uM("transform" to ("translateY(" + unref(playDetailOffset) + "px)")))), _uA(
                            _cE("view", _uM("class" to "sheet_handle", "onTouchstart" to ::onPlayDetailTouchStart, "onTouchmove" to ::onPlayDetailTouchMove, "onTouchend" to ::onPlayDetailTouchEnd), _uA(
                                _cE("text", _uM("class" to "sheet_hint"), "下滑收起"),
                                _cE("text", _uM("class" to "sheet_close", "onClick" to ::closePlayDetail), "收起")
                            )),
                            _cE("image", _uM("class" to "sheet_img", "mode" to "aspectFill", "src" to (current.getString("photoUrl") ?: "")), null, 8, _uA("src")),
                            _cE("text", _uM("class" to "sheet_name"), _tD(current.getString("name") ?: ""), 1),
                            _cE("text", _uM("class" to "sheet_sub"), _tD(current.getString("attractionsName") ?: "") + "  " + formatTime(audioManager.currentTime) + " / " + formatTime(audioManager.duration), 1),
                            _cE("swiper", _uM("class" to "sheet_swiper", "current" to swiperCurrent, "onChange" to ::onSwiperChange), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(list, fun(item, index, _i, _o): Any {
                                    // A card in the swiper acts like a tap on the same row in the
                                    // list.
                                    return _cE("swiper-item", _uM("key" to index, "class" to "swiper_item", "onClick" to fun() {
                                        goToDetail(item)
                                    }), _uA(
                                        _cE("image", _uM("class" to "swiper_img", "mode" to "aspectFill", "src" to (item.getString("photoUrl") ?: "")), null, 8, _uA("src")),
                                        _cE("text", _uM("class" to "swiper_name"), _tD(item.getString("name") ?: ""), 1)
                                    ), 8, _uA("onClick"))
                                }), 128)
                            ), 40, _uA("current")),
                            _cE("view", _uM("class" to "sheet_controls"), _uA(
                                _cE("text", _uM("class" to "bar_btn", "onClick" to ::playPrevious), "上一个"),
                                _cE("text", _uM("class" to "bar_btn bar_btn_main", "onClick" to ::togglePlayInModal), if (isTrue(unref(isPlaying))) "暂停" else "播放", 1),
                                _cE("text", _uM("class" to "bar_btn", "onClick" to ::playNext), "下一个"),
                                _cE("text", _uM("class" to "bar_btn", "onClick" to ::goToMap), "地图")
                            ))
                        ), 4)
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(unref(showTrialDetail)) && trial != null) {
                        // Shown only while a trial item exists.
                        _cE("view", _uM("key" to 2, "class" to "sheet", "style" to _nS(_uM("transform" to ("translateY(" + unref(trialDetailOffset) + "px)")))), _uA(
                            _cE("view", _uM("class" to "sheet_handle", "onTouchstart" to ::onTrialDetailTouchStart, "onTouchmove" to ::onTrialDetailTouchMove, "onTouchend" to ::onTrialDetailTouchEnd), _uA(
                                _cE("text", _uM("class" to "sheet_hint"), "下滑收起"),
                                _cE("text", _uM("class" to "sheet_close", "onClick" to ::closeTrialDetail), "关闭试听")
                            )),
                            _cE("image", _uM("class" to "sheet_img", "mode" to "aspectFill", "src" to (trial.getString("photoUrl") ?: "")), null, 8, _uA("src")),
                            _cE("text", _uM("class" to "sheet_name"), "试听 · " + _tD(trial.getString("name") ?: ""), 1),
                            _cE("text", _uM("class" to "sheet_sub"), formatTime(unref(trialCurrentTime)) + " / " + formatTime(TRIAL_SECONDS), 1),
                            _cE("view", _uM("class" to "progress"), _uA(
                                _cE("view", _uM("class" to "progress_bar", "style" to _nS(_uM("width" to (unref(trialProgress) + "%")))), null, 4)
                            )),
                            if (unref(trialProgress) >= 100) {
                                // At 100 % the play button gives way to the ended text.
                                _cE("text", _uM("key" to 0, "class" to "sheet_sub"), "试听已结束，购买后可收听完整讲解")
                            } else {
                                _cE("text", _uM("key" to 1, "class" to "bar_btn bar_btn_main", "onClick" to ::togglePlayInModal), if (isTrue(unref(isTrialPlaying))) "暂停试听" else "继续试听", 1)
                            },
                            _cE("view", _uM("class" to "buy_btn", "onClick" to ::goPurchase), _uA(
                                _cE("text", _uM("class" to "buy_btn_text"), "购买完整讲解")
                            ))
                        ), 4)
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(unref(showMapPreview))) {
                        // Any tap on the preview closes it.
                        _cE("view", _uM("key" to 3, "class" to "mask mask_center", "onClick" to fun() {
                            showMapPreview.value = false
                        }), _uA(
                            _cE("image", _uM("class" to "map_preview", "mode" to "aspectFit", "src" to unref(mapPhotoThumb)), null, 8, _uA("src")),
                            _cE("text", _uM("class" to "mask_hint"), "点击任意处关闭")
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(unref(showGuide))) {
                        // The guide has no close action and ends only through its last step.
                        _cE("view", _uM("key" to 4, "class" to "mask mask_center"), _uA(
                            _cE("view", _uM("class" to _nC(_uA("panel", unref(guideTransition)))), _uA(
                                _cE("text", _uM("class" to "panel_step"), _tD(unref(guideIndex) + 1) + " / " + _tD(GUIDE_STEPS.length), 1),
                                _cE("text", _uM("class" to "panel_title"), _tD(step.getString("title") ?: ""), 1),
                                _cE("text", _uM("class" to "panel_text"), _tD(step.getString("text") ?: ""), 1),
                                _cE("view", _uM("class" to "buy_btn", "onClick" to ::nextGuide), _uA(
                                    _cE("text", _uM("class" to "buy_btn_text"), if (unref(guideIndex) < GUIDE_STEPS.length - 1) "下一步" else "开始拍照", 1)
                                ))
                            ), 2)
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(unref(showOcrLoading))) {
                        _cE("view", _uM("key" to 5, "class" to "mask mask_center"), _uA(
                            _cE("image", _uM("class" to "ocr_img", "mode" to "aspectFit", "src" to unref(ocrImagePath)), null, 8, _uA("src")),
                            _cE("text", _uM("class" to "mask_hint"), "识别中" + ".".repeat(unref(dotIndex).toInt()), 1)
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(unref(showNotFound))) {
                        // Retry goes through goToRecognize and so through the scan limit again;
                        // the album link runs the album recognition.
                        _cE("view", _uM("key" to 6, "class" to "mask mask_center"), _uA(
                            _cE("view", _uM("class" to "panel"), _uA(
                                _cE("text", _uM("class" to "panel_title"), "未找到匹配的展品"),
                                _cE("text", _uM("class" to "panel_text"), "请调整角度和光线后重新拍摄"),
                                _cE("view", _uM("class" to "buy_btn", "onClick" to ::goToRecognize), _uA(
                                    _cE("text", _uM("class" to "buy_btn_text"), "重新拍摄")
                                )),
                                _cE("text", _uM("class" to "panel_link", "onClick" to ::chooseFromAlbum), "从相册选择"),
                                _cE("text", _uM("class" to "panel_link", "onClick" to fun() {
                                    showNotFound.value = false
                                }), "关闭")
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        // Normalised once, on first use; the styles0 getter builds a new map on each read.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(styles0)) }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#F5F6FA")),
                    "header" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "height" to "88rpx", "paddingLeft" to "24rpx", "paddingRight" to "24rpx", "backgroundColor" to "#FFFFFF")),
                    "back" to _pS(_uM("width" to "56rpx", "height" to "56rpx")),
                    "header_title" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "textAlign" to "center", "fontSize" to "32rpx", "fontWeight" to 500, "color" to "#1D2129", "marginRight" to "56rpx")),
                    "museum" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to "24rpx", "paddingRight" to "32rpx", "paddingBottom" to "24rpx", "paddingLeft" to "32rpx", "backgroundColor" to "#FFFFFF")),
                    "museum_info" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginRight" to "24rpx")),
                    "museum_name" to _pS(_uM("fontSize" to "36rpx", "fontWeight" to 600, "color" to "#1D2129")),
                    "museum_tags" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "alignItems" to "center", "marginTop" to "16rpx")),
                    "museum_icon" to _pS(_uM("width" to "32rpx", "height" to "32rpx", "marginRight" to "8rpx")),
                    "museum_tag" to _pS(_uM("fontSize" to "24rpx", "color" to "#86909C", "marginRight" to "20rpx")),
                    "museum_bought" to _pS(_uM("marginTop" to "16rpx", "fontSize" to "26rpx", "color" to "#00B42A")),
                    "museum_map" to _pS(_uM("width" to "200rpx", "height" to "200rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "backgroundColor" to "#E5E6EB")),
                    "buy_btn" to _pS(_uM("marginTop" to "20rpx", "height" to "72rpx", "paddingLeft" to "32rpx", "paddingRight" to "32rpx", "borderTopLeftRadius" to "36rpx", "borderTopRightRadius" to "36rpx", "borderBottomRightRadius" to "36rpx", "borderBottomLeftRadius" to "36rpx", "backgroundColor" to "#FF2451", "alignItems" to "center", "justifyContent" to "center")),
                    "buy_btn_text" to _pS(_uM("fontSize" to "28rpx", "color" to "#FFFFFF")),
                    "recognize_btn" to _pS(_uM("marginTop" to "24rpx", "marginRight" to "32rpx", "marginLeft" to "32rpx", "height" to "88rpx", "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx", "backgroundColor" to "#165DFF", "alignItems" to "center", "justifyContent" to "center")),
                    "recognize_text" to _pS(_uM("fontSize" to "30rpx", "fontWeight" to 500, "color" to "#FFFFFF")),
                    "search" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginTop" to "24rpx", "marginRight" to "32rpx", "marginBottom" to "16rpx", "marginLeft" to "32rpx", "height" to "72rpx", "paddingLeft" to "24rpx", "borderTopLeftRadius" to "36rpx", "borderTopRightRadius" to "36rpx", "borderBottomRightRadius" to "36rpx", "borderBottomLeftRadius" to "36rpx", "backgroundColor" to "#FFFFFF")),
                    "search_icon" to _pS(_uM("width" to "32rpx", "height" to "32rpx", "marginRight" to "12rpx")),
                    "search_input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to "28rpx", "color" to "#1D2129")),
                    "list" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingLeft" to "32rpx", "paddingRight" to "32rpx")),
                    "row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to "24rpx", "paddingTop" to "16rpx", "paddingRight" to "16rpx", "paddingBottom" to "16rpx", "paddingLeft" to "16rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "backgroundColor" to "#FFFFFF")),
                    "row_img" to _pS(_uM("width" to "128rpx", "height" to "128rpx", "marginRight" to "20rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "backgroundColor" to "#E5E6EB")),
                    "row_center" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "116rpx", "justifyContent" to "space-between")),
                    "row_title" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")),
                    "row_name" to _pS(_uM("fontSize" to "30rpx", "fontWeight" to 600, "color" to "#1D2129")),
                    "row_name_active" to _pS(_uM("color" to "#FF2451")),
                    "row_free" to _pS(_uM("marginLeft" to "16rpx", "paddingTop" to "2rpx", "paddingRight" to "12rpx", "paddingBottom" to "2rpx", "paddingLeft" to "12rpx", "fontSize" to "22rpx", "color" to "#00B42A", "backgroundColor" to "#E8FFEA", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx")),
                    "row_lock" to _pS(_uM("width" to "21rpx", "height" to "26rpx", "marginLeft" to "16rpx")),
                    "row_time" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")),
                    "row_time_img" to _pS(_uM("width" to "28rpx", "height" to "27rpx", "marginRight" to "10rpx")),
                    "row_sub" to _pS(_uM("fontSize" to "24rpx", "color" to "#86909C")),
                    "row_playing" to _pS(_uM("width" to "32rpx", "height" to "36rpx")),
                    "row_num" to _pS(_uM("fontSize" to "30rpx", "fontWeight" to 600, "color" to "#1D2129")),
                    "status_text" to _pS(_uM("textAlign" to "center", "fontSize" to "24rpx", "color" to "#86909C", "paddingTop" to "16rpx", "paddingBottom" to "32rpx")),
                    "bar" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "height" to "112rpx", "paddingLeft" to "24rpx", "paddingRight" to "24rpx", "backgroundColor" to "#FFFFFF", "borderTopWidth" to "1rpx", "borderTopStyle" to "solid", "borderTopColor" to "#E5E6EB")),
                    "bar_info" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "bar_name" to _pS(_uM("fontSize" to "28rpx", "color" to "#1D2129", "lines" to 1)),
                    "bar_btn" to _pS(_uM("marginLeft" to "16rpx", "paddingTop" to "10rpx", "paddingRight" to "18rpx", "paddingBottom" to "10rpx", "paddingLeft" to "18rpx", "fontSize" to "24rpx", "color" to "#1D2129", "backgroundColor" to "#F2F3F5", "borderTopLeftRadius" to "28rpx", "borderTopRightRadius" to "28rpx", "borderBottomRightRadius" to "28rpx", "borderBottomLeftRadius" to "28rpx", "textAlign" to "center")),
                    "bar_btn_main" to _pS(_uM("color" to "#FFFFFF", "backgroundColor" to "#00B42A")),
                    "mask" to _pS(_uM("position" to "fixed", "top" to 0, "right" to 0, "bottom" to 0, "left" to 0, "backgroundColor" to "rgba(0,0,0,0.5)", "justifyContent" to "flex-end")),
                    "mask_center" to _pS(_uM("justifyContent" to "center", "alignItems" to "center")),
                    "mask_hint" to _pS(_uM("marginTop" to "24rpx", "fontSize" to "28rpx", "color" to "#FFFFFF")),
                    "drawer" to _pS(_uM("height" to "900rpx", "paddingTop" to "24rpx", "borderTopLeftRadius" to "32rpx", "borderTopRightRadius" to "32rpx", "backgroundColor" to "#F5F6FA")),
                    "drawer_title" to _pS(_uM("textAlign" to "center", "fontSize" to "32rpx", "fontWeight" to 600, "color" to "#1D2129")),
                    "drawer_list" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingLeft" to "32rpx", "paddingRight" to "32rpx")),
                    "sheet" to _pS(_uM("position" to "fixed", "left" to 0, "right" to 0, "bottom" to 0, "paddingRight" to "32rpx", "paddingBottom" to "48rpx", "paddingLeft" to "32rpx", "borderTopLeftRadius" to "32rpx", "borderTopRightRadius" to "32rpx", "backgroundColor" to "#FFFFFF", "alignItems" to "center")),
                    "sheet_handle" to _pS(_uM("alignSelf" to "stretch", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "height" to "88rpx")),
                    "sheet_hint" to _pS(_uM("fontSize" to "24rpx", "color" to "#86909C")),
                    "sheet_close" to _pS(_uM("fontSize" to "26rpx", "color" to "#4E5969")),
                    "sheet_img" to _pS(_uM("width" to "400rpx", "height" to "400rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "backgroundColor" to "#E5E6EB")),
                    "sheet_name" to _pS(_uM("marginTop" to "24rpx", "fontSize" to "34rpx", "fontWeight" to 600, "color" to "#1D2129")),
                    "sheet_sub" to _pS(_uM("marginTop" to "12rpx", "fontSize" to "26rpx", "color" to "#86909C")),
                    "sheet_swiper" to _pS(_uM("alignSelf" to "stretch", "height" to "200rpx", "marginTop" to "24rpx")),
                    "swiper_item" to _pS(_uM("alignItems" to "center", "justifyContent" to "center")),
                    "swiper_img" to _pS(_uM("width" to "140rpx", "height" to "140rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx")),
                    "swiper_name" to _pS(_uM("marginTop" to "8rpx", "fontSize" to "24rpx", "color" to "#4E5969")),
                    "sheet_controls" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginTop" to "24rpx")),
                    "progress" to _pS(_uM("alignSelf" to "stretch", "height" to "8rpx", "marginTop" to "24rpx", "marginBottom" to "24rpx", "backgroundColor" to "#E5E6EB", "borderTopLeftRadius" to "4rpx", "borderTopRightRadius" to "4rpx", "borderBottomRightRadius" to "4rpx", "borderBottomLeftRadius" to "4rpx")),
                    "progress_bar" to _pS(_uM("height" to "8rpx", "backgroundColor" to "#FF2451", "borderTopLeftRadius" to "4rpx", "borderTopRightRadius" to "4rpx", "borderBottomRightRadius" to "4rpx", "borderBottomLeftRadius" to "4rpx")),
                    "map_preview" to _pS(_uM("width" to "690rpx", "height" to "920rpx")),
                    "panel" to _pS(_uM("width" to "600rpx", "paddingTop" to "40rpx", "paddingRight" to "40rpx", "paddingBottom" to "40rpx", "paddingLeft" to "40rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "backgroundColor" to "#FFFFFF", "alignItems" to "center")),
                    "guide-fade" to _pS(_uM("opacity" to 1, "transitionProperty" to "opacity", "transitionDuration" to "0.3s")),
                    "guide-slide" to _pS(_uM("transform" to "translateX(0)", "transitionProperty" to "transform", "transitionDuration" to "0.3s")),
                    "panel_step" to _pS(_uM("fontSize" to "24rpx", "color" to "#86909C")),
                    "panel_title" to _pS(_uM("marginTop" to "16rpx", "fontSize" to "34rpx", "fontWeight" to 600, "color" to "#1D2129")),
                    "panel_text" to _pS(_uM("marginTop" to "16rpx", "fontSize" to "28rpx", "color" to "#4E5969", "textAlign" to "center")),
                    "panel_link" to _pS(_uM("marginTop" to "24rpx", "fontSize" to "28rpx", "color" to "#165DFF")),
                    "ocr_img" to _pS(_uM("width" to "400rpx", "height" to "400rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx"))
                )
            }
        // The page takes no props, injections or events and registers no local components.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
