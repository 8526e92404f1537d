/*
 * A draggable floating round button that mirrors the app's background audio manager and lets the
 * user play or pause it. It copies the manager's src, paused, currentTime and duration into
 * reactive refs, and the render function turns those refs into a red progress ring and a play or
 * pause icon. The onShow and onMounted hooks both call updateState and bindAudioEvents. They also
 * subscribe to "audioControlRefresh", so other code can ask the button to resync. Audio callbacks
 * and a 500 ms poll write to the refs and to a GlobalAudioState holder. The touch handlers move
 * the button only vertically and snap it to the right edge on release.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.extapi.`$off` as uni__off
import io.dcloud.uniapp.extapi.`$on` as uni__on
import io.dcloud.uniapp.extapi.getBackgroundAudioManager as uni_getBackgroundAudioManager
import io.dcloud.uniapp.extapi.getSystemInfoSync as uni_getSystemInfoSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.onHide
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.clearInterval
import io.dcloud.uts.console
import io.dcloud.uts.setInterval
import io.dcloud.uts.setTimeout
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * All behaviour lives in the companion's setup closure; the constructor only passes the internal
 * instance to VueComponent.
 */
open class GenComponentsAudioControlAudioControl : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        // Runs once per component instance, so every ref, flag and closure below is local to that
        // instance and is captured by the hooks and the returned render function.
        var setup: (__props: GenComponentsAudioControlAudioControl) -> Any? = fun(__props: GenComponentsAudioControlAudioControl): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsAudioControlAudioControl
            val _cache = __ins.renderCache
            // A plain object, not a ref, so changing it never re-renders. audioEnded is set by
            // stop and ended and cleared only by onPlay, and while it is true the poll and
            // onTimeUpdate leave progress alone.
            var state: GlobalAudioState = GlobalAudioState()
            val audioPlaying = ref<Boolean>(false)
            val playing = ref<Boolean>(false)
            // 音频播放进度
            val progress = ref<Number>(0)
            // 容器宽度
            val containerWidth = ref<Number>(375)
            // 容器高度
            val containerHeight = ref<Number>(667)
            // Diameter of the button in px, matching the 50×50 styles; used when clamping and
            // snapping the position.
            val size: Number = 50
            val left = ref<Number>(0)
            val top = ref<Number>(0)
            // 拖动相关变量
            val dragStartX = ref<Number>(0)
            val dragStartY = ref<Number>(0)
            // Snapshot of the position at touch start, so each move adds the total finger offset
            // to this value instead of accumulating deltas.
            val startLeft = ref<Number>(0)
            val startTop = ref<Number>(0)
            // 本次触摸是否发生了拖动
            val dragged = ref<Boolean>(false)
            // 是否存在音频源（当前没有音频源时禁止点击播放）
            var hasSrc = ref<Boolean>(false)
            // 样式计算
            val positionStyle = computed<Any>(fun(): String {
                return ("left:" + left.value.toString(10) + "px;top:" + top.value.toString(10) + "px;")
            })
            // 系统音频对象
            val audio = uni_getBackgroundAudioManager()
            val _isOver50 = computed<Boolean>(fun(): Boolean {
                return progress.value > 50
            })
            // The red right half starts at 180deg, where the rotated left mask (z 4) hides it, and
            // turns to 360deg at 50% and stays there. For example, progress 25 gives
            // 25/100*360+180 = 270.
            val _rightAngle = computed<Number>(fun(): Number {
                return Math.min(progress.value / 100 * 360 + 180, 360)
            })
            // Second red half, drawn only when _isOver50, turning from 0deg. For example, progress
            // 75 gives (75-50)/100*360 = 90.
            val _leftAngle = computed<Number>(fun(): Number {
                if (progress.value > 50) {
                    return Math.min((progress.value - 50) / 100 * 360)
                }
                return 0
            })
            // 更新状态
            val updateState = fun(){
                val hasSource = audio.src != null && audio.src.length > 0;
                hasSrc.value = hasSource;
                playing.value = hasSource && !audio.paused;
                if (audio.duration > 0) {
                    progress.value = Math.min(audio.currentTime / audio.duration * 100, 100);
                }
            }
            // 绑定音频事件
            var audioBound = false
            val bindAudioEvents = fun(){
                // This runs from onShow, onMounted and every audioControlRefresh event; the manager
                // keeps every listener it is given, so they are registered only the first time.
                if (audioBound) {
                    return
                }
                audioBound = true
                // Clearing audioEnded here is what lets the poll and onTimeUpdate move the ring
                // again after a stop or end.
                audio.onPlay { _ ->
                    state.audioEnded = false;
                    state.audioPlaying = true;
                    playing.value = true;
                }
                audio.onPause { _ ->
                    state.audioPlaying = false;
                    playing.value = false;
                }
                // Stop and ended both reset the ring to 0 and mark the audio ended, which freezes
                // progress until the next play.
                audio.onStop { _ ->
                    state.audioEnded = true;
                    state.audioPlaying = false;
                    playing.value = false;
                    progress.value = 0;
                }
                audio.onEnded { _ ->
                    state.audioEnded = true;
                    state.audioPlaying = false;
                    playing.value = false;
                    progress.value = 0;
                }
                // The audioEnded guard keeps a late time update from overwriting the 0 that stop
                // or ended just set.
                audio.onTimeUpdate { _ ->
                    if (state.audioEnded) {
                        return@onTimeUpdate
                    }
                    if (audio.duration > 0) {
                        progress.value = Math.min(audio.currentTime / audio.duration * 100, 100);
                    }
                }
            }
            // 播放/暂停
            val togglePlay = fun(){
                val hasSource = audio.src != null && audio.src.length > 0;
                console.log(hasSource, state.audioEnded, audio.src, audio.src.length)
                if (!hasSource) {
                    uni_showToast(ShowToastOptions(
                        title = "当前没有正在播放的音频",
                        icon = "none",
                        duration = 1500
                    ));
                    return;
                }
                if (audio.paused == true) {
                    audio.play();
                } else {
                    audio.pause();
                }
            }
            // 按钮拖动功能
            // 触摸开始
            
            val touchStart: (e: UniTouchEvent) -> kotlin.Unit = fun(e){
                val touch = e.touches[0];
                dragStartX.value = touch.clientX;
                dragStartY.value = touch.clientY;
                startLeft.value = left.value;
                startTop.value = top.value;
                dragged.value = false;
            }
            // The button's top stays between 100 and containerHeight - size - 100. For example, a
            // height of 667 gives a maximum of 517.
            val topMargin: Number = 100
            val bottomMargin: Number = 100
            // 触摸移动：只允许纵向拖动，并限制在上下边界内
            
            val touchMove: (e: UniTouchEvent) -> kotlin.Unit = fun(e){
                val touch = e.touches[0];
                val moveY = touch.clientY - dragStartY.value;
                if (Math.abs(moveY) > 5) {
                    dragged.value = true;
                }
                top.value = Math.max(topMargin, Math.min(startTop.value + moveY, containerHeight.value - size - bottomMargin));
            }
            // 触摸结束：未拖动时视为点击，并吸附到右侧边缘
            
            val touchEnd: () -> kotlin.Unit = fun(){
                if (!dragged.value) {
                    togglePlay();
                }
                left.value = containerWidth.value - size - 10;
                setTimeout(fun(){
                    dragged.value = false;
                }, 50);
            }
            // Runs each time the page is shown. Repeated subscriptions only repeat updateState,
            // because bindAudioEvents returns early after its first call.
            onShow(fun() {
                console.log("监听到组件加载1111");
                updateState()
                bindAudioEvents()
                uni__on("audioControlRefresh", fun(){
                    updateState()
                    bindAudioEvents()
                });
            })
            onHide(fun(){
                console.log("监听到组件加载3333")
                // Called with no specific callback, so the event's listeners are removed while the
                // page is hidden.
                uni__off("audioControlRefresh", null);
            })
            // Holds the polling timer so onUnmounted can clear it.
            var intervalId: Number? = null;
            // 页面挂载时更新状态,获取屏幕宽度
            onMounted(fun(){
                val res = uni_getSystemInfoSync();
                containerWidth.value = res.windowWidth;
                containerHeight.value = res.windowHeight;
                left.value = containerWidth.value - size - 20;
                top.value = containerHeight.value - size - 200;
                updateState();
                bindAudioEvents();
                // A poll every 500 ms backs up the audio callbacks. It is skipped after an end or
                // stop, and it only ever sets playing to true; the false case comes from onPause,
                // onStop, onEnded and updateState.
                intervalId = setInterval(fun(){
                    if (state.audioEnded) {
                        return;
                    }
                    val hasSource = audio.src != null && audio.src.length > 0;
                    hasSrc.value = hasSource;
                    if (hasSource && state.audioPlaying) {
                        playing.value = true;
                        if (audio.duration > 0) {
                            progress.value = Math.min(audio.currentTime / audio.duration * 100, 100);
                        }
                    }
                }, 500);
                uni__on("audioControlRefresh", fun(){
                    updateState()
                    bindAudioEvents()
                });
            });
            // Clears the timer and the refresh listeners so no callback writes to this instance
            // after it is removed.
            onUnmounted(fun(){
                val id = intervalId;
                if (id != null) {
                    clearInterval(id);
                }
                intervalId = null;
                uni__off("audioControlRefresh", null);
            });
            // The root view gets audio-control-disabled when there is no source. Every touch
            // handler stops propagation, and touchmove also prevents the default so the page does
            // not scroll while the button is dragged.
            return fun(): Any? {
                return _cE("view", _uM("class" to _nC(_uA<Any>("audio-control-wrap", _uM("audio-control-disabled" to !unref(hasSrc)))), "style" to _nS(positionStyle.value), "onTouchstart" to withModifiers(touchStart, _uA(
                    "stop"
                )), "onTouchmove" to withModifiers(touchMove, _uA(
                    "stop",
                    "prevent"
                )), "onTouchend" to withModifiers(touchEnd, _uA(
                    "stop"
                ))), _uA(
                    _cE("view", _uM("class" to "progress-circle-container"), _uA(
                        _cE("view", _uM("class" to "progress-right-bg")),
                        _cE("view", _uM("class" to "progress-left-right", "style" to _nS(_uM("transform" to "rotate(" + (_rightAngle.value).toString(10) + "deg)"))), null, 4),
                        _cE("view", _uM("class" to "progress-left-bg")),
                        if (isTrue(_isOver50.value)) {
                            _cE("view", _uM("key" to 0, "class" to "progress-right-left", "style" to _nS(_uM("transform" to "rotate(" + (_leftAngle.value).toString(10) + "deg)"))), null, 4)
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("class" to "progress-center-bg"), _uA(
                            _cE("image", _uM("class" to "play-btn-bg", "src" to "/static/common/xs.png"))
                        )),
                        _cE("view", _uM("class" to "play-btn"), _uA(
                            if (!playing.value) {
                                _cE("image", _uM("key" to 0, "class" to "play-btn-play", "src" to "/static/index/index_03.png"))
                            } else {
                                _cC("v-if", true)
                            },
                            if (playing.value) {
                                _cE("image", _uM("key" to 1, "class" to "play-btn-pare", "src" to "/static/index/index_04.png"))
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    ))
                ), 38)
            }
        }
        // The normalized stylesheet is built once from styles0, on first access.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys are class names and nested keys are ancestor selectors. The outer 50 px
                // circle and the 40 px centre inset by 5 leave a 5 px visible ring. The
                // @TRANSITION entry gives the root a 0.3s left transition.
                return _uM("audio-control-wrap" to _pS(_uM("position" to "fixed", "width" to 50, "height" to 50, "borderTopLeftRadius" to 25, "borderTopRightRadius" to 25, "borderBottomRightRadius" to 25, "borderBottomLeftRadius" to 25, "overflow" to "hidden", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "boxShadow" to "0px 0px 0px 3px rgba(255, 255, 255, 0.5)", "zIndex" to 9999, "transitionProperty" to "left", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease")), "progress-circle-container" to _pS(_uM("width" to 50, "height" to 50, "position" to "relative", "borderTopLeftRadius" to 25, "borderTopRightRadius" to 25, "borderBottomRightRadius" to 25, "borderBottomLeftRadius" to 25, "backgroundImage" to "none", "backgroundColor" to "#ffffff", "overflow" to "hidden")), "progress-left-bg" to _uM(".progress-circle-container " to _uM("position" to "absolute", "right" to 0, "top" to 0, "bottom" to 0, "left" to 25, "width" to 25, "height" to 50, "!borderTopLeftRadius" to 0, "!borderTopRightRadius" to 25, "!borderBottomRightRadius" to 25, "!borderBottomLeftRadius" to 0, "backgroundImage" to "none", "backgroundColor" to "#ffffff", "zIndex" to 4, "transformOrigin" to "left center", "transform" to "rotate(180deg)")), "progress-right-bg" to _uM(".progress-circle-container " to _uM("position" to "absolute", "right" to 0, "top" to 0, "bottom" to 0, "left" to 25, "width" to 25, "height" to 50, "!borderTopLeftRadius" to 0, "!borderTopRightRadius" to 25, "!borderBottomRightRadius" to 25, "!borderBottomLeftRadius" to 0, "backgroundImage" to "none", "backgroundColor" to "#ffffff", "zIndex" to 2)), "progress-left-right" to _uM(".progress-circle-container " to _uM("position" to "absolute", "right" to 0, "top" to 0, "bottom" to 0, "left" to 25, "width" to 25, "height" to 50, "!borderTopLeftRadius" to 0, "!borderTopRightRadius" to 25, "!borderBottomRightRadius" to 25, "!borderBottomLeftRadius" to 0, "backgroundImage" to "none", "backgroundColor" to "#ff0000", "zIndex" to 3, "transformOrigin" to "left center")), "progress-right-left" to _uM(".progress-circle-container " to _uM("position" to "absolute", "right" to 0, "top" to 0, "bottom" to 0, "left" to 25, "width" to 25, "height" to 50, "!borderTopLeftRadius" to 0, "!borderTopRightRadius" to 25, "!borderBottomRightRadius" to 25, "!borderBottomLeftRadius" to 0, "backgroundImage" to "none", "backgroundColor" to "#ff0000", "zIndex" to 5, "transformOrigin" to "left center")), "progress-center-bg" to _uM(".progress-circle-container " to _uM("position" to "absolute", "right" to 5, "top" to 5, "bottom" to 5, "left" to 5, "width" to 40, "height" to 40, "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "backgroundImage" to "none", "backgroundColor" to "#ffffff", "zIndex" to 7)), "play-btn-bg" to _uM(".progress-circle-container .progress-center-bg " to _uM("width" to 40, "height" to 40, "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20)), "play-btn" to _uM(".progress-circle-container " to _uM("position" to "absolute", "right" to 5, "top" to 5, "bottom" to 5, "left" to 5, "width" to 40, "height" to 40, "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0.4)", "zIndex" to 8, "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "play-btn-play" to _uM(".progress-circle-container .play-btn " to _uM("width" to 30, "height" to 30)), "play-btn-pare" to _uM(".progress-circle-container .play-btn " to _uM("width" to 30, "height" to 30)), "@TRANSITION" to _uM("audio-control-wrap" to _uM("property" to "left", "duration" to "0.3s", "timingFunction" to "ease")));
            }
        // Declares no props, emits, injections or child components; the button has no inputs and
        // talks to other code only through the global event and the audio manager.
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
    /**
     * A new instance is created inside each setup call, and its fields are plain vars, so setting
     * them never triggers a re-render.
     */
    open class GlobalAudioState {
        open var audioEnded: Boolean = false
        open var audioPlaying: Boolean = false
    }
}
