/*
 * Wraps the switch-change handler as a callable that passes the event and the captured playvalue
 * ref on to GenPagesMapMaptwo.gen_onPlayValueChange_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.framework.UniSwitchChangeEvent
import io.dcloud.uniapp.vue.Ref

/** 指向 setup 内局部函数 gen_onPlayValueChange_fn 的函数引用：处理播放开关变化。 */
internal class SetupOnPlayValueChange(private val playvalue: Ref<Boolean>): (UniSwitchChangeEvent) -> Unit {
    override fun invoke(event: UniSwitchChangeEvent) {
        GenPagesMapMaptwo.gen_onPlayValueChange_fn(this.playvalue, event)
    }
}
