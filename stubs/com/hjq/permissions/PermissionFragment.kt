// Stand-in for the permission library's fragment: a platform Fragment, whose requestPermissions asks Android.
package com.hjq.permissions

@Suppress("DEPRECATION")
open class PermissionFragment : android.app.Fragment()
