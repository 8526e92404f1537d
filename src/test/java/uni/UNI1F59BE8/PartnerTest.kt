/*
 * Drives the partner jobs as the seed's partner logged in by password, or as a new user logged in
 * by SMS code: the centre's figures, code batches with tabs, search and copy, withdrawals and
 * their records, accounts, and the application form. figure() checks each value next to its
 * caption.
 */
package uni.UNI1F59BE8

import android.content.ClipboardManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import server.Main as Backend

/** The partner jobs: entry from 我的, application, centre, code batches, withdrawal and accounts. */
class PartnerTest : AppTest() {
    /**
     * Matches the number text followed, with only whitespace between, by the name text.
     */
    private fun figure(screen: String, num: String, name: String) = Regex("itemlist_num \"$num\"\\s+text.itemlist_name \"$name\"").containsMatchIn(screen)

    /** 我的 → 伙伴中心 as the seed's partner, logging in with the password on the way. */
    private fun partnerCentre(): String {
        home()
        // The first visit to 伙伴中心 leads to the login form; after logging in, the centre is opened
        // again from 我的.
        run("tap 我的", "tap 伙伴中心", "tap 密码登录", "input 请输入手机号 13900000000", "input 请输入密码 partner123",
            "tap 8", "tap 登录", "wait 500")
        return run("tap 我的", "tap 伙伴中心", "wait 300")
    }

    @Test
    fun approvedPartnerOpensTheCentreWithItsFigures() {
        val screen = partnerCentre()
        assertTrue(screen.startsWith("[pages/my/myIndex > pages/partnerCenter/partnerCenter] 伙伴中心"))
        assertTrue(screen.contains("我的收益比例20%"))
        for ((num, name) in listOf("179.1" to "推广金额", "178" to "已获分成", "50" to "已提现", "128" to "可提现", "6" to "展业赋能总数", "3" to "已激活数量"))
            assertTrue(name, figure(screen, num, name))
        assertTrue(run("tap 去提现").contains("> pages/partnerCenter/withdrawal] 提现"))
    }

