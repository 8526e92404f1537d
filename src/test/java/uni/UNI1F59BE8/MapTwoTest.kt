/*
 * Opens the web-view map guide by calling the activation redirect directly, then drives it with
 * page messages and locations. The screen text includes each evalJS call sent to the page, so the
 * tests check the scene and marker JSON, marker taps, resent events, geofence entries, the area's
 * audio and the playlist's play row.
 */
package uni.UNI1F59BE8

import io.dcloud.uts._uO
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The web-view map guide. Only a granted activation opens it (the backend refuses every code), so the tests
 * open it the way the activation page does, with its own redirect for package 101 of area 1.
 */
class MapTwoTest : AppTest() {
    private fun noAlbum(id: String) {}

    private fun openMap(): String {
        startConsented()
        GenPagesCenterCenter.gen_redirectAfterActivate_fn(::noAlbum, "1", 0, _uO("id" to 101))
        return run("wait 500")
    }

    /**
     * Delivers json through run's webmsg command and returns the screen after it.
     */
    private fun webmsg(json: String) = run("webmsg 1 $json")

    @Test
    fun scenesAndMarkersGoToThePageAndItsMarkerTapsPlay() {
        val map = openMap()
        assertTrue(map.startsWith("[pages/map/maptwo]"))
        assertTrue(map.contains("evalJS MAP_setScene({\"lat\":34.556,\"lng\":112.47,"))
        // Each marker's JSON carries its list index, id, name, group, position, geofence radius
        // and icon; index 0 is a preview point and 1003, the third, is locked and inactive.
        assertTrue(map.contains("{\"index\":0,\"id\":\"1001\",\"name\":\"卢舍那大佛\",\"group\":\"西山石窟\",\"lat\":34.5551,\"lng\":112.4712,\"radius\":40,\"icon\":\"preview\""))
        assertTrue(map.contains("\"id\":\"1003\",\"name\":\"万佛洞\",\"group\":\"西山石窟\",\"lat\":34.5589,\"lng\":112.4698,\"radius\":30,\"icon\":\"locked\",\"active\":false,\"locked\":true}"))
        // Once location is agreed to, each new position is sent to the page through
        // MAP_setLocation.
        assertTrue(run("tap 同意", "location 34.5612 112.4689", "wait 100").contains("evalJS MAP_setLocation({\"lat\":34.5612,\"lng\":112.4689})"))

        // A marker tap with seq 5 plays index 0, and the marker is resent with icon playing and
        // active true.
        val playing = webmsg("{\"type\":\"marker\",\"index\":0,\"seq\":5}")
        assertTrue(playing.contains("player_title \"卢舍那大佛\"") && playing.contains("\"暂停\""))
        assertTrue(playing.contains("\"id\":\"1001\",\"name\":\"卢舍那大佛\",\"group\":\"西山石窟\",\"lat\":34.5551,\"lng\":112.4712,\"radius\":40,\"icon\":\"playing\",\"active\":true"))
        // The page's poll sends its kept events again: one already handled does not pause the point.
        assertTrue(webmsg("{\"type\":\"batch\",\"events\":[{\"type\":\"marker\",\"index\":0,\"seq\":5}]}").contains("\"暂停\""))
        // A tap with a new seq 6 on the locked third point asks to buy instead of playing.
        assertTrue(webmsg("{\"type\":\"marker\",\"index\":2,\"seq\":6}").contains("该讲解点需购买讲解包后收听"))
    }

    @Test
    fun geofenceEventsPlayAnIdlePreviewPointOnceAndAskToBuyALockedOneOnce() {
        openMap()
        // Entering the locked point's fence asks to buy; after cancelling, entering it again shows
        // no modal.
        assertTrue(webmsg("{\"type\":\"geofence\",\"indices\":[2]}").contains("该讲解点需购买讲解包后收听"))
        assertFalse(run("tap 取消", "webmsg 1 {\"type\":\"geofence\",\"indices\":[2]}").contains("[modal]"))
        assertTrue(webmsg("{\"type\":\"geofence\",\"indices\":[1]}").contains("player_title \"宾阳三洞\""))
        // Nothing starts over the point playing.
        assertTrue(webmsg("{\"type\":\"geofence\",\"index\":0}").contains("player_title \"宾阳三洞\""))
        // Played once: paused and entered again, it does not start again.
        assertTrue(run("tap 暂停").contains("\"播放\""))
        assertTrue(webmsg("{\"type\":\"geofence\",\"indices\":[1]}").contains("\"播放\""))
    }

    @Test
    fun theAreasOwnAudioLeavesNoPointActive() {
        openMap()
        webmsg("{\"type\":\"marker\",\"index\":0,\"seq\":5}")
        val points = run("tap 景区介绍", "tap 讲解点")
        // Takes the last MAP_setMarkers payload on the screen, the list sent after switching back,
        // where the point played earlier now shows icon played and active false.
        val markers = Regex("evalJS MAP_setMarkers\\((.*)\\)").findAll(points).last().groupValues[1]
        assertTrue(markers.contains("\"id\":\"1001\",\"name\":\"卢舍那大佛\",\"group\":\"西山石窟\",\"lat\":34.5551,\"lng\":112.4712,\"radius\":40,\"icon\":\"played\",\"active\":false"))
    }

    @Test
    fun thePlaylistsPlayingRowPausesAndResumes() {
        openMap()
        webmsg("{\"type\":\"marker\",\"index\":0,\"seq\":5}")
        // The first tap on the playing row's image pauses, shown by the 播放 button, and the second
        // resumes.
        val play = n(run("tap 播放列表"), "image.row_play")
        assertTrue(run("tap $play").contains("\"播放\""))
        assertTrue(run("tap $play").contains("\"暂停\""))
    }
}
