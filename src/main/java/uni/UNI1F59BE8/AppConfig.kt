/*
 * Holds required status-bar and custom-bar numbers, plus an optional JSON object for other
 * settings.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class AppConfig(
    @JsonNotNull
    var statusBar: Number,
    @JsonNotNull
    var customBar: Number,
    var custom: UTSJSONObject? = null
) : UTSObject()
