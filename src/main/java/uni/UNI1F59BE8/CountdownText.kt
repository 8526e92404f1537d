/*
 * Returns the string that gen_countdownText_fn builds for a given number, supplying the reactive
 * remainSeconds array and the plain countdownInitialSeconds array.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class CountdownText (remainSeconds: Ref<UTSArray<Number>>, countdownInitialSeconds: UTSArray<Number>) : (Number) -> String
{
    val remainSeconds=remainSeconds
    val countdownInitialSeconds=countdownInitialSeconds
    override operator fun invoke(value: Number) = GenPagesBuyExplanationPackageNew.gen_countdownText_fn(remainSeconds, countdownInitialSeconds, value)
}
