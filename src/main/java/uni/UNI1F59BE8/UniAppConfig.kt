/*
 * Gives the app framework fixed identity values: display name, app id, version name and code, and
 * compiler version.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.appframe.AppConfig

internal class UniAppConfig: AppConfig() {
    override var name: String = "古都旅听"
    override var appid: String = "__UNI__1F59BE8"
    override var versionName: String = "1.4.1"
    override var versionCode: String = "141"
    override var uniCompilerVersion: String = "5.24"
}
