/*
 * Binds seven page refs and function references into a function object that passes each incoming
 * JSON object, along with them, to GenPagesAlbumAlbum.gen_applyInfo_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class GenPagesAlbumAlbumSetupApplyInfo (
    private val info: Ref<UTSJSONObject>,
    private val isCollect: Ref<Boolean>,
    private val category: Ref<Number>,
    private val tagsList: Ref<UTSArray<String>>,
    private val splitStr: KFunction<UTSArray<String>>,
    private val honorsList: Ref<UTSArray<String>>,
    private val startIntroStream: KFunction<Unit>
): Function1<UTSJSONObject, Unit> {
    override fun invoke(data: UTSJSONObject) {
        // The data argument goes last, after the captured values, to match the parameter order of
        // the forwarded function.
        return GenPagesAlbumAlbum.gen_applyInfo_fn(info, isCollect, category, tagsList, splitStr, honorsList, startIntroStream, data)
    }
}
