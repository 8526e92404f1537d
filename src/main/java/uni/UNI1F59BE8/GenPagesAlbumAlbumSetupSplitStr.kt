/*
 * A stateless singleton that passes a string, which may be null, to
 * GenPagesAlbumAlbum.gen_splitStr_fn and returns the resulting string array.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.UTSArray

internal object GenPagesAlbumAlbumSetupSplitStr : Function1<String?, UTSArray<String>> {
    override fun invoke(value: String?): UTSArray<String> {
        return GenPagesAlbumAlbum.gen_splitStr_fn(value)
    }
}
