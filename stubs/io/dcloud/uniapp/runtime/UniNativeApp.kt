// Part of the plain stand-in for the app framework's runtime (not the real one): the native app object and the Activity that starts the app.
package io.dcloud.uniapp.runtime

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import io.dcloud.uniapp.extapi.StandIn
import io.dcloud.uniapp.framework.AppRuntime
import io.dcloud.uts.UTSAndroid
import java.lang.reflect.InvocationTargetException

/** The native side of the app that `main(app)` mounts on: the Activity it runs in. */
open class UniNativeApp(val activity: Activity)

/**
 * The app's one Activity (an AppCompatActivity, as the camera component takes it): it creates the native app
 * object and calls the app's entry point `main(app)`.
 */
open class AppActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UTSAndroid.activity = this
        AppRuntime.reset()
        val app = UniNativeApp(this)
        // A file Index.kt of the app's package compiles to the class IndexKt, which holds main.
        val entry = Class.forName("$packageName.IndexKt").getMethod("main", UniNativeApp::class.java)
        try {
            entry.invoke(null, app)
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }

    /** What the phone opens (dialer, map app, installer, browser): shown on the screen as the [opened] line. */
    override fun startActivity(intent: Intent) {
        StandIn.opened = listOfNotNull(intent.dataString, intent.type).joinToString(" ")
        super.startActivity(intent)
    }
}
