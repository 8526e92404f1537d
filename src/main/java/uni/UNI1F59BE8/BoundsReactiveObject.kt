/*
 * Wraps a Bounds so that reads of its four limits go through _tRG, and writes go through
 * __v_canSet and _tRS, always against the wrapped raw object. Each setter saves the old value,
 * assigns the new one to raw, then reports the key and both values. Nothing here checks that
 * minLat stays below maxLat or that minLng stays below maxLng.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The values passed to the superclass are snapshots that the overridden accessors never read
 * again.
 */
class BoundsReactiveObject(__v_raw: Bounds, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : Bounds(__v_raw.minLat, __v_raw.maxLat, __v_raw.minLng, __v_raw.maxLng), IUTSReactive<Bounds> {
    override var __v_raw: Bounds
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    override var minLat: Number
        get() {
            return _tRG(__v_raw, "minLat", __v_raw.minLat, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("minLat")) {
                return
            }
            // Captured before the assignment, so changing minLat from 10 to 12 reports from as 10
            // and value as 12.
            val from = __v_raw.minLat
            __v_raw.minLat = value
            _tRS(__v_raw, "minLat", from, value)
        }
    override var maxLat: Number
        get() {
            return _tRG(__v_raw, "maxLat", __v_raw.maxLat, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("maxLat")) {
                return
            }
            val from = __v_raw.maxLat
            __v_raw.maxLat = value
            _tRS(__v_raw, "maxLat", from, value)
        }
    override var minLng: Number
        get() {
            return _tRG(__v_raw, "minLng", __v_raw.minLng, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("minLng")) {
                return
            }
            val from = __v_raw.minLng
            __v_raw.minLng = value
            _tRS(__v_raw, "minLng", from, value)
        }
    override var maxLng: Number
        get() {
            return _tRG(__v_raw, "maxLng", __v_raw.maxLng, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("maxLng")) {
                return
            }
            val from = __v_raw.maxLng
            __v_raw.maxLng = value
            _tRS(__v_raw, "maxLng", from, value)
        }
    /**
     * Shares __v_raw with this wrapper; only the readonly, shallow and skip flags change.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): BoundsReactiveObject {
        return BoundsReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
