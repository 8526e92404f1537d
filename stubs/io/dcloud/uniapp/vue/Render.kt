// Part of the plain stand-in for the app framework's runtime (not the real one): the render helpers the compiled templates call.
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.UniSDKEngine
import io.dcloud.uniapp.runtime.NodeData
import io.dcloud.uniapp.runtime.UniElementImpl
import io.dcloud.uniapp.runtime.createNode
import io.dcloud.uniapp.runtime.destroyNode
import io.dcloud.uniapp.runtime.refreshNode
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA

/** What a render function returns: an element, a component, a fragment or a comment, with its props and children. */
class VNode internal constructor(val type: Any?, val props: kotlin.collections.Map<String, Any?>?, val children: Any?)

val Fragment: String = "#fragment"

internal const val COMMENT = "#comment"

/** A slot's content function, given the slot props. */
internal class Slot(val render: (kotlin.collections.Map<String, Any?>) -> Any?)

/** A handler bound with modifiers such as "stop" and "prevent". */
internal class Modified(val handler: Any, val modifiers: List<String>)

/**
 * patchFlag and dynamicProps are dropped, unlike Vue's createElementVNode, which keeps them on the
 * VNode to guide patching.
 */
fun _cE(type: String, props: kotlin.collections.Map<String, Any?>? = null, children: Any? = null, patchFlag: Number = 0, dynamicProps: UTSArray<String>? = null): Any =
    VNode(type, props, children)

fun _cV(type: Any?, props: kotlin.collections.Map<String, Any?>? = null, children: kotlin.collections.Map<String, Any?>? = null, patchFlag: Number = 0, dynamicProps: UTSArray<String>? = null): Any =
    VNode(type, props, children)

/**
 * asBlock is ignored here, while Vue's createCommentVNode opens a block with it.
 */
fun _cC(text: String, asBlock: Boolean = false): Any = VNode(COMMENT, null, text)

object RenderHelpers {
    fun <T> renderList(source: UTSArray<T>, render: (item: T, index: Number, __index: Number, _cached: Any?) -> Any): UTSArray<Any> {
        val out = UTSArray<Any>()
        source.forEachIndexed { i, item -> out.add(render(item, i, i, null)) }
        return out
    }
}

/** One class's style entry of a styles table (no media or state conditions here). */
fun <T> _pS(style: Map<String, T>): Map<String, Map<String, T>> {
    val entry = Map<String, Map<String, T>>()
    entry[""] = style
    return entry
}

/** Merges style tables into one. */
fun <T> _nCS(styles: UTSArray<out kotlin.collections.Map<String, kotlin.collections.Map<String, kotlin.collections.Map<String, T>>>>): Map<String, Map<String, Map<String, T>>> {
    val out = Map<String, Map<String, Map<String, T>>>()
    for (table in styles) {
        for ((cls, entry) in table) {
            val merged = out.getOrPut(cls) { Map() }
            for ((cond, style) in entry) merged.getOrPut(cond) { Map() }.putAll(style)
        }
    }
    return out
}

/** Normalises a props declaration: each prop becomes a map with its "type" and, if given, "default". */
fun _nP(props: kotlin.collections.Map<String, Any?>): Map<String, Map<String, Any?>> {
    val out = Map<String, Map<String, Any?>>()
    for ((name, decl) in props) {
        val entry = Map<String, Any?>()
        if (decl is kotlin.collections.Map<*, *>) {
            for ((k, v) in decl) entry[k as String] = v
        } else {
            entry["type"] = decl
        }
        out[name] = entry
    }
    return out
}

fun resolveEasyComponent(name: String, component: CreateVueComponent): Any = component

/** A built-in element such as "switch" or "web-view", rendered by its tag. */
fun resolveComponent(name: String): Any = name

/**
 * A missing slot gives a comment node, and no fallback can be passed, whereas Vue's renderSlot
 * takes a fallback function and renders its result inside a Fragment.
 */
fun renderSlot(slots: kotlin.collections.Map<String, Any?>, name: String, props: kotlin.collections.Map<String, Any?>? = null): Any {
    val slot = slots[name] as? Slot ?: return VNode(COMMENT, null, "slot")
    return VNode(Fragment, null, slot.render(props ?: Map()))
}

