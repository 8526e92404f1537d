// Part of the launcher (not the app): the device under Robolectric — starts the app's Activity, prints the screen as text and plays typed commands.
package launcher

import android.Manifest
import android.os.Looper
import io.dcloud.uniapp.extapi.StandIn
import io.dcloud.uniapp.framework.AppRuntime
import io.dcloud.uniapp.framework.UniSwitchChangeEvent
import io.dcloud.uniapp.framework.UniSwitchChangeEventDetail
import io.dcloud.uniapp.runtime.AppActivity
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.runtime.UniInputConfirmEvent
import io.dcloud.uniapp.runtime.UniInputConfirmEventDetail
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniInputEventDetail
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.runtime.UniScrollEventDetail
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.runtime.UniSwiperChangeEventDetail
import io.dcloud.uniapp.runtime.UniTouch
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.Element
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts._uA
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import uts.sdk.modules.DCloudUniWebView.UniWebViewMessageEvent
import uts.sdk.modules.DCloudUniWebView.UniWebViewMessageEventDetail
import java.io.File
import java.time.Duration
import java.util.concurrent.ExecutorService

/**
 * Drives the app as a user would, inside a Robolectric test: [start], then [command] for each typed line, and
 * [text] for the screen. Elements with a handler (and inputs) are numbered [N] on the screen; commands address
 * them by that number or by their text (placeholder for inputs).
 */
class Driver {
    /** Events the device fires by itself (an image or a web page loading): no tap reaches them. */
    private val deviceEvents = setOf("onLoad", "onError")

    lateinit var activity: AppActivity
        private set
    private var numbered: List<Element> = emptyList()
    private var elements: List<Element> = emptyList()
    /** Text typed into inputs, by element place: shown when the page binds no value. */
    private val typed = HashMap<String, String>()

    /** True once the app has exited (exit, or back on the last page): no more commands. */
    val exited: Boolean
        get() = AppRuntime.exited

