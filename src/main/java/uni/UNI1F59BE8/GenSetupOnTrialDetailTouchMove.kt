/*
 * Turns a touch-move event into a call to the shared trial-detail move routine, with the start
 * coordinates, the current X, the vertical-drag flag and the offset ref it works on.
 */
package uni.UNI1F59BE8

internal class GenSetupOnTrialDetailTouchMove(
    private val trialDetailStartY: kotlin.jvm.internal.Ref.ObjectRef<kotlin.Number?>,
    private val trialDetailStartX: kotlin.jvm.internal.Ref.ObjectRef<kotlin.Number?>,
    private val trialDetailCurrentX: kotlin.jvm.internal.Ref.ObjectRef<kotlin.Number?>,
    private val isTrialDetailVerticalDrag: kotlin.jvm.internal.Ref.BooleanRef,
    private val trialDetailOffset: io.dcloud.uniapp.vue.Ref<kotlin.Number>
) : Function1<io.dcloud.uniapp.runtime.UniTouchEvent, Unit> {
    override fun invoke(e: io.dcloud.uniapp.runtime.UniTouchEvent): Unit {
        // Boxes are passed rather than their contents, so anything the routine writes into them is
        // still there on the next touch event.
        GenSubpkgAiPagesMuseumExhibitionList.gen_onTrialDetailTouchMove_fn(trialDetailStartY,
            trialDetailStartX, trialDetailCurrentX, isTrialDetailVerticalDrag, trialDetailOffset, e);
    }
}
