// Stand-in for the app framework's network module: request, upload and download over real HTTP (HttpURLConnection off the main thread, callbacks on the main looper); the setting uni.server (system property, default http://127.0.0.1:18080) replaces every URL's scheme, host and port.
package uts.sdk.modules.DCloudUniNetwork

import io.dcloud.uniapp.extapi.StandIn
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.OutputStream
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Has no timeout or other settings of the framework's request options, so every request here waits
 * up to 60 s to connect and 60 s to read.
 */
open class RequestOptions<T>(
    open var url: String,
    open var data: Any? = null,
    open var header: UTSJSONObject? = null,
    open var method: String? = "GET",
    open var success: ((RequestSuccess<T>) -> Unit)? = null,
    open var fail: ((RequestFail) -> Unit)? = null
)

/**
 * Carries only data, while the framework's request success also carries statusCode, header and
 * cookies.
 */
open class RequestSuccess<T>(open var data: T?)

open class RequestFail(open var errCode: Number, open var errMsg: String)

/** Parses a response body into T (a String, or the JSON value when it is a T) and answers the options' callbacks. */
open class RequestNetworkListener<T>(val options: RequestOptions<T>, val type: Type, val className: String) {
    @Suppress("UNCHECKED_CAST")
    open fun onResponse(text: String) {
        val data: Any? = if (className == String::class.java.name) text else parseJson(text)?.takeIf { (type as? Class<*>)?.isInstance(it) ?: true }
        options.success?.invoke(RequestSuccess(data as T?))
    }

    open fun onFail(errMsg: String) {
        // Every failure gets errCode 600009, whatever its cause, while the framework's request
        // gives a different code for each kind of failure, such as a timeout.
        options.fail?.invoke(RequestFail(600009, errMsg))
    }
}

open class NetworkManager {
    fun <T> request(options: RequestOptions<T>, listener: RequestNetworkListener<T>) {
        val method = (options.method ?: "GET").uppercase()
        val data = options.data
        var url = options.url
        var body: ByteArray? = null
        if (method == "GET") {
            val query = jsonFields(data).entries.joinToString("&") { enc(it.key) + "=" + enc(it.value) }
            if (query.isNotEmpty()) url += (if (url.contains("?")) "&" else "?") + query
        } else if (data != null) {
            body = (data as? String ?: JSON.stringify(data)).toByteArray()
        }
        val headers = if (body != null) mutableMapOf("Content-Type" to "application/json") else mutableMapOf()
        headers.putAll(jsonFields(options.header))
        StandIn.background({ Http.call(method, url, headers, body) }) { result ->
            if (result.error != null) listener.onFail(result.error) else listener.onResponse(result.text())
        }
    }

    companion object {
        private val instance = NetworkManager()
        fun getInstance(): NetworkManager = instance
    }
}

inline fun <reified T> request(options: RequestOptions<T>) {
    NetworkManager.getInstance().request(options, RequestNetworkListener(options, T::class.java, T::class.java.name))
}

open class UploadFileSuccess(open var data: String, open var statusCode: Number)

open class UploadFileFail(open var errCode: Number, open var errMsg: String)

open class UploadFileOptions(
    open var url: String,
    open var filePath: String,
    open var name: String,
    open var header: UTSJSONObject? = null,
    open var formData: UTSJSONObject? = null,
    open var success: ((UploadFileSuccess) -> Unit)? = null,
    open var fail: ((UploadFileFail) -> Unit)? = null
)

open class DownloadFileSuccess(open var tempFilePath: String, open var statusCode: Number)

open class DownloadFileFail(open var errCode: Number, open var errMsg: String)

/**
 * Carries only the percentage, while the framework's progress result also gives the bytes written
 * and the bytes expected.
 */
open class OnProgressDownloadResult(open var progress: Number)

open class DownloadFileOptions(
    open var url: String,
    open var success: ((DownloadFileSuccess) -> Unit)? = null,
    open var fail: ((DownloadFileFail) -> Unit)? = null
)

open class DownloadTask {
    @Volatile
    internal var aborted = false
    internal val progressListeners = mutableListOf<(OnProgressDownloadResult) -> Unit>()

    fun onProgressUpdate(callback: (OnProgressDownloadResult) -> Unit) {
        progressListeners.add(callback)
    }

    fun abort() {
        aborted = true
    }
}

internal fun parseJson(text: String): Any? = try {
    JSON.parse(text)
} catch (e: Throwable) {
    null
}

/** The top-level fields of a JSON object value as strings (none for null or a non-object). */
internal fun jsonFields(value: Any?): Map<String, String> {
    if (value == null) return emptyMap()
    val obj = try {
        org.json.JSONObject(JSON.stringify(value))
    } catch (e: Exception) {
        return emptyMap()
    }
    return obj.keys().asSequence().filter { !obj.isNull(it) }.associateWith { obj.get(it).toString() }
}

