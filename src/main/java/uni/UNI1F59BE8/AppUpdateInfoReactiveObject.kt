/*
 * Gives an AppUpdateInfo a reactive view. Each field's getter returns whatever _tRG yields for the
 * raw object, the key, the current raw value and the readonly and shallow flags. Each setter first
 * asks __v_canSet, saves the old value, writes into the raw object, then passes the key and the
 * old and new values to _tRS. The wrapper holds no field data of its own, so wrappers made by
 * __v_clone share one raw object.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass receives raw's current values only because its constructor requires them. The
 * overridden accessors never read those copies, so they fall out of date after the first write.
 */
class AppUpdateInfoReactiveObject(__v_raw: AppUpdateInfo, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : AppUpdateInfo(__v_raw.needUpdate, __v_raw.platform, __v_raw.versionCode, __v_raw.serverVersion, __v_raw.versionName, __v_raw.versionInfo, __v_raw.updateType, __v_raw.downloadUrl), IUTSReactive<AppUpdateInfo> {
    override var __v_raw: AppUpdateInfo
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Example: with raw.needUpdate false, a read hands the key "needUpdate", the value false and
     * both flags to _tRG, and returns its result.
     */
    override var needUpdate: Boolean
        get() {
            return _tRG(__v_raw, "needUpdate", __v_raw.needUpdate, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When the key is rejected, raw stays unchanged and _tRS is not called, and no error
            // is raised.
            if (!__v_canSet("needUpdate")) {
                return
            }
            // This is read before the assignment so _tRS gets the previous value; reading it
            // afterwards would pass the new value twice.
            val from = __v_raw.needUpdate
            __v_raw.needUpdate = value
            _tRS(__v_raw, "needUpdate", from, value)
        }
    override var platform: String
        get() {
            return _tRG(__v_raw, "platform", __v_raw.platform, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("platform")) {
                return
            }
            val from = __v_raw.platform
            __v_raw.platform = value
            _tRS(__v_raw, "platform", from, value)
        }
    /**
     * The setter makes no comparison, so assigning an equal number still writes it and still calls
     * _tRS.
     */
    override var versionCode: Number
        get() {
            return _tRG(__v_raw, "versionCode", __v_raw.versionCode, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("versionCode")) {
                return
            }
            val from = __v_raw.versionCode
            __v_raw.versionCode = value
            _tRS(__v_raw, "versionCode", from, value)
        }
    override var serverVersion: Number
        get() {
            return _tRG(__v_raw, "serverVersion", __v_raw.serverVersion, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("serverVersion")) {
                return
            }
            val from = __v_raw.serverVersion
            __v_raw.serverVersion = value
            _tRS(__v_raw, "serverVersion", from, value)
        }
    override var versionName: String
        get() {
            return _tRG(__v_raw, "versionName", __v_raw.versionName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("versionName")) {
                return
            }
            val from = __v_raw.versionName
            __v_raw.versionName = value
            _tRS(__v_raw, "versionName", from, value)
        }
    override var versionInfo: String
        get() {
            return _tRG(__v_raw, "versionInfo", __v_raw.versionInfo, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("versionInfo")) {
                return
            }
            val from = __v_raw.versionInfo
            __v_raw.versionInfo = value
            _tRS(__v_raw, "versionInfo", from, value)
        }
    override var updateType: String
        get() {
            return _tRG(__v_raw, "updateType", __v_raw.updateType, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("updateType")) {
                return
            }
            val from = __v_raw.updateType
            __v_raw.updateType = value
            _tRS(__v_raw, "updateType", from, value)
        }
    /**
     * Follows the same pattern as every field above. A new field needs its own override, or its
     * reads and writes would use the superclass's stale copy.
     */
    override var downloadUrl: String
        get() {
            return _tRG(__v_raw, "downloadUrl", __v_raw.downloadUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("downloadUrl")) {
                return
            }
            val from = __v_raw.downloadUrl
            __v_raw.downloadUrl = value
            _tRS(__v_raw, "downloadUrl", from, value)
        }
    /**
     * The clone wraps the same __v_raw rather than a copy, so only the flags differ, and writes
     * through either wrapper change the same object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): AppUpdateInfoReactiveObject {
        return AppUpdateInfoReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * Stores the constructor arguments in the overridden interface properties that every accessor
     * reads.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
