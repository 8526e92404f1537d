// Stand-in for the app framework's media module: the options and answer of chooseImage.
package uts.sdk.modules.DCloudUniMedia

import io.dcloud.uts.UTSArray

open class ChooseImageOptions(
    open var count: Number? = null,
    open var sourceType: UTSArray<String>? = null,
    open var sizeType: UTSArray<String>? = null,
    open var success: ((ChooseImageSuccess) -> Unit)? = null
)

open class ChooseImageSuccess(open var tempFilePaths: UTSArray<String>)
