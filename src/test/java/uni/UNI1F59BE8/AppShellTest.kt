/*
 * Checks what the shell does on start. It stores the trade config and version code, lets the audit
 * build hide entries, shows the update dialog and runs the floating audio control. startAuditBuild
 * changes the installed version code before the app starts, so the app reads 140 on its first
 * start. One test replaces the config route before starting, so the app sees a forced update.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.extapi.getBackgroundAudioManager
import io.dcloud.uniapp.extapi.getStorageSync
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's shell: trade config and the audit switch, the update check, the floating audio control. */
class AppShellTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The last match is taken when the screen names the element more than once.
     */
    private fun number(screen: String, element: String) = Regex("\\[(\\d+)] $element").findAll(screen).last().groupValues[1]

    /** A first start of build 140, the audit version the server's trade config names, while the server offers 141. */
    private fun startAuditBuild(): String {
        // This must run before startConsented, while the package info is still editable and before
        // the app reads its version.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).longVersionCode = 140
        return startConsented()
    }

    @Test
    fun onShowStoresTheTradeConfigAndTheVersionCode() {
        startAuditBuild()
        // The version code is stored as a string.
        assertEquals("140", getStorageSync("versionCode"))
        assertTrue((getStorageSync("versionobj") as String).contains("\"functionAndroidAuditVer\":\"140\""))
    }

    @Test
    fun theAuditBuildHidesActivationAndPartnerEntries() {
        startAuditBuild()
        // The update dialog is dismissed first, then the location dialog where it shows.
        if (run("tap 暂不升级").contains("不允许")) run("tap 不允许")
        val screen = run("tap 我的")
        assertTrue(screen.contains("\"收藏\"") && !screen.contains("\"激活兑换\"") && !screen.contains("\"伙伴中心\""))
    }

    @Test
    fun updateDialogOffersTheNewerVersionWhichReachesTheInstaller() {
        val screen = startAuditBuild()
        assertTrue(screen.contains("发现新版本 1.4.1") && screen.contains("修复已知问题，提升讲解播放稳定性。"))
        // 立即升级 fetches the package and starts the installer with the APK MIME type.
        assertTrue(run("tap 立即升级").contains("安装包已打开"))
        assertEquals("application/vnd.android.package-archive", shadowOf(app).nextStartedActivity.type)
    }

    @Test
    fun aForcedUpdateFromAWebPageKeepsItsDialogUp() {
        // This context replaces the backend's config route before the app starts. It announces a
        // forced update whose download is a web page.
        server.createContext("/app-api/trade/config/get") { ex ->
            val body = """{"code":0,"data":{"functionAndroidVer":142,"androidUpdateType":"forcibly","androidDownloadUrl":"http://127.0.0.1/update.html"}}""".toByteArray()
            // The length must match the bytes written. Here every character is ASCII.
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        val screen = startConsented()
        // A forced update shows no 暂不升级 button, so the dialog cannot be dismissed.
        assertTrue(screen.contains("text.update-title \"发现新版本") && !screen.contains("暂不升级"))
    }

    @Test
    fun audioControlPausesAndResumesWhatIsPlaying() {
        var screen = startConsented()
        if (screen.contains("不允许")) screen = run("tap 不允许")
        assertFalse(screen.contains("发现新版本"))
        // With nothing playing, the floating control only toasts.
        assertTrue(run("tap " + number(screen, "view.audio-control-wrap")).contains("[toast] 当前没有正在播放的音频"))
        screen = run("tap 龙门石窟")
        // The tag image on the area page starts that area's audio.
        screen = run("tap " + number(screen, "image.tag_imgs"))
        val audio = getBackgroundAudioManager()
        assertFalse(audio.paused)
        // The control shows play-btn-pare while playing and play-btn-play while paused; the next
        // two taps toggle between them.
        assertTrue(screen.contains("play-btn-pare"))
        screen = run("tap " + number(screen, "view.audio-control-wrap"))
        assertTrue(audio.paused && screen.contains("play-btn-play"))
        screen = run("tap " + number(screen, "view.audio-control-wrap"))
        assertTrue(!audio.paused && screen.contains("play-btn-pare"))
    }
}
