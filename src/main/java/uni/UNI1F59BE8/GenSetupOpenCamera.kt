/*
 * Wraps the camera-opening routine as a no-argument callback that hands it the captured
 * upload-search function reference.
 */
package uni.UNI1F59BE8

import kotlin.reflect.KFunction

internal class GenSetupOpenCamera(
    private val uploadImageSearch: KFunction<Unit>
) : Function0<Unit> {
    override fun invoke(): Unit {
        GenSubpkgAiPagesMuseumExhibitionList.gen_openCamera_fn(uploadImageSearch);
    }
}
