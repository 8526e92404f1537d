// Part of the plain stand-in for the app framework's runtime (not the real one): the registry of native view tags.
package io.dcloud.uniapp

object UniSDKEngine {
    /** Tag to (component class, element class). */
    internal val components = HashMap<String, Pair<Class<*>, Class<*>>>()

    /** Makes `name` a native view: rendering the tag creates the component and its element. */
    fun registerUniComponent(name: String, component: Class<*>, element: Class<*>) {
        components[name] = component to element
    }
}
