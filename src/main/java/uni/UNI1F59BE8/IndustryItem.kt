/*
 * Plain data object pairing a name string with a numeric id, both marked JsonNotNull.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class IndustryItem (
    @JsonNotNull
    var name: String,
    @JsonNotNull
    var id: Number
) : UTSObject()
