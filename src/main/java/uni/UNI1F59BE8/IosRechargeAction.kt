package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

/**
 * The two Refs are read by gen_iosRecharge_fn on each call, but iospaylist is the array object held
 * since construction.
 */
class IosRechargeAction: Function0<Unit> {
    private var isPaying: Ref<Boolean>
    private var iospaylist: UTSArray<UTSJSONObject>
    private var moneyindex: Ref<Number>
    private var payFail: KFunction<Unit>
    constructor(isPaying: Ref<Boolean>, iospaylist: UTSArray<UTSJSONObject>, moneyindex: Ref<Number>, payFail: KFunction<Unit>) {
        this.isPaying = isPaying
        this.iospaylist = iospaylist
        this.moneyindex = moneyindex
        this.payFail = payFail
    }
    /**
     * The list and the failure callback are passed along so the recharge can be matched to
     * moneyindex and can report errors.
     */
    override fun invoke() {
        return GenPagesBuyExplanationPackageNew.gen_iosRecharge_fn(this.isPaying, this.iospaylist, this.moneyindex, this.payFail)
    }
}
