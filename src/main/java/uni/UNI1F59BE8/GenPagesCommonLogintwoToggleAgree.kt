package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref

// Bound reference to the login page's agreement toggle.
internal class GenPagesCommonLogintwoToggleAgree : Function0<Unit> {
    override fun invoke() {
// The Ref is passed, so each call sees the latest agreement state.
return GenPagesCommonLogintwo.gen_toggleAgree_fn(this.agreed)
    }
    constructor(agreed: Ref<Boolean>) : super() {
        this.agreed = agreed
    }
    private val agreed: Ref<Boolean>
}
