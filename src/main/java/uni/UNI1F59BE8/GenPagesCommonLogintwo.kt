/*
 * Renders a phone-number login page that works in two modes, SMS code or password, and gates every
 * SMS request behind a slider captcha shown in a web-view. All state lives in refs created in
 * setup, and the companion's gen_ functions receive those refs as parameters. Tapping the code
 * button checks the number and mounts the captcha web-view. Its load event fetches a puzzle and
 * pushes it into the page with evalJS. The page's "verify" message is checked on the server, and a
 * pass sends the SMS and starts a 60-second countdown. Login calls the code or password endpoint,
 * then stores the token and either goes back or relaunches the index, depending on the back=1
 * query option.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.*
import io.dcloud.uniapp.runtime.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniWebView.UniWebViewMessageEvent
import uts.sdk.modules.DCloudUniWebView.WebviewContext
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/**
 * The page class itself holds no logic. Everything runs through the companion's setup closure and
 * the gen_ functions it binds.
 */
open class GenPagesCommonLogintwo : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesCommonLogintwo) -> Any? = fun(__props): Any? {
    // The non-null assertion means setup must run while a component instance is being created, or
    // it throws.
    val __ins = getCurrentInstance()!!
    val _ctx = __ins.proxy as GenPagesCommonLogintwo
    val __renderCache = __ins.renderCache
    // This drives the login button's loading state. handleLogin sets it true, and every exit path
    // after that resets it.
    val isLoading = ref(false)
    val isAgree = ref(false)
    // Starts true, so the password field is masked until the eye toggle flips it.
    val passwordHidden = ref(true)
    // Starts true, so the page opens in SMS-code mode. It decides which input row renders and
    // which login request handleLogin sends.
    val isCodeLogin = ref(true)
    // true when the page was opened with back=1: return to the previous page after login
    val isBackMode = BooleanRef()
    val accountNum = ref("")
    val smsCode = ref("")
    val password = ref("")
    val codegetdisabled = ref(false)
    // Seconds left before another code can be requested. startCountdown resets it to 60.
    val countdown = ref<Number>(60)
    val buttonText = ref("获取验证码")
    // Holds the interval id of the running countdown. -1 means no interval is active, and both the
    // tick callback and onUnload restore -1 after clearing.
    val countdownTimer = ObjectRef<Number>().apply { element = -1 }
    // Controls whether the captcha web-view exists at all (v-if). Hiding it destroys the web-view,
    // and showing it again mounts a fresh one that fires onLoad again.
    val isCaptchaShow = ref(false)
    // Passed to the web-view as its webview-styles so the captcha overlay has a transparent
    // background.
    val loginButton = _uO("background" to "transparent")
    val pageProxy = getCurrentInstance()?.proxy
    // The token of the puzzle currently shown. loadCaptcha sets it, and the captchaCheck request
    // sends it back with the user's points.
    val __captchaToken = ObjectRef<String?>().apply { element = "" }
    // The verification string from the web page's verify message. openCaptcha clears it, and it is
    // forwarded to the SMS request once the check passes.
    val __captchaVerification = ObjectRef<String?>().apply { element = "" }

