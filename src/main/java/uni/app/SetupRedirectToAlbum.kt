/*
 * Stateless singleton passing its String argument straight to
 * GenPagesCenterCenter.gen_redirectToAlbum_fn.
 */
package uni.app

import uni.UNI1F59BE8.GenPagesCenterCenter
object SetupRedirectToAlbum: ((String) -> Unit) {
    override fun invoke(p1: String) {
        return GenPagesCenterCenter.gen_redirectToAlbum_fn(p1);
    }
}
