/*
 * Stateless singleton that calls GenPagesCenterCenter.gen_navigateBackToSource_fn, with no
 * arguments, when invoked.
 */
package uni.app

import uni.UNI1F59BE8.GenPagesCenterCenter
object SetupNavigateBackToSource: (() -> Unit) {
    override fun invoke() {
        return GenPagesCenterCenter.gen_navigateBackToSource_fn();
    }
}