    // These local functions close over the refs above and forward them to the gen_ functions. They
    // are passed to each other as function references, so one gen_ function can trigger another
    // without seeing its state.
    fun startCountdown(): Unit = gen_startCountdown_fn(countdown, codegetdisabled, buttonText, countdownTimer)
    fun sendSmsWithCaptcha(captchaVerification: String): Unit = gen_sendSmsWithCaptcha_fn(accountNum, ::startCountdown, captchaVerification)
    fun getCaptchaCtx(): WebviewContext? = gen_getCaptchaCtx_fn(pageProxy)
    fun callCaptcha(method: String, jsonStr: String): Unit = gen_callCaptcha_fn(::getCaptchaCtx, method, jsonStr)
    fun loadCaptcha(): Unit = gen_loadCaptcha_fn(__captchaToken, ::callCaptcha)
    fun openCaptcha(): Unit = gen_openCaptcha_fn(__captchaVerification, isCaptchaShow, ::loadCaptcha)
    fun closeCaptcha(): Unit = gen_closeCaptcha_fn(isCaptchaShow)
    fun onCaptchaLoad(): Unit = gen_onCaptchaLoad_fn(::loadCaptcha)
    fun normalizeWebMessage(raw: Any?): UTSJSONObject? = gen_normalizeWebMessage_fn(raw)
    fun onCaptchaMsg(e: UniWebViewMessageEvent): Unit = gen_onCaptchaMsg_fn(::normalizeWebMessage, ::loadCaptcha, ::closeCaptcha, __captchaVerification, __captchaToken, ::callCaptcha, ::sendSmsWithCaptcha, e)
    fun isValidMobile(v: String): Boolean = gen_isValidMobile_fn(v)
    fun goIndex(): Unit = gen_goIndex_fn()
    fun switchToPassword(): Unit = gen_switchToPassword_fn(isCodeLogin)
    fun toggleEye(): Unit = gen_toggleEye_fn(passwordHidden)
    fun toggleAgree(): Unit = gen_toggleAgree_fn(isAgree)
    fun getCode(): Unit = gen_getCode_fn(codegetdisabled, ::isValidMobile, accountNum, ::openCaptcha)
    fun saveLogin(tokenData: UTSJSONObject): Unit = gen_saveLogin_fn(isBackMode, tokenData)
    fun handleLogin(): Unit = gen_handleLogin_fn(isAgree, ::isValidMobile, accountNum, isLoading, isCodeLogin, smsCode, password, ::saveLogin)
    fun openAgreement(type: String): Unit = gen_openAgreement_fn(type)
    // back is compared as a string. For example, back=1 gives "1" == "1", so back mode is true;
    // back=true gives "true", so it is false; a missing option is false.
    onLoad(fun(options: OnLoadOptions) {
        val back = options.get("back")
        isBackMode.element = if (back != null) "" + back == "1" else false
    })
    // Stops a countdown that is still ticking when the page is destroyed, so the interval never
    // writes to refs of a dead page.
    onUnload(fun() {
        if (!numberEquals(countdownTimer.element, -1)) {
            clearInterval(countdownTimer.element)
            countdownTimer.element = -1
        }
    })
    // The render function reads the refs through unref, so the tree is rebuilt whenever any of
    // them changes.
    return fun(): Any? {
        val _component_app_navbar = resolveEasyComponent("app-navbar", GenComponentsAppNavbarAppNavbarClass)
        val _component_web_view = resolveComponent("web-view")
        return _cE("view", _uM("class" to "login-container"), _uA(
            _cV(_component_app_navbar, _uM("leftIcon" to "back", "title" to "", "rightText" to "先逛一逛", "autoBack" to false, "onLeftClick" to ::goIndex, "onRightClick" to ::goIndex)),
            if (isTrue(unref(isCaptchaShow))) {
                // The id "captcha" is the same id getCaptchaCtx passes to createWebViewContext.
                // Without it, evalJS calls find no context and are silently skipped. onLoad starts
                // the first puzzle load.
                _cV(_component_web_view, _uM("key" to 0, "id" to "captcha", "class" to "captcha-web", "src" to "/static/captcha/index.html", "webview-styles" to loginButton, "onLoad" to ::onCaptchaLoad, "onMessage" to ::onCaptchaMsg))
            } else {
                // A comment node holds the web-view's place while the captcha is hidden.
                _cC("v-if", true)
            }
            ,
            _cE("view", _uM("class" to "title"), _uA(
                _cE("text", _uM("class" to "title_text"), _tD(if (unref(isCodeLogin)) {
                    "验证码登录"
                } else {
                    "密码登录"
                }), 1),
                _cE("view", _uM("class" to "switch-login", "onClick" to ::switchToPassword), _uA(
                    _cE("text", _uM("class" to "switch_text"), _tD(if (!unref(isCodeLogin)) {
                        "验证码登录"
                    } else {
                        "密码登录"
                    }), 1),
                    _cE("image", _uM("class" to "switch_arrow", "src" to "/static/ablum/right@1x.png"))
                ))
            )),
            _cE("view", _uM("class" to "form"), _uA(
                _cE("view", _uM("class" to "input-group"), _uA(
                    _cE("view", _uM("class" to "country-code"), _uA(
                        _cE("text", _uM("class" to "cc_text"), "+86")
                    )),
                    _cE("input", _uM("class" to "finput", "type" to "number", "modelValue" to unref(accountNum), "onInput" to fun(`$event`: UniInputEvent){
                        // The typed text is written straight into accountNum. Validation happens
                        // only later, in getCode and handleLogin.
                        trySetRefValue(accountNum, `$event`.detail.value)
                    }
                    , "placeholder" to "请输入手机号", "placeholder-style" to "color: #86909C;font-size: 32rpx;"), null, 40, _uA(
                        "modelValue"
                    ))
                )),
                if (isTrue(unref(isCodeLogin))) {
                    // Keys 0 and 1 keep the code row and the password row apart, so switching
                    // modes replaces the row instead of reusing one input for both values.
                    _cE("view", _uM("key" to 0, "class" to "input-group"), _uA(
                        _cE("input", _uM("class" to "finput", "type" to "number", "modelValue" to unref(smsCode), "onInput" to fun(`$event`: UniInputEvent){
                            trySetRefValue(smsCode, `$event`.detail.value)
                        }
                        , "placeholder" to "请输入验证码", "placeholder-style" to "color: #86909C;font-size: 32rpx;"), null, 40, _uA(
                            "modelValue"
                        )),
                        _cE("text", _uM("class" to _nC(_uA(
                            "get-code",
                            _uM("disabled" to unref(codegetdisabled))
                        )), "onClick" to ::getCode), _tD(unref(buttonText)), 3)
                    ))
                } else {
                    _cC("v-if", true)
                }
                ,
                if (isTrue(!unref(isCodeLogin))) {
                    _cE("view", _uM("key" to 1, "class" to "input-group"), _uA(
                        _cE("input", _uM("class" to "finput", "password" to unref(passwordHidden), "modelValue" to unref(password), "onInput" to fun(`$event`: UniInputEvent){
                            trySetRefValue(password, `$event`.detail.value)
                        }
                        , "placeholder" to "请输入密码", "placeholder-style" to "color: #86909C;font-size: 32rpx;"), null, 40, _uA(
                            "password",
                            "modelValue"
                        )),
                        _cE("text", _uM("class" to "eye-btn", "onClick" to ::toggleEye), _tD(if (unref(passwordHidden)) {
                            "显示"
                        } else {
                            "隐藏"
                        }), 1)
                    ))
                } else {
                    _cC("v-if", true)
                }
                ,
                _cE("button", _uM("class" to "login-btn", "loading" to unref(isLoading), "onClick" to ::handleLogin), "登录", 8, _uA(
                    "loading"
                )),
                _cE("view", _uM("class" to "agreement"), _uA(
                    _cE("view", _uM("class" to "agree-check", "onClick" to ::toggleAgree), _uA(
                        _cE("view", _uM("class" to _nC(_uA(
                            "checkbox",
                            _uM("checkbox_on" to unref(isAgree))
                        ))), _uA(
                            if (isTrue(unref(isAgree))) {
                                // The tick renders only while isAgree is true. The checkbox_on
                                // class on the parent fills the circle at the same time.
                                _cE("text", _uM("key" to 0, "class" to "check_tick"), "✓")
                            } else {
                                _cC("v-if", true)
                            }
                        ), 2)
                    )),
                    _cE("view", _uM("class" to "agreement-text"), _uA(
                        _cE("text", _uM("class" to "at_normal"), _tD(if (unref(isCodeLogin)) {
                            "首次登录会自动创建新账号，且代表同意"
                        } else {
                            "我已阅读并同意"
                        }), 1),
                        _cE("text", _uM("class" to "link", "onClick" to fun(){
                            // Opens the service agreement. Any type other than "service" opens the
                            // privacy page instead.
                            openAgreement("service")
                        }
                        ), "《用户服务协议》", 8, _uA(
                            "onClick"
                        )),
                        _cE("text", _uM("class" to "at_normal"), "和"),
                        _cE("text", _uM("class" to "link", "onClick" to fun(){
                            openAgreement("privacy")
                        }
                        ), "《隐私政策》", 8, _uA(
                            "onClick"
                        ))
                    ))
                ))
            ))
        ))
    }
}
        /**
         * Resets the counter to 60, disables the button and schedules a tick every 1000 ms. The
         * label goes "60s…", then 59 … 1. The sixtieth tick reaches 0, clears the interval, sets
         * the id back to -1, re-enables the button and shows the retry text. No earlier interval
         * is cleared here, so callers must only start a countdown while none runs; getCode's
         * disabled check is what ensures this.
         */
        fun gen_startCountdown_fn(countdown: Ref<Number>, codegetdisabled: Ref<Boolean>, buttonText: Ref<String>, countdownTimer: ObjectRef<Number>): Unit {
            countdown.value = 60
            codegetdisabled.value = true
            buttonText.value = countdown.value + "s后重试"
            // The id is stored in the shared ObjectRef so both this tick closure and onUnload can
            // clear the same interval.
            countdownTimer.element = setInterval(fun() {
                countdown.value = countdown.value - 1
                if (countdown.value <= 0) {
                    clearInterval(countdownTimer.element)
                    countdownTimer.element = -1
                    codegetdisabled.value = false
                    buttonText.value = "重新获取验证码"
                } else {
                    buttonText.value = countdown.value + "s后重试"
                }
            }, 1000)
        }
        /**
         * Sends the number with fixed scene and tenant values plus the captcha verification.
         * Whenever the request resolves, it shows a toast and starts the countdown. A rejection is
         * swallowed, so the button stays enabled and no countdown runs.
         */
        fun gen_sendSmsWithCaptcha_fn(accountNum: Ref<String>, startCountdown: KFunction<Unit>, captchaVerification: String): Unit {
            phoneCode(_uO("mobile" to accountNum.value, "scene" to "1", "tenant_id" to "1", "captchaVerification" to captchaVerification)).then(fun(res: ApiResponse) {
                showToast(ShowToastOptions(title = "验证码已发送", icon = "none"))
                startCountdown()
            }).`catch`(fun(_: Any?) {})
        }
        // ----------------------------
        // 滑块验证
        // ----------------------------
        fun gen_getCaptchaCtx_fn(pageProxy: VueComponent?): WebviewContext? = createWebViewContext("captcha", pageProxy)
        /**
         * Builds a JavaScript call from the two strings. For example, method "CAPTCHA_result" with
         * jsonStr "false" evaluates CAPTCHA_result(false) in the page. jsonStr must already be
         * valid JavaScript. If no web-view context is found, nothing happens.
         */
        fun gen_callCaptcha_fn(getCaptchaCtx: KFunction<WebviewContext?>, method: String, jsonStr: String): Unit {
            val ctx = getCaptchaCtx() ?: return
            ctx.evalJS("$method($jsonStr)")
        }
        /**
         * Requests a blockPuzzle captcha. A missing repData or a rejected request only shows a
         * toast, and the previous token stays in place.
         */
        fun gen_loadCaptcha_fn(__captchaToken: ObjectRef<String?>, callCaptcha: KFunction<Unit>): Unit {
            captchaGet(_uO("captchaType" to "blockPuzzle")).then(fun(res: UTSJSONObject) {
                val repData = res.get("repData") as UTSJSONObject?
                if (repData == null) {
                    showToast(ShowToastOptions(title = "验证码加载失败", icon = "none"))
                    return
                }
                // The token is saved before the page is initialised, so the next verify message is
                // checked against this puzzle and not an older one.
                __captchaToken.element = repData.getString("token") ?: ""
                // The whole repData object is serialised and handed to CAPTCHA_init. The web page
                // receives every field the server returned.
                callCaptcha("CAPTCHA_init", JSON.stringify(repData))
            }).`catch`(fun(_: Any?) {
                showToast(ShowToastOptions(title = "验证码加载失败", icon = "none"))
            })
        }
        /**
         * Clears any old verification first. If the web-view is already mounted, its onLoad will
         * not fire again, so a new puzzle is loaded directly. Otherwise, showing it mounts the
         * web-view, and its onLoad does the load.
         */
        fun gen_openCaptcha_fn(__captchaVerification: ObjectRef<String?>, isCaptchaShow: Ref<Boolean>, loadCaptcha: KFunction<Unit>): Unit {
            __captchaVerification.element = ""
            if (isCaptchaShow.value) {
                loadCaptcha()
                return
            }
            isCaptchaShow.value = true
        }
        fun gen_closeCaptcha_fn(isCaptchaShow: Ref<Boolean>): Unit {
            isCaptchaShow.value = false
        }
        fun gen_onCaptchaLoad_fn(loadCaptcha: KFunction<Unit>): Unit {
            loadCaptcha()
        }
        /**
         * Turns one web-view message item into a JSON object. It tries a direct cast first. If the
         * item is some other type, the cast throws and the item is round-tripped through
         * JSON.stringify and JSON.parse. Null input, an empty string or any failure returns null.
         */
        fun gen_normalizeWebMessage_fn(raw: Any?): UTSJSONObject? {
            if (raw == null) {
                return null
            }
            try {
                val obj = raw as UTSJSONObject
                val _type = obj.getString("type")
                return obj
            } catch (_: Throwable) {}
            try {
                val text = JSON.stringify(raw)
                if (text.length == 0) {
                    return null
                }
                return JSON.parse(text) as UTSJSONObject?
            } catch (_: Throwable) {
                return null
            }
        }
        /**
         * Reads only the first entry of the message data and dispatches on its "type". "ready" and
         * unknown types are ignored, "refresh" loads a new puzzle and "close" hides the web-view.
         * Only "verify" continues to the server check.
         */
        fun gen_onCaptchaMsg_fn(normalizeWebMessage: KFunction<UTSJSONObject?>, loadCaptcha: KFunction<Unit>, closeCaptcha: KFunction<Unit>, __captchaVerification: ObjectRef<String?>, __captchaToken: ObjectRef<String?>, callCaptcha: KFunction<Unit>, sendSmsWithCaptcha: KFunction<Unit>, e: UniWebViewMessageEvent): Unit {
            val rawList = e.detail.data
            if (rawList == null || numberEquals(rawList.length, 0)) {
                return
            }
            val msg = normalizeWebMessage(rawList[0])
            if (msg == null) {
                return
            }
            val type = msg.getString("type") ?: ""
            if (type == "ready") {
                return
            }
            if (type == "refresh") {
                loadCaptcha()
                return
            }
            if (type == "close") {
                closeCaptcha()
                return
            }
            if (type != "verify") {
                return
            }
            val pointJson = msg.getString("pointJson") ?: ""
            // The verification is stored before the check starts, because the delayed SMS call
            // reads it from the shared ref later.
            __captchaVerification.element = msg.getString("captchaVerification") ?: ""
            captchaCheck(_uO("captchaType" to "blockPuzzle", "token" to __captchaToken.element, "pointJson" to pointJson)).then(fun(res: UTSJSONObject) {
                val code = res.getString("repCode") ?: ""
                val ok = res.getBoolean("success") ?: false
                // Either signal counts as a pass. For example, repCode "0000" with success false
                // passes, while repCode "6111" with success false fails. The page is told
                // CAPTCHA_result(false) and gets a fresh puzzle.
                val passed = code == "0000" || ok
                callCaptcha("CAPTCHA_result", if (passed) "true" else "false")
                if (passed) {
                    // The web-view stays mounted for 500 ms after the result call, then it is
                    // hidden and the SMS is requested with the stored verification.
                    setTimeout(fun() {
                        closeCaptcha()
                        sendSmsWithCaptcha(__captchaVerification.element)
                    }, 500)
                } else {
                    loadCaptcha()
                }
            }).`catch`(fun(_: Any?) {
                callCaptcha("CAPTCHA_result", "false")
                loadCaptcha()
            })
        }
        /**
         * Accepts exactly 11 characters that start with "1" and whose second character is "3" to
         * "9", compared as strings. "13812345678" passes, "12812345678" fails on the second
         * character, and "1381234567" fails on length. The remaining nine characters are not
         * checked.
         */
        fun gen_isValidMobile_fn(v: String): Boolean {
            if (v.length != 11) {
                return false
            }
            val head = v.charAt(0)
            val second = v.charAt(1)
            if (head != "1") {
                return false
            }
            return second >= "3" && second <= "9"
        }
        /**
         * reLaunch clears the page stack, so this login page cannot be returned to from the index.
         */
        fun gen_goIndex_fn(): Unit {
            reLaunch(ReLaunchOptions(url = "/pages/index/index"))
        }
        /**
         * Flips the mode both ways, so the same link switches between code and password login.
         */
        fun gen_switchToPassword_fn(isCodeLogin: Ref<Boolean>): Unit {
            isCodeLogin.value = !isCodeLogin.value
        }
        fun gen_toggleEye_fn(passwordHidden: Ref<Boolean>): Unit {
            passwordHidden.value = !passwordHidden.value
        }
        fun gen_toggleAgree_fn(isAgree: Ref<Boolean>): Unit {
            isAgree.value = !isAgree.value
        }
        // ----------------------------
        // 验证码流程
        // ----------------------------
        fun gen_getCode_fn(codegetdisabled: Ref<Boolean>, isValidMobile: KFunction<Boolean>, accountNum: Ref<String>, openCaptcha: KFunction<Unit>): Unit {
            if (codegetdisabled.value) {
                return
            }
            if (!isValidMobile(accountNum.value)) {
                showToast(ShowToastOptions(title = "请输入正确的手机号", icon = "none"))
                return
            }
            openCaptcha()
        }
        // ----------------------------
        // 登录
        // ----------------------------
        fun gen_saveLogin_fn(isBackMode: BooleanRef, tokenData: UTSJSONObject): Unit {
            val accessToken = tokenData.getString("accessToken") ?: ""
            setStorageSync("token", accessToken)
            setStorageSync("datatoken", JSON.stringify(tokenData))
            if (accessToken.length > 0) {
                showToast(ShowToastOptions(title = "登录成功", icon = "none"))
                setTimeout(fun() {
                    if (isBackMode.element) {
                        navigateBack(null)
                    } else {
                        reLaunch(ReLaunchOptions(url = "/pages/index/index"))
                    }
                }, 300)
            }
        }
        /**
         * The checks run in order: agreement, then phone number. Only after both pass does the
         * loading state turn on and the mode decide which request is sent.
         */
        fun gen_handleLogin_fn(isAgree: Ref<Boolean>, isValidMobile: KFunction<Boolean>, accountNum: Ref<String>, isLoading: Ref<Boolean>, isCodeLogin: Ref<Boolean>, smsCode: Ref<String>, password: Ref<String>, saveLogin: KFunction<Unit>): Unit {
            if (!isAgree.value) {
                showToast(ShowToastOptions(title = "请同意用户协议和隐私政策", icon = "none"))
                return
            }
            if (!isValidMobile(accountNum.value)) {
                showToast(ShowToastOptions(title = "请输入正确的手机号", icon = "none"))
                return
            }
            // Loading turns on before the code length check, which is why that branch has to turn
            // it off again before returning.
            isLoading.value = true
            if (isCodeLogin.value) {
                // In code mode the verification code is held in smsCode. Only its length (6) is
                // checked.
                if (smsCode.value.length != 6) {
                    showToast(ShowToastOptions(title = "验证码为6位数字", icon = "none"))
                    isLoading.value = false
                    return
                }
                // Sends the number and the 6-character code. A response code of 0 passes its data
                // to saveLogin, but only if the data is a JSON object. Any other code shows an
                // error toast.
                codeLogin(_uO("scene" to "1", "tenant_id" to "1", "mobile" to accountNum.value, "code" to smsCode.value)).then(fun(res: ApiResponse) {
                    isLoading.value = false
                    if (numberEquals(res.code, 0)) {
                        (res.data as UTSJSONObject?)?.let { saveLogin(it) }
                    } else {
                        showToast(ShowToastOptions(title = "账号或验证码有误", icon = "none"))
                    }
                }).`catch`(fun(_: Any?) {
                    isLoading.value = false
                })
                // This return keeps the password request from also running in code mode.
                return
            }
            // In password mode, the password is sent exactly as typed, with no length check here.
            // Success and failure are handled the same way as in code login, apart from the toast
            // text.
            pwdLogin(_uO("scene" to "1", "tenant_id" to "1", "mobile" to accountNum.value, "password" to password.value)).then(fun(res: ApiResponse) {
                isLoading.value = false
                if (numberEquals(res.code, 0)) {
                    (res.data as UTSJSONObject?)?.let { saveLogin(it) }
                } else {
                    showToast(ShowToastOptions(title = "登录失败", icon = "none"))
                }
            }).`catch`(fun(_: Any?) {
                isLoading.value = false
            })
        }
        /**
         * Pushes the agreement page with navigateTo, so the user can come back to this login page
         * with its input intact.
         */
        fun gen_openAgreement_fn(type: String): Unit {
            if (type == "service") {
                navigateTo(NavigateToOptions(url = "/pages/common/yonghu"))
            } else {
                navigateTo(NavigateToOptions(url = "/pages/common/yinsi"))
            }
        }

    /**
     * Built once, on first access, from styles0 through the framework's style normaliser.
     */
    val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
        _nCS(_uA(
            GenPagesCommonLogintwo.styles0
        ))
    }
    /**
     * The page declares no props, emits, injections or local components. Those maps are empty and
     * only satisfy the component definition.
     */
    var inheritAttrs = true
    var inject: Map<String, Map<String, Any>> = _uM()
    var emits: Map<String, Any> = _uM()
    var props = _nP(_uM())
    var propsNeedCastKeys: UTSArray<String> = UTSArray()
    var components: Map<String, CreateVueComponent> = _uM()
    /**
     * Each key is a class name used in the template. "disabled" and "checkbox_on" are the
     * conditional classes added through _nC. The getter builds a new map on every access, and
     * styles caches the normalised result.
     */
    val styles0: Map<String, Map<String, Map<String, Any>>>
        get() {
            return _uM("login-container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#ffffff")), "captcha-web" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "width" to "750rpx", "height" to "100%", "zIndex" to 999)), "title" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginTop" to "40rpx", "marginRight" to "55rpx", "marginBottom" to "61rpx", "marginLeft" to "55rpx")), "title_text" to _pS(_uM("fontSize" to "36rpx", "fontWeight" to 600, "color" to "#1D2129")), "switch-login" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "switch_text" to _pS(_uM("fontSize" to "28rpx", "color" to "#1D2129", "fontWeight" to 500, "marginRight" to "5rpx")), "switch_arrow" to _pS(_uM("width" to "28rpx", "height" to "28rpx")), "form" to _pS(_uM("paddingTop" to 0, "paddingRight" to "55rpx", "paddingBottom" to 0, "paddingLeft" to "55rpx")), "input-group" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee", "marginBottom" to "48rpx", "paddingTop" to "24rpx", "paddingRight" to 0, "paddingBottom" to "24rpx", "paddingLeft" to 0)), "country-code" to _pS(_uM("marginRight" to "24rpx", "flexDirection" to "row", "alignItems" to "center")), "cc_text" to _pS(_uM("color" to "#333333", "fontSize" to "32rpx")), "finput" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to "32rpx", "height" to "72rpx", "lineHeight" to "62rpx", "paddingTop" to "10rpx", "paddingBottom" to 0)), "get-code" to _pS(_uM("color" to "#1D2129", "fontSize" to "28rpx", "paddingLeft" to "24rpx")), "disabled" to _pS(_uM("color" to "#999999")), "eye-btn" to _pS(_uM("color" to "#86909C", "fontSize" to "26rpx", "paddingLeft" to "24rpx")), "login-btn" to _pS(_uM("height" to "84rpx", "lineHeight" to "84rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "marginTop" to "45rpx", "marginRight" to 0, "marginBottom" to "45rpx", "marginLeft" to 0, "fontSize" to "28rpx", "color" to "#ffffff", "backgroundColor" to "#FF2451")), "agreement" to _pS(_uM("flexDirection" to "row", "alignItems" to "flex-start", "marginTop" to "40rpx", "marginRight" to 0, "marginBottom" to "40rpx", "marginLeft" to 0)), "agree-check" to _pS(_uM("paddingTop" to "2rpx", "marginRight" to "12rpx")), "checkbox" to _pS(_uM("width" to "32rpx", "height" to "32rpx", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#C9CDD4", "borderRightColor" to "#C9CDD4", "borderBottomColor" to "#C9CDD4", "borderLeftColor" to "#C9CDD4", "alignItems" to "center", "justifyContent" to "center")), "checkbox_on" to _pS(_uM("backgroundColor" to "#1D2129", "borderTopColor" to "#1D2129", "borderRightColor" to "#1D2129", "borderBottomColor" to "#1D2129", "borderLeftColor" to "#1D2129")), "check_tick" to _pS(_uM("color" to "#ffffff", "fontSize" to "22rpx")), "agreement-text" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "row", "flexWrap" to "wrap")), "at_normal" to _pS(_uM("fontSize" to "24rpx", "color" to "#1D2129")), "link" to _pS(_uM("fontSize" to "24rpx", "color" to "#FF2451")))
        }
}
}
