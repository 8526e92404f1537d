/*
 * Sends a touch-start event to the shared trial-detail start routine, along with the boxes for the
 * start coordinates and the vertical-drag flag, and the reactive dragging flag.
 */
package uni.UNI1F59BE8

internal class GenSetupOnTrialDetailTouchStart(
    private val trialDetailStartY: kotlin.jvm.internal.Ref.ObjectRef<kotlin.Number?>,
    private val trialDetailStartX: kotlin.jvm.internal.Ref.ObjectRef<kotlin.Number?>,
    private val isTrialDetailVerticalDrag: kotlin.jvm.internal.Ref.BooleanRef,
    private val trialDetailDragging: io.dcloud.uniapp.vue.Ref<Boolean>
) : Function1<io.dcloud.uniapp.runtime.UniTouchEvent, Unit> {
    override fun invoke(e: io.dcloud.uniapp.runtime.UniTouchEvent): Unit {
        // The event goes last, after the captured state.
        GenSubpkgAiPagesMuseumExhibitionList.gen_onTrialDetailTouchStart_fn(trialDetailStartY,
            trialDetailStartX, isTrialDetailVerticalDrag, trialDetailDragging, e);
    }
}