private fun enc(s: String) = URLEncoder.encode(s, "UTF-8")

internal class HttpResult(val status: Int, val bytes: ByteArray, val error: String?) {
    fun text() = String(bytes, Charsets.UTF_8)
}

internal object Http {
    /** The url with its scheme, host and port replaced by the uni.server setting; a bare path is put under it. */
    fun serverUrl(url: String): String {
        val server = System.getProperty("uni.server", "http://127.0.0.1:18080").trimEnd('/')
        val origin = Regex("^[a-zA-Z][a-zA-Z0-9+.-]*://[^/?#]*").find(url)
        return server + if (origin != null) url.substring(origin.range.last + 1) else if (url.startsWith("/")) url else "/$url"
    }

    fun open(method: String, url: String, headers: Map<String, String>): HttpURLConnection {
        val conn = URL(serverUrl(url)).openConnection() as HttpURLConnection
        conn.requestMethod = method
        conn.connectTimeout = 60000
        conn.readTimeout = 60000
        headers.forEach { (k, v) -> conn.setRequestProperty(k, v) }
        return conn
    }

    /** Copies the response body to out, reporting each percentage when the length is known; false when aborted. */
    fun receive(conn: HttpURLConnection, out: OutputStream, task: DownloadTask? = null): Boolean {
        val input = if (conn.responseCode >= 400) conn.errorStream else conn.inputStream
        input?.use {
            val total = conn.contentLengthLong
            var done = 0L
            var lastPercent = -1
            val buf = ByteArray(8192)
            while (true) {
                if (task?.aborted == true) return false
                val n = it.read(buf)
                if (n < 0) break
                out.write(buf, 0, n)
                done += n
                val percent = if (total > 0) (done * 100 / total).toInt() else -1
                if (task != null && percent >= 0 && percent != lastPercent) {
                    lastPercent = percent
                    StandIn.post { task.progressListeners.toList().forEach { l -> l(OnProgressDownloadResult(percent)) } }
                }
            }
        }
        return true
    }

    fun call(method: String, url: String, headers: Map<String, String>, body: ByteArray?): HttpResult = try {
        val conn = open(method, url, headers)
        if (body != null) {
            conn.doOutput = true
            conn.outputStream.use { it.write(body) }
        }
        val out = ByteArrayOutputStream()
        receive(conn, out)
        HttpResult(conn.responseCode, out.toByteArray(), null)
    } catch (e: Exception) {
        HttpResult(0, ByteArray(0), "request:fail " + e)
    }

    fun upload(options: UploadFileOptions): HttpResult = try {
        val boundary = "----UniFormBoundary" + System.nanoTime()
        val headers = jsonFields(options.header) + ("Content-Type" to "multipart/form-data; boundary=$boundary")
        val conn = open("POST", options.url, headers)
        conn.doOutput = true
        val file = File(options.filePath.removePrefix("file://"))
        conn.outputStream.use { out ->
            fun line(s: String) = out.write((s + "\r\n").toByteArray())
            jsonFields(options.formData).forEach { (k, v) ->
                line("--$boundary")
                line("Content-Disposition: form-data; name=\"$k\"")
                line("")
                line(v)
            }
            line("--$boundary")
            line("Content-Disposition: form-data; name=\"${options.name}\"; filename=\"${file.name}\"")
            line("Content-Type: " + (java.net.URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"))
            line("")
            file.inputStream().use { it.copyTo(out) }
            line("")
            line("--$boundary--")
        }
        val out = ByteArrayOutputStream()
        receive(conn, out)
        HttpResult(conn.responseCode, out.toByteArray(), null)
    } catch (e: Exception) {
        HttpResult(0, ByteArray(0), "uploadFile:fail " + e)
    }

    /** Saves the body to a new file in dir; the result's text is that file's path. */
    fun download(url: String, dir: File, task: DownloadTask): HttpResult = try {
        val conn = open("GET", url, emptyMap())
        dir.mkdirs()
        val name = url.substringBefore('?').substringAfterLast('/')
        val file = File.createTempFile("download", "-" + name.ifEmpty { "file" }, dir)
        val complete = file.outputStream().use { receive(conn, it, task) }
        if (!complete) file.delete()
        if (complete) HttpResult(conn.responseCode, file.absolutePath.toByteArray(), null)
        else HttpResult(0, ByteArray(0), "downloadFile:fail abort")
    } catch (e: Exception) {
        HttpResult(0, ByteArray(0), "downloadFile:fail " + e)
    }
}
