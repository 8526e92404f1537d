/*
 * Optional model path, input size and warm-up flag for model loading, each null by default.
 */
package uts.sdk.modules.ustOnnx

import io.dcloud.uts.UTSObject

open class LoadModelOptions (
    open var modelPath: String? = null,
    open var inputSize: Number? = null,
    open var warmup: Boolean? = null
): UTSObject() {
}
