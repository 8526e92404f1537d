/*
 * Opens the image-map guide from an area's page and drives it with touches, taps and simulated
 * locations: pan and pinch limits, preview and locked points, the walk-in queue, the
 * auto-explanation switch and the area's own audio. element() and touch() dispatch touch events on
 * the rendered map itself.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.framework.AppRuntime
import io.dcloud.uniapp.runtime.UniTouch
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.Element
import io.dcloud.uts._uA
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The image-map guide, opened from an area's package as the album page opens it. */
class MapImageTest : AppTest() {
    /**
     * Walks the rendered tree depth-first and returns the first element whose class list holds cls
     * as a whole word; first throws if none does.
     */
    private fun element(cls: String): Element {
        val all = ArrayList<Element>()
        fun walk(e: Element) { all.add(e); e.children.forEach(::walk) }
        AppRuntime.renderCurrent().forEach(::walk)
        return all.first { it.props["class"].toString().split(" ").contains(cls) }
    }

    /** The fingers on the map (x to y in px); none lifts them. */
    private fun touch(event: String, vararg fingers: Pair<Int, Int>) {
        // Each pair becomes one touch point; after dispatching, the test waits 300 ms before the
        // next step.
        element("map-viewport").dispatch("onTouch$event", UniTouchEvent("touch$event", _uA(*fingers.map { UniTouch(it.first, it.second) }.toTypedArray())))
        run("wait 300")
    }

    private fun stage() = (element("map-stage").props["style"] as Map<*, *>)["transform"]

    private fun openMap(): String {
        startConsented()
        run("tap 龙门石窟")
        return run("tap 龙门石窟官方讲解", "wait 500")
    }

    @Test
    fun showsTheMapKeepsItInBoundsPlaysAPreviewPointAndAsksToBuyALockedOne() {
        val map = openMap()
        assertTrue(map.startsWith("[pages/index/index > pages/album/album > pages/map/mapimage]"))
        assertEquals(2, Regex("marker-preview.png").findAll(map).count())
        assertEquals(2, Regex("marker-lock.png").findAll(map).count())
        assertTrue(map.contains("¥19.90 解锁全部4个讲解"))
        // Dragged far off, the map settles back to its edge; a wide pinch stops at the largest scale.
        touch("start", 100 to 100); touch("move", 3000 to 3000); touch("end")
        // From 100 to 3000 each finger moves 2900 px both ways, yet the offset ends at 0,0 at
        // scale 1; the pinch widens the fingers from 100 px to 1000 px apart, tenfold, and the
        // scale stops at 4.
        assertEquals("translate(0px,0px) scale(1)", stage())
        touch("start", 100 to 100, 200 to 100); touch("move", 0 to 100, 1000 to 100); touch("end")
        assertTrue(stage().toString().endsWith("scale(4)"))

        val playing = run("tap 卢舍那大佛")
        assertTrue(playing.contains("marker-playing.png") && playing.contains("\"暂停\""))
        assertTrue(playing.contains("map-player-name \"卢舍那大佛\""))
        // A locked point opens a purchase prompt instead of playing; confirming it opens the
        // package page on top of the map.
        assertTrue(run("tap 万佛洞").contains("该讲解需购买讲解包后收听"))
        assertTrue(run("tap 确定").startsWith("[pages/index/index > pages/album/album > pages/map/mapimage > pages/buy/explanationPackageNew]"))
    }

    @Test
    fun walkingIntoAPointPlaysItOnceQueuedBehindTheOnePlayingAndALockedOneAsksOnce() {
        assertTrue(openMap().contains("使用位置信息"))
        run("tap 允许")
        // The answer to the location prompt is kept in storage as confirmed.
        assertEquals("confirmed", getStorageSync("mapImageLocationConsent"))
        // These are the coordinates of the first preview point, so standing here starts it.
        val inside = run("location 34.5551 112.4712", "wait 1000")
        assertTrue(inside.contains("map-location") && inside.contains("map-player-name \"卢舍那大佛\""))
        // Reached while the first plays, the second waits for its end.
        assertTrue(run("location 34.5612 112.4689", "wait 1000").contains("map-player-name \"卢舍那大佛\""))
        // A minute of waiting lets the first recording end, and the queued second one starts.
        assertTrue(run("wait 60000").contains("map-player-name \"宾阳三洞\""))
        // Back at the first: it has been played.
        assertTrue(run("location 34.5551 112.4712", "wait 1500").contains("map-player-name \"宾阳三洞\""))
        assertTrue(run("location 34.5589 112.4698", "wait 1000").contains("该讲解需购买讲解包后收听"))
        // After cancelling, leaving and entering the locked point again shows no modal: the prompt
        // is asked once.
        run("tap 取消", "location 34.5551 112.4712", "wait 1000")
        assertFalse(run("location 34.5589 112.4698", "wait 1000").contains("[modal]"))
    }

    @Test
    fun withAutoExplanationOffWalkingIntoAPointPlaysNothingButATapDoes() {
        openMap()
        val map = run("tap 允许")
        assertTrue(run("tap " + n(map, "switch")).contains("switch unchecked"))
        assertTrue(run("location 34.5551 112.4712", "wait 1500").contains("map-player-name \"点击地图上的讲解点收听\""))
        assertTrue(run("tap 卢舍那大佛").contains("map-player-name \"卢舍那大佛\""))
    }

    @Test
    fun theAreasOwnAudioLeavesNoPointPlaying() {
        openMap()
        // Playing a point and then the area's own audio leaves no marker playing once the points
        // tab is back.
        run("tap 卢舍那大佛", "tap 景区讲解")
        val points = run("tap 讲解点")
        assertFalse(points.contains("marker-playing.png"))
        assertTrue(points.contains("map-player-name \"点击地图上的讲解点收听\""))
    }
}
