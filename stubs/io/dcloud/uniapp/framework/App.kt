// Part of the plain stand-in for the app framework's runtime (not the real one): the app object, routes, config and the page stack.
package io.dcloud.uniapp.framework

import android.os.Handler
import android.os.Looper
import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.framework.extapi.OnShowOptions
import io.dcloud.uniapp.runtime.UniNativeApp
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueAppComponent
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.instanceTree
import io.dcloud.uniapp.vue.renderTree
import io.dcloud.uniapp.vue.unmount
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import java.net.URLDecoder

open class BaseApp(__ins: ComponentInternalInstance) : VueComponent(__ins)

open class UniApp

open class UniAppImpl : UniApp()

/** The app object handed to `VueApp.mount`. */
var uniApp: UniApp? = null

/** The app's root component instance (the app's `GenApp`). */
fun getAppVm(): VueComponent? = AppRuntime.app?.proxy

class UniPageMeta(isEntry: Boolean)

class UniPageRoute(val path: String, val component: CreateVueComponent, meta: UniPageMeta, val style: kotlin.collections.Map<String, Any?>)

val __uniRoutes: UTSArray<UniPageRoute> = UTSArray()

object __uniConfig {
    var entryPagePath: String = ""
    var globalStyle: kotlin.collections.Map<String, Any> = Map()
    var getTabBarConfig: () -> kotlin.collections.Map<String, Any>? = { null }
    var tabBar: kotlin.collections.Map<String, Any>? = null
    var conditionUrl: String = ""
    var uniIdRouter: kotlin.collections.Map<String, Any> = Map()
    var ready: Boolean = false
    var getAppStyles: () -> kotlin.collections.Map<String, kotlin.collections.Map<String, kotlin.collections.Map<String, Any>>> = { Map() }
}

/** The global event bus (`$on`, `$off`, `$emit`): handlers by event name. */
internal val busListeners = LinkedHashMap<String, MutableList<Function<*>>>()

/** Options of `onLoad`: the page URL's query, decoded. */
class OnLoadOptions : Map<String, String?>()

/** A page on the stack: its component, its route and the query it was opened with. */
class PageRecord internal constructor(val page: Page, val instance: ComponentInternalInstance, val route: UniPageRoute, val query: OnLoadOptions) {
    /** The navigation bar title, or null when the page draws its own bar ("navigationStyle": "custom"). */
    val title: String?
        get() = if (route.style["navigationStyle"] == "custom") null
        else (route.style["navigationBarTitleText"] ?: __uniConfig.globalStyle["navigationBarTitleText"] ?: "").toString()
}

/** The runtime's state: the app instance, the page stack, and the navigation that changes it. */
object AppRuntime {
    var app: ComponentInternalInstance? = null
        private set
    var native: UniNativeApp? = null
        private set
    val stack = ArrayList<PageRecord>()
    /** Set once `exit` ran: the program ends. */
    var exited = false
        private set

    /** A new start in the same process (another test): no app, no pages, no routes, no bus listeners, a new player. */
    internal fun reset() {
        app = null
        native = null
        stack.clear()
        exited = false
        __uniRoutes.clear()
        busListeners.clear()
        io.dcloud.uniapp.extapi.resetAudioManager()
        io.dcloud.uniapp.extapi.StandIn.reset()
    }

    internal fun mount(component: CreateVueAppComponent, native: UniNativeApp, app: UniApp) {
        this.native = native
        uniApp = app
        val instance = ComponentInternalInstance(component)
        this.app = instance
        component.create(instance)
        val (route, query) = parseUrl(__uniConfig.entryPagePath) ?: throw IllegalStateException("no route for entry page ${__uniConfig.entryPagePath}")
        instance.callHook("onLaunch", OnLaunchOptions(route.path, query))
        instance.callHook("onAppShow", OnShowOptions(route.path, query))
        load(route, query)
    }

    /** The route and decoded query of a URL such as "/pages/album/album?id=3". */
    fun parseUrl(url: String): Pair<UniPageRoute, OnLoadOptions>? {
        // Leading slashes are dropped and the path must match a route exactly, so
        // "/pages/album/album?id=3" finds "pages/album/album" but a relative URL such as
        // "../album/album" finds none; uni-app resolves a relative URL against the current page.
        val path = url.substringBefore('?').trimStart('/')
        val route = __uniRoutes.firstOrNull { it.path == path } ?: return null
        val query = OnLoadOptions()
        if (url.contains('?')) {
            for (part in url.substringAfter('?').split('&')) {
                if (part.isEmpty()) continue
                query[URLDecoder.decode(part.substringBefore('='), "UTF-8")] = URLDecoder.decode(part.substringAfter('=', ""), "UTF-8")
            }
        }
        return route to query
    }

    /** Navigation happens after the caller's handler returns, as on the device. */
    internal fun later(action: () -> Unit) {
        Handler(Looper.getMainLooper()).post { if (!exited) action() }
    }

    private fun load(route: UniPageRoute, query: OnLoadOptions) {
        val instance = ComponentInternalInstance(route.component)
        val page = route.component.create(instance) as Page
        page.route = route.path
        val record = PageRecord(page, instance, route, query)
        stack.add(record)
        instance.callHook("onLoad", query)
        show(record)
        renderTree(instance)
        instance.isMounted = true
        instance.callHook("onMounted")
        instance.callHook("onReady")
    }

    private fun show(record: PageRecord) = instanceTree(record.instance).forEach { it.callHook("onShow") }

    private fun hide(record: PageRecord) = instanceTree(record.instance).forEach { it.callHook("onHide") }

    private fun unload(record: PageRecord) {
        stack.remove(record)
        record.instance.callHook("onUnload")
        unmount(record.instance)
    }

    internal fun navigateTo(url: String): Boolean {
        val (route, query) = parseUrl(url) ?: return false
        stack.lastOrNull()?.let { hide(it) }
        load(route, query)
        return true
    }

    internal fun redirectTo(url: String): Boolean {
        val (route, query) = parseUrl(url) ?: return false
        stack.lastOrNull()?.let { unload(it) }
        load(route, query)
        return true
    }

    internal fun reLaunch(url: String): Boolean {
        val (route, query) = parseUrl(url) ?: return false
        while (stack.isNotEmpty()) unload(stack.last())
        load(route, query)
        return true
    }

    /** Closes `delta` pages, keeping at least one; false when only one is open. */
    internal fun navigateBack(delta: Int): Boolean {
        if (stack.size < 2) return false
        repeat(delta.coerceIn(1, stack.size - 1)) { unload(stack.last()) }
        show(stack.last())
        return true
    }

    /** The device's back key: the page may take it (onBackPress), else the page closes, else the app decides. */
    fun back() {
        val top = stack.lastOrNull() ?: return
        if (top.instance.callHook("onBackPress", OnBackPressOptions("backbutton")).any { it == true } || exited) return
        if (stack.size > 1) {
            navigateBack(1)
        } else if (app?.hooks?.containsKey("onLastPageBackPress") == true) {
            app?.callHook("onLastPageBackPress")
        } else {
            exit()
        }
    }

    /** Ends the app: onExit, then the Activity finishes. */
    fun exit() {
        if (exited) return
        exited = true
        app?.callHook("onExit")
        native?.activity?.finish()
    }

    /** The current page's elements, rendered from its current state. */
    fun renderCurrent(): List<io.dcloud.uniapp.vue.Element> = stack.lastOrNull()?.let { renderTree(it.instance) } ?: emptyList()
}

internal fun mountApp(component: CreateVueAppComponent, native: UniNativeApp, app: UniApp) = AppRuntime.mount(component, native, app)
