/*
 * Holds one tab entry: a page path, its normal and selected icons, and its label text.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class TabItem (
    @JsonNotNull
    var pagePath:String,

    @JsonNotNull
    var icon:String,

    @JsonNotNull
    var selectedIcon:String,

    @JsonNotNull
    var text:String
): UTSObject() {
}
