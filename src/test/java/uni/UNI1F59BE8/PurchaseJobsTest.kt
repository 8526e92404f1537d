/*
 * Drives purchase flows as a logged-in user: the package page opened from a locked point, a
 * cancelled payment leaving an unpaid order, paying again from the orders list, the museum package
 * page, and activation codes with the scenic chooser. Payment never completes in these tests.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Buying a package, the orders it leaves, and activation codes, driven as a user does. */
class PurchaseJobsTest : AppTest() {
    @Test
    fun buyingLeavesAnUnpaidOrderThatPayingAgainLeavesUnpaid() {
        startConsented()
        login()
        run("tap 龙门石窟", "tap 龙门石窟官方讲解", "tap ¥19.90 解锁全部4个讲解")
        // Confirming the purchase prompt opens the new package page with a package already
        // selected.
        var s = run("tap 确定")
        assertTrue(s.contains("> pages/buy/explanationPackageNew]") && s.contains("package-card-selected"))
        assertTrue(run("tap 山河导览购买须知").contains("text.notice-title \"购买须知\""))
        // Closing the notice and starting the purchase ends in a payment cancel, yet the order is
        // left under 待付款.
        assertTrue(run("tap ×", "tap 立即开听").contains("[toast] 支付取消"))
        s = run("back", "back", "back", "tap 我的", "tap 待付讲解")
        assertTrue(s.contains("text.tab-text.tab-active \"待付款\"") && s.contains("text.list_center_text_name \"龙门石窟讲解包\""))
        s = run("tap 立即支付")
        // Paying again fails as unpaid, the order keeps its 待支付 state, and tapping it opens its
        // area's album.
        assertTrue(s.contains("[toast] requestPayment:fail unpaid") && s.contains("\"待支付\""))
        assertTrue(run("tap 龙门石窟讲解包").contains("> pages/order/orderCenter > pages/album/album]"))
    }

    @Test
    fun museumPackagePageBuysUnpaidAndOffersActivation() {
        startConsented()
        login()
        var s = run("tap 洛阳博物馆", "tap 洛阳博物馆馆藏讲解", "tap 购买讲解 ¥15")
        assertTrue(s.contains("> pages/buy/explanationPackage] 讲解包") && s.contains("text.explan_center_text_name \"洛阳博物馆讲解包\""))
        assertTrue(run("tap 直接购买").contains("[toast] 支付取消"))
        s = run("tap 激活码兑换")
        assertTrue(s.contains("> pages/buy/explanationPackage > pages/center/center] 激活"))
    }

    @Test
    fun activationCodeIsCheckedAndRefusedAndAScenicIsChosenForIt() {
        startConsented()
        login()
        var s = run("tap 我的", "tap 激活兑换")
        run("input " + n(s, "input.int") + " LMSK5T1R6C")
        assertTrue(run("tap 提交").contains("[toast] 激活码不存在或已失效"))
        // A general code's scenic choice, opened as the page's 选择景区 opens it.
        navigateTo(NavigateToOptions(url = "/pages/center/select-scenic?code=LMSK5T1R6C"))
        s = run("wait 300")
        // The chooser shows 10 areas first and an eleventh after scrolling to the bottom.
        assertEquals(10, Regex("scenic-item").findAll(s).count())
        assertEquals(11, Regex("scenic-item").findAll(run("tap " + n(s, "scroll-view.scenic-scroll") + " scrolltolower")).count())
        s = run("tap 博物馆")
        assertTrue(s.contains("洛阳博物馆") && !s.contains("龙门石窟"))
        // 博物馆 leaves only the museum; after going back to 全部, the name search 白马 leaves one area.
        s = run("tap 全部", "input 请输入景区名称 白马", "tap 搜索")
        assertEquals(1, Regex("scenic-item").findAll(s).count())
        s = run("tap 白马寺", "tap 提交", "wait 300")
        // Submitting with a scenic picked returns to the activation page, which still refuses the
        // code.
        assertTrue(s.startsWith("[pages/my/myIndex > pages/center/center]") && s.contains("[toast] 激活码不存在或已失效"))
    }
}
