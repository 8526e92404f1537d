/*
 * Wraps the page's location-flow start as a no-argument function object that returns a Number.
 */
package uni.UNI1F59BE8

import kotlin.jvm.internal.Ref

/**
 * locationFlowId is a shared mutable box, so any value the static function stores in it is seen by
 * every holder of the same box.
 */
internal class BeginLocationFlowFn(val locationFlowId: Ref.ObjectRef<Number>): () -> Number {
    override operator fun invoke(): Number {
        return GenPagesIndexIndex.gen_beginLocationFlow_fn(locationFlowId)
    }
}
