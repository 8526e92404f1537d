// Part of the plain stand-in for the app framework's runtime (not the real one): the Android host bridge.
package io.dcloud.uts

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import java.io.File

object UTSAndroid {
    /** The running Activity; the stand-in runtime's Activity sets it in its onCreate. */
    @JvmStatic
    var activity: Activity? = null

    fun getUniActivity(): Activity? = activity

    fun getAppContext(): Context? = activity?.application

    /** JavaScript's typeof on a runtime value. */
    fun `typeof`(value: Any?): String = when (value) {
        is String -> "string"
        is Number -> "number"
        is Boolean -> "boolean"
        is Function<*> -> "function"
        else -> "object"
    }

    /** A path in the app's own folders ("_doc/a.png" is files/doc/a.png); absolute paths stay. */
    fun convert2AbsFullPath(path: String): String {
        if (path.startsWith("/")) return path
        val context = getAppContext() ?: return path
        return File(context.filesDir, path.removePrefix("_")).absolutePath
    }

    inline fun <reified T> getGenericType(): java.lang.reflect.Type = T::class.java

    inline fun <reified T> getGenericClassName(): String = T::class.java.name

    /**
     * Answers from the permissions the app holds now: success with the granted ones (its flag tells
     * whether all were granted), fail with the denied ones.
     */
    fun requestSystemPermission(
        activity: Activity,
        permissions: UTSArray<String>,
        success: (allRight: Boolean, grantedList: UTSArray<String>) -> Unit,
        fail: (doNotAskAgain: Boolean, deniedList: UTSArray<String>) -> Unit
    ) {
        val granted = UTSArray<String>()
        val denied = UTSArray<String>()
        for (p in permissions) {
            if (activity.checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED) granted.add(p) else denied.add(p)
        }
        if (granted.size > 0) success(denied.size == 0, granted)
        // doNotAskAgain is always false and no dialog asks the user here, while Android's
        // permission request prompts for each denied permission.
        if (denied.size > 0) fail(false, denied)
    }

    fun getDispatcher(name: String): UTSTaskDispatcher = UTSTaskDispatcher
}

/** Runs tasks on the Android main looper. */
object UTSTaskDispatcher {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    fun async(action: (param: Any?) -> Unit, param: Any?) {
        handler.post { action(param) }
    }
}
