/*
 * Bundles a lock flag, shared page refs and a reload callback into a no-argument function whose
 * call forwards them all to a static routine of GenPagesPartnerCenterApplyfor.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction

internal class GenSubformFn(
    private val subformLock: BooleanRef,
    private val nickname: Ref<String>,
    private val hyname: Ref<String>,
    private val cityname: Ref<String>,
    private val pictureUrl: Ref<String>,
    private val hynameid: Ref<Number>,
    private val brokerageName: Ref<String>,
    private val citynameid: Ref<String>,
    private val detailAddr: Ref<String>,
    private val loadData: KFunction<Unit>
) : Function0<Unit> {
    /**
     * Entry point when this object is held as () -> Unit.
     */
    override fun invoke() {
        this.invokeSubform()
    }

    fun invokeSubform() {
        // The same Ref objects the page holds are passed, so the values they hold at call time are
        // the ones used.
        GenPagesPartnerCenterApplyfor.`setup$lambda$24$gen_subform_fn`(subformLock, nickname, hyname, cityname, pictureUrl, hynameid, brokerageName, citynameid, detailAddr, loadData)
    }
}
