// Part of the plain stand-in for the app framework's runtime (not the real one): component instances, options, hooks and the app object.
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.framework.UniApp
import io.dcloud.uniapp.framework.mountApp
import io.dcloud.uniapp.runtime.UniNativeApp
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

/** One mounted app, page or component: its props, exposed members, slots, hooks and child instances. */
open class ComponentInternalInstance internal constructor(internal val type: CreateVueComponent?) {
    open var proxy: VueComponent? = null
    val renderCache: UTSArray<Any?> = UTSArray()
    internal val props = Map<String, Any?>()
    internal val exposed = Map<String, Any?>()
    internal val slots = Map<String, Any?>()
    /** The props the parent passed in its last render: listeners and fallthrough attributes included. */
    internal var vnodeProps: kotlin.collections.Map<String, Any?> = emptyMap()
    internal var render: (() -> Any?)? = null
    internal val hooks = HashMap<String, MutableList<Any>>()
    /** Child components by their place in this instance's rendered tree. */
    internal val children = LinkedHashMap<String, ComponentInternalInstance>()
    /** Elements with an id and native views, by their place in this instance's rendered tree. */
    internal val nodes = HashMap<String, io.dcloud.uniapp.runtime.UniElementImpl>()
    internal val defaulted = HashSet<String>()
    internal var isMounted = false
    internal var isUnmounted = false

    /** Calls the parent's `onXxx` listener for event `xxx` ("update:modelValue" goes to "onUpdate:modelValue"). */
    fun emit(event: String, vararg args: Any?) {
        val name = "on" + event.substring(0, 1).uppercase() + event.substring(1)
        invokeHandler(vnodeProps[name], args)
    }

    internal fun addHook(name: String, hook: Any) {
        hooks.getOrPut(name) { ArrayList() }.add(hook)
    }

    /** Runs this instance's hooks of one kind; the results, for hooks that answer (onBackPress). */
    internal fun callHook(name: String, vararg args: Any?): List<Any?> =
        hooks[name]?.toList()?.map { invokeHandler(it, args) } ?: emptyList()
}

open class VueComponent(__ins: ComponentInternalInstance) {
    val `$`: ComponentInternalInstance = __ins
    val `$props`: Map<String, Any?> = __ins.props
    val `$exposed`: Map<String, Any?> = __ins.exposed
    val `$slots`: Map<String, Any?> = __ins.slots

    /** The render of a component that has no setup. */
    open fun `$render`(): Any? = null

    /** Calls a function the component exposed from its setup. */
    fun `$callMethod`(methodName: String, vararg args: Any?): Any? = invokeHandler(unref(`$exposed`[methodName]), args)
}

class SetupContext internal constructor(instance: ComponentInternalInstance) {
    val expose: (exposed: kotlin.collections.Map<String, Any?>) -> Unit = { instance.exposed.putAll(it) }
}

class VueComponentOptions(
    var type: String = "component",
    var name: String = "",
    var inheritAttrs: Boolean = true,
    var inject: kotlin.collections.Map<String, kotlin.collections.Map<String, Any?>> = Map(),
    var props: kotlin.collections.Map<String, kotlin.collections.Map<String, Any?>> = Map(),
    var propsNeedCastKeys: UTSArray<String> = UTSArray(),
    var emits: kotlin.collections.Map<String, Any?> = Map(),
    var components: kotlin.collections.Map<String, CreateVueComponent> = Map(),
    var styles: kotlin.collections.Map<String, kotlin.collections.Map<String, kotlin.collections.Map<String, Any?>>> = Map(),
    /** `(instance) -> render` or `(instance, SetupContext) -> render`. */
    var setup: Any? = null
)

/** A registered app, page or component: its class, its options and how to build an instance. */
open class CreateVueComponent(
    val cls: Class<*>,
    private val optionsFactory: () -> VueComponentOptions,
    private val factory: (instance: ComponentInternalInstance, renderer: String) -> VueComponent
) {
    constructor(cls: Class<*>, options: () -> VueComponentOptions, factory: (instance: ComponentInternalInstance) -> VueComponent) :
        this(cls, options, { instance, _ -> factory(instance) })

    internal val options: VueComponentOptions by lazy { optionsFactory() }

    /** Builds the instance; for pages and components it then runs setup, which the app's own class does for itself. */
    internal fun create(instance: ComponentInternalInstance): VueComponent {
        val vm = factory(instance, "")
        if (instance.proxy == null) instance.proxy = vm
        if (options.type != "app") {
            runWith(instance) {
                val setup = options.setup
                @Suppress("UNCHECKED_CAST")
                val render = when (setup) {
                    is Function2<*, *, *> -> (setup as Function2<Any?, Any?, Any?>)(vm, SetupContext(instance))
                    is Function1<*, *> -> (setup as Function1<Any?, Any?>)(vm)
                    else -> null
                }
                @Suppress("UNCHECKED_CAST")
                instance.render = if (render is Function0<*>) render as () -> Any? else vm::`$render`
            }
        }
        return vm
    }
}

open class CreateVueAppComponent(cls: Class<*>, options: () -> VueComponentOptions, factory: (instance: ComponentInternalInstance) -> VueComponent) :
    CreateVueComponent(cls, options, { instance, _ -> factory(instance) })

class VueApp internal constructor(private val component: CreateVueAppComponent) {
    /** Starts the app on the native app object: the app instance, onLaunch, then the entry page. */
    fun mount(app: UniNativeApp, uniApp: UniApp) {
        mountApp(component, app, uniApp)
    }
}

fun createSSRApp(app: CreateVueAppComponent): VueApp = VueApp(app)

private var current: ComponentInternalInstance? = null

fun getCurrentInstance(): ComponentInternalInstance? = current

fun setCurrentInstance(instance: ComponentInternalInstance) {
    current = instance
}

internal fun <R> runWith(instance: ComponentInternalInstance, block: () -> R): R {
    val previous = current
    current = instance
    try {
        return block()
    } finally {
        current = previous
    }
}

/** Registers a hook on the instance whose setup is running. */
internal fun addHookToCurrent(name: String, hook: Any) {
    (current ?: throw IllegalStateException("$name called outside setup")).addHook(name, hook)
}

fun onMounted(hook: () -> Unit) = addHookToCurrent("onMounted", hook)

fun onBeforeUnmount(hook: () -> Unit) = addHookToCurrent("onBeforeUnmount", hook)

fun onUnmounted(hook: () -> Unit) = addHookToCurrent("onUnmounted", hook)

/**
 * Calls a handler as the app wrote it: a function of 0 to 3 parameters, a Ref holding one, an array of
 * handlers, or a `withModifiers` wrapper. Missing arguments are passed as null.
 */
@Suppress("UNCHECKED_CAST")
internal fun invokeHandler(handler: Any?, args: Array<out Any?>): Any? {
    fun arg(i: Int) = if (i < args.size) args[i] else null
    return when (handler) {
        null -> null
        is Ref<*> -> invokeHandler(handler.value, args)
        is Modified -> invokeHandler(handler.handler, args)
        is List<*> -> handler.map { invokeHandler(it, args) }.lastOrNull()
        is Function0<*> -> handler()
        is Function1<*, *> -> (handler as Function1<Any?, Any?>)(arg(0))
        is Function2<*, *, *> -> (handler as Function2<Any?, Any?, Any?>)(arg(0), arg(1))
        is Function3<*, *, *, *> -> (handler as Function3<Any?, Any?, Any?, Any?>)(arg(0), arg(1), arg(2))
        else -> throw IllegalArgumentException("not a handler: $handler")
    }
}
