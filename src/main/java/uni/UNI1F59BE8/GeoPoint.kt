/*
 * Holds a point as lat and lng, both required as non-null.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

internal open class GeoPoint (
    @JsonNotNull
    open var lat: Number,
    @JsonNotNull
    open var lng: Number,
) : UTSObject() {
}
