/*
 * Drives search, the area and explanation pages, favourites, browse history and the demo page
 * through text commands. Each test starts consented from a fresh device and backend. Favourites
 * and history need login() first, since they belong to the signed-in account. Element numbers
 * taken with n from one screen are reused only while that screen's list is unchanged. Storage and
 * the background audio manager are read directly to check what the pages left behind.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.extapi.getBackgroundAudioManager
import io.dcloud.uniapp.extapi.getStorageSync
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Search, the area and explanation pages, favourites and history, and the demo page, driven as a user does. */
class ContentJobsTest : AppTest() {
    /**
     * The area page types this intro out; a test waits until it appears whole and once.
     */
    private val intro = "龙门石窟开凿于北魏孝文帝年间，历经东魏、西魏、北齐、隋、唐、五代、宋等朝代，现存窟龛二千三百余个，造像十万余尊。"

    @Test
    fun searchKeepsReusesAndClearsItsHistory() {
        startConsented()
        run("tap 搜索景点", "input 搜索景点 龙门")
        assertTrue(run("tap 搜索").contains("龙门石窟"))
        // The earlier keyword now shows as a history chip, and tapping it runs the search again.
        assertTrue(run("back", "tap 搜索景点").contains("text.hitem_text \"龙门\""))
        assertTrue(run("tap 龙门").contains("text.lc_name \"龙门石窟\""))
        assertTrue(run("tap 龙门石窟").startsWith("[pages/index/index > pages/index/search > pages/album/album]"))
        val history = run("back", "back", "tap 搜索景点")
        assertTrue(run("tap " + n(history, "image.list_title_imgs")).contains("确定要清空所有搜索历史吗？"))
        // Clearing after confirmation removes every chip.
        assertFalse(run("tap 确定").contains("hitem_text"))
        // The history key is removed from storage, not left as an empty list.
        assertEquals(null, getStorageSync("searchHistory"))
    }

    @Test
    fun searchHistoryPutsTheLatestFirstWithoutRepeatsAndKeepsTen() {
        startConsented()
        run("tap 搜索景点")
        (1..11).forEach { run("input 搜索景点 k$it", "tap 搜索") }
        // Repeating k5 moves it to the front instead of adding a second entry.
        run("input 搜索景点 k5", "tap 搜索")
        val chips = Regex("hitem_text \"(k\\d+)\"").findAll(run("back", "tap 搜索景点")).map { it.groupValues[1] }.toList()
        // After k1 to k11 the list is k11 down to k2, with k1 dropped. k5 then moves first, giving
        // these ten.
        assertEquals(listOf("k5", "k11", "k10", "k9", "k8", "k7", "k6", "k4", "k3", "k2"), chips)
    }

    @Test
    fun areaPageShowsItsInfoAndHours() {
        val s = areaPage()
        assertTrue(s.contains("河南省洛阳市洛龙区龙门中街13号") && s.contains("text.grade_icon \"5A\""))
        // 时间 opens the opening-hours popup.
        assertTrue(run("tap 时间").contains("text.popmodel_title \"营业时间\""))
    }

    @Test
    fun areaFavouriteToggledWithinTheIntrosFirstSecondTypesTheIntroOnce() {
        startConsented()
        login()
        // A tap within the intro's first second restarts its typing once, not twice over.
        val s = run("tap " + n(run("tap 龙门石窟"), "image.topimgs"))
        assertTrue(s.contains("[toast] 已收藏") && s.contains("star-1.png"))
        // Five seconds let the typing finish; the exact intro text shows it was typed once.
        assertTrue(run("wait 5000").contains("\"$intro\""))
    }

    @Test
    fun areaOpensInTheMapApp() {
        areaPage()
        run("tap 地图")
        // 地图 starts an activity with a map-app URI naming the place.
        assertTrue(shadowOf(driver.activity).nextStartedActivity.dataString!!.startsWith("androidamap://viewMap?sourceApplication=gddl&poiname="))
    }

    @Test
    fun areaPlaysItsOwnAudio() {
        run("tap " + n(areaPage(), "image.tag_imgs"))
        // The area's audio comes from its own scenic file and is playing.
        assertTrue(getBackgroundAudioManager().src.endsWith("/media/scenic-1.mp3") && !getBackgroundAudioManager().paused)
    }

    @Test
    fun areaPackagesOpenTheMapAndTheMuseumGuides() {
        areaPage()
        assertTrue(run("tap 龙门石窟官方讲解").contains("> pages/map/mapimage]"))
        // Two backs return to the home page, and the museum's package opens the exhibition list in
        // subpkg-ai.
        assertTrue(run("back", "back", "tap 洛阳博物馆", "tap 洛阳博物馆馆藏讲解").contains("> subpkg-ai/pages/museum/exhibition-list]"))
    }

    /** 龙门石窟's area page, opened from the home page after a first start. */
    private fun areaPage(): String {
        startConsented()
        return run("tap 龙门石窟")
    }