    @Test
    fun codeBatchesOpenTheirCodesWithTabsSearchAndCopy() {
        partnerCentre()
        var screen = run("tap 展业赋能", "wait 300")
        assertTrue(screen.contains("龙门石窟讲解包") && screen.contains("洛阳博物馆讲解包"))
        // The unactivated tab, counting 2 of the batch's 4 codes, lists those two and not an
        // activated one.
        screen = run("tap 龙门石窟讲解包", "wait 300", "tap 未激活(2)", "wait 300")
        assertTrue(screen.contains("全部(4)") && screen.contains("LMSK5T1R6C") && screen.contains("LMSK9W4E2D"))
        assertFalse(screen.contains("LMSK7Q2X9A"))
        // Search takes part of a code in any case: 3h8 finds LMSK3H8N4B.
        screen = run("tap 全部(4)", "input 搜索 3h8", "tap 搜索", "wait 300")
        assertTrue(screen.contains("LMSK3H8N4B") && !screen.contains("LMSK7Q2X9A"))
        assertTrue(run("tap 复制").contains("[toast] 复制成功"))
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)
        assertEquals("LMSK3H8N4B", clipboard!!.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun withdrawalRefusesWrongAmountsAndRecordsAGoodOne() {
        partnerCentre()
        // 0.5 is below the 1 yuan minimum and 200 is above the 128 available; the 2000 ms waits
        // come before each next try, so the toast checked is the new one.
        assertTrue(run("tap 去提现", "wait 300", "input 1 0.5", "tap 确定").contains("[toast] 提现金额最少1元"))
        assertTrue(run("wait 2000", "input 1 200", "tap 确定").contains("[toast] 提现金额不能大于可提现金额"))
        assertTrue(run("wait 2000", "input 1 20", "tap 确定").contains("[toast] 操作成功"))
        // Withdrawing 20 leaves 108 of the 128 available.
        assertTrue(figure(run("wait 1500"), "108", "可提现"))
        val screen = run("tap 提现记录", "wait 300")
        // The new record, still under review, is listed before the earlier withdrawal of 50.
        assertTrue(screen.indexOf("\"审核中\"") in 0 until screen.indexOf("\"￥20\""))
        assertTrue(screen.indexOf("\"￥20\"") < screen.indexOf("\"￥50\""))
    }

    @Test
    fun anAddedAccountPickedOnTheListIsTheOneWithdrawnTo() {
        partnerCentre()
        run("tap 去提现", "wait 300", "tap 添加账户", "wait 300", "input 请输入真实姓名 张伟", "input 请输入身份证号 41030219900101123X")
        assertTrue(run("tap 保存").contains("[toast] 请输入支付宝账号"))
        var screen = run("input 请输入支付宝账号 zhangwei@example.com", "tap 保存", "wait 1500")
        // Saving returns to the withdrawal page, where the earlier account stays picked.
        assertTrue(screen.contains("> pages/partnerCenter/withdrawal] 提现") && screen.contains("text.num \"13900000000\""))
        screen = run("tap 选择其他账户", "wait 300")
        assertTrue(screen.contains("text.num \"zhangwei@example.com\""))
        screen = run("tap 设为默认账户", "wait 300")
        assertTrue(screen.indexOf("\"默认账户\"") > screen.indexOf("13900000000"))
        screen = run("tap 13900000000", "wait 300")
        assertTrue(screen.contains("> pages/partnerCenter/withdrawal] 提现") && screen.contains("text.num \"13900000000\""))
    }

    @Test
    fun aPickedAccountDeletedOnTheListGivesWayToTheDefault() {
        partnerCentre()
        run("tap 去提现", "wait 300", "tap 添加账户", "wait 300", "input 请输入真实姓名 张伟", "input 请输入身份证号 41030219900101123X",
            "input 请输入支付宝账号 zhangwei@example.com", "tap 保存", "wait 1500", "tap 选择其他账户", "wait 300")
        assertTrue(run("tap zhangwei@example.com", "wait 300").contains("text.num \"zhangwei@example.com\""))
        val list = run("tap 选择其他账户", "wait 300")
        // The delete icon's handle is that of the image element right after the account's text.
        val delete = Regex("text.num \"zhangwei@example.com\"\\s+\\[(\\d+)] image.user_moneyimgs").find(list)!!.groupValues[1]
        val screen = run("tap $delete", "wait 300", "back", "wait 300")
        // With the picked account deleted, the page falls back to the default account.
        assertTrue(screen.contains("> pages/partnerCenter/withdrawal] 提现") && screen.contains("text.num \"13900000000\""))
        assertFalse(screen.contains("zhangwei@example.com"))
    }

    @Test
    fun withoutAnAccountTheWithdrawalIsRefused() {
        partnerCentre()
        val screen = run("tap 去提现", "wait 300", "tap 选择其他账户", "wait 300", "tap 3", "wait 300")
        assertTrue(screen.contains("暂无数据"))
        assertTrue(run("back", "wait 300", "input 1 10", "tap 确定").contains("[toast] 请选择提现账户"))
    }

    @Test
    fun newUserAppliesAndSeesThePendingState() {
        home()
        val screen = run("tap 我的", "tap 伙伴中心", "input 请输入手机号 13812345678", "tap 8", "tap 获取验证码", "wait 300")
        // The captcha shown after requesting a code is solved first; Backend.smsCode then supplies
        // the code for that number.
        run(solveCaptcha(screen), "wait 800")
        run("input 请输入验证码 " + Backend.smsCode("13812345678"), "tap 登录", "wait 500", "tap 我的", "tap 伙伴中心", "wait 300")
        // Submission checks the fields in turn: with only a name the industry is asked for, and
        // with everything but a photo the photo is.
        assertTrue(run("input 请输入姓名 李娜", "tap 提交申请").contains("[toast] 请选择所属行业"))
        run("tap 所属行业", "tap 酒店民宿", "tap 所在城市", "tap 河南省", "tap 洛阳市", "input 请输入商户名称 伊河民宿")
        assertTrue(run("tap 提交申请").contains("[toast] 请上传门店照片"))
        val done = run("pick src/main/assets/static/my/my_04.png", "tap + 上传图片", "wait 300", "tap 提交申请", "wait 300")
        assertTrue(done.startsWith("[pages/my/myIndex > pages/partnerCenter/applyfor] 申请加入"))
        // After submission the page shows the pending state and the chosen city.
        assertTrue(done.contains("[toast] 提交成功，请等待审核") && done.contains("审核中，请耐心等待") && done.contains("洛阳市"))
    }
}
