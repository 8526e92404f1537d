/*
 * Holds two per-request options, isToast and isLoginRequest, both false unless set.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class RequestConfig (
    @JsonNotNull
    var isToast: Boolean = false,
    @JsonNotNull
    var isLoginRequest: Boolean = false
) : UTSObject()
