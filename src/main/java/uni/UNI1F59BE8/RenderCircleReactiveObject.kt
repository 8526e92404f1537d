/*
 * Proxies a RenderCircle for reactivity, with all seven properties built the same way. A getter
 * forwards the field read from __v_raw to _tRG together with the readonly and shallow flags. A
 * setter checks __v_canSet, saves the old value, writes __v_raw, then reports the change to _tRS.
 * Clones share one raw circle, so a change through any proxy shows up in all of them.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class RenderCircleReactiveObject : RenderCircle, IUTSReactive<RenderCircle> {
    /**
     * The single source of truth for the circle's fields; none of the overridden accessors below
     * reads the superclass fields.
     */
    override var __v_raw: RenderCircle
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Returns a new proxy with the given flags over the same __v_raw instead of a copy of the
     * circle.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RenderCircleReactiveObject {
        return RenderCircleReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var key: String
        get() {
            // The key read also goes through _tRG, with the same flags as the numeric fields,
            // rather than being returned directly.
            return _tRG<String>(this.__v_raw, "key", this.__v_raw.key, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // A refused write returns early, so the raw key stays as it was and _tRS is not
            // called.
            if (!this.__v_canSet("key")) {
                return
            }
            // The old key has to be read before the assignment on the next line, because _tRS
            // needs both the previous and the new value.
            val key = this.__v_raw.key
            this.__v_raw.key = value
            _tRS<String>(this.__v_raw, "key", key, value)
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
     * radiusX and radiusY have separate accessors, so each axis is checked and reported on its
     * own; setting both makes two _tRS calls.
     */
    override var radiusX: Number
        get() {
            return _tRG<Number>(this.__v_raw, "radiusX", this.__v_raw.radiusX, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("radiusX")) {
                return
            }
            val radiusX = this.__v_raw.radiusX
            this.__v_raw.radiusX = value
            _tRS<Number>(this.__v_raw, "radiusX", radiusX, value)
        }

    override var radiusY: Number
        get() {
            return _tRG<Number>(this.__v_raw, "radiusY", this.__v_raw.radiusY, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("radiusY")) {
                return
            }
            val radiusY = this.__v_raw.radiusY
            this.__v_raw.radiusY = value
            _tRS<Number>(this.__v_raw, "radiusY", radiusY, value)
        }

    /**
     * fill and border follow the same pattern as key: a String checked by __v_canSet, then written
     * and reported.
     */
    override var fill: String
        get() {
            return _tRG<String>(this.__v_raw, "fill", this.__v_raw.fill, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("fill")) {
                return
            }
            val fill = this.__v_raw.fill
            this.__v_raw.fill = value
            _tRS<String>(this.__v_raw, "fill", fill, value)
        }

    override var border: String
        get() {
            return _tRG<String>(this.__v_raw, "border", this.__v_raw.border, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("border")) {
                return
            }
            val border = this.__v_raw.border
            this.__v_raw.border = value
            _tRS<String>(this.__v_raw, "border", border, value)
        }

    /**
     * The superclass receives a snapshot of the raw fields only to satisfy its constructor; those
     * copies never change afterwards and are never read.
     */
    constructor(__v_raw: RenderCircle, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.key, __v_raw.x, __v_raw.y, __v_raw.radiusX, __v_raw.radiusY, __v_raw.fill, __v_raw.border) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
