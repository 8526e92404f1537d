/*
 * Holds a point with numeric x and y and a visible flag that defaults to false. As a
 * UTSReactiveObject it does not track changes itself; __v_create hands out a
 * LocationPointReactiveObject wrapper, and reads and writes go through that wrapper.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class LocationPoint (
    @JsonNotNull
    open var visible: Boolean = false,
    @JsonNotNull
    open var x: Number,
    @JsonNotNull
    open var y: Number
) : UTSReactiveObject(){
    /**
     * Uses this instance as the raw target and passes the readonly, shallow and skip flags on
     * unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return LocationPointReactiveObject(this, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow, __v_skip = __v_skip)
    }
}
