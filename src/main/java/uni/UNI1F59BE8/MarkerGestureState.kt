package uni.UNI1F59BE8

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * active and moved start false; startX and startY must always be supplied.
 */
open class MarkerGestureState(
    @JsonNotNull
    var active: Boolean = false,
    @JsonNotNull
    var moved: Boolean = false,
    @JsonNotNull
    var startX: Number,
    @JsonNotNull
    var startY: Number
) : UTSObject()
