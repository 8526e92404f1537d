// Part of the plain stand-in for the app framework's runtime (not the real one): navigation options and app lifecycle options.
package io.dcloud.uniapp.framework.extapi

import io.dcloud.uniapp.framework.OnLoadOptions

class NavigateToFail(val errMsg: String)

/**
 * Only url and fail; uni.navigateTo also takes success and complete.
 */
class NavigateToOptions(var url: String, var fail: ((NavigateToFail) -> Unit)? = null)

class NavigateBackOptions(var delta: Number? = null)

class RedirectToOptions(var url: String)

class ReLaunchOptions(var url: String)

/** What `onLaunch` receives: the entry page and its query. */
class OnLaunchOptions(val path: String, val query: OnLoadOptions)

class OnShowOptions(val path: String, val query: OnLoadOptions)
