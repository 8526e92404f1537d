/*
 * Hands each full text, together with the displayed intro text ref and a timer holder whose value
 * may be null, to GenPagesAlbumAlbum.gen_startIntroStream_fn. Because the holder is mutable, every
 * holder of it sees a timer value that gets replaced.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref

internal class GenPagesAlbumAlbumSetupStartIntroStream (
    private val displayIntroText: Ref<String>,
    private val introStreamTimer: kotlin.jvm.internal.Ref.ObjectRef<Number?>
): Function1<String, Unit> {
    override fun invoke(fullText: String) {
        return GenPagesAlbumAlbum.gen_startIntroStream_fn(displayIntroText, introStreamTimer, fullText)
    }
}
