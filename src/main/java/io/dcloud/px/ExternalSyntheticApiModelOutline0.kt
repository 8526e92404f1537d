/*
 * Collects static helpers that each forward a single call to an Android framework, AppCompat,
 * Material or permissions-library object, and return its result unchanged where there is one. No
 * state is kept and no helper depends on another, so they can be called in any order. @JvmStatic
 * exposes each one to Java callers as a plain static method on the object.
 */
package io.dcloud.px

import android.app.NotificationChannel
import android.graphics.drawable.Drawable
import android.os.LocaleList
import android.view.ActionMode
import android.view.ViewStructure
import android.view.WindowInsets
import android.view.autofill.AutofillId
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.textfield.TextInputLayout
import com.hjq.permissions.PermissionFragment
import java.util.Locale

object ExternalSyntheticApiModelOutline0 {
    @JvmStatic
    fun createNotificationChannel(id: String, name: CharSequence, importance: Int): NotificationChannel = NotificationChannel(id, name, importance)

    /**
     * The spread operator copies the array into the vararg, so later changes to the caller's array
     * do not alter the returned LocaleList.
     */
    @JvmStatic
    fun createLocaleList(locales: Array<out Locale>): LocaleList = LocaleList(*locales)

    /**
     * The suppressions allow naming SnackbarBaseLayout, which is not normally visible from this
     * package. The result is null while the view is not attached to a window.
     */
    @JvmStatic
    @Suppress("INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
    fun getRootWindowInsets(snackbarBaseLayout: BaseTransientBottomBar.SnackbarBaseLayout): WindowInsets? = snackbarBaseLayout.rootWindowInsets

    @JvmStatic
    fun getAutofillId(textInputLayout: TextInputLayout): AutofillId? = textInputLayout.autofillId

    @JvmStatic
    fun doNothing() {
    }

    @JvmStatic
    fun setLineHeight(appCompatEditText: AppCompatEditText, lineHeight: Int) {
        appCompatEditText.lineHeight = lineHeight
    }

    @JvmStatic
    fun setTextCursorDrawable(appCompatEditText: AppCompatEditText, drawable: Drawable?) {
        appCompatEditText.textCursorDrawable = drawable
    }

    @JvmStatic
    fun setCustomInsertionActionModeCallback(appCompatEditText: AppCompatEditText, callback: ActionMode.Callback?) {
        appCompatEditText.customInsertionActionModeCallback = callback
    }

    @JvmStatic
    fun setKeyboardNavigationCluster(appBarLayout: AppBarLayout, isCluster: Boolean) {
        appBarLayout.isKeyboardNavigationCluster = isCluster
    }

    @JvmStatic
    fun onProvideAutofillStructure(textInputLayout: TextInputLayout, structure: ViewStructure?, flags: Int) {
        textInputLayout.onProvideAutofillStructure(structure, flags)
    }

    /**
     * The outcome arrives later through the fragment's permission-result callback with the same
     * requestCode, not as a return value of this call.
     */
    @JvmStatic
    fun requestPermissions(permissionFragment: PermissionFragment, array: Array<out String>, requestCode: Int) {
        permissionFragment.requestPermissions(array, requestCode)
    }

    /**
     * Reads the activity's state at the moment of the call; the answer can change when the user
     * enters or leaves multi-window mode.
     */
    @JvmStatic
    fun isInMultiWindowMode(appCompatActivity: AppCompatActivity): Boolean = appCompatActivity.isInMultiWindowMode

    @JvmStatic
    fun onProvideAutofillVirtualStructure(textInputLayout: TextInputLayout, structure: ViewStructure?, flags: Int) {
        textInputLayout.onProvideAutofillVirtualStructure(structure, flags)
    }
}
