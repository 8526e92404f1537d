// Part of the plain stand-in for the app framework's runtime (not the real one): the app's static config and the page handle native views get.
package io.dcloud.uniapp.appframe

/** The app's identity; the app's own config class overrides each field. */
open class AppConfig {
    open var name: String = ""
    open var appid: String = ""
    open var versionName: String = ""
    open var versionCode: String = ""
    open var uniCompilerVersion: String = ""
}

/** The page a native view is created on. */
open class PageProxy(val page: Any?)