fun withSlotCtx(fn: () -> UTSArray<Any>): Any = Slot { fn() }

@Suppress("UNCHECKED_CAST")
fun <P : kotlin.collections.Map<String, *>> withScopedSlotCtx(fn: (P) -> UTSArray<Any>): Any = Slot { fn(it as P) }

/**
 * Only wraps the handler, so invokeHandler ignores the modifiers and only Element.stops reads
 * "stop"; Vue's withModifiers instead returns a function that checks guards such as stop, prevent,
 * self and key or mouse-button modifiers before calling.
 */
fun withModifiers(fn: Function<*>, modifiers: UTSArray<String>): Any = Modified(fn, modifiers.toList())

/** An element of the rendered page, as the screen shows it and as events reach it. */
class Element internal constructor(val tag: String, var props: kotlin.collections.Map<String, Any?>, val path: String) {
    val children = ArrayList<Element>()
    var text: String? = null
    var parent: Element? = null
        internal set
    /** The element `getElementById` finds, for a tag with an id or a native view. */
    var node: UniElementImpl? = null
        internal set

    /** True when the handler bound to `event` ("onClick") asked for "stop". */
    fun stops(event: String): Boolean = (props[event] as? Modified)?.modifiers?.contains("stop") == true

    /** Calls the handlers bound to `event` with the given arguments; false when there are none. */
    fun dispatch(event: String, vararg args: Any?): Boolean {
        val handler = props[event] ?: return false
        invokeHandler(handler, args)
        return true
    }
}

/**
 * Renders an instance: runs its render function and turns the result into elements. Child components keep
 * their instance by their place (and key) in the tree; new ones are set up, and their onMounted hooks run once
 * the tree is built, after which the tree is built again from the changed state. Components no longer in the
 * tree are unmounted.
 */
fun renderTree(instance: ComponentInternalInstance): List<Element> {
    var roots: List<Element> = emptyList()
    for (round in 0 until 5) {
        val mounted = ArrayList<ComponentInternalInstance>()
        roots = renderComponent(instance, "", mounted)
        linkParents(null, roots)
        if (mounted.isEmpty()) break
        for (child in mounted) {
            child.isMounted = true
            child.callHook("onMounted")
        }
    }
    return roots
}

/** Runs onBeforeUnmount and onUnmounted on an instance and everything below it. */
fun unmount(instance: ComponentInternalInstance) {
    if (instance.isUnmounted) return
    instance.callHook("onBeforeUnmount")
    for (child in instance.children.values) unmount(child)
    instance.children.clear()
    instance.nodes.values.forEach(::destroyNode)
    instance.nodes.clear()
    instance.isUnmounted = true
    instance.callHook("onUnmounted")
}

/** The instance and its mounted descendants, parents first. */
fun instanceTree(instance: ComponentInternalInstance): List<ComponentInternalInstance> =
    listOf(instance) + instance.children.values.flatMap { instanceTree(it) }

private fun linkParents(parent: Element?, elements: List<Element>) {
    for (e in elements) {
        e.parent = parent
        linkParents(e, e.children)
    }
}

private fun renderComponent(instance: ComponentInternalInstance, path: String, mounted: MutableList<ComponentInternalInstance>): List<Element> {
    val seen = HashSet<String>()
    val vnode = runWith(instance) { instance.render?.invoke() }
    val out = ArrayList<Element>()
    resolve(vnode, instance, path, out, seen, mounted)
    for ((id, child) in instance.children.entries.toList()) {
        if (id !in seen) {
            instance.children.remove(id)
            unmount(child)
        }
    }
    for ((path, node) in instance.nodes.entries.toList()) {
        if (path !in seen) {
            instance.nodes.remove(path)
            destroyNode(node)
        }
    }
    return out
}

