/*
 * A stateless singleton that calls GenPagesAlbumAlbum.gen_goBack_fn when invoked and takes no
 * arguments.
 */
package uni.UNI1F59BE8

internal object GenPagesAlbumAlbumSetupGoBack : Function0<Unit> {
    override fun invoke() {
        return GenPagesAlbumAlbum.gen_goBack_fn()
    }
}
