/*
 * Carries an embedding outcome: the vector and its dimension, elapsed milliseconds, and an
 * optional cropped image path.
 */
package uts.sdk.modules.ustOnnx

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class EmbedResult (
    @JsonNotNull
    open var dim: Number,

    @JsonNotNull
    open var vector: UTSArray<Number>,

    @JsonNotNull
    open var costMs: Number,

    open var croppedPath: String? = null
): UTSObject() {
}
