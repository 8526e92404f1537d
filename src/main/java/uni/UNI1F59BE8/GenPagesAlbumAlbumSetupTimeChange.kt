/*
 * A stateless singleton that turns a numeric timestamp into a string through
 * GenPagesAlbumAlbum.gen_timechange_fn.
 */
package uni.UNI1F59BE8

internal object GenPagesAlbumAlbumSetupTimeChange : Function1<Number, String> {
    override fun invoke(timestamp: Number): String {
        return GenPagesAlbumAlbum.gen_timechange_fn(timestamp)
    }
}
