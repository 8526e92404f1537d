package uni.UNI1F59BE8

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * A point on the image-map page: a touch on the screen in px, or a place on the map image as a
 * fraction (0 to 1) of its width and height.
 */
open class MapPoint(
    @JsonNotNull
    open var x: Number,
    @JsonNotNull
    open var y: Number
) : UTSObject()
