// Part of the plain stand-in for the app framework's runtime (not the real one): pages, their lifecycle hooks and getCurrentPages.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.framework.extapi.OnShowOptions
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.addHookToCurrent
import io.dcloud.uts.UTSArray

open class Page(__ins: ComponentInternalInstance, __renderer: String?) : VueComponent(__ins) {
    /** The page's path in the route table, without a leading slash. */
    open var route: String = ""
}

/** The open pages, the first opened first and the current one last. */
fun getCurrentPages(): UTSArray<Page> {
    val pages = UTSArray<Page>()
    AppRuntime.stack.forEach { pages.add(it.page) }
    return pages
}

class OnBackPressOptions(val from: String)

class UniSwitchChangeEventDetail(val value: Boolean)

class UniSwitchChangeEvent(type: String, val detail: UniSwitchChangeEventDetail) : UniEvent(type)

fun onLaunch(hook: (options: OnLaunchOptions) -> Unit) = addHookToCurrent("onLaunch", hook)

fun onAppShow(hook: (options: OnShowOptions) -> Unit) = addHookToCurrent("onAppShow", hook)

fun onAppHide(hook: () -> Unit) = addHookToCurrent("onAppHide", hook)

fun onLastPageBackPress(hook: () -> Unit) = addHookToCurrent("onLastPageBackPress", hook)

fun onExit(hook: () -> Unit) = addHookToCurrent("onExit", hook)

fun onLoad(hook: (options: OnLoadOptions) -> Unit) = addHookToCurrent("onLoad", hook)

fun onShow(hook: () -> Unit) = addHookToCurrent("onShow", hook)

fun onHide(hook: () -> Unit) = addHookToCurrent("onHide", hook)

fun onReady(hook: () -> Unit) = addHookToCurrent("onReady", hook)

fun onUnload(hook: () -> Unit) = addHookToCurrent("onUnload", hook)

/** The hook answers true to keep the page open. */
fun onBackPress(hook: (options: OnBackPressOptions) -> Boolean) = addHookToCurrent("onBackPress", hook)
