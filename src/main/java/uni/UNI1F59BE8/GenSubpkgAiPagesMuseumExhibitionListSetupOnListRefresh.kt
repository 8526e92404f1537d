/*
 * Holds the listRefreshing Ref and the loadExhibitionList callback, and passes both to
 * gen_onListRefresh_fn each time it is invoked.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class GenSubpkgAiPagesMuseumExhibitionListSetupOnListRefresh(private val listRefreshing: Ref<Boolean>, private val loadExhibitionList: KFunction<Unit>): Function0<Unit> {
	override fun invoke() {
		return GenSubpkgAiPagesMuseumExhibitionList.gen_onListRefresh_fn(listRefreshing, loadExhibitionList)
	}
}
