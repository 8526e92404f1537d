/*
 * Proxies a LocationPoint for reactivity. Each getter reads the field from __v_raw through _tRG,
 * passing the readonly and shallow flags. Each setter first asks __v_canSet, then writes __v_raw
 * and passes the old and new values to _tRS. The superclass constructor receives copies of the raw
 * values, but the overridden accessors never touch those copies, so all live state stays in
 * __v_raw.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class LocationPointReactiveObject : LocationPoint, IUTSReactive<LocationPoint> {
    /**
     * The object that holds the real state; every clone made by __v_clone points at this same
     * instance.
     */
    override var __v_raw: LocationPoint
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Builds a second proxy over the same raw point with other flags, so a write through either
     * proxy changes one shared LocationPoint.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): LocationPointReactiveObject {
        return LocationPointReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var visible: Boolean
        get() {
            return _tRG<Boolean>(this.__v_raw, "visible", this.__v_raw.visible, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // If __v_canSet refuses, the write is dropped without error, and neither the raw value
            // nor _tRS is touched.
            if (!this.__v_canSet("visible")) {
                return
            }
            // Keeps the old value before the assignment so _tRS gets both values; reading it
            // afterwards would pass the new value twice.
            val visible = this.__v_raw.visible
            this.__v_raw.visible = value
            _tRS<Boolean>(this.__v_raw, "visible", visible, value)
        }

    override var x: Number
        get() {
            return _tRG<Number>(this.__v_raw, "x", this.__v_raw.x, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("x")) {
                return
            }
            val x = this.__v_raw.x
            this.__v_raw.x = value
            _tRS<Number>(this.__v_raw, "x", x, value)
        }

    override var y: Number
        get() {
            return _tRG<Number>(this.__v_raw, "y", this.__v_raw.y, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("y")) {
                return
            }
            val y = this.__v_raw.y
            this.__v_raw.y = value
            _tRS<Number>(this.__v_raw, "y", y, value)
        }

    /**
     * Passes the raw object's current values only to satisfy the LocationPoint constructor; later
     * reads ignore these copies and go to __v_raw.
     */
    constructor(__v_raw: LocationPoint, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.visible, __v_raw.x, __v_raw.y) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
