package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref

// Bound reference to the login page's switch to password login.
internal class GenPagesCommonLogintwoSwitchToPassword : Function0<Unit> {
    override fun invoke() {
// The page's Ref itself is passed, not its current value, so the routine acts on live state.
return GenPagesCommonLogintwo.gen_switchToPassword_fn(this.isCodeLogin)
    }
    constructor(isCodeLogin: Ref<Boolean>) : super() {
        this.isCodeLogin = isCodeLogin
    }
    private val isCodeLogin: Ref<Boolean>
}
