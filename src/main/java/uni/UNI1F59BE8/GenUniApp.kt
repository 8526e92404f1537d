/*
 * Exposes the running app instance as GenApp through both vm and $vm, casting getAppVm() on every
 * read.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.framework.UniAppImpl
import io.dcloud.uniapp.framework.getAppVm

internal open class GenUniApp : UniAppImpl() {
    open val vm: GenApp
        get() {
        	return getAppVm() as GenApp
        }
    open val `$vm`: GenApp
        get() {
        	return getAppVm() as GenApp
        }
}
