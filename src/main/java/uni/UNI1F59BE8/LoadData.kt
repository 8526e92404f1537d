/*
 * Bundles sixteen captured values into one no-argument function that passes them all to
 * gen_loadData_fn on each call. These are the list, text and number refs, the hycolumns array, and
 * the childrenOf and maskMobile function references.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class LoadData (private val provinceList: Ref<UTSArray<UTSJSONObject>>, private val cityList: Ref<UTSArray<UTSJSONObject>>, private val childrenOf: KFunction<UTSArray<UTSJSONObject>>, private val userNickname: Ref<String?>, private val maskedMobile: Ref<String>, private val maskMobile: KFunction<String>, private val reviewStatus: Ref<Number>, private val brokerageName: Ref<String>, private val detailAddr: Ref<String>, private val nickname: Ref<String>, private val citynameid: Ref<String>, private val cityname: Ref<String>, private val pictureUrl: Ref<String>, private val hycolumns: UTSArray<IndustryItem>, private val hyname: Ref<String>, private val hynameid: Ref<Number>): () -> Unit {
    override fun invoke() {
        // Arguments go over in constructor order and are matched by position. Swapping two refs of
        // the same type, such as the String refs, would still compile but would mix up their
        // values.
        return GenPagesPartnerCenterApplyfor.`setup$lambda$24$gen_loadData_fn`(provinceList, cityList, childrenOf, userNickname, maskedMobile, maskMobile, reviewStatus, brokerageName, detailAddr, nickname, citynameid, cityname, pictureUrl, hycolumns, hyname, hynameid)
    }
}
