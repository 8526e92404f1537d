package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref

/** 指向 setup 内局部函数 gen_openlist_fn 的函数引用。 */
internal class SetupOpenlist(private val listshow: Ref<Boolean>): () -> Unit {
    override fun invoke() {
        // Passes the listshow ref itself, so the change reaches its other holders.
        GenPagesMapMaptwo.gen_openlist_fn(this.listshow)
    }
}