private fun resolve(node: Any?, owner: ComponentInternalInstance, path: String, out: MutableList<Element>, seen: MutableSet<String>, mounted: MutableList<ComponentInternalInstance>) {
    when (node) {
        null, is Boolean, is Unit -> {}
        is List<*> -> node.forEachIndexed { i, child ->
            val key = (child as? VNode)?.props?.get("key")
            resolve(child, owner, "$path/" + (if (key != null) "k$key" else "$i"), out, seen, mounted)
        }
        is VNode -> when (val type = node.type) {
            COMMENT -> {}
            Fragment -> resolve(node.children, owner, path, out, seen, mounted)
            is CreateVueComponent -> resolveComponentNode(node, type, owner, path, out, seen, mounted)
            else -> {
                val tag = type.toString()
                val element = Element(tag, node.props ?: emptyMap(), path)
                if (element.props["id"] != null || tag == "web-view" || UniSDKEngine.components.containsKey(tag) ||
                    (tag == "image" && (element.props["onLoad"] != null || element.props["onError"] != null))) {
                    seen.add(path)
                    val existing = owner.nodes[path]
                    if (existing != null && existing.data.tag == tag) {
                        (existing.data as NodeData).attrs = element.props
                        element.node = existing
                    } else {
                        existing?.let(::destroyNode)
                        element.node = createNode(tag, NodeData(tag, element.props), owner.proxy).also { owner.nodes[path] = it }
                    }
                    refreshNode(element.node!!)
                }
                when (val children = node.children) {
                    is List<*> -> resolve(children, owner, path, element.children, seen, mounted)
                    null -> {}
                    else -> element.text = io.dcloud.uniapp.vue.shared._tD(children)
                }
                out.add(element)
            }
        }
        else -> out.add(Element("#text", emptyMap(), path).also { it.text = io.dcloud.uniapp.vue.shared._tD(node) })
    }
}

private val RESERVED = setOf("key", "ref", "ref_key")

private fun resolveComponentNode(
    node: VNode, type: CreateVueComponent, owner: ComponentInternalInstance, path: String,
    out: MutableList<Element>, seen: MutableSet<String>, mounted: MutableList<ComponentInternalInstance>
) {
    val id = path + "@" + type.cls.name
    seen.add(id)
    val given = node.props ?: emptyMap()
    val options = type.options
    var child = owner.children[id]
    val isNew = child == null
    if (child == null) child = ComponentInternalInstance(type)
    child.vnodeProps = given
    for ((name, decl) in options.props) {
        if (given.containsKey(name)) {
            child.props[name] = given[name]
            child.defaulted.remove(name)
        } else if (name !in child.defaulted) {
            val default = decl["default"]
            child.props[name] = when {
                // Any no-argument default is called, even for a prop of type Function, which Vue
                // would take as the default value itself; Vue also passes the raw props to a
                // default factory.
                default is Function0<*> -> default()
                decl.containsKey("default") -> default
                decl["type"] == "Boolean" -> false
                else -> null
            }
            child.defaulted.add(name)
        }
    }
    child.slots.clear()
    (node.children as? kotlin.collections.Map<*, *>)?.forEach { (k, v) -> if (v is Slot) child.slots[k as String] = v }
    if (isNew) {
        type.create(child)
        owner.children[id] = child
    }
    @Suppress("UNCHECKED_CAST")
    (given["ref"] as? Ref<Any?>)?.value = child.proxy
    val elements = renderComponent(child, id, mounted)
    // Attributes and listeners the component does not declare fall through to its root element.
    val root = elements.firstOrNull()
    if (root != null && options.inheritAttrs) {
        val attrs = given.filterKeys { k ->
            k !in RESERVED && !options.props.containsKey(k) &&
                !(k.startsWith("on") && k.length > 2 && options.emits.containsKey(k.substring(2, 3).lowercase() + k.substring(3)))
        }
        if (attrs.isNotEmpty()) {
            val merged = LinkedHashMap(root.props)
            for ((k, v) in attrs) {
                // Only class is joined, so a fallthrough style or listener replaces the root's
                // own, where Vue's mergeProps merges the styles and calls both listeners.
                merged[k] = if (k == "class" && merged["class"] != null) "${merged["class"]} $v" else v
            }
            root.props = merged
        }
    }
    out.addAll(elements)
    if (isNew) mounted.add(child)
}
