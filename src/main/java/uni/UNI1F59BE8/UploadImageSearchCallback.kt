package uni.UNI1F59BE8

import kotlin.reflect.KFunction

/**
 * The three steps arrive as function references; gen_uploadImageSearch_fn decides their call
 * order for the given filePath.
 */
internal class UploadImageSearchCallback(private val consumeScanCount: KFunction<Unit>, private val removeCameraPhoto: KFunction<Unit>, private val searchByVector: KFunction<Unit>): Function1<String, Unit> {
    override fun invoke(filePath: String) {
        return GenSubpkgAiPagesMuseumExhibitionList.gen_uploadImageSearch_fn(this.consumeScanCount, this.removeCameraPhoto, this.searchByVector, filePath)
    }
}
