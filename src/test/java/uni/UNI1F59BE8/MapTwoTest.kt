package uni.UNI1F59BE8

import io.dcloud.uts._uO
import org.junit.Test

class MapTwoTest : AppTest() {
    private fun noAlbum(id: String) {}

    @Test
    fun explore() {
        startConsented()
        GenPagesCenterCenter.setupLambda34GenRedirectAfterActivateFn(::noAlbum, "1", 0, _uO("id" to 101))
        println("=== A\n" + run("wait 500"))
        println("=== B\n" + run("tap 同意", "location 34.5612 112.4689", "wait 6000"))
        println("=== C\n" + run("webmsg 1 {\"type\":\"marker\",\"index\":0}"))
        println("=== D\n" + run("webmsg 1 {\"type\":\"geofence\",\"indices\":[2]}"))
    }
}
