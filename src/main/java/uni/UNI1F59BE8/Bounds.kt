/*
 * Holds latitude and longitude limits as four required numbers. __v_create wraps this same
 * instance in BoundsReactiveObject, so reactive reads and writes reach these fields.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class Bounds(
    @JsonNotNull
    open var minLat: Number,
    @JsonNotNull
    open var maxLat: Number,
    @JsonNotNull
    open var minLng: Number,
    @JsonNotNull
    open var maxLng: Number
) : UTSReactiveObject() {
    open override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return BoundsReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
