/*
 * Calls the helpers that the page jobs rest on directly: reading back the stored privacy answer,
 * building update info, formatting dates, parsing and hit-testing polygons, distances and
 * coordinate offsets, and resolving API responses by code. Tests that touch storage or dialogs
 * start the app first.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDateTime
import java.time.ZoneId

/** The rules in Index.kt that the jobs rest on. */
class IndexRulesTest : AppTest() {
    @Test
    fun aStoredPrivacyStringOtherThanTrueReadsAsRefused() {
        start()
        // A stored value other than true, here yes, reads back as false rather than null.
        setStorageSync(PRIVACY_AUTH_KEY, "yes")
        assertEquals(false, getStoredPrivacyAuthorization())
    }

    @Test
    fun anEmptyStoredPrivacyStringReadsAsNothingStored() {
        start()
        setStorageSync(PRIVACY_AUTH_KEY, "")
        assertNull(getStoredPrivacyAuthorization())
    }

    @Test
    fun updateInfoComparesVersionsAndFallsBack() {
        startConsented()
        // Here 142 comes as a string and needs an update, while 141 below comes as a number and
        // does not. FORCIBLY under androidUpdateType still gives solicit, and the missing URL and
        // text fall back to the defaults. The plain updateType and downloadUrl keys below are
        // taken as given.
        val newer = buildAppUpdateInfo(_uO("functionAndroidVer" to "142", "androidUpdateType" to "FORCIBLY"))
        assertTrue(newer.needUpdate)
        assertEquals("solicit", newer.updateType)
        assertEquals(DEFAULT_ANDROID_DOWNLOAD_URL, newer.downloadUrl)
        assertEquals("发现新版本，请升级后继续使用。", newer.versionInfo)
        val same = buildAppUpdateInfo(_uO("functionAndroidVer" to 141, "updateType" to "forcibly", "downloadUrl" to "http://x/a.apk"))
        assertFalse(same.needUpdate)
        assertEquals("forcibly", same.updateType)
        assertEquals("http://x/a.apk", same.downloadUrl)
    }

    @Test
    fun formatDatePadsEachPart() {
        val time = LocalDateTime.of(2024, 3, 5, 7, 8, 9).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        assertEquals("2024-03-05 07:08", formatDate(time))
        assertEquals("2024/03/05 07:08:09", formatDate(time, "YYYY/MM/DD HH:mm:ss"))
    }

    @Test
    fun polygonsAreParsedAndHitTested() {
        // The third vertex has no lat and is dropped, so five entries give a four-corner square
        // from 112 to 113 east and from 34 to 35 north.
        val square = parsePolygon("""[{"lng":112,"lat":34},{"lng":113,"lat":34},{"lng":113},{"lng":113,"lat":35},{"lng":112,"lat":35}]""")
        assertEquals(4, square.size)
        assertTrue(isPointInPolygon(34.5, 112.5, square))
        assertFalse(isPointInPolygon(34.5, 113.5, square))
        assertEquals(0, parsePolygon("not json").size)
    }

    @Test
    fun distancesAndChinaOffsets() {
        // One degree of latitude is about 111195 m on a sphere of radius 6371 km; the check allows
        // a metre either way.
        assertEquals(111195.0, calculateDistance(34, 112, 35, 112).toDouble(), 1.0)
        // Points outside China come back unchanged; at Beijing the offset adds about 0.0014 to
        // latitude and 0.0062 to longitude.
        val abroad = wgs84ToGcj02(48.85, 2.35)
        assertEquals(48.85, abroad[0].toDouble(), 0.0)
        assertEquals(2.35, abroad[1].toDouble(), 0.0)
        val beijing = wgs84ToGcj02(39.9, 116.4)
        assertEquals(39.9014, beijing[0].toDouble(), 1e-4)
        assertEquals(116.4062, beijing[1].toDouble(), 1e-4)
    }

    @Test
    fun responsesAreResolvedOrRejectedByCode() {
        startConsented()
        val outcomes = ArrayList<String>()
        fun handle(url: String, code: Number, msg: String = "") =
            handleResponse(url, ApiResponse(code, msg, null), defaultConfig(), { outcomes.add("ok " + it.code) }, { outcomes.add("no") })
        handle("/app-api/x", 0)
        handle("/app-api/member/user/get", 401)
        // The same code 2001001003 resolves on getProduct but is rejected on the create call,
        // where its message shows in a modal that the tap below closes.
        handle("/app-api/product/activation-code/getProduct", 2001001003)
        handle("/app-api/trade/activation/code/create", 2001001000)
        handle("/app-api/trade/activation/code/create", 2001001003, "激活码无效")
        assertEquals(listOf("ok 0", "ok 401", "ok 2001001003", "ok 2001001000", "no"), outcomes)
        assertTrue(driver.text().contains("激活码无效"))
        run("tap 确定")
        setStorageSync("token", "t1")
        // On the order page a 401 clears the stored token and opens the login page over home.
        handle("/app-api/trade/order/page", 401)
        assertNull(getStorageSync("token"))
        assertTrue(driver.text().startsWith("[pages/index/index > pages/common/logintwo]"))
    }
}
