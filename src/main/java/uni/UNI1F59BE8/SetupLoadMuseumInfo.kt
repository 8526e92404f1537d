/*
 * Binds the museum header state Refs together with two formatting helpers, so that a call with two
 * strings can fill them through gen_loadMuseumInfo_fn. The Refs are held, not copied, so updates
 * the callee makes to them reach the rest of the page.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class SetupLoadMuseumInfo(
    private val pageLoading: Ref<Boolean>,
    private val detailData: Ref<UTSJSONObject>,
    private val museumName: Ref<String>,
    private val mapPhotoThumb: Ref<String>,
    private val totalPoints: Ref<Number>,
    private val price: Ref<String>,
    private val duration: Ref<String>,
    private val formatTime: KFunction<String>,
    private val listenCount: Ref<String>,
    private val generateListenCount: KFunction<String>,
    private val isPurchased: Ref<Boolean>
) : (String, String) -> Unit {
    /**
     * Both strings are forwarded after all the captured state, so gen_loadMuseumInfo_fn alone
     * defines what first and second mean.
     */
    override fun invoke(first: String, second: String) {
        return GenSubpkgAiPagesMuseumExhibitionList.gen_loadMuseumInfo_fn(pageLoading, detailData, museumName, mapPhotoThumb, totalPoints, price, duration, formatTime, listenCount, generateListenCount, isPurchased, first, second)
    }
}
