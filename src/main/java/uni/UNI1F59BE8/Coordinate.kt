/*
 * Holds a latitude/longitude pair as a UTS object whose two number fields are required in JSON.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class Coordinate(lat: Number, lng: Number) : UTSObject() {

    @JsonNotNull
    open var lat: Number = lat

    @JsonNotNull
    open var lng: Number = lng
    init {
        this.lat = lat
        this.lng = lng
    }
}
