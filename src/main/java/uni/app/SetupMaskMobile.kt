/*
 * Stateless singleton exposing GenPagesCenterCenter.gen_maskMobile_fn as a (String) -> String
 * function.
 */
package uni.app

import uni.UNI1F59BE8.GenPagesCenterCenter
object SetupMaskMobile: ((String) -> String) {
    override fun invoke(p1: String): String {
        return GenPagesCenterCenter.gen_maskMobile_fn(p1);
    }
}
