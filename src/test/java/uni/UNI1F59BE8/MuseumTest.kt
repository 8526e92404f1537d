/*
 * Drives the museum guide opened from a museum's page: the exhibit list, search, playing with next
 * and previous, the trial of a locked exhibit from the list or the detail sheet, and camera
 * recognition of a photo fetched from the test server.
 */
package uni.UNI1F59BE8

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import java.net.URL

/** The museum guide (S7) and the recognition of an exhibit by camera (S8), in the seed's unbought museum. */
class MuseumTest : AppTest() {
    private val museumRoute = "[pages/index/index > pages/album/album > subpkg-ai/pages/museum/exhibition-list]"

    private fun openMuseum(): String {
        startConsented()
        run("tap 洛阳博物馆")
        return run("tap 洛阳博物馆馆藏讲解")
    }

    @Test
    fun museumListsSearchesPlaysNextPreviousAndTrial() {
        val list = openMuseum()
        assertTrue(list.startsWith(museumRoute))
        assertTrue(list.contains("唐三彩载乐骆驼"))
        val found = run("input 搜索展品名称 铜", "wait 400")
        assertTrue(found.contains("错金银铜壶"))
        assertFalse(found.contains("唐三彩载乐骆驼"))
        assertTrue(run("tap 兽面纹铜鼎").contains("bar_name \"兽面纹铜鼎\""))
        assertTrue(run("tap 下一个").contains("bar_name \"错金银铜壶\""))
        assertTrue(run("tap 上一个").contains("bar_name \"兽面纹铜鼎\""))
        run("input 搜索展品名称 ", "wait 400")
        val trial = run("tap 唐三彩载乐骆驼", "wait 1000")
        // A locked exhibit plays as a 30-second trial with a prefixed name; after a second of
        // waiting the clock reads 00:01.
        assertTrue(trial.contains("bar_name \"试听 · 唐三彩载乐骆驼\""))
        assertTrue(trial.contains("00:01 / 00:30"))
    }

    @Test
    fun aTrialStartedFromThePlayDetailSheetClosesThatSheet() {
        openMuseum()
        val sheet = run("tap 兽面纹铜鼎", "tap 兽面纹铜鼎")
        assertTrue(sheet.contains("sheet_name \"兽面纹铜鼎\""))
        // Finds the handle of the swiper item whose name text, two lines further down, is the
        // locked exhibit, so it can be tapped by number.
        val locked = Regex("\\[(\\d+)] swiper-item.*\\n.*\\n\\s*text.swiper_name \"唐三彩载乐骆驼\"").find(sheet)!!.groupValues[1]
        val trial = run("tap $locked", "wait 1000")
        assertTrue(trial.contains("sheet_name \"试听 · 唐三彩载乐骆驼\""))
        assertFalse(trial.contains("sheet_name \"兽面纹铜鼎\""))
    }

    @Test
    fun photoOfAnExhibitIsRecognisedAndPlayed() {
        val photo = File.createTempFile("exhibit", ".png")
        // Copies the exhibit image from the server named by the uni.server property into a temp
        // file; picking it makes it the next camera photo.
        URL(System.getProperty("uni.server") + "/media/point-1023.png").openStream().use { input -> photo.outputStream().use { input.copyTo(it) } }
        openMuseum()
        run("pick " + photo.path, "tap 拍照识别展品", "tap 下一步", "tap 下一步")
        val camera = run("tap 开始拍照", "wait 1000")
        // The shutter has no text, so its handle is read from the screen by its class.
        val shutter = Regex("\\[(\\d+)] view\\.shoot-btn").find(camera)!!.groupValues[1]
        val played = run("tap $shutter")
        assertTrue(played.startsWith(museumRoute))
        assertTrue(played.contains("bar_name \"试听 · 唐三彩载乐骆驼\""))
    }
}
