/*
 * Carries everything needed to draw one marker: the source item as a UTSJSONObject, name and icon
 * strings, x and y, width and height, and an attraction flag that defaults to false. Unlike
 * RenderCircle, it is a plain UTSObject with no reactive wrapper.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class RenderMarker(
    @JsonNotNull
    var key: String,
    @JsonNotNull
    var item: UTSJSONObject,
    @JsonNotNull
    var name: String,
    @JsonNotNull
    var icon: String,
    @JsonNotNull
    var x: Number,
    @JsonNotNull
    var y: Number,
    @JsonNotNull
    var width: Number,
    @JsonNotNull
    var height: Number,
    @JsonNotNull
    var attraction: Boolean = false
) : UTSObject()
