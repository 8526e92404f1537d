/*
 * Takes an apply id on each call and passes it, with the captured applyInfo reference and package
 * list ref, to GenPagesAlbumAlbum.gen_loadData_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class GenPagesAlbumAlbumSetupLoadData (
    private val applyInfo: KFunction<Unit>,
    private val packageList: Ref<UTSArray<UTSJSONObject>>
): Function1<String, Unit> {
    override fun invoke(applyId: String) {
        return GenPagesAlbumAlbum.gen_loadData_fn(applyInfo, packageList, applyId)
    }
}
