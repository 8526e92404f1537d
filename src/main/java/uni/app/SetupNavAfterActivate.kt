/*
 * Captures three function references and passes them, in declaration order, to
 * GenPagesCenterCenter.gen_navAfterActivate_fn whenever this no-argument callable runs.
 */
package uni.app

import uni.UNI1F59BE8.GenPagesCenterCenter
import kotlin.reflect.KFunction

class SetupNavAfterActivate(private val currentScenicId: KFunction<String>, private val redirectAfterActivate: KFunction<Unit>, private val redirectToAlbum: KFunction<Unit>): (() -> Unit) {
    override fun invoke() {
        return GenPagesCenterCenter.gen_navAfterActivate_fn(this.currentScenicId, this.redirectAfterActivate, this.redirectToAlbum);
    }
}
