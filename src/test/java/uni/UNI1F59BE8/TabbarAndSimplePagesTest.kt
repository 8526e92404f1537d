/*
 * Covers the tab bar and pages reached from the demo page: the comments page with its counts and
 * filter, the area list and explanation-words pages, and the orders list under two overlapping
 * refreshes. demoLink opens the demo page and taps one of its links.
 */
package uni.UNI1F59BE8

import android.os.Looper
import io.dcloud.uniapp.framework.AppRuntime
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.vue.Element
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The tab bar, and the simple pages the demo page links. */
class TabbarAndSimplePagesTest : AppTest() {

    @Test
    fun tabBarSwitchesBetweenHomeAndMy() {
        startConsented()
        assertTrue(run("tap 不允许", "tap 我的").startsWith("[pages/my/myIndex]"))
        assertTrue(run("tap 首页").startsWith("[pages/index/index]"))
    }

    @Test
    fun commentsPageCountsAndFiltersTheUsersComments() {
        home()
        login()
        val screen = demoLink("我的评价 comment")
        assertTrue(screen.startsWith("[pages/index/index > pages/demo/components > pages/my/comment] 我的评价"))
        // This user has two comments, one on an area and one on a museum; the museum filter hides
        // the area's comment.
        assertTrue(screen.contains("全部(2)") && screen.contains("景区(1)") && screen.contains("博物馆(1)"))
        assertTrue(screen.contains("卢舍那大佛那段尤其精彩") && screen.contains("博物馆讲解内容丰富"))
        assertFalse(run("tap 博物馆(1)").contains("卢舍那大佛那段尤其精彩"))
    }

    @Test
    fun areaListAndExplanationWordsPagesOpenFromTheDemoPage() {
        home()
        val screen = demoLink("景区风貌 detailsList")
        assertTrue(screen.contains("龙门石窟") && !screen.contains("洛阳博物馆"))
        assertTrue(run("tap 龙门石窟").contains("pages/details/detailsList > pages/album/album]"))
        assertTrue(run("back", "back", "tap 讲解词 explanationWords").startsWith("[pages/index/index > pages/demo/components > pages/details/explanationWords] 讲解词"))
    }

    @Test
    fun aSecondPullWhileTheFirstIsAwaitedShowsTheOrdersOnce() {
        home()
        login()
        // Ten orders for sku 301 fill the list before it is opened.
        repeat(10) { ordercreate(_uO("items" to _uA(_uO("skuId" to 301)))) }
        val screen = demoLink("我的订单 orderCenter")
        fun list(e: Element): Element? = if (e.tag == "list-view") e else e.children.firstNotNullOfOrNull(::list)
        // Starts one refresh directly on the list element, then spins until the main looper has a
        // message waiting, so the first reply has come but is not handled; the second refresh
        // tapped then must still leave 10 rows, not 20.
        AppRuntime.renderCurrent().firstNotNullOf(::list).dispatch("onRefresherrefresh", UniEvent("refresherrefresh"))
        while (shadowOf(Looper.getMainLooper()).isIdle) Thread.sleep(5) // its reply is in, not yet handled
        assertEquals(10, Regex("list_title_name").findAll(run("tap " + n(screen, "list-view") + " refresherrefresh")).count())
    }

    private fun demoLink(link: String) = demoPage().let { run("tap $link") }
}
