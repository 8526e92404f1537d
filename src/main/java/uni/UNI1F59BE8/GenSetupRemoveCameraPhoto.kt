/*
 * A stateless singleton that passes a photo URL straight to the shared removal routine.
 */
package uni.UNI1F59BE8

internal object GenSetupRemoveCameraPhoto : Function1<String, Unit> {
    override fun invoke(url: String): Unit {
        GenSubpkgAiPagesMuseumExhibitionList.gen_removeCameraPhoto_fn(url);
    }
}
