/*
 * Describes one shape to render: a string key, numeric x and y, separate radiusX and radiusY, and
 * fill and border strings. Like LocationPoint, it leaves change tracking to a wrapper, here
 * RenderCircleReactiveObject, which __v_create returns.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class RenderCircle (
    @JsonNotNull
    open var key: String,
    @JsonNotNull
    open var x: Number,
    @JsonNotNull
    open var y: Number,
    @JsonNotNull
    open var radiusX: Number,
    @JsonNotNull
    open var radiusY: Number,
    @JsonNotNull
    open var fill: String,
    @JsonNotNull
    open var border: String
) : UTSReactiveObject(){
    /**
     * Wraps this same instance, passing the three flags straight through.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return RenderCircleReactiveObject(this, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow, __v_skip = __v_skip)
    }
}
