/*
 * Turns a numeric vector into a call to the shared vector-search routine, with the museum name,
 * the not-found flag and the find-and-play-by-name function it may call.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenSetupSearchByVector(
    private val museumName: io.dcloud.uniapp.vue.Ref<String>,
    private val showNotFound: io.dcloud.uniapp.vue.Ref<Boolean>,
    private val findAndPlayByName: KFunction<Unit>
) : Function1<UTSArray<Number>, Unit> {
    override fun invoke(vector: UTSArray<Number>): Unit {
        GenSubpkgAiPagesMuseumExhibitionList.gen_searchByVector_fn(museumName, showNotFound,
            findAndPlayByName, vector);
    }
}
