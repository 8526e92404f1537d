package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref

// Bound reference to the login page's password visibility toggle.
internal class GenPagesCommonLogintwoToggleEye : Function0<Unit> {
    override fun invoke() {
// The Ref is passed rather than its value, so each toggle reads current state.
return GenPagesCommonLogintwo.gen_toggleEye_fn(this.eyeIsOff)
    }
    constructor(eyeIsOff: Ref<Boolean>) : super() {
        this.eyeIsOff = eyeIsOff
    }
    private val eyeIsOff: Ref<Boolean>
}
