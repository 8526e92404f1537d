/*
 * Records one touch gesture: its mode, start point, start pan, start scale and distance, anchor,
 * last center, movement flags and start time.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Only moved and multiTouch have defaults (false), so every other field, startTime included, must
 * be passed when constructing.
 */
internal open class GestureState (
    @JsonNotNull
    open var mode: String,
    @JsonNotNull
    open var startX: Number,
    @JsonNotNull
    open var startY: Number,
    @JsonNotNull
    open var startPanX: Number,
    @JsonNotNull
    open var startPanY: Number,
    @JsonNotNull
    open var startScale: Number,
    @JsonNotNull
    open var startDistance: Number,
    @JsonNotNull
    open var anchorX: Number,
    @JsonNotNull
    open var anchorY: Number,
    @JsonNotNull
    open var lastCenterX: Number,
    @JsonNotNull
    open var lastCenterY: Number,
    @JsonNotNull
    open var moved: Boolean = false,
    @JsonNotNull
    open var multiTouch: Boolean = false,
    @JsonNotNull
    open var startTime: Number,
) : UTSObject() {
}
