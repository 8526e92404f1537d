/*
 * Response holder with a required numeric code and message, plus optional untyped data.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ApiResponse(
    @JsonNotNull
    var code: Number,
    @JsonNotNull
    var msg: String,
    var data: Any? = null
) : UTSObject()
