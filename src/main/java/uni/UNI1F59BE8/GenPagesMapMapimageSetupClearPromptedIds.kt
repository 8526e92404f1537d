/*
 * Binds one string set to gen_clearPromptedIds_fn as a no-argument callable.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.Set

internal class GenPagesMapMapimageSetupClearPromptedIds(
    private val promptedIds: Set<String>
) : Function0<Unit> {
    override fun invoke(): Unit {
        return GenPagesMapMapimage.gen_clearPromptedIds_fn(promptedIds)
    }
}
