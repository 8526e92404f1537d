/*
 * Checks the privacy flow at first start and the ways out: consent is asked until accepted and
 * then stored as true, refusal or back on the consent page exits, and on home a second back exits
 * only within two seconds of the first.
 */
package uni.UNI1F59BE8

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {
    @Test
    fun firstStartAsksConsentThenLaterStartsGoHome() {
        assertTrue(start().startsWith("[pages/common/privacyAuth]"))
        assertTrue(run("tap 同意并接受").startsWith("[pages/index/index]"))
        assertEquals(true, getStoredPrivacyAuthorization())
        assertTrue(start().startsWith("[pages/index/index]"))
    }

    @Test
    fun refusingConsentExits() {
        start()
        run("tap 暂不同意")
        assertTrue(driver.exited)
    }

    @Test
    fun backOnTheConsentPageExits() {
        start()
        run("back")
        assertTrue(driver.exited)
    }

    @Test
    fun twoBacksWithinTwoSecondsExitTheHomePage() {
        startConsented()
        assertTrue(run("back").contains("再按一次退出应用"))
        assertFalse(driver.exited)
        // 1500 ms falls inside the two-second window, while the 2500 ms of the next test falls
        // past it, so there the second back only warns again.
        run("wait 1500", "back")
        assertTrue(driver.exited)
    }

    @Test
    fun aSecondBackAfterTwoSecondsOnlyWarnsAgain() {
        startConsented()
        run("back", "wait 2500")
        assertTrue(run("back").contains("再按一次退出应用"))
        assertFalse(driver.exited)
    }
}
