/*
 * Captures thirteen values, four of them callables, covering the image source, natural, viewport
 * and stage sizes, the ready flag and the current-location box. Each no-argument invoke forwards
 * them all to GenPagesMapMapimage.gen_loadImageInfo_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/**
 * stageHeight comes before stageWidth in both the constructor and the forwarding call, and this
 * must match the target's parameter list. Both are Ref<Number>, so a swap would still compile but
 * would mix up the values.
 */
internal class LoadImageInfo(private val mapImage: Ref<String>, private val imageNaturalWidth: Ref<Number>, private val imageNaturalHeight: Ref<Number>, private val viewportWidth: Ref<Number>, private val viewportHeight: Ref<Number>, private val stageHeight: Ref<Number>, private val stageWidth: Ref<Number>, private val resetViewPosition: KFunction<Unit>, private val clampPan: KFunction<Unit>, private val imageReady: Ref<Boolean>, private val findNearestThreePoints: KFunction<Unit>, private val tryFocusInitialLocation: KFunction<Unit>, private val currentLocation: ObjectRef<GeoLoc?>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_loadImageInfo_fn", "gen_loadImageInfo_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$ObjectRef;)V", 0), Function0<Any?> {
    override fun invoke() {
        // currentLocation is an ObjectRef box of type GeoLoc?, so it may hold null when the call
        // happens.
        return GenPagesMapMapimage.gen_loadImageInfo_fn(this.mapImage, this.imageNaturalWidth, this.imageNaturalHeight, this.viewportWidth, this.viewportHeight, this.stageHeight, this.stageWidth, this.resetViewPosition, this.clampPan, this.imageReady, this.findNearestThreePoints, this.tryFocusInitialLocation, this.currentLocation)
    }
}
