/*
 * Wraps the reactive playvalue ref in a callable for a switch's change event; each call passes the
 * ref and the event to GenPagesMapMapimage.gen_onPlayValueChange_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.framework.UniSwitchChangeEvent
import io.dcloud.uniapp.vue.Ref

internal class GenPagesMapMapimageSetupOnPlayValueChange(
    private val playvalue: Ref<Boolean>
) : Function1<UniSwitchChangeEvent, Unit> {
    override fun invoke(event: UniSwitchChangeEvent) {
        return GenPagesMapMapimage.gen_onPlayValueChange_fn(playvalue, event)
    }
}
