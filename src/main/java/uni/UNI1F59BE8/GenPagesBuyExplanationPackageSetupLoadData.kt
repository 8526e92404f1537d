/*
 * No-argument callable that forwards nine captured values to gen_loadData_fn, including the pageId
 * box and several page refs.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/**
 * isIOS is a plain Boolean fixed at construction, unlike the refs beside it, so it does not change
 * between calls of this object.
 */
private class GenPagesBuyExplanationPackageSetupLoadData(private val pageId: ObjectRef<String>, private val isIOS: Boolean, private val refreshWallet: KFunction<Unit>, private val dataname: Ref<String>, private val dataimg: Ref<String>, private val datacategory: Ref<Number>, private val nickname: Ref<String>, private val mobile: Ref<String>, private val spuList: Ref<UTSArray<UTSJSONObject>>): () -> Unit {
    override fun invoke() {
        return GenPagesBuyExplanationPackage.gen_loadData_fn(pageId, isIOS, refreshWallet, dataname, dataimg, datacategory, nickname, mobile, spuList)
    }
}
