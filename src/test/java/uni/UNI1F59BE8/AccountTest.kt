/*
 * Drives the account pages through AppTest's text commands and reads each resulting screen back as
 * text. The assertions look for page paths, toasts, modals and element text. Each test calls
 * home() first, because run needs the driver that start sets. codeLogin chains the phone input,
 * the captcha solve and the code the backend issued. Each test uses its own mobile number, so each
 * one gets a new user on its fresh backend.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.Main as Backend

/** The account jobs: code and password login with the captcha, the login page, 我的, settings, profile, agreements, register. */
class AccountTest : AppTest() {
    /** From the home page: signs a new user in by SMS code and opens 我的. */
    private fun codeLogin(mobile: String): String {
        // "tap 8" ticks the agreement by its element number. Without it, login stops at the
        // agreement toast, as the test below shows. The wait lets the captcha web-view appear
        // before solveCaptcha reads the screen.
        val screen = run("tap 我的", "tap 登录/注册", "input 请输入手机号 $mobile", "tap 8", "tap 获取验证码", "wait 300")
        // The wait covers the verify round trip and the code being sent, so the code exists before
        // smsCode is asked for it.
        run(solveCaptcha(screen), "wait 600")
        // Backend.smsCode reads the code the backend issued for this number, so login uses the
        // real code and not a fixed one.
        return run("input 请输入验证码 " + Backend.smsCode(mobile), "tap 登录", "wait 400", "tap 我的")
    }

    @Test
    fun codeLoginRefusesBadInputThenTheCaptchaAndSmsCodeSignIn() {
        home()
        // The page's own format check refuses this number, so no captcha web-view is opened and no
        // code is requested.
        var screen = run("tap 我的", "tap 登录/注册", "input 请输入手机号 12800000000", "tap 获取验证码")
        assertTrue(screen.contains("[toast] 请输入正确的手机号") && !screen.contains("web-view"))
        screen = run("input 请输入手机号 13800000001", "tap 获取验证码", "wait 300")
        // The CAPTCHA_init call in the screen text shows the puzzle was handed to the web-view.
        assertTrue(screen.contains("evalJS CAPTCHA_init({"))
        screen = run(solveCaptcha(screen), "wait 600")
        // The 60-second countdown label confirms the resend timer started, and the web-view has
        // closed.
        assertTrue(screen.contains("[toast] 验证码已发送") && screen.contains("\"60s后重试\"") && !screen.contains("web-view"))
        // With "123" and the agreement unticked, the agreement check fires before the code-length
        // check.
        assertTrue(run("input 请输入验证码 123", "tap 登录").contains("[toast] 请同意用户协议和隐私政策"))
        // Once the agreement is ticked, the same three-digit code reaches the six-digit check.
        assertTrue(run("tap 8", "tap 登录").contains("[toast] 验证码为6位数字"))
        // Waiting 60 seconds of driver time runs the countdown out, and the button offers a
        // resend.
        assertTrue(run("wait 60000").contains("\"重新获取验证码\""))
        screen = run("input 请输入验证码 " + Backend.smsCode("13800000001"), "tap 登录", "wait 400")
        // A successful login returns to the index page with the success toast.
        assertTrue(screen.startsWith("[pages/index/index]") && screen.contains("[toast] 登录成功"))
        // The cast assumes login stored a token string.
        assertTrue((getStorageSync("token") as String).isNotEmpty())
        screen = run("tap 我的")
        // The default nickname carries the number's last four digits: 13800000001 gives 旅听用户0001.
        assertTrue(screen.contains("userbox_center_name_text \"旅听用户0001\"") && screen.contains("\"普通会员\""))
    }

    @Test
    fun passwordLoginIsRefusedWithAWrongPassword() {
        home()
        // The seed partner with the wrong password "partner" gets a modal, not a toast.
        var screen = run("tap 我的", "tap 登录/注册", "tap 密码登录", "input 请输入手机号 13900000000", "input 请输入密码 partner", "tap 8", "tap 登录")
        assertTrue(screen.contains("[modal] 提示") && screen.contains("账号或密码不正确"))
        // The modal must be dismissed with 确定 before retrying. The agreement stays ticked from the
        // first attempt.
        screen = run("tap 确定", "input 请输入密码 partner123", "tap 登录", "wait 400", "tap 我的")
        assertTrue(screen.contains("userbox_center_name_text \"洛阳合伙人\""))
    }

    @Test
    fun quickLoginPageAsksForTheAgreementAndLeadsToCodeLogin() {
        home()
        demoPage()
        // Quick login is not wired to WeChat yet; it toasts, then moves on to the code-login page.
        assertTrue(run("tap 微信快捷登录 login", "tap 手机号快捷登录").contains("[toast] 微信登录待接入，请用验证码登录"))
        // The 800 ms wait lets the delayed navigation to logintwo happen.
        assertTrue(run("wait 800").contains("> pages/common/login > pages/common/logintwo]"))
        // ✓ toggles the agreement off, so the same button now stops at the agreement toast.
        assertTrue(run("back", "tap ✓", "tap 手机号快捷登录").contains("[toast] 请同意用户协议和隐私政策"))
        assertTrue(run("tap 使用验证码登录").contains("> pages/common/login > pages/common/logintwo]"))
        // 先逛一逛 leaves the login pages and ends on the index page.
        assertTrue(run("back", "tap 先逛一逛").startsWith("[pages/index/index]\n"))
    }

