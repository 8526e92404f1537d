/*
 * Wraps GenPagesMapMapimage.gen_loadGroups_fn as a one-argument function that takes a
 * UTSJSONObject. The groupKeys and playlistindex refs are bound at construction and passed before
 * json.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal class LoadGroups(private val groupKeys: Ref<UTSArray<String>>, private val playlistindex: Ref<String>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_loadGroups_fn", "gen_loadGroups_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uts/UTSJSONObject;)V", 0), Function1<UTSJSONObject, Any?> {
    /**
     * The target's descriptor ends in V, so this call returns Unit and yields no value of its own.
     */
    override fun invoke(json: UTSJSONObject) {
        return GenPagesMapMapimage.gen_loadGroups_fn(this.groupKeys, this.playlistindex, json)
    }
}
