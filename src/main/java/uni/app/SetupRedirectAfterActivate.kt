/*
 * Puts the captured redirectToAlbum reference ahead of the three call arguments, the last of them
 * nullable, and forwards all four to GenPagesCenterCenter.gen_redirectAfterActivate_fn.
 */
package uni.app

import uni.UNI1F59BE8.GenPagesCenterCenter
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

class SetupRedirectAfterActivate(private val redirectToAlbum: KFunction<Unit>): ((String, Number, UTSJSONObject?) -> Unit) {
    override fun invoke(p1: String, p2: Number, p3: UTSJSONObject?) {
        return GenPagesCenterCenter.gen_redirectAfterActivate_fn(this.redirectToAlbum, p1, p2, p3);
    }
}