    /** Grants the permissions the app asks for, starts the Activity, and lets the launch's first second pass. */
    fun start() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        advance(1000)
    }

    /** Plays one command line: tap, scroll, drag, pinch, input, back, wait, location, pick, webmsg, open, screen. */
    fun command(line: String) {
        val words = line.trim().split(Regex("\\s+"), limit = 2)
        val rest = words.getOrElse(1) { "" }
        StandIn.opened = null
        when (words[0]) {
            "", "screen" -> {}
            "tap" -> tap(rest)
            "scroll" -> rest.trim().split(Regex("\\s+")).let { find(it[0]).dispatch("onScroll", UniScrollEvent("scroll", UniScrollEventDetail(num(it[1].toDouble())))) }
            "drag" -> drag(rest)
            "pinch" -> pinch(rest)
            "input" -> input(rest)
            "back" -> AppRuntime.back()
            "wait" -> advance(rest.trim().toLong())
            "location" -> rest.trim().split(Regex("\\s+")).let { StandIn.location(it[0].toDouble(), it[1].toDouble(), it.getOrNull(2)) }
            "pick" -> StandIn.pick(rest.trim())
            "webmsg" -> webMessage(rest)
            "open" -> if (!AppRuntime.navigateTo(rest.trim())) throw IllegalArgumentException("no page at ${rest.trim()}")
            else -> throw IllegalArgumentException("unknown command: ${words[0]} (tap, scroll, drag, pinch, input, back, wait, location, pick, webmsg, open, screen, quit)")
        }
        settle()
    }

    /** The screen: the page stack and title, the overlays, then the current page's elements. */
    fun text(): String {
        if (exited) return "(the app has exited)"
        settle()
        elements = AppRuntime.renderCurrent()
        val out = StringBuilder()
        val record = AppRuntime.stack.lastOrNull()
        out.append("[").append(AppRuntime.stack.joinToString(" > ") { it.route.path }).append("]")
        record?.title?.let { out.append(" ").append(it) }
        out.append('\n')
        StandIn.overlayLines().forEach { out.append(it).append('\n') }
        val list = ArrayList<Element>()
        elements.forEach { print(it, 0, out, list) }
        numbered = list
        return out.toString()
    }

    /** Lets `ms` of device time pass (timers, audio), in steps so replies from the network arrive in between. */
    fun advance(ms: Long) {
        var left = ms
        while (left > 0 && !exited) {
            val step = minOf(left, 100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            settle()
            left -= step
        }
        settle()
    }

    /** Runs what is due on the main looper until no network reply is outstanding. */
    private fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + 15_000
        while (true) {
            looper.idle()
            onnxExecutor()?.submit {}?.get()
            if (StandIn.pendingRequests() == 0 && looper.isIdle) return
            if (System.currentTimeMillis() > deadline) return
            Thread.sleep(5)
        }
    }

    /** The single thread on which the app's ustOnnx module loads its model and embeds photos, once it has made it. */
    private fun onnxExecutor(): ExecutorService? =
        runCatching { Class.forName("uts.sdk.modules.ustOnnx.IndexKt").getField("executor").get(null) as ExecutorService? }.getOrNull()

    private fun print(e: Element, depth: Int, out: StringBuilder, list: MutableList<Element>) {
        val handlers = e.props.keys.filter { it.startsWith("on") && e.props[it] != null }
        out.append("  ".repeat(depth))
        if (handlers.any { it !in deviceEvents } || e.tag == "input" || e.tag == "textarea") {
            list.add(e)
            out.append("[").append(list.size).append("] ")
        }
        out.append(e.tag)
        e.props["id"]?.let { out.append("#").append(it) }
        _nC(e.props["class"]).split(' ').filter { it.isNotEmpty() }.forEach { out.append(".").append(it) }
        e.text?.let { out.append(" \"").append(it).append("\"") }
        if (e.tag == "input" || e.tag == "textarea") {
            val value = (e.props["modelValue"] ?: e.props["value"] ?: typed[e.path])?.toString() ?: ""
            if (value.isNotEmpty()) out.append(" value=\"").append(value).append("\"")
            else out.append(" placeholder=\"").append(e.props["placeholder"] ?: "").append("\"")
        }
        (e.props["src"] as? String)?.let { src ->
            out.append(" src=").append(src)
            if (e.tag == "image" && src.isNotEmpty() && !src.startsWith("http") && !File(src).isFile && !assetExists(src)) out.append(" [missing]")
        }
        if (e.tag == "switch" || e.props.containsKey("checked")) out.append(if (isTrue(e.props["checked"])) " checked" else " unchecked")
        if (isTrue(e.props["selected"])) out.append(" selected")
        if (isTrue(e.props["disabled"])) out.append(" disabled")
        e.props["style"]?.let { style -> (if (style is Map<*, *>) style.entries.joinToString(";") { "${it.key}:${it.value}" } else style.toString()) }
            ?.takeIf { it.isNotEmpty() }?.let { out.append(" style=\"").append(it).append("\"") }
        val other = handlers.filter { it != "onClick" }.map { it.removePrefix("on").removePrefix(":").lowercase() }
        if (other.isNotEmpty()) out.append(" {").append(other.joinToString(",")).append("}")
        out.append('\n')
        if (e.tag == "web-view") {
            StandIn.evalJsCalls(e.props["id"]?.toString() ?: "").forEach { out.append("  ".repeat(depth + 1)).append("evalJS ").append(it).append('\n') }
        }
        e.children.forEach { print(it, depth + 1, out, list) }
    }

    private fun assetExists(src: String): Boolean = try {
        activity.assets.open(src.trimStart('/')).close()
        true
    } catch (e: java.io.IOException) {
        false
    }

    /** An element by its number on the last screen, or the first whose text (or placeholder) is `target`. */
    private fun find(target: String, inputs: Boolean = false): Element {
        if (numbered.isEmpty() && elements.isEmpty()) text()
        target.toIntOrNull()?.let { return numbered.getOrNull(it - 1) ?: throw IllegalArgumentException("no element [$it]") }
        val all = ArrayList<Element>()
        fun walk(e: Element) { all.add(e); e.children.forEach(::walk) }
        elements.forEach(::walk)
        return (if (inputs) all.firstOrNull { it.props["placeholder"] == target }
        else all.firstOrNull { it.text == target } ?: all.firstOrNull { it.text?.contains(target) == true })
            ?: throw IllegalArgumentException("nothing on the screen shows \"$target\"")
    }

    /**
     * A tap: a modal's button first; otherwise the element's touch handlers and then its click, each passed up
     * to the enclosing elements until one stops it. A switch toggles, a swiper moves to its next item, an
     * input's tap is the keyboard's confirm key (nothing, where it has none), and "tap N NAME" fires handler NAME (such as scrolltolower).
     */
    private fun tap(target: String) {
        if (StandIn.tapOverlay(target)) return
        val words = target.split(Regex("\\s+"), limit = 2)
        val numberedElement = words[0].toIntOrNull()?.let { numbered.getOrNull(it - 1) }
        val named = words.getOrNull(1)?.let { name -> numberedElement?.props?.keys?.firstOrNull { it.startsWith("on") && it.removePrefix("on").removePrefix(":").equals(name, ignoreCase = true) } }
        if (numberedElement != null && named != null) {
            numberedElement.dispatch(named, UniEvent(words[1]))
            return
        }
        val element = find(target)
        when {
            element.tag == "switch" -> {
                element.dispatch("onChange", UniSwitchChangeEvent("change", UniSwitchChangeEventDetail(!isTrue(element.props["checked"]))))
                return
            }
            element.tag == "swiper" -> {
                val count = element.children.size.coerceAtLeast(1)
                val current = (element.props["current"] as? Number)?.toInt() ?: 0
                element.dispatch("onChange", UniSwiperChangeEvent("change", UniSwiperChangeEventDetail((current + 1) % count)))
                return
            }
            element.tag == "input" || element.tag == "textarea" -> {
                if (element.props["onConfirm"] != null) element.dispatch("onConfirm", UniInputConfirmEvent("confirm", UniInputConfirmEventDetail(inputValue(element))))
                return
            }
        }
        // The lifted finger is no longer among the touches of touchend.
        val touched = bubble(element, "onTouchstart", UniTouchEvent("touchstart", _uA(UniTouch(0, 0)))) or bubble(element, "onTouchend", UniTouchEvent("touchend", _uA()))
        if (!bubble(element, "onClick", UniEvent("click")) && !touched) {
            // An element with other handlers only (a list's scrolltolower): its first one.
            element.props.keys.firstOrNull { it.startsWith("on") && it !in deviceEvents && element.props[it] != null }?.let { element.dispatch(it, UniEvent(it.removePrefix("on").lowercase())) }
        }
    }

    /** `drag N X Y DX DY`: one finger down at (X,Y) on element N, moved by (DX,DY) in four steps, then lifted. */
    private fun drag(args: String) {
        val w = args.trim().split(Regex("\\s+"))
        val (x, y, dx, dy) = w.drop(1).map { it.toDouble() }
        touches(find(w[0])) { step -> listOf(x + dx * step / 4 to y + dy * step / 4) }
    }

    /** `pinch N X Y FROM TO`: two fingers side by side centred on (X,Y), their distance going from FROM to TO in four steps. */
    private fun pinch(args: String) {
        val w = args.trim().split(Regex("\\s+"))
        val (x, y, from, to) = w.drop(1).map { it.toDouble() }
        touches(find(w[0])) { step -> (from + (to - from) * step / 4).let { d -> listOf(x - d / 2 to y, x + d / 2 to y) } }
    }

    /** Fingers down at `at(0)`, moved through `at(1..4)`, then lifted; each event passes up as a tap's does. */
    private fun touches(element: Element, at: (Int) -> List<Pair<Double, Double>>) {
        fun event(type: String, step: Int) = UniTouchEvent(type, _uA(*at(step).map { UniTouch(num(it.first), num(it.second)) }.toTypedArray()))
        bubble(element, "onTouchstart", event("touchstart", 0))
        for (step in 1..4) bubble(element, "onTouchmove", event("touchmove", step))
        bubble(element, "onTouchend", UniTouchEvent("touchend", _uA()))
    }

    /** A whole number as an Int, as the page's own numbers print. */
    private fun num(d: Double): Number = if (d % 1.0 == 0.0) d.toInt() else d

    /** Dispatches from the element up through its ancestors until a handler stops it; true if any ran. */
    private fun bubble(from: Element, event: String, arg: Any): Boolean {
        var e: Element? = from
        var ran = false
        while (e != null) {
            if (e.dispatch(event, arg)) {
                ran = true
                if (e.stops(event)) break
            }
            e = e.parent
        }
        return ran
    }

    private fun inputValue(e: Element): String = (e.props["modelValue"] ?: e.props["value"] ?: typed[e.path])?.toString() ?: ""

    /** `input N|PLACEHOLDER TEXT`: the text replaces the input's content. */
    private fun input(args: String) {
        val words = args.split(Regex("\\s+"), limit = 2)
        val element = find(words[0], inputs = true)
        val value = words.getOrElse(1) { "" }
        typed[element.path] = value
        element.dispatch("onInput", UniInputEvent("input", UniInputEventDetail(value)))
        element.dispatch("onUpdate:modelValue", value)
    }

    /** `webmsg N JSON`: the page inside web-view N posts a message. */
    private fun webMessage(args: String) {
        val words = args.split(Regex("\\s+"), limit = 2)
        val element = find(words[0])
        element.dispatch("onMessage", UniWebViewMessageEvent(UniWebViewMessageEventDetail(_uA(JSON.parse(words.getOrElse(1) { "null" })))))
    }
}
