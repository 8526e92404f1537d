/*
 * Optional flags for an embedding call; each stays null unless set.
 */
package uts.sdk.modules.ustOnnx

import io.dcloud.uts.UTSObject

open class EmbedOptions (
    open var l2normalize: Boolean? = null,
    open var saveToAlbum: Boolean? = null
): UTSObject() {
}