    @Test
    fun myPageShowsTheLoggedOutCardTheContactModalAndTheSignedInUser() {
        home()
        var screen = run("tap 我的")
        // Logged out, a non-audit build shows the login card and the activation and partner
        // entries.
        assertTrue(screen.contains("\"登录/注册\"") && screen.contains("\"激活兑换\"") && screen.contains("\"伙伴中心\""))
        assertTrue(run("tap 联系客服").contains("contact-value \"400-000-0000\""))
        run("tap 联系客服电话")
        // Robolectric records the dial intent, whose URI holds the number as bare digits.
        assertEquals("tel:4000000000", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString)
        // Closing the modal removes the phone entry from the screen.
        assertFalse(run("tap 关闭").contains("联系客服电话"))
        screen = codeLogin("13800000002")
        assertTrue(screen.contains("userbox_center_name_text \"旅听用户0002\"") && screen.contains("\"普通会员\""))
        // The regex requires the order count 0 right before its label, whitespace allowing a line
        // break between.
        assertTrue(Regex("mybox_item_num \"0\"\\s+text.mybox_item_name \"订单\"").containsMatchIn(screen))
    }

    @Test
    fun settingsOpenTheEditorAgreementsAndContactAndLogOut() {
        home()
        codeLogin("13800000003")
        // Element 1 on 我的 is the settings entry.
        assertTrue(run("tap 1").startsWith("[pages/my/myIndex > pages/my/setting] 设置"))
        assertTrue(run("tap 编辑资料").contains("> pages/my/useredit] 编辑资料"))
        var screen = run("back", "tap 服务协议")
        assertTrue(screen.contains("> pages/my/yhxy] 用户协议") && screen.contains("示例星辰科技集团"))
        screen = run("back", "tap 隐私政策")
        assertTrue(screen.contains("> pages/my/yinsi] 隐私政策") && screen.contains("privacy@contact.example"))
        assertTrue(run("back", "tap 联系我们").contains("modal-value \"400-000-0000\""))
        // 注销账户 only asks for confirmation; the following 取消 leaves the user signed in.
        assertTrue(run("tap 关闭", "tap 注销账户").contains("\"确定注销\""))
        assertTrue(run("tap 取消", "tap 退出登录", "tap 确定退出").contains("[toast] 退出登录"))
        // The 1600 ms wait lets logout finish its delayed step before 我的 is reopened. By then the
        // token is gone.
        screen = run("wait 1600", "tap 我的")
        assertTrue((getStorageSync("token") as String?).isNullOrEmpty() && screen.contains("\"登录/注册\""))
    }

    @Test
    fun editProfileUploadsThePickedAvatarAndSavesTheNickname() {
        home()
        codeLogin("13800000004")
        // "tap 2" opens the profile editor. The nickname typed here is then dropped by tapping the
        // popup's mask.
        var screen = run("tap 2", "tap 昵称", "input 请输入昵称 小红")
        // pick queues the image for the next picker, so tapping 头像 uploads it.
        screen = run("tap " + n(screen, "view.app-popup-mask"), "pick src/main/assets/static/my/my_28.png", "tap 头像")
        // The avatar is uploaded without an error modal, and 小红 is absent because the mask closed
        // the popup unsaved.
        assertTrue(screen.contains("> pages/my/useredit] 编辑资料") && screen.contains("/uploads/") && !screen.contains("[modal]") && !screen.contains("小红"))
        screen = run("tap 昵称", "input 请输入昵称 小明", "tap 保存")
        assertTrue(screen.contains("item_nickname \"小明\"") && !screen.contains("修改昵称"))
        screen = run("back")
        // The avatar URL points at the uploads path of this test's server port.
        assertTrue(screen.contains("userbox_center_name_text \"小明\"") && screen.contains("userbox_imgs src=http://127.0.0.1:" + server.address.port + "/uploads/"))
    }

    @Test
    fun loginPageOpensTheServiceAgreementAndThePrivacyPolicy() {
        home()
        var screen = run("tap 我的", "tap 登录/注册", "tap 《用户服务协议》")
        assertTrue(screen.contains("> pages/common/yonghu] 用户服务协议") && screen.contains("示例星辰科技集团"))
        screen = run("back", "tap 《隐私政策》")
        assertTrue(screen.contains("> pages/common/yinsi] 隐私政策") && screen.contains("privacy@mail.example"))
    }

    @Test
    fun registerPageOpensAsItIs() {
        home()
        // Nothing in the app links to the register page, so it is opened directly.
        navigateTo(NavigateToOptions(url = "/pages/common/register"))
        val screen = run("screen")
        // The page renders only its title and an empty container.
        assertTrue(screen.startsWith("[pages/index/index > pages/common/register] 注册\n") && screen.trimEnd().endsWith("\nview.container"))
    }
}
