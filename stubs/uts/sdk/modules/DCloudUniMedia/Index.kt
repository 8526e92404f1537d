// Stand-in for the app framework's media module: the options and answers of chooseImage and getImageInfo.
package uts.sdk.modules.DCloudUniMedia

import io.dcloud.uts.UTSArray

open class ChooseImageOptions(
    open var count: Number? = null,
    open var sourceType: UTSArray<String>? = null,
    open var sizeType: UTSArray<String>? = null,
    open var success: ((ChooseImageSuccess) -> Unit)? = null
)

open class ChooseImageSuccess(open var tempFilePaths: UTSArray<String>)

open class GetImageInfoOptions(
    open var src: String,
    open var success: ((GetImageInfoSuccess) -> Unit)? = null,
    open var fail: ((Any?) -> Unit)? = null
)

open class GetImageInfoSuccess(open var width: Number, open var height: Number, open var path: String)