    @Test
    fun explanationListPlaysAPreviewPointAndRefusesALockedOne() {
        startConsented()
        run("tap 龙门石窟", "tap 龙门石窟官方讲解")
        // The list tab opens with its first group active.
        assertTrue(run("tap 列表").contains("text.scritem_title.scritem_titleactive \"西山石窟\""))
        assertTrue(run("tap 卢舍那大佛").contains("text.list_nameactive \"卢舍那大佛\""))
        // The preview point plays its own audio file.
        assertTrue(getBackgroundAudioManager().src.endsWith("/media/point-1001.mp3"))
        assertTrue(run("tap 东山石窟", "tap 看经寺").contains("[toast] 请购买该讲解包，解锁讲解权限"))
        // The locked point is refused, and the previous audio source stays.
        assertTrue(getBackgroundAudioManager().src.endsWith("/media/point-1001.mp3"))
    }

    @Test
    fun collectionCountsListsAndCancelsAfterConfirm() {
        startConsented()
        login()
        val area = run("tap 龙门石窟")
        // The area is favourited, then the collection is opened from 我的.
        var s = run("tap " + n(area, "image.topimgs"), "back", "tap 我的", "tap 收藏")
        assertTrue(s.contains("全部(1)") && s.contains("景区(1)") && s.contains("博物馆(0)") && s.contains("text.name \"龙门石窟\""))
        // The list icon asks for confirmation before cancelling.
        assertTrue(run("tap " + n(s, "image.list_icon")).contains("确定取消收藏吗?"))
        assertTrue(run("tap 取消").contains("text.name \"龙门石窟\""))
        // The element number from s is still valid, because 取消 left the list unchanged.
        run("tap " + n(s, "image.list_icon"))
        s = run("tap 确定", "wait 300")
        // After 确定 the counts refresh and the area is gone.
        assertTrue(s.contains("全部(0)") && !s.contains("龙门石窟"))
    }

    @Test
    fun collectionTabsListOnlyTheirOwnCategory() {
        startConsented()
        login()
        var area = run("tap 龙门石窟")
        run("tap " + n(area, "image.topimgs"), "back")
        area = run("tap 洛阳博物馆")
        run("tap " + n(area, "image.topimgs"), "back", "tap 我的", "tap 收藏", "wait 300")
        // The tab labels include their counts, so the tap text must match them.
        var s = run("tap 景区(1)", "wait 300")
        assertTrue(s.contains("text.name \"龙门石窟\"") && !s.contains("text.name \"洛阳博物馆\""))
        s = run("tap 博物馆(1)", "wait 300")
        assertTrue(s.contains("text.name \"洛阳博物馆\"") && !s.contains("text.name \"龙门石窟\""))
        s = run("tap 全部(2)", "wait 300")
        assertTrue(s.contains("text.name \"龙门石窟\"") && s.contains("text.name \"洛阳博物馆\""))
    }

    @Test
    fun browseHistoryGroupsByDateAndOpensTheArea() {
        startConsented()
        login()
        val s = run("tap 白马寺", "back", "tap 我的", "tap 浏览历史")
        // Entries are grouped under today's ISO date, as LocalDate prints it.
        assertTrue(s.contains("text.item_title_text \"" + java.time.LocalDate.now() + "\"") && s.contains("text.name \"白马寺\""))
        // No raw modelValue binding text leaks into the page.
        assertFalse(s.contains("modelValue"))
        assertTrue(run("tap 白马寺").contains("> pages/my/browse > pages/album/album]"))
    }

    @Test
    fun demoPageRunsItsComponentsAndOpensItsLinks() {
        startConsented()
        val s = demoPage()
        // The text is entered first; tapping the input's element then submits it.
        assertTrue(run("input 搜索景点 洛阳", "tap " + n(s, "input.search-input")).contains("[toast] 搜索：洛阳"))
        assertTrue(run("tap 点我跳搜索页").contains("[toast] 跳转搜索页"))
        // Tapping the check-in point selects item 3.
        assertTrue(run("tap 打卡点").contains("当前选中：3"))
        assertTrue(run("tap 主按钮").contains("app-popup-content"))
        assertFalse(run("tap 关闭").contains("app-popup-content"))
        // The demo's link opens the real search page on top of the demo page.
        assertTrue(run("tap 搜索 search（历史+结果列表）").startsWith("[pages/index/index > pages/demo/components > pages/index/search]"))
    }

    @Test
    fun sceneryGalleryShowsACardPerScenicArea() {
        startConsented()
        demoPage()
        val s = run("tap 景区风貌 scenicAreaScenery", "wait 300")
        assertTrue(s.startsWith("[pages/index/index > pages/demo/components > pages/details/scenicAreaScenery]"))
        // The gallery shows one card image per scenic area, ten in all.
        assertEquals(10, Regex("cardImg.png").findAll(s).count())
    }

    @Test
    fun likesPageListsItsRows() {
        startConsented()
        demoPage()
        val s = run("tap 我的点赞 upvote", "wait 300")
        assertTrue(s.startsWith("[pages/index/index > pages/demo/components > pages/my/upvote]") && s.contains("评论点赞(2)"))
        // The likes page shows five rows, all carrying the same timestamp text.
        assertEquals(5, Regex("2025-06-14 10:35:22").findAll(s).count())
    }
}
