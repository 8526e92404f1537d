// Part of the plain stand-in for the app framework's runtime (not the real one): what a native view component is created with.
package io.dcloud.uniapp.ui.component

interface IComponentData {
    val attrs: Map<String, Any?>
}
