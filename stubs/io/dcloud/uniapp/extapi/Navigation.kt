// Part of the plain stand-in for the app framework's runtime (not the real one): navigation, exit, the global event bus and element lookup.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.framework.AppRuntime
import io.dcloud.uniapp.framework.busListeners
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.instanceTree
import io.dcloud.uniapp.vue.invokeHandler

fun navigateTo(options: NavigateToOptions) = AppRuntime.later {
    // Only fail is ever called; uni-app also calls success and complete on a navigation.
    if (!AppRuntime.navigateTo(options.url)) options.fail?.invoke(NavigateToFail("navigateTo:fail page `${options.url}` is not found"))
}

/**
 * The options' callbacks are never called, not even fail for an unknown URL, unlike uni-app.
 */
fun redirectTo(options: RedirectToOptions) = AppRuntime.later { AppRuntime.redirectTo(options.url) }

fun reLaunch(options: ReLaunchOptions) = AppRuntime.later { AppRuntime.reLaunch(options.url) }

fun navigateBack(options: NavigateBackOptions?) = AppRuntime.later { AppRuntime.navigateBack(options?.delta?.toInt() ?: 1) }

class ExitOptions

/** Ends the app. */
fun exit(options: ExitOptions?) = AppRuntime.exit()

fun `$on`(eventName: String, callback: Function<*>) {
    busListeners.getOrPut(eventName) { ArrayList() }.add(callback)
}

/** Removes one handler, or every handler of the event when `callback` is null. */
fun `$off`(eventName: String, callback: Function<*>?) {
    if (callback == null) busListeners.remove(eventName) else busListeners[eventName]?.remove(callback)
}

fun `$emit`(eventName: String, vararg args: Any?) {
    busListeners[eventName]?.toList()?.forEach { invokeHandler(it, args) }
}

/** The element with this id on the current page, as last rendered. */
fun getElementById(id: String): UniElement? {
    val page = AppRuntime.stack.lastOrNull() ?: return null
    return instanceTree(page.instance).flatMap { it.nodes.values }.firstOrNull { it.data.attrs["id"] == id }
}
