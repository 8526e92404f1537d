/*
 * Drives the home page with text commands and checks the screen text each command returns: paging,
 * refresh and category filtering of the feed, the city picker and whether the picked city is kept,
 * and the location prompt. rows() turns a screen into the names of its feed rows, so every count
 * below is a count of rendered rows.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.UTSJSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The home page (pages/index/index): feed, city picker, location. */
class HomeTest : AppTest() {

    /**
     * Collects the quoted text of each lc_name element in screen order; a screen without feed rows
     * gives an empty list.
     */
    private fun rows(screen: String) = Regex("text.lc_name \"(.+)\"").findAll(screen).map { it.groupValues[1] }.toList()

    @Test
    fun feedPagesRefreshesSwitchesCategoryAndOpensAnArea() {
        var screen = startConsented()
        assertEquals(10, rows(screen).size)
        assertTrue(screen.contains("上拉加载更多"))
        // One scroll to the bottom adds an eleventh row and the footer turns to "没有更多了", so the
        // feed holds 11 in all; the refresh below brings it back to the first page of 10.
        screen = run("tap 1 scrolltolower")
        assertEquals(11, rows(screen).size)
        assertTrue(screen.contains("没有更多了"))
        screen = run("tap 1 refresherrefresh")
        assertEquals(10, rows(screen).size)
        assertEquals(listOf("洛阳博物馆"), rows(run("tap 博物馆")))
        assertTrue(run("tap 洛阳博物馆").startsWith("[pages/index/index > pages/album/album]"))
        assertTrue(run("back", "tap 搜索景点").startsWith("[pages/index/index > pages/index/search]"))
    }

    @Test
    fun pickedCityFiltersTheListAndIsRememberedWhileARefusalIsNotAskedAgain() {
        assertTrue(startConsented().contains("位置信息授权"))
        run("tap 不允许", "tap 全国", "tap 洛阳市")
        var screen = run("tap 确定")
        assertTrue(screen.contains("text.city_name \"洛阳市\""))
        assertEquals(listOf("龙门石窟", "白马寺", "洛阳博物馆"), rows(screen))
        screen = start()
        assertTrue(screen.contains("text.city_name \"洛阳市\""))
        assertEquals(3, rows(screen).size)
        assertFalse(screen.contains("位置信息授权"))
    }

    @Test
    fun allowedLocationInsideAnAreaSwitchesCityAndOpensItsGuide() {
        startConsented()
        val screen = run("location 34.556 112.47 洛阳市", "tap 允许", "wait 500")
        assertTrue(screen.startsWith("[pages/index/index > pages/map/mapimage]"))
        assertTrue(screen.contains("龙门石窟官方讲解"))
        assertEquals("洛阳市", (getStorageSync("citydata") as UTSJSONObject).getString("name"))
        assertFalse(start().contains("位置信息授权"))
    }
}
