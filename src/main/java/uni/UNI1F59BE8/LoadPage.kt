/*
 * Bundles page-load state for GenPagesMapMapimage.gen_loadPage_fn into a one-argument function
 * that takes the page's OnLoadOptions. The constructor captures twenty-one values: reactive refs
 * for ids, loading, detail, price and counts, the points list and its cache box, the playedIds
 * set, and eight callables. Invoke passes all captured values first and appends options last.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Set
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/**
 * pointsCache is a plain ObjectRef box rather than a reactive Ref, so a list the target stores
 * there is seen by every holder of the box. playedIds is held by reference, so changes made
 * elsewhere are visible to the target.
 */
internal class LoadPage(private val packageId: Ref<String>, private val scenicId: Ref<String>, private val loading: Ref<Boolean>, private val detail: Ref<UTSJSONObject?>, private val buyStatus: Ref<Number?>, private val points: Ref<UTSArray<UTSJSONObject>>, private val pointsCache: ObjectRef<UTSArray<UTSJSONObject>>, private val pointId: KFunction<String>, private val playedIds: Set<String>, private val pointCount: Ref<Number>, private val priceYuan: Ref<String>, private val priceText: KFunction<String>, private val loadGroups: KFunction<Unit>, private val info: Ref<UTSJSONObject?>, private val attractions: Ref<UTSArray<UTSJSONObject>>, private val buildBounds: KFunction<Unit>, private val prepareImage: KFunction<Unit>, private val bindAudioListeners: KFunction<Unit>, private val restoreAudioState: KFunction<Unit>, private val initialized: Ref<Boolean>, private val requestLocationConsent: KFunction<Unit>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_loadPage_fn", "gen_loadPage_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/reflect/KFunction;Lio/dcloud/uts/Set;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/framework/OnLoadOptions;)V", 0), Function1<OnLoadOptions, Any?> {
    override fun invoke(options: OnLoadOptions) {
        // This argument order must track both the constructor and the descriptor string exactly.
        // Several neighbours share a type, such as loading and initialized (both Ref<Boolean>) or
        // the KFunction parameters, so a swap would still compile.
        return GenPagesMapMapimage.gen_loadPage_fn(this.packageId, this.scenicId, this.loading, this.detail, this.buyStatus, this.points, this.pointsCache, this.pointId, this.playedIds, this.pointCount, this.priceYuan, this.priceText, this.loadGroups, this.info, this.attractions, this.buildBounds, this.prepareImage, this.bindAudioListeners, this.restoreAudioState, this.initialized, this.requestLocationConsent, options)
    }
}
