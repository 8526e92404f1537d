/*
 * A stateless singleton that returns whatever GenPagesAlbumAlbum.gen_getMemberId_fn yields.
 */
package uni.UNI1F59BE8

internal object GenPagesAlbumAlbumSetupGetMemberId : Function0<String> {
    override fun invoke(): String {
        return GenPagesAlbumAlbum.gen_getMemberId_fn()
    }
}
