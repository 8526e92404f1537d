// Part of the plain stand-in for the app framework's runtime (not the real one): elements of a rendered page and the native views behind registered tags.
package io.dcloud.uniapp.runtime

import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import io.dcloud.uniapp.UniSDKEngine
import io.dcloud.uniapp.appframe.PageProxy
import io.dcloud.uniapp.dom.node.PageNode
import io.dcloud.uniapp.interfaces.INodeData
import io.dcloud.uniapp.ui.component.IComponentData
import io.dcloud.uniapp.extapi.StandIn
import io.dcloud.uniapp.vue.invokeHandler
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.component.UTSComponent
import uts.sdk.modules.DCloudUniNetwork.Http
import java.io.File
import java.io.IOException

/**
 * Empty here, while the real UniElement offers style, getAttribute, setAttribute and
 * getBoundingClientRect, none of which these elements have.
 */
interface UniElement

/** An element as `getElementById` returns it; for a registered native tag, `component` is its view component. */
open class UniElementImpl(val data: INodeData, val pageNode: PageNode) : UniElement {
    var component: Any? = null
}

internal class NodeData(override val tag: String, override var attrs: Map<String, Any?>) : INodeData, IComponentData {
    var loadedSrc: String? = null
}

/**
 * Called after each render of the node: an image whose src changed is loaded off the main thread (an asset, a
 * file, or over HTTP to the uni.server setting), then its onLoad gets the picture's size, or its onError fires.
 */
internal fun refreshNode(node: UniElementImpl) {
    val data = node.data as NodeData
    val src = data.attrs["src"] as? String ?: return
    if (data.tag != "image" || src == data.loadedSrc) return
    data.loadedSrc = src
    StandIn.background({ readImage(src) }) { bytes ->
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        if (bytes != null) BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
        if (data.loadedSrc != src) return@background
        if (bytes != null && options.outWidth > 0) {
            invokeHandler(data.attrs["onLoad"], arrayOf(UniImageLoadEvent("load", UniImageLoadEventDetail(options.outWidth, options.outHeight))))
        } else {
            invokeHandler(data.attrs["onError"], arrayOf(UniEvent("error")))
        }
    }
}

internal fun readImage(src: String): ByteArray? = try {
    when {
        src.startsWith("http://") || src.startsWith("https://") ->
            Http.open("GET", src, emptyMap()).let { if (it.responseCode == 200) it.inputStream.use { s -> s.readBytes() } else null }
        File(src).isFile -> File(src).readBytes()
        else -> UTSAndroid.getAppContext()!!.assets.open(src.trimStart('/')).use { it.readBytes() }
    }
} catch (e: IOException) {
    null
}

/**
 * Creates the element of a rendered tag that has an id, is a web-view, an image with load handlers, or a registered native view. A native view's
 * component gets the tag's attributes through its setters, runs its load lifecycle, and its `$emit` reaches the
 * listener bound as "on:event" (or "onEvent") in the latest render.
 */
internal fun createNode(tag: String, data: NodeData, page: Any?): UniElementImpl {
    // A web-view's page loads once it is shown.
    if (tag == "web-view") Handler(Looper.getMainLooper()).post { invokeHandler(data.attrs["onLoad"], arrayOf(UniEvent("load"))) }
    val registered = UniSDKEngine.components[tag] ?: return UniElementImpl(data, PageNode(page))
    val element = registered.second.getConstructor(INodeData::class.java, PageNode::class.java).newInstance(data, PageNode(page)) as UniElementImpl
    val component = registered.first.getConstructor(PageProxy::class.java, IComponentData::class.java).newInstance(PageProxy(page), data) as UTSComponent<*>
    for ((name, value) in data.attrs) {
        if (value == null || name.startsWith("on")) continue
        val setter = "set" + name.substring(0, 1).uppercase() + name.substring(1)
        component.javaClass.methods.firstOrNull { it.name == setter && it.parameterCount == 1 && it.parameterTypes[0].isInstance(value) }
            ?.invoke(component, value)
    }
    component.emitHandler = { event, args ->
        val listener = data.attrs["on:$event"] ?: data.attrs["on" + event.substring(0, 1).uppercase() + event.substring(1)]
        invokeHandler(listener, args)
    }
    element.component = component
    component.created()
    component.NVBeforeLoad()
    component.NVLoad()
    component.NVLoaded()
    component.NVLayouted()
    return element
}

internal fun destroyNode(node: UniElementImpl) {
    val component = node.component as? UTSComponent<*> ?: return
    component.NVBeforeUnload()
    component.NVUnloaded()
    component.unmounted()
}
