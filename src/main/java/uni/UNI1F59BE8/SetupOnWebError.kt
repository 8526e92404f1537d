package uni.UNI1F59BE8

/** 指向 setup 内局部函数 gen_onWebError_fn 的函数引用：Web 加载出错时调用。 */
internal object SetupOnWebError: () -> Unit {
    /**
     * Captures no state, so one shared instance serves every error callback.
     */
    override fun invoke() {
        GenPagesMapMaptwo.gen_onWebError_fn()
    }
}
