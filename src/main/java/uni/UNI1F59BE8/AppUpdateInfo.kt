/*
 * Carries the fields of an update check: platform, version numbers and names, update type and
 * download URL, with needUpdate defaulting to false. Every field is open so the reactive subclass
 * can route access to a raw instance.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class AppUpdateInfo(
    @JsonNotNull
    open var needUpdate: Boolean = false,
    @JsonNotNull
    open var platform: String,
    @JsonNotNull
    open var versionCode: Number,
    @JsonNotNull
    open var serverVersion: Number,
    @JsonNotNull
    open var versionName: String,
    @JsonNotNull
    open var versionInfo: String,
    @JsonNotNull
    open var updateType: String,
    @JsonNotNull
    open var downloadUrl: String
) : UTSReactiveObject() {
    /**
     * Wraps this instance itself, so writes made through the wrapper land in these fields.
     */
    open override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return AppUpdateInfoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
