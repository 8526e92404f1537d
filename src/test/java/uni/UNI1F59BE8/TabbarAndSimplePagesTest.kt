package uni.UNI1F59BE8

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The tab bar, the service agreement, and the simple pages the demo page links. */
class TabbarAndSimplePagesTest : AppTest() {
    /** Each command on the screen the one before it left, as typed. */
    private fun steps(vararg commands: String) = commands.map { run(it) }.last()

    @Test
    fun tabBarSwitchesBetweenHomeAndMy() {
        startConsented()
        assertTrue(steps("tap 不允许", "tap 我的").startsWith("[pages/my/myIndex]"))
        assertTrue(run("tap 首页").startsWith("[pages/index/index]"))
    }

    @Test
    fun privacyPageOpensTheServiceAgreement() {
        start()
        assertTrue(run("tap 《服务协议》").startsWith("[pages/common/privacyAuth > pages/common/yonghu] 用户服务协议"))
    }

    @Test
    fun demoPageOpensCommentsAreaListAndExplanationWords() {
        startConsented()
        steps("tap 不允许", "tap 我的", "tap 登录/注册", "tap 密码登录", "input 请输入手机号 13900000000",
            "input 请输入密码 partner123", "tap 8", "tap 登录", "wait 500")
        navigateTo(NavigateToOptions(url = "/pages/demo/components"))
        var screen = steps("screen", "tap 我的评价 comment")
        assertTrue(screen.startsWith("[pages/index/index > pages/demo/components > pages/my/comment] 我的评价"))
        assertTrue(screen.contains("全部(2)") && screen.contains("景区(1)") && screen.contains("博物馆(1)"))
        assertTrue(screen.contains("卢舍那大佛那段尤其精彩") && screen.contains("博物馆讲解内容丰富"))
        screen = run("tap 博物馆(1)")
        assertFalse(screen.contains("卢舍那大佛那段尤其精彩"))
        screen = steps("back", "tap 景区风貌 detailsList")
        assertTrue(screen.contains("龙门石窟") && !screen.contains("洛阳博物馆"))
        assertTrue(run("tap 龙门石窟").contains("pages/details/detailsList > pages/album/album]"))
        screen = steps("back", "back", "tap 讲解词 explanationWords")
        assertTrue(screen.startsWith("[pages/index/index > pages/demo/components > pages/details/explanationWords] 讲解词"))
    }
}
