/*
 * Starts the loading-dots animation by passing the reactive dot index and a box holding a nullable
 * number, which the shared routine can read and replace between calls.
 */
package uni.UNI1F59BE8

internal class GenSetupStartLoadingAnimation(
    private val dotIndex: io.dcloud.uniapp.vue.Ref<kotlin.Number>,
    private val dotTimer: kotlin.jvm.internal.Ref.ObjectRef<kotlin.Number?>
) : Function0<Unit> {
    override fun invoke(): Unit {
        GenSubpkgAiPagesMuseumExhibitionList.gen_startLoadingAnimation_fn(dotIndex, dotTimer);
    }
}
